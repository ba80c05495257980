/*
 * Checks under Robolectric that a LoadingDialog in a live AppCompatActivity carries the text and
 * view settings given before showDialog. It also checks that dismiss hides the dialog and that
 * showAtGravity rejects Gravity.BOTTOM with IllegalArgumentException.
 */
package com.torrolia.bluemountaindocument.util.dialog

import android.os.Looper
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {

    @Test
    fun settingsReachTheBoundViewsAndOnlyTheCentreIsAllowed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = LoadingDialog(activity)
        dialog.setTextSetting { it.text = "上传中" }
        dialog.setViewSetting { it.tvText.append("…") }
        dialog.showDialog()
        // Runs the queued main-looper work so that the show has settled before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        // The expected text is the text setting followed by the appended ellipsis, so both
        // settings must reach the same bound TextView, the text setting first.
        assertEquals("上传中…", dialog.binding.tvText.text.toString())
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertThrows(IllegalArgumentException::class.java) { dialog.showAtGravity(Gravity.BOTTOM) }
    }
}
