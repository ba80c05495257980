/*
 * Drives the watermark page over a 300 x 300 white picture on a fixed 411 x 891 dp screen with
 * native graphics. The colour comes from the add-colour dialog or the used-colour list and lands
 * in the view model's colorText. The edit dialog's seek bars set the text's size, transparency and
 * rotation. The first test saves while logged out, so the save passes through the login screen,
 * and then checks both the gallery picture and the LitePal history row. The second checks three
 * things: closing the add dialog keeps the old colour, a used colour applies at once, and tiling
 * adds a tagged view over the content.
 */
package com.torrolia.bluemountaindocument.module.home_page.watermark

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.rainy.dialog.CommonDialog
import com.image.processing.data.bean.decal_bean.DrawPaintDataProvider
import com.torrolia.bluemountaindocument.data.bean.watermark.HistoryDatabase
import com.torrolia.bluemountaindocument.databinding.DialogAddColorBinding
import com.torrolia.bluemountaindocument.databinding.DialogEditColorLayoutBinding
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.app
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.bundleOf
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.gallery
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.host
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.idle
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.logIn
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.near
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.page
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.picture
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.waitFor
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.withText
import com.welsalia.common.AhzyLib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class WatermarkFragmentTest {

    /**
     * The colour the third base entry must give, compared by its hex text in colorText.
     */
    private val red = Color.parseColor("#E53935")

    @Before
    fun logOut() = AhzyLib.logout()

    private fun openWatermark(): WatermarkFragment {
        val host = host()
        WatermarkFragment.start(host, bundleOf(picture("photo.png", 300, 300, Color.WHITE)))
        val page = page<WatermarkFragment>(host)
        // Waits until the image in flWater has its drawable and the frame has been laid out, since
        // the saved picture and the tiling depend on both.
        waitFor { (page.binding.flWater.getChildAt(0) as ImageView).drawable != null && page.binding.flWater.width > 0 }
        return page
    }

    /**
     * Returns the one CommonDialog whose window is showing. single() fails if none or more than
     * one is showing, which tells dialogs opened in turn apart.
     */
    private fun WatermarkFragment.dialog(): CommonDialog<*> =
        childFragmentManager.fragments.filterIsInstance<CommonDialog<*>>().single { it.dialog?.isShowing == true }

    private fun RecyclerView.tap(position: Int) {
        // Idles before the lookup so the list has bound its holders, and after the click so its
        // effects run. The !! fails if the position has no holder.
        idle()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun textColourSizeTransparencyAndRotationReachTheSavedPictureAndTheHistory() {
        val page = openWatermark()
        page.binding.etWatermark.setText("WWW")
        page.requireView().withText("编辑样式")!!.performClick()
        idle()
        (page.dialog().binding as DialogEditColorLayoutBinding).addColor.performClick()
        idle()
        val add = page.dialog().binding as DialogAddColorBinding
        add.baseColorRecyclerView.tap(2)
        // Confirming returns to the edit dialog, which the next read finds as the showing one.
        add.dialogNotarize.performClick()
        idle()
        val edit = page.dialog().binding as DialogEditColorLayoutBinding
        edit.seekTextSize.progress = 60
        edit.seekTransparent.progress = 40
        // Sets size to 60, transparency to 40 and rotation to 90. The rotation appears as the fl
        // frame's rotation of 90 degrees.
        edit.seekRotating.progress = 90
        page.dialog().dismiss()
        idle()
        assertEquals("#E53935", page.vm.colorText.value)
        assertEquals(90f, page.binding.fl.rotation)

        val saved = gallery(1).single()
        page.requireView().withText("保存")!!.performClick()
        idle()
        logIn(page.requireActivity())
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(page.requireActivity().isFinishing)
        // The history row stores the Uri the gallery stream was registered under, item 1.
        assertEquals("content://media/external/images/media/1", LitePal.findAll(HistoryDatabase::class.java).single().uri)

        // The text, 60% opaque over white, stands upright: its tinted pixels span more height than width.
        val picture = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        // This is the red at 60% opacity over white, channel = 255 + 0.6 × (c − 255). That gives
        // 255 − 0.6 × 26 ≈ 239, 255 − 0.6 × 198 ≈ 136, and 255 − 0.6 × 202 ≈ 134.
        val faded = Color.rgb(239, 136, 134)
        val tinted = (0 until picture.height).flatMap { y -> (0 until picture.width).filter { x -> near(picture.getPixel(x, y), faded, 30) }.map { x -> x to y } }
        assertTrue(tinted.isNotEmpty())
        // No pixel is near full red, so the transparency was applied.
        assertFalse((0 until picture.height).any { y -> (0 until picture.width).any { x -> near(picture.getPixel(x, y), red, 25) } })
        val width = tinted.maxOf { it.first } - tinted.minOf { it.first }
        val height = tinted.maxOf { it.second } - tinted.minOf { it.second }
        // The rotated "WWW" must span more than twice its width in height and more than 120 px,
        // which a horizontal line of text would not.
        assertTrue("$width x $height", height > 2 * width && height > 120)
    }

    @Test
    fun closingTheAddDialogDropsThePickAUsedColourAppliesAtOnceAndTileCoversThePage() {
        DrawPaintDataProvider.addUsedColor(app, "#1E88E5")
        DrawPaintDataProvider.addUsedColor(app, "#43A047")
        val page = openWatermark()
        // The page opens on the used colour added last.
        assertEquals("#43A047", page.vm.colorText.value)
        page.showEditColorDialog()
        idle()
        (page.dialog().binding as DialogEditColorLayoutBinding).addColor.performClick()
        idle()
        val add = page.dialog().binding as DialogAddColorBinding
        add.baseColorRecyclerView.tap(2)
        add.dialogClose.performClick()
        idle()
        // Closing the add dialog instead of confirming leaves colorText unchanged.
        assertEquals("#43A047", page.vm.colorText.value)

        val edit = page.dialog().binding as DialogEditColorLayoutBinding
        edit.usedColorRecyclerView.tap(1)
        assertEquals("#1E88E5", page.vm.colorText.value)
        // Tapping used entry 1 applies #1E88E5 without a confirm. The stored used list then ends
        // with #43A047 followed by #1E88E5.
        assertEquals(listOf("#43A047", "#1E88E5"), DrawPaintDataProvider.getUsedColorList(app).map { it.color }.takeLast(2))

        edit.tiledIc.performClick()
        idle()
        assertEquals(true, page.vm.bitmap.value)
        val content = page.requireActivity().findViewById<ViewGroup>(android.R.id.content)
        assertNotNull(content.findViewWithTag("watermark_tile"))
        // Tiling sets vm.bitmap to true, puts a view tagged watermark_tile into the activity's
        // content, and leaves no dialog showing. The cast here assumes every child fragment is a
        // CommonDialog.
        assertFalse(page.childFragmentManager.fragments.any { (it as CommonDialog<*>).dialog?.isShowing == true })
    }
}
