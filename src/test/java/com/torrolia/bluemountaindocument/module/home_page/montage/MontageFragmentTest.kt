/*
 * Opens the montage page in its container with a 200 x 100 red picture and a 100 x 200 blue one.
 * It then checks the collage as drawn on screen and as saved to the gallery. A fixed 411 x 891 dp
 * screen and native graphics make the sizes and pixel positions exact numbers. A logged-out save
 * passes through the login screen before anything is written. The second test logs in first, flips
 * the page's member state, and saves through saveWithLoginCheck.
 */
package com.torrolia.bluemountaindocument.module.home_page.montage

import android.graphics.BitmapFactory
import android.graphics.Color
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.bundleOf
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.gallery
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.host
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.idle
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.logIn
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.near
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.page
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.picture
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.render
import com.torrolia.bluemountaindocument.module.home_page.PageTestSupport.withText
import com.torrolia.bluemountaindocument.view.PuzzleView
import com.welsalia.common.AhzyLib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class MontageFragmentTest {

    /**
     * The strong red and blue stay well apart from each other and from white under near()'s
     * tolerance of 40 per channel.
     */
    private val red = Color.rgb(230, 30, 30)
    private val blue = Color.rgb(30, 30, 230)

    /**
     * Every test starts logged out. The second test logs in on its own.
     */
    @Before
    fun logOut() = AhzyLib.logout()

    private fun openCollage(): MontageFragment {
        val host = host()
        // The bundle lists red first, then blue, which fixes their order in the collage.
        MontageFragment.start(host, bundleOf(picture("a.png", 200, 100, red), picture("b.png", 100, 200, blue)))
        return page(host)
    }

    @Test
    fun collageHoldsBothPicturesAndSavesAfterLogin() {
        val page = openCollage()
        val collage = page.binding.type1Ll.render()
        // On this screen the collage is 345 px wide, and x 172 is its middle column.
        assertEquals(345, collage.width)
        // Down that column, red is at y 120 and blue at y 360, with a white gap at y 239 and a
        // white margin at x 2.
        assertTrue(near(collage.getPixel(172, 120), red))
        assertTrue(near(collage.getPixel(172, 360), blue))
        assertTrue(near(collage.getPixel(172, 239), Color.WHITE))
        assertTrue(near(collage.getPixel(2, 120), Color.WHITE))

        val saved = gallery(1).single()
        page.requireView().withText("保存")!!.performClick()
        idle()
        // The save tap opens the login screen instead of finishing. The activity finishes only
        // after logIn signs in and the save runs.
        assertFalse(page.requireActivity().isFinishing)
        logIn(page.requireActivity())

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(page.requireActivity().isFinishing)
        val picture = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        // The saved picture is 345 x 480, the on-screen width, with red and blue at the same
        // points.
        assertEquals(345 to 480, picture.width to picture.height)
        assertTrue(near(picture.getPixel(172, 120), red))
        assertTrue(near(picture.getPixel(172, 360), blue))
    }

    @Test
    fun aNonMemberSavesTheCollageFromItsDrawingCache() {
        AhzyLib.login()
        val page = openCollage()
        // syncMemberState writes straight to memberStatusLiveData. After false, the edit puzzle
        // view's PuzzleView is shown.
        page.syncMemberState(true)
        assertEquals(true, page.viewModel.memberStatusLiveData.value)
        page.syncMemberState(false)
        assertEquals(false, page.viewModel.memberStatusLiveData.value)
        assertTrue(page.editPuzzleView!!.findViewById<PuzzleView>(R.id.puzzle_view).isShown)

        val saved = gallery(1).single()
        // Already logged in, the save runs without a login screen and gives the same 345 x 480
        // picture.
        page.saveWithLoginCheck()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val picture = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        assertEquals(345 to 480, picture.width to picture.height)
        assertTrue(near(picture.getPixel(172, 120), red))
        assertTrue(near(picture.getPixel(172, 360), blue))
    }
}
