/*
 * Opens the partition page in its container with one picture and checks three cases. Choosing the
 * four-grid and saving writes four equal parts to the gallery in row order. The view model's cut
 * splits a bitmap into three by three cells, with the leftover pixels in the last row and column.
 * A picture that cannot be read gives the save-failure toast and leaves the page open.
 */
package com.torrolia.bluemountaindocument.module.home_page.partition

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.bundleOf
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.gallery
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.host
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.idle
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.near
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.page
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.picture
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PartitionFragmentTest {

    private fun open(picture: File): PartitionFragment {
        val host = host()
        PartitionFragment.start(host, bundleOf(picture))
        return page(host)
    }

    @Test
    fun theFourGridSavesItsFourParts() {
        // The picture is 90 x 60 with a red left half and a blue right half, so each 45 x 30
        // quarter is a single colour.
        val page = open(picture("photo.png", 90, 60, Color.RED, Color.BLUE))
        // The click goes to the label's parent, which also carries the selected state checked
        // below.
        page.requireView().withText("四宫格")!!.let { (it.parent as android.view.View).performClick() }
        idle()
        assertTrue(page.requireView().withText("四宫格")!!.let { (it.parent as android.view.View).isSelected })
        assertFalse(page.requireView().withText("九宫格")!!.let { (it.parent as android.view.View).isSelected })

        // Registers four gallery streams, one per part, filled in the order the parts are saved.
        val saved = gallery(4)
        page.requireView().withText("开始分割")!!.performClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(page.requireActivity().isFinishing)
        val parts = saved.map { BitmapFactory.decodeByteArray(it.toByteArray(), 0, it.size()) }
        assertTrue(parts.all { it.width == 45 && it.height == 30 })
        // Point (22, 15) is each part's centre. Row order (top-left, top-right, bottom-left,
        // bottom-right) makes red and blue alternate.
        assertEquals(listOf(true, false, true, false), parts.map { near(it.getPixel(22, 15), Color.RED) })
        assertEquals(listOf(false, true, false, true), parts.map { near(it.getPixel(22, 15), Color.BLUE) })
    }

    @Test
    fun theLastRowAndColumnTakeTheLeftoverPixels() {
        val page = open(picture("photo.png", 100, 50, Color.GREEN))
        // cut works on the 100 x 50 bitmap passed in, not on the page's picture.
        val cells = page.viewModel.cut(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888))
        // Columns: 100 / 3 = 33 for the first two, and 100 - 66 = 34 for the last.
        assertEquals(listOf(33, 33, 34), cells.take(3).map { it.width })
        // Every third cell starts a row. Rows are 50 / 3 = 16 for the first two and 50 - 32 = 18
        // for the last.
        assertEquals(listOf(16, 16, 18), cells.filterIndexed { i, _ -> i % 3 == 0 }.map { it.height })
    }

    @Test
    fun anUnreadablePictureIsNotSavedAndThePageStays() {
        val page = open(File("/nowhere/photo.png"))
        // The path has no file behind it. startPartition is called directly, and the page must
        // show the failure toast without finishing.
        page.startPartition()
        assertEquals("保存失败，请检查手机空间是否充足", ShadowToast.getTextOfLatestToast())
        assertFalse(page.requireActivity().isFinishing)
    }
}
