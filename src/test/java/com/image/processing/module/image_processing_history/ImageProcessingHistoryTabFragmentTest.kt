/*
 * Opens ImageProcessingHistoryTabFragment through its start method in a FragmentContainerActivity
 * and checks the tabs, the lists per type, edit mode with deletion, back handling, a rebuilt view
 * and PhotoPickerHelper.setTabConfig. Rows are saved to LitePal before open, so each child list
 * loads them. close restores the default five tabs because setTabConfig changes shared state that
 * later tests would otherwise inherit.
 */
package com.image.processing.module.image_processing_history

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.image.processing.PhotoPickerHelper
import com.image.processing.data.bean.ImageProcessingHistoryTable
import com.image.processing.module.text_recognition.CropImageFragment
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport
import com.torrolia.bluemountaindocument.module.home_page.partition.PartitionFragment
import com.welsalia.base.arch.FragmentContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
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
import java.io.File

/** The processing history tabs, started as the app starts them: ImageProcessingHistoryTabFragment.start. */
@RunWith(RobolectricTestRunner::class)
class ImageProcessingHistoryTabFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<FragmentContainerActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        // The default tab names, mapped in order to types 0 to 4.
        PhotoPickerHelper.setTabConfig(listOf("图片分割", "图片裁剪", "图片拼接", "图片水印", "图片压缩"), listOf(0, 1, 2, 3, 4))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A history row of [type] whose picture file exists. */
    private fun row(type: Int, time: Long): ImageProcessingHistoryTable {
        // A one-byte file named by time, so each row owns its own file and deletion can be
        // checked.
        val file = File(app.cacheDir, "h$time.jpg").apply { writeBytes(byteArrayOf(1)) }
        return ImageProcessingHistoryTable(time, 0, file.path, type).apply { save() }
    }

    private fun open(): ImageProcessingHistoryTabFragment {
        ImageProcessingHistoryTabFragment.start(app)
        // start on the application context leaves its intent on the shadow application, and that
        // intent builds the host activity.
        controller = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idle()
        return controller!!.get().supportFragmentManager.fragments.single() as ImageProcessingHistoryTabFragment
    }

    /**
     * The child list whose view model shows type; single fails if there is none or more than one.
     */
    private fun ImageProcessingHistoryTabFragment.list(type: Int) =
        childFragmentManager.fragments.filterIsInstance<ImageProcessingHistoryListFragment>().single { it.viewModel.type == type }

    private fun ImageProcessingHistoryTabFragment.editButton(): TextView = ArrayList<View>().also {
        // The button reads 完成 while editing and 编辑 otherwise, so the lookup uses the label the
        // current mode should show.
        mViewBinding.root.findViewsWithText(it, if (viewModel.editMode.value == true) "完成" else "编辑", View.FIND_VIEWS_WITH_TEXT)
    }.single() as TextView

    @Test
    fun eachTabListsTheRowsOfItsTypeAndEditModeDeletesTheSelectedOnes() {
        val older = row(2, 1000)
        row(2, 2000)
        row(4, 3000)
        val page = open()
        val tabs = page.mViewBinding.tabTopLayout
        assertEquals(PhotoPickerHelper.tabNames, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val splicing = page.list(2)
        // Newest first: 2000 before 1000.
        assertEquals(listOf(2000L, 1000L), splicing.viewModel.items.value!!.map { it.row.time })
        assertEquals(1, page.list(4).viewModel.items.value!!.size)
        assertEquals(0, page.list(0).viewModel.items.value!!.size)

        // Edit mode is switched on while tab 2 is showing; the next asserts show that only the
        // type 2 list enters it.
        page.mViewBinding.viewPager.currentItem = 2
        page.editButton().performClick()
        idle()
        assertTrue(splicing.viewModel.editMode.value!!)
        assertFalse(page.list(4).viewModel.editMode.value!!)
        assertEquals("完成", page.editButton().text)
        val rows = splicing.mViewBinding.recyclerView
        assertEquals(2, rows.adapter!!.itemCount)
        // With newest first, child 1 is the older row; tapping it in edit mode selects it and
        // shows the delete button.
        rows.getChildAt(1).performClick()
        val delete = ArrayList<View>().also { splicing.requireView().findViewsWithText(it, "删除", View.FIND_VIEWS_WITH_TEXT) }.single()
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        idle()

        // Only the newer row is left in the table, and the older row's file is gone.
        assertEquals(listOf(2000L), LitePal.where("type = ?", "2").find(ImageProcessingHistoryTable::class.java).map { it.time })
        assertFalse(File(older.path!!).exists())
        assertEquals(1, splicing.viewModel.items.value!!.size)
        // Deleting also ends edit mode: the button reads 编辑 again and delete is hidden.
        assertFalse(page.viewModel.editMode.value!!)
        assertEquals("编辑", page.editButton().text)
        assertEquals(View.GONE, delete.visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSegmentationAndACropShowUnderTheirTabs() {
        val picture = PageTestSupport.picture("photo.png", 90, 60, Color.RED)
        PageTestSupport.gallery(5)
        val host = PageTestSupport.host()
        PartitionFragment.start(host, PageTestSupport.bundleOf(picture))
        // A 2 x 2 grid saves four segmentation rows under type 0; confirming the crop saves one
        // row under type 1.
        PageTestSupport.page<PartitionFragment>(host).run { selectGrid(2, 2); startPartition() }
        CropImageFragment.start(host, picture.path)
        PageTestSupport.page<CropImageFragment>(host).onClickSure()
        val page = open()
        assertEquals(4, page.list(0).viewModel.items.value!!.size)
        assertEquals(1, page.list(1).viewModel.items.value!!.size)
    }

    @Test
    fun editModeStillWorksOnceThePageViewIsRebuilt() {
        row(0, 1000)
        val page = open()
        val fragments = controller!!.get().supportFragmentManager
        // Detaching and attaching destroy and rebuild the fragment's view; the edit button must
        // still reach the child list afterwards.
        fragments.beginTransaction().detach(page).commitNow()
        fragments.beginTransaction().attach(page).commitNow()
        idle()
        page.editButton().performClick()
        idle()
        assertTrue(page.list(0).viewModel.editMode.value!!)
    }

    @Test
    fun backLeavesEditModeBeforeItClosesThePage() {
        row(0, 1000)
        val page = open()
        page.editButton().performClick()
        idle()
        assertTrue(page.list(0).viewModel.editMode.value!!)
        val activity = controller!!.get()
        // The first back only leaves edit mode; the second finishes the activity.
        activity.onBackPressed()
        idle()
        assertFalse(activity.isFinishing)
        assertFalse(page.list(0).viewModel.editMode.value!!)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun setTabConfigGivesTheTabsAndTheirTypes() {
        // Names and types of different lengths are rejected, and the five tabs stay in place.
        assertThrows(IllegalArgumentException::class.java) { PhotoPickerHelper.setTabConfig(listOf("a"), listOf(1, 2)) }
        assertEquals(5, PhotoPickerHelper.tabNames.size)
        row(4, 1000)
        PhotoPickerHelper.setTabConfig(listOf("压缩", "拼接"), listOf(4, 2))
        val page = open()
        val tabs = page.mViewBinding.tabTopLayout
        assertEquals(listOf("压缩", "拼接"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // selectedTab holds the first tab's type, 4, not its index 0.
        assertEquals(4, page.viewModel.selectedTab.value)
        assertEquals(1, page.list(4).viewModel.items.value!!.size)
    }
}
