package com.torrolia.bluemountaindocument

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.sun.net.httpserver.HttpServer
import com.torrolia.bluemountaindocument.module.home_page.HomePageFragment
import com.welsalia.base.widget.tab.StableFragmentTabHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tabhost.TabHostManager
import java.io.File

/**
 * The README's start command (`mvn -B -q test -Dtest=AppStartTest`): starts the stand-in servers, then
 * the app (its Application and the launcher activity of the manifest), prints the first screen's
 * visible texts and saves its screenshot to target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    /**
     * The stand-in servers of stubs/server, one line each: the name of the setting through which the
     * app finds it ("<name>.baseUrl") to a starter that serves on 127.0.0.1, port 0.
     */
    private val servers: List<Pair<String, () -> HttpServer>> = listOf(
        "cloud" to { server.CloudServer.start(0).http() },
        "ark" to { server.ArkChatServer.start(0) },
    )

    private val started = ArrayList<HttpServer>()

    @After
    fun stopServers() = started.forEach { it.stop(0) }

    @Test
    fun startsIntoTheMainTabScreen() {
        for ((name, start) in servers) {
            val server = start().also { started += it }
            System.setProperty("$name.baseUrl", "http://127.0.0.1:${server.address.port}")
            println("server $name: ${System.getProperty("$name.baseUrl")}")
        }
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(screen, launch).setup().get()
        // the home tab's categories come from the cloud stand-in, answered on another thread
        val home = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
        for (i in 0..200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (home.viewModel.categories().value != null && i > 2) break
            Thread.sleep(50)
        }

        val root = activity.window.decorView
        println("first screen: ${screen.simpleName}")
        visibleTexts(root).forEach { println("  $it") }
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        val png = File("target/app-start.png")
        png.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")

        assertTrue(app is MyApplication)
        val tabHost = root.findViewById<StableFragmentTabHost>(R.id.tabhost)
        assertTrue(tabHost.isShown)
        assertEquals(TabHostManager.TABS.size, tabHost.tabWidget.tabCount)
        assertTrue(home.isVisible)
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
