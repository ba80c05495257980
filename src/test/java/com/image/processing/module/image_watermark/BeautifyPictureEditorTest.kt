/*
 * Drives the sticker, text and drawing editor end to end under Robolectric. openEditor builds a
 * host activity and calls PhotoPickerHelper.openWatermarkPicker. handOver then feeds the picker's
 * result listener a generated PNG, and the test builds the FragmentContainerActivity the host
 * started and takes its single BeautifyPictureFragment. Tests press tools found by their visible
 * label, tap list items and send synthetic strokes, then check sticker counts, view-model values
 * or pixels of the file that save() produces. Each activity controller is kept so the @After hook
 * can tear them all down after the test.
 */
package com.image.processing.module.image_watermark

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.image.processing.PhotoPickerHelper
import com.image.processing.R
import com.image.processing.data.bean.ImageBean
import com.image.processing.data.bean.ImageProcessingHistoryTable
import com.image.processing.databinding.DialogTextSetBinding
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.rainy.dialog.buttom.CommonBottomDialog
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.waitFor
import com.welsalia.base.arch.FragmentContainerActivity
import event.ImageModelEvent
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.math.abs

/** The sticker, text and drawing editor, opened as the app opens it: PhotoPickerHelper.openWatermarkPicker. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BeautifyPictureEditorTest {

    /**
     * A getter, so each access reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Filled by openEditor (host first, then the editor page) and emptied of work only by
     * closeActivities.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    /**
     * Reversed so the editor page, built after its host, is paused, stopped and destroyed before
     * the host.
     */
    @After
    fun closeActivities() = controllers.reversed().forEach { it.pause().stop().destroy() }

    /**
     * Runs the tasks due on the main looper, so work posted by clicks, adapters and dialogs has
     * run before the next step or assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A file of the same name is overwritten, so tests can reuse names such as "photo.png".
     */
    private fun picture(name: String, width: Int, height: Int, color: Int): File =
        File(app.cacheDir, name).apply {
            // eraseColor fills every pixel with one colour, which lets later pixel checks tell the
            // base picture apart from what was drawn on it.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

    /** The gallery picker was opened; it hands the picked (and compressed) files to its result listener. */
    private fun handOver(host: Activity, vararg files: File) {
        // nextStartedActivity also takes the intent off the queue, so the next read in openEditor
        // gets the editor's intent rather than the picker's.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        // Each file is marked as already compressed, with compressPath pointing at itself, so the
        // listener gets a usable path.
        val media = files.map { LocalMedia.generateLocalMedia(it.absolutePath, "image/png").apply { compressPath = it.absolutePath; isCompressed = true } }
        // Calls the listener held in the selector's shared config directly, as the picker would
        // when the user confirms.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(media))
    }

    /** The picker ignores a second open within 600 ms; each open here is a separate tap. */
    private fun tapLater() {
        // Moves SystemClock forward by a second.
        SystemClock.sleep(1000)
        // The static field is reset through reflection (receiver null), so the guard treats the
        // next open as a first tap whatever the clock reads.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    }

    /**
     * saveStatus goes straight to openWatermarkPicker; the last test shows that true saves to the
     * gallery and writes no history row.
     */
    private fun openEditor(picture: File, saveStatus: Boolean = false): BeautifyPictureFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { controllers += it }.get()
        tapLater()
        PhotoPickerHelper.openWatermarkPicker(host, saveStatus)
        handOver(host, picture)
        // The host starts the editor after the picker result; that intent names the fragment the
        // container shows.
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().also { controllers += it }.get()
        idle()
        // single() fails the test if the container holds no BeautifyPictureFragment or more than
        // one.
        return page.supportFragmentManager.fragments.filterIsInstance<BeautifyPictureFragment>().single()
    }

    /**
     * A depth-first search for a TextView whose text equals the label exactly. runCatching turns a
     * subtree without a match into null so the search moves on to the next sibling. Only the
     * outermost call's error reaches the test.
     */
    private fun View.withText(text: String): View = if (this is TextView && this.text == text) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { runCatching { g.getChildAt(it).withText(text) }.getOrNull() } }
        ?: error("no view shows $text")

    /**
     * Idles first so the holder is bound (otherwise !! fails), and again afterwards so the click's
     * posted work has run.
     */
    private fun RecyclerView.tapItem(position: Int) {
        idle()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * One down, move and up gesture along the row y, all sharing down time t. For example, fromX
     * 10 and toX 290 send the move at x 150, 10 ms after the down.
     */
    private fun draw(board: View, y: Float, fromX: Float, toX: Float) {
        val t = SystemClock.uptimeMillis()
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0))
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0))
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, y, 0))
    }

    /**
     * True if any pixel in the half-open box [x0, x1) × [y0, y1) is within 39 of the colour on
     * each of red, green and blue; alpha is not compared. For example, pixel (250, 70, 40) matches
     * (229, 57, 53) because the differences are 21, 13 and 13.
     */
    private fun Bitmap.has(color: Int, x0: Int = 0, y0: Int = 0, x1: Int = width, y1: Int = height): Boolean =
        (y0 until y1).any { y ->
            (x0 until x1).any { x ->
                val p = getPixel(x, y)
                abs(Color.red(p) - Color.red(color)) < 40 && abs(Color.green(p) - Color.green(color)) < 40 && abs(Color.blue(p) - Color.blue(color)) < 40
            }
        }

    /** Saves with the save tool and waits for the page to close; the history rows of the app's album. */
    private fun save(page: BeautifyPictureFragment): List<ImageProcessingHistoryTable> {
        // Taken before the click, while the fragment is still attached to its activity.
        val activity = page.requireActivity()
        page.requireView().withText("保存").performClick()
        // Up to 6000 rounds of a 20 ms real sleep plus idle, about two minutes, for saving work
        // that finishes off the main thread. Once the activity is finishing, the remaining rounds
        // do nothing.
        repeat(6000) {
            if (!activity.isFinishing) {
                Thread.sleep(20)
                idle()
            }
        }
        // The latest toast goes into the failure message, since the save path reports problems
        // through toasts.
        assertTrue("page still open; toast: " + ShadowToast.getTextOfLatestToast(), activity.isFinishing)
        // Reads every history row in the test's database, so the lists returned are one test's
        // saves only.
        return LitePal.findAll(ImageProcessingHistoryTable::class.java)
    }

    @Test
    fun pictureKeepsItsAspectRatioAndDecalsAndPhotosBecomeStickers() {
        // A 400×200 picture, twice as wide as it is tall.
        val page = openEditor(picture("wide.png", 400, 200, Color.LTGRAY))
        val container = page.mViewBinding.stickContainer
        // The sticker area must keep the picture's 2:1 shape to within 1 px, e.g. a width of 720
        // needs a height of 359 to 361.
        assertEquals(container.width / 2f, container.height.toFloat(), 1f)

        page.requireView().withText("贴纸").performClick()
        idle()
        assertTrue(page.mViewBinding.flView.isShown)
        // The first decal in the panel that the sticker tool showed becomes one sticker.
        page.requireView().findViewById<RecyclerView>(R.id.decalList).tapItem(0)
        assertEquals(1, page.mViewBinding.stickView.stickerList.size)

        // The picture tool opens the picker again, so its double-click guard is reset first.
        tapLater()
        page.requireView().withText("图片").performClick()
        handOver(page.requireActivity(), picture("a.png", 60, 60, Color.RED), picture("b.png", 80, 40, Color.BLUE))
        // One decal plus the two picked photos give three stickers.
        assertEquals(3, page.mViewBinding.stickView.stickerList.size)
    }

    @Test
    fun textStickerWithItsSettingsReachesTheSavedPictureAndTheHistory() {
        val page = openEditor(picture("photo.png", 300, 300, Color.WHITE))
        page.requireView().withText("文字").performClick()
        idle()
        @Suppress("UNCHECKED_CAST")
        val dialog = page.childFragmentManager.fragments.single { it is CommonBottomDialog<*> } as CommonBottomDialog<DialogTextSetBinding>
        val text = dialog.binding
        text.inputText.setText("Hi")
        // Two increases and one decrease leave the view model's size at 17.
        text.inputAdd.performClick()
        text.inputAdd.performClick()
        text.inputMinus.performClick()
        text.font1.performClick()
        text.overstriking.performClick()
        // Italic is pressed twice so it ends off, while the single overstriking press makes the
        // preview bold.
        text.incline.performClick()
        text.incline.performClick()
        text.textRecycleView.tapItem(2)
        text.recyclerViewColor.tapItem(2)
        idle()
        assertEquals("Hi", text.previewText.text.toString())
        assertEquals(17f, page.viewModel.textSize.value)
        assertEquals(Typeface.BOLD, text.previewText.typeface.style)
        // A second press turns bold off again, so the sticker that is added is drawn in the normal
        // style.
        text.overstriking.performClick()
        assertEquals(Typeface.NORMAL, text.previewText.typeface.style)
        assertEquals(1, text.fontType)
        // The swatch at position 2 sets the view model's colour string.
        assertEquals("#E53935", page.viewModel.textColor.value)

        text.finish.performClick()
        idle()
        // Bounds of the only sticker, taken before saving; the test uses them directly as pixel
        // coordinates in the saved file.
        val sticker = page.mViewBinding.stickView.stickerList.single().mappedBounds()
        val history = save(page)

        assertEquals("图片数据已保存到当前app相册中", ShadowToast.getTextOfLatestToast())
        val row = history.single()
        // A text edit is stored as history type 3.
        assertEquals(3, row.type)
        val saved = BitmapFactory.decodeFile(row.path)
        // The bounds are inset by 2 px on every side, so edge pixels do not count.
        val inside = intArrayOf(sticker.left.toInt() + 2, sticker.top.toInt() + 2, sticker.right.toInt() - 2, sticker.bottom.toInt() - 2)
        assertTrue(saved.has(Color.parseColor("#80DEEA"), inside[0], inside[1], inside[2], inside[3]))
        assertTrue(saved.has(Color.parseColor("#E53935"), inside[0], inside[1], inside[2], inside[3]))
        assertTrue(!saved.has(Color.parseColor("#E53935"), 0, 0, saved.width, inside[1] - 4))
    }

    @Test
    fun pictureTiledWatermarkAndADrawnStrokeReachTheSavedPicture() {
        val page = openEditor(picture("photo.png", 300, 300, Color.parseColor("#FFF9C4")))
        page.requireView().withText("文字").performClick()
        idle()
        val text = (page.childFragmentManager.fragments.single { it is CommonBottomDialog<*> } as CommonBottomDialog<*>).binding as DialogTextSetBinding
        text.inputText.setText("Tile")
        // The swatch at position 5 sets the colour, and the tile switch turns on tiling.
        text.recyclerViewColor.tapItem(5)
        text.tiledIc.performClick()
        // The dialog is closed rather than finished; the saved picture must still carry the tiled
        // text.
        text.close.performClick()
        idle()

        page.requireView().withText("涂鸦").performClick()
        idle()
        // Swatch 3 sets the brush colour that the stroke below is drawn with.
        page.mViewBinding.dialogShowLinePanel.mListHorizontal.tapItem(3)
        val board = page.mViewBinding.drawBoardView
        // A stroke a quarter of the way down, running across the board 10 px in from each side.
        draw(board, board.height / 4f, 10f, board.width - 10f)
        page.mViewBinding.dialogShowLinePanel.btnSubmit.performClick()
        val history = save(page)

        val saved = BitmapFactory.decodeFile(history.single().path)
        val row = saved.height / 4
        // Searches a 4-row band around the stroke's row in the saved picture.
        assertTrue(saved.has(Color.parseColor("#FB8C00"), 0, row - 2, saved.width, row + 2))
        // In the lower half, which the stroke never reached, both the tile colour and the original
        // background must show, so the tiles do not cover the whole picture.
        assertTrue(saved.has(Color.parseColor("#43A047"), 0, saved.height / 2, saved.width, saved.height))
        assertTrue(saved.has(Color.parseColor("#FFF9C4"), 0, saved.height / 2, saved.width, saved.height))
    }

    @Test
    fun aColourFromTheBoardJoinsTheSwatches() {
        val page = openEditor(picture("photo.png", 300, 300, Color.WHITE))
        page.requireView().withText("涂鸦").performClick()
        idle()
        val swatches = page.mViewBinding.dialogShowLinePanel.mListHorizontal
        val before = swatches.adapter!!.itemCount
        // Records where the swatch adapter reports an insertion; -1 means none so far.
        var inserted = -1
        swatches.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted = positionStart
            }
        })
        // Opens the colour picker dialog and accepts its colour with the positive button.
        page.mViewBinding.dialogShowLinePanel.ivColorPane.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Passes only when the colour is inserted at the old item count, that is, appended after
        // the existing swatches.
        waitFor { inserted == before }
    }

    @Test
    fun aPictureEventStillAddsAStickerOnceTheEditorViewIsRebuilt() {
        val page = openEditor(picture("photo.png", 300, 300, Color.WHITE))
        val fragments = page.parentFragmentManager
        // Detaching destroys the fragment's view while the fragment itself lives on.
        fragments.beginTransaction().detach(page).commitNow()
        // Posted while the view is gone; the expected count below means this post must not leave a
        // sticker behind.
        EventBus.getDefault().post(ImageModelEvent(ImageBean(picture("a.png", 60, 60, Color.RED).path)))
        fragments.beginTransaction().attach(page).commitNow()
        idle()
        // After the view is rebuilt, this post must add exactly one sticker.
        EventBus.getDefault().post(ImageModelEvent(ImageBean(picture("b.png", 60, 60, Color.BLUE).path)))
        idle()
        assertEquals(1, page.mViewBinding.stickView.stickerList.size)
    }

    @Test
    fun cancelDropsTheStrokesInBrushModeOnly() {
        val page = openEditor(picture("photo.png", 300, 300, Color.WHITE))
        val panel = page.mViewBinding.dialogShowLinePanel
        val board = page.mViewBinding.drawBoardView
        val orange = Color.parseColor("#FB8C00")
        // Renders the board through the view model and looks for the brush colour anywhere in it.
        fun boardHasOrange() = page.viewModel.captureView(board).has(orange)

        page.requireView().withText("涂鸦").performClick()
        panel.mListHorizontal.tapItem(3)
        draw(board, 50f, 10f, 200f)
        assertTrue(boardHasOrange())
        // Cancel while the brush is active hides the panel and removes the stroke just drawn.
        panel.btnCancel.performClick()
        assertEquals(View.GONE, panel.root.visibility)
        assertTrue(!boardHasOrange())

        // the tool buttons ignore a second press within 500 ms
        SystemClock.sleep(600)
        // Drawn again with the colour chosen before, but then the rubber is selected, and cancel
        // in that mode keeps the stroke.
        page.requireView().withText("涂鸦").performClick()
        draw(board, 50f, 10f, 200f)
        panel.btnRubber.performClick()
        panel.btnCancel.performClick()
        assertTrue(boardHasOrange())
    }

    @Test
    fun withSaveStatusThePictureGoesToTheGalleryWithoutHistory() {
        // A 200×100 picture, opened with saveStatus set to true.
        val page = openEditor(picture("photo.png", 200, 100, Color.WHITE), saveStatus = true)
        // The history table stays empty in this mode.
        assertEquals(0, save(page).size)
        assertEquals("已保存至手机相册,请前往查看", ShadowToast.getTextOfLatestToast())
    }
}
