/*
 * Starts the main screen, switches to the mine tab through its tab widget, and exercises each row
 * against the base class's cloud server. Rows are found by their title string and read through
 * their third child. Pages and activities the rows start are built from the started intents. Each
 * wait polls until the asynchronous answer appears, usually a toast or a row's text. The tests
 * cover the header login, the recycle bin, feedback, the contact email, the policy and agreement
 * texts, the update check when newer, latest and failing, and the account page's logout.
 */
package com.torrolia.bluemountaindocument.module.mine

import android.app.Activity
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.data.net.CloudService
import com.torrolia.bluemountaindocument.data.net.await
import com.torrolia.bluemountaindocument.module.document.CloudPageTest
import com.torrolia.bluemountaindocument.module.document.recycle.RecycleFragment
import com.torrolia.bluemountaindocument.module.home.HomeTabFragment
import com.torrolia.bluemountaindocument.module.mine.feedback.FeedbackFragment
import com.torrolia.bluemountaindocument.module.mine.policy.PolicyFragment
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.module.mine.account.AhzyAccountActivity
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.CloudServer
import tabhost.TabHostManager

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest : CloudPageTest() {

    /** Starts the app's main screen and switches to the mine tab by its tab view. */
    private fun mineTab(): MineFragment {
        val home = Robolectric.buildActivity(HomeTabFragment::class.java).setup().get()
        // The tab index is looked up in TabHostManager.TABS, so the test follows the tab order
        // instead of a fixed number.
        val index = TabHostManager.TABS.indexOfFirst { it.fragment == MineFragment::class.java }
        home.findViewById<StableFragmentTabHost>(R.id.tabhost).tabWidget.getChildTabViewAt(index).performClick()
        // Waits until the MineFragment is resumed, not just added, before its views are used.
        waitUntil("the mine tab") { (home as FragmentActivity).supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        return (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /**
     * A row is the parent of its title text. The !! fails when no view shows that title.
     */
    private fun MineFragment.row(title: Int): ViewGroup = requireView().withText(getString(title))!!.parent as ViewGroup

    /**
     * A row's third child holds its content text, such as the email or the version.
     */
    private fun ViewGroup.content() = (getChildAt(2) as TextView).text.toString()

    /**
     * The header is the first child of the root's first child. It shows either "点击登录" or the
     * user's name.
     */
    private val MineFragment.name get() = ((binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup

    /** Runs the activity that was started last, as the system would. */
    private inline fun <reified A : Activity> started(): A =
        Robolectric.buildActivity(A::class.java, shadowOf(app).nextStartedActivity).setup().get()

    /**
     * Searches the whole window for the text. The !! fails when it is absent.
     */
    private fun Activity.press(text: String) = window.decorView.withText(text)!!.performClick()

    @Test
    fun headerLogsInAndShowsTheUser() {
        AhzyLib.logout()
        val tab = mineTab()
        assertTrue(tab.name.withText("点击登录") != null)
        tab.name.performClick()
        started<AhzyLoginActivity>().press("登录")
        // The header updates asynchronously after the login screen signs in, hence the wait.
        waitUntil("the user's name") { tab.name.withText("本地用户") != null }
        assertEquals(null, tab.name.withText("点击登录"))
    }

    @Test
    fun recycleRowOpensTheRecycleBin() {
        // The document is stored and then deleted through the API, so the bin holds exactly one
        // entry, listed as "旧稿.docx".
        val id = server.store(token, "旧稿", "w", ByteArray(0))
        CloudService.api.delete(id).await()
        mineTab().row(R.string.recycle).performClick()
        val bin = startedPage<RecycleFragment>()
        waitUntil("the deleted document") { bin.binding.recyclerView.names() == listOf("旧稿.docx") }
    }

    @Test
    fun feedbackIsSentToTheCloudService() {
        mineTab().row(R.string.feedback).performClick()
        val page = startedPage<FeedbackFragment>()
        val view = page.requireView()
        view.findViewById<View>(R.id.feedback_submit).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "请填写反馈内容" }
        // An empty submit is refused with a toast and sends nothing to the server.
        assertTrue(server.feedback().isEmpty())

        view.findViewById<EditText>(R.id.feedback_content).setText("希望支持PDF")
        view.findViewById<EditText>(R.id.feedback_contact).setText("13800000000")
        view.findViewById<View>(R.id.feedback_submit).performClick()
        waitUntil("the thanks") { ShadowToast.getTextOfLatestToast() == "感谢您的反馈" }
        // The server holds one entry with the content and contact as typed, and the page closes.
        assertEquals(listOf(mapOf("content" to "希望支持PDF", "contact" to "13800000000")), server.feedback())
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun contactRowShowsTheEmailAndCopiesIt() {
        val row = mineTab().row(R.string.contact_us)
        assertEquals(StoreType.ERMA.email, row.content())
        row.performClick()
        // The row click puts the email on the clipboard as its first item.
        assertEquals(StoreType.ERMA.email, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("邮箱已复制", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun policyAndAgreementRowsOpenTheirOwnText() {
        val tab = mineTab()
        // Each pair holds a row title and the text its PolicyFragment must show.
        for ((title, text) in listOf(R.string.policy to R.string.policy_text, R.string.agreement to R.string.agreement_text)) {
            tab.row(title).performClick()
            val page = startedPage<PolicyFragment>()
            val bar = (page.requireActivity() as FragmentContainerActivity).topBar
            assertEquals(app.getString(title), bar.titleView!!.text)
            // an opaque bar on which the title and the white back arrow show
            val barColor = (bar.background as ColorDrawable).color
            assertEquals(0xFF, Color.alpha(barColor))
            assertNotEquals(Color.WHITE, barColor)
            // The bar must be an opaque ColorDrawable that is neither white nor the title's own
            // paint colour.
            assertNotEquals(barColor, bar.titleView!!.paint.color)
            assertTrue(page.requireView().withText(app.getString(text)) != null)
        }
    }

    @Test
    fun updateRowShowsANewerVersionAndTheCheckReportsIt() {
        val tab = mineTab()
        val row = tab.row(R.string.update)
        // The row turns to the update notice without a tap, once the check finds a newer version.
        waitUntil("the update notice") { row.content() == "应用有更新" }
        row.performClick()
        // The toast names the server's version, V1.0.1.
        waitUntil("the check's answer") { ShadowToast.getTextOfLatestToast() == "发现新版本 V1.0.1" }
    }

    @Test
    fun updateRowShowsTheVersionWhenItIsTheLatest() {
        // Setting the installed versionName to 1.0.1 makes the app equal to the server's version.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.1"
        val tab = mineTab()
        val row = tab.row(R.string.update)
        row.performClick()
        waitUntil("the check's answer") { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        assertEquals("V1.0.1", row.content())
    }

    @Test
    fun updateCheckThatFailsSaysSoAndKeepsTheVersion() {
        // Stopping the server before the tab opens makes the update check fail.
        server.stop()
        val tab = mineTab()
        tab.row(R.string.update).performClick()
        waitUntil("the failure") { ShadowToast.getTextOfLatestToast() == "网络连接失败" }
        // The row keeps the installed version.
        assertEquals("V1.0.0", tab.row(R.string.update).content())
        // A fresh server is assigned to server so the base class's clean-up has one to act on.
        server = CloudServer.start(0) // for the test's own clean-up
    }

    @Test
    fun accountRowOpensTheAccountPageThatLogsOut() {
        val tab = mineTab()
        tab.row(R.string.account).performClick()
        // Logging out from the account page turns the header back to the login prompt.
        started<AhzyAccountActivity>().press("退出登录")
        assertFalse(AhzyLib.isLoggedIn(app))
        waitUntil("the login prompt") { tab.name.withText("点击登录") != null }

        // While logged out, the account row opens the login screen. After signing in, the account
        // page is started and shows the user.
        tab.row(R.string.account).performClick()
        started<AhzyLoginActivity>().press("登录")
        assertTrue(started<AhzyAccountActivity>().window.decorView.withText("本地用户") != null)
    }
}
