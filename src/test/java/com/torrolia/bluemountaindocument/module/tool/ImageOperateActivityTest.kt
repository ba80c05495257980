/*
 * Checks the four operations of ImageOperateActivity, chosen by the type passed to start: 1
 * compress, 2 resize, 3 crop and 4 rotate, as the tests use them. Each test draws a PNG with known
 * colours, starts the activity from the recorded intent and confirms with the second button of
 * llTwoBtn. The shadow content resolver sends the bytes written for the first inserted MediaStore
 * image into saved. Those bytes can then be decoded and their size and pixel colours checked.
 * Native graphics mode makes drawing, encoding and decoding produce real pixels.
 */
package com.torrolia.bluemountaindocument.module.tool

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.waitFor

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageOperateActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new test instance for each test, so every test starts with an empty buffer.
     */
    private val saved = ByteArrayOutputStream()

    /** A PNG of [w] x [h]: [inner] with a 10 px [outer] frame, or top half [outer] when [halves]. */
    private fun picture(w: Int, h: Int, outer: Int, inner: Int, halves: Boolean = false): String {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(outer)
        val paint = Paint().apply { color = inner }
        // With halves, inner paints the bottom half and outer stays on top. Otherwise inner fills
        // everything except a 10 px frame, which needs w and h above 20 to leave any inner area.
        if (halves) canvas.drawRect(0f, h / 2f, w.toFloat(), h.toFloat(), paint)
        else canvas.drawRect(10f, 10f, w - 10f, h - 10f, paint)
        // Every picture is written to the same file, so each call overwrites the last one and the
        // shown name is pic.png.
        val file = File(app.cacheDir, "pic.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    private fun open(path: String, type: Int): ImageOperateActivity {
        // start records an intent on the application instead of launching, so the intent is read
        // back and built here.
        ImageOperateActivity.start(app, path, type)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(ImageOperateActivity::class.java, intent).setup().get()
        // The shadow resolver hands out insert ids in sequence, so the first saved image gets id 1
        // and its bytes go to saved.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        return activity
    }

    /**
     * Decodes everything the save wrote to the registered stream.
     */
    private fun savedPicture(): Bitmap = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())

    /**
     * The thresholds are loose so that JPEG and scaling artefacts still count as red or blue.
     */
    private fun isRed(c: Int) = Color.red(c) > 200 && Color.blue(c) < 60

    private fun isBlue(c: Int) = Color.blue(c) > 200 && Color.red(c) < 60

    /**
     * The second button of the pair is the confirm button that saves and closes.
     */
    private fun ImageOperateActivity.sure(): View = mViewBinding.llTwoBtn.getChildAt(1)

    @Test
    fun compressWritesAQualityFiftyJpegAndSavesItUnchanged() {
        val path = picture(400, 300, Color.RED, Color.BLUE)
        val activity = open(path, 1)
        val b = activity.mViewBinding
        assertEquals("pic.png", b.tvFileName.text.toString())
        assertEquals("图片压缩", b.imgTitle.text.toString())

        // In compress mode the long button runs the compression. The result's name replaces the
        // shown file name and the confirm pair appears.
        b.tvLongSure.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val out = File(activity.outputPath)
        assertEquals(File(app.filesDir, "Pictures"), out.parentFile)
        assertTrue(out.name.startsWith("IMG_") && out.name.endsWith(".jpg"))
        assertEquals(out.name, b.tvFileName.text.toString())
        assertEquals(View.VISIBLE, b.llTwoBtn.visibility)
        val decoded = BitmapFactory.decodeFile(out.path)
        assertEquals(400 to 300, decoded.width to decoded.height)
        // Re-encoding the decoded image at quality 100 gives a reference size, and the written
        // file must be smaller than it.
        val q100 = ByteArrayOutputStream().also { decoded.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        assertTrue(out.length() < q100.size())

        activity.sure().performClick()
        // Confirm copies the compressed file's bytes into the gallery unchanged, shows the success
        // toast and finishes the activity.
        assertTrue(saved.toByteArray().contentEquals(out.readBytes()))
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun resizeChecksTheFieldsThenSavesThePictureAtTheNewSize() {
        val activity = open(picture(400, 300, Color.RED, Color.BLUE), 2)
        val b = activity.mViewBinding
        // The fields are filled asynchronously; for a 400 by 300 picture they start at half size,
        // 200 by 150.
        waitFor { b.etImageWidth.text.isNotEmpty() }
        assertEquals("200" to "150", b.etImageWidth.text.toString() to b.etImageHeight.text.toString())

        // Sets both fields, presses the long button and returns the latest toast, which carries
        // any validation message.
        fun press(w: String, h: String): String? {
            b.etImageWidth.setText(w)
            b.etImageHeight.setText(h)
            b.tvLongSure.performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        // Width is checked before height, first for empty and then for under 10 px. While any
        // check fails, the confirm pair stays hidden.
        assertEquals("请输入图片宽度", press("", "150"))
        assertEquals("图片宽度不得小于10px", press("9", "150"))
        assertEquals("请输入图片高度", press("200", ""))
        assertEquals("图片高度不得小于10px", press("200", "9"))
        assertEquals(View.GONE, b.llTwoBtn.visibility)

        // A valid size shows the confirm pair. Its first button goes back to the long button
        // without closing the activity.
        press("100", "60")
        assertEquals(View.VISIBLE, b.llTwoBtn.visibility)
        b.llTwoBtn.getChildAt(0).performClick()
        assertEquals(View.VISIBLE, b.tvLongSure.visibility)
        assertEquals(View.GONE, b.llTwoBtn.visibility)
        assertTrue(!activity.isFinishing)

        b.tvLongSure.performClick()
        // After the second press, with 100 and 60 still entered, imgBack becomes 200 px wide. The
        // saved picture is 200 by 120, which keeps the 5:3 ratio of the entries.
        waitFor { b.imgBack.width == 200 }
        activity.sure().performClick()
        val out = savedPicture()
        assertEquals(200 to 120, out.width to out.height)
        assertTrue(isBlue(out.getPixel(100, 60)))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cropSavesThePartUnderTheCropBox() {
        val activity = open(picture(600, 600, Color.RED, Color.BLUE), 3)
        val crop = activity.mViewBinding.cropimage
        assertEquals(View.VISIBLE, crop.visibility)
        activity.sure().performClick()
        val out = savedPicture()
        // the 300 dp box over the picture fitted into the view, in the picture's pixels
        val scale = minOf(crop.width, crop.height) / 600f
        // Example: a 400 px view gives scale 400 / 600 = 0.667. At density 1 the box is min(300,
        // 400) = 300 px, which maps back to 300 / 0.667 = 450 picture pixels.
        val side = Math.round(minOf(300 * app.resources.displayMetrics.density, 600 * scale) / scale)
        assertEquals(side to side, out.width to out.height)
        assertTrue(side < 600)
        // All four corners, 1 px inside the saved square, must be blue, so the box lies wholly
        // inside the red 10 px frame.
        for ((x, y) in listOf(1 to 1, side - 2 to 1, 1 to side - 2, side - 2 to side - 2)) {
            assertTrue(isBlue(out.getPixel(x, y)))
        }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rotateTurnsTheSavedPictureAndCancelCloses() {
        val path = picture(600, 600, Color.RED, Color.BLUE, halves = true)
        val activity = open(path, 4)
        val b = activity.mViewBinding
        // Two taps on the second button and one on the first leave a rotation of 90. This fits
        // each tap turning a quarter, with the two buttons turning in opposite directions.
        b.llRotate.getChildAt(1).performClick()
        b.llRotate.getChildAt(1).performClick()
        b.llRotate.getChildAt(0).performClick()
        assertEquals(90f, b.cropimage.rotation)
        activity.sure().performClick()
        val out = savedPicture()
        // turned a quarter to the right, the red top half is on the right
        assertTrue(isRed(out.getPixel(out.width * 7 / 8, out.height / 2)))
        // The left side now holds the former bottom half, which was painted blue.
        assertTrue(isBlue(out.getPixel(out.width / 8, out.height / 2)))
        assertTrue(activity.isFinishing)

        val other = open(path, 4)
        // In rotate mode the first button of the pair cancels and finishes the activity.
        other.mViewBinding.llTwoBtn.getChildAt(0).performClick()
        assertTrue(other.isFinishing)
    }

    @Test
    fun aSaveThatFailsSaysSoInResizeCropAndRotate() {
        // Every write throws an IOException, as a full device would.
        val full = object : OutputStream() {
            override fun write(b: Int) = throw IOException("No space left on device")
        }
        val path = picture(600, 600, Color.RED, Color.BLUE)
        for (type in 2..4) {
            val activity = open(path, type)
            // open registers id 1 with saved, and each activity's insert takes the next id.
            // Pointing ids 1 to 3 at the failing stream covers the save of every iteration.
            for (id in 1..3) shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$id"), full)
            // In resize mode a save follows only after the long button has produced a result, so
            // it is pressed once the fields are filled.
            if (type == 2) {
                waitFor { activity.mViewBinding.etImageWidth.text.isNotEmpty() }
                activity.mViewBinding.tvLongSure.performClick()
            }
            if (type == 4) activity.mViewBinding.llRotate.getChildAt(1).performClick()
            // Clears earlier toasts so the check below sees only the toast from this save.
            ShadowToast.reset()
            activity.sure().performClick()
            // A failed write shows the failure toast and still finishes the activity.
            assertEquals("保存失败，请检查手机空间是否充足", ShadowToast.getTextOfLatestToast())
            assertTrue(activity.isFinishing)
        }
    }
}
