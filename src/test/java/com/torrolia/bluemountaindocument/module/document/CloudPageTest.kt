/*
 * Base class for the cloud document page tests. Before each test it starts a local CloudServer on
 * a free port, points the cloud base URL at it through a system property and signs in with
 * AhzyLib. After each test it signs out, clears the property and stops the server. Pages start the
 * way the app starts them: the captured Intent builds a FragmentContainerActivity, and its first
 * fragment is the page. The helpers poll with the main looper drained, read document names and
 * find views by their text.
 */
package com.torrolia.bluemountaindocument.module.document

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.AhzyLib
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.CloudServer

/** The cloud service stand-in in this process, a signed-in local user, and pages started as the app starts them. */
abstract class CloudPageTest {

    lateinit var server: CloudServer
    /**
     * Subclasses store documents under this token. Documents stored under another token are
     * expected not to be listed.
     */
    val token = "local-1"
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = CloudServer.start(0)
        System.setProperty("cloud.baseUrl", server.baseUrl())
        AhzyLib.login()
    }

    @After
    fun stopServer() {
        AhzyLib.logout()
        System.clearProperty("cloud.baseUrl")
        server.stop()
    }

    /** Runs the page that the last IntentUtil.startFragment asked for. */
    fun <F : Fragment> startedPage(): F {
        val intent = shadowOf(app).nextStartedActivity ?: error("no page was started")
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        // The cast is not checked here. Asking for the wrong page type fails later, with a
        // ClassCastException where the result is used.
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.fragments.first() as F
    }

    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // An exception inside the condition counts as false, so conditions can touch views
            // that may not exist yet. The wait times out after 20 seconds.
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(50)
        }
        fail("timed out waiting for $what")
    }

    fun RecyclerView.row(position: Int): View {
        // Rows get view holders only after a layout pass, so this waits for one to appear.
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Names come from DocumentAdapter.fileName, so this works only on lists that use that adapter.
     */
    fun RecyclerView.names(): List<String> = (0 until adapter!!.itemCount).map {
        (adapter as DocumentAdapter).getItem(it).fileName()
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The view [id] of the dialog showing now. */
    fun dialogView(id: Int): View {
        // The wait requires the latest dialog to be showing and to contain id, because an older
        // dialog may still be the latest one.
        waitUntil("a dialog") { latestDialog().isShowing && latestDialog().findViewById<View>(id) != null }
        return latestDialog().findViewById(id)
    }

    /** The view showing [text] under this one. */
    fun View.withText(text: String): View? = when {
        // Returns the first match in depth-first order, comparing the whole text.
        this is TextView && this.text.toString() == text -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }
}
