/*
 * Opens EditPuzzleFragment through PhotoPickerHelper.openSplicePicker with solid-colour pictures
 * and checks the layout choices, the slider, repeated pictures in larger categories, back, and
 * both save paths. openEditor repeats the picker hand-off: it clears the tap guard, opens the
 * picker, feeds one file per colour to the result listener and builds the started page. save polls
 * until the page finishes, checks the toast and the single history row of type 2, then decodes
 * that row's file. near accepts a difference below 40 per channel, so small colour drift from
 * encoding and scaling passes.
 */
package com.image.processing.module.image_splicing

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.image.processing.PhotoPickerHelper
import com.image.processing.data.bean.ImageProcessingHistoryTable
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.welsalia.base.arch.FragmentContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.math.abs

/** The splicing editor, opened as the app opens it: PhotoPickerHelper.openSplicePicker with picked files. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditPuzzleFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val controllers = ArrayList<ActivityController<*>>()

    @After
    fun closeActivities() = controllers.reversed().forEach { it.pause().stop().destroy() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun picture(name: String, color: Int): File = File(app.cacheDir, name).apply {
        // Every picture is 120 x 120 of one colour, so any sample inside a tile shows which
        // picture fills it.
        val bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun openEditor(vararg colors: Int, saveStatus: Boolean = false): EditPuzzleFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { controllers += it }.get()
        SystemClock.sleep(700)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // saveStatus is passed through to the editor; it is true only in the last test.
        PhotoPickerHelper.openSplicePicker(host, saveStatus)
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        // Files are named p0, p1 and so on in argument order, which later asserts rely on.
        val media = colors.mapIndexed { i, c -> picture("p$i.png", c).let { LocalMedia.generateLocalMedia(it.path, "image/png").apply { compressPath = it.path } } }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(media))
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().also { controllers += it }.get()
        idle()
        return page.supportFragmentManager.fragments.single() as EditPuzzleFragment
    }

    /**
     * Taps the row whose first child TextView carries the label; the idle before makes the rows
     * current, the idle after applies the selection.
     */
    private fun RecyclerView.tap(text: String) {
        idle()
        (0 until childCount).map { getChildAt(it) }.single { (it as android.view.ViewGroup).getChildAt(0).let { t -> (t as TextView).text == text } }.performClick()
        idle()
    }

    private fun RecyclerView.selected(): List<String> = (0 until childCount).map { (getChildAt(it) as android.view.ViewGroup).getChildAt(0) as TextView }
        .filter { it.isSelected }.map { it.text.toString() }

    /** Taps save and waits for the page to close; the saved picture of the history row of type 2. */
    private fun save(page: EditPuzzleFragment): Bitmap {
        val activity = page.requireActivity()
        page.saveImage()
        // Polls for up to 500 x 20 ms = 10 s, draining the looper each time, until the save
        // finishes the page.
        repeat(500) { if (!activity.isFinishing) { Thread.sleep(20); idle() } }
        assertTrue("page still open; toast: " + ShadowToast.getTextOfLatestToast(), activity.isFinishing)
        assertEquals("图片数据已保存到当前app相册中", ShadowToast.getTextOfLatestToast())
        val row = LitePal.findAll(ImageProcessingHistoryTable::class.java).single()
        assertEquals(2, row.type)
        return BitmapFactory.decodeFile(row.path)
    }

    /**
     * Samples by fractions of width and height, so the check does not depend on screen density.
     */
    private fun Bitmap.colorAt(fx: Float, fy: Float): Int = getPixel((width * fx).toInt(), (height * fy).toInt())

    private fun near(expected: Int, actual: Int) = assertTrue("%08x".format(actual),
        abs(Color.red(expected) - Color.red(actual)) < 40 && abs(Color.green(expected) - Color.green(actual)) < 40 && abs(Color.blue(expected) - Color.blue(actual)) < 40)

    @Test
    fun threePicturesInTheChosenLayoutAreSavedWithTheirHistoryRow() {
        val page = openEditor(Color.RED, Color.GREEN, Color.BLUE)
        val binding = page.mViewBinding
        // Three pictures start as 3图 with 竖排, and the slider stays hidden.
        assertEquals(listOf("3图"), binding.recycleViewType01.selected())
        assertEquals(listOf("竖排"), binding.recycleViewType02.selected())
        assertEquals(View.GONE, binding.seekBar.visibility)

        binding.recycleViewType02.tap("横排")
        assertEquals(listOf("横排"), binding.recycleViewType02.selected())
        val saved = save(page)
        val density = app.resources.displayMetrics.density
        // 360 x 540 dp rounded to pixels. Under 横排 the samples at 1/6, 1/2 and 5/6 of the width
        // are the centres of three equal columns.
        assertEquals((360 * density + 0.5f).toInt() to (540 * density + 0.5f).toInt(), saved.width to saved.height)
        near(Color.RED, saved.colorAt(1 / 6f, 0.5f))
        near(Color.GREEN, saved.colorAt(0.5f, 0.5f))
        near(Color.BLUE, saved.colorAt(5 / 6f, 0.5f))
    }

    @Test
    fun theSliderMovesTheSharedEdgeOfTheTwoPictures() {
        val page = openEditor(Color.RED, Color.GREEN)
        val bar = page.mViewBinding.seekBar
        assertEquals(View.VISIBLE, bar.visibility)
        page.mViewBinding.recycleViewType02.tap("1:2")
        // the upper thumb is dragged from 100 to 50: the edge moves from 270 to 405 of 540
        val y = bar.height / 2f
        val r = 10 * app.resources.displayMetrics.density
        for ((action, value) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 70f, MotionEvent.ACTION_UP to 50f)) {
            // Each value is turned into x with the same formula as RangeSeekBar.xOf. DOWN at 100
            // lands on the high thumb, so the drag moves high, and UP at 50 sets its final value.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, r + (bar.width - 2 * r) * value / 100, y, 0))
        }
        idle()
        // low is untouched at 0.
        assertEquals(0f to 50f, bar.low to bar.high)
        val saved = save(page)
        // The edge now sits at 405 / 540 = 0.75 of the height, so 0.72 and 0.78 sample either side
        // of it.
        near(Color.RED, saved.colorAt(0.5f, 0.72f))
        near(Color.GREEN, saved.colorAt(0.5f, 0.78f))
    }

    @Test
    fun categoriesRepeatTheFirstPictureWhereTheyNeedMoreAndBackCloses() {
        val page = openEditor(Color.RED, Color.GREEN)
        val binding = page.mViewBinding
        binding.recycleViewType01.tap("4图")
        assertEquals(View.GONE, binding.seekBar.visibility)
        assertEquals(listOf("4图"), binding.recycleViewType01.selected())
        assertEquals(listOf("竖排", "横排", "宫格"), page.viewModel.childTypeList.value!!.map { it.name })
        // Two pictures fill four slots: the second slot takes p1, and the slots beyond it repeat
        // p0.
        assertEquals(listOf("p0", "p1", "p0", "p0"), page.viewModel.displayImages.value!!.map { File(it.path!!).nameWithoutExtension })
        assertEquals(4, page.viewModel.currentPuzzle.value!!.coordinates!!.size)

        val back = ArrayList<View>().also { binding.root.findViewsWithText(it, "返回", View.FIND_VIEWS_WITH_TEXT) }.single()
        back.performClick()
        assertTrue(page.requireActivity().isFinishing)
        // Leaving by back saves no history row.
        assertEquals(0, LitePal.findAll(ImageProcessingHistoryTable::class.java).size)
    }

    @Test
    fun withSaveStatusTheSplicedPictureGoesToTheGalleryWithoutHistory() {
        val page = openEditor(Color.RED, Color.GREEN, saveStatus = true)
        val activity = page.requireActivity()
        page.saveImage()
        repeat(500) { if (!activity.isFinishing) { Thread.sleep(20); idle() } }
        // With saveStatus the picture goes to the phone gallery with its own toast, and no history
        // row is written.
        assertEquals("已保存至手机相册,请前往查看", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        assertEquals(0, LitePal.findAll(ImageProcessingHistoryTable::class.java).size)
    }
}
