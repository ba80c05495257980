package com.torrolia.bluemountaindocument.module.home_page

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.image.processing.data.bean.ImageBean
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.abs

/** Picture files, the pages' bundle, the started pages, the login screen and the gallery, as the tests of this package use them. */
object PageTestSupport {

    val app get() = RuntimeEnvironment.getApplication()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main thread until [done] (pictures load on Glide's threads). */
    fun waitFor(done: () -> Boolean) {
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    /** A PNG file of [width] x [height] pixels, its left half [left] and right half [right]. */
    fun picture(name: String, width: Int, height: Int, left: Int, right: Int = left): File =
        File(app.cacheDir, name).apply {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(right) }
            Canvas(bitmap).drawRect(0f, 0f, width / 2f, height.toFloat(), Paint().apply { color = left })
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

    /** The bundle the picker hands to the pages. */
    fun bundleOf(vararg files: File) = Bundle().apply {
        putParcelableArrayList("INTENT_PUZZLE_IMAGEBEAN_LIST", files.mapTo(ArrayList()) { ImageBean(it.absolutePath) })
    }

    fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** Runs the page that [from] started in its container, as the system would. */
    inline fun <reified T : Fragment> page(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, intent.component!!.className)
        val container = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        idle()
        return container.supportFragmentManager.fragments.single() as T
    }

    /** The login screen that [from] opened: its button signs in. */
    fun logIn(from: Activity) {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(AhzyLoginActivity::class.java.name, intent.component!!.className)
        val login = Robolectric.buildActivity(AhzyLoginActivity::class.java, intent).setup().get()
        (login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as Button).performClick()
        idle()
    }

    /** What the next [count] pictures saved to the gallery are written to. */
    fun gallery(count: Int): List<ByteArrayOutputStream> = (1..count).map {
        ByteArrayOutputStream().also { out ->
            shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$it"), out)
        }
    }

    fun View.withText(text: String): View? = if (this is TextView && this.text.toString() == text) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    fun View.render(): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

    fun near(pixel: Int, color: Int, tolerance: Int = 40) =
        abs(Color.red(pixel) - Color.red(color)) < tolerance && abs(Color.green(pixel) - Color.green(color)) < tolerance &&
            abs(Color.blue(pixel) - Color.blue(color)) < tolerance
}
