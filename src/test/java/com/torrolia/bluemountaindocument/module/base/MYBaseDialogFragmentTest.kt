/*
 * Shows a MYBaseDialogFragment subclass through a support fragment manager and checks that
 * mViewBinding is already inflated when initView runs, since the text set there is read back
 * afterwards. A back key release is sent to the dialog: dispatchKeyEvent returns true, so the
 * event is consumed, and the dialog stays open.
 */
package com.torrolia.bluemountaindocument.module.base

import android.os.Looper
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.torrolia.bluemountaindocument.databinding.DialogLoadingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MYBaseDialogFragmentTest {

    class TextDialog : MYBaseDialogFragment<DialogLoadingBinding>() {
        override fun initView() {
            mViewBinding.tvText.text = "ready"
        }
    }

    @Test
    fun bindingIsReadyInInitViewAndKeysCannotCloseTheDialog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = TextDialog()
        dialog.show(activity.supportFragmentManager, "t")
        // Draining the looper lets the fragment transaction from show run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ready", dialog.mViewBinding.tvText.text.toString())
        val back = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)
        assertTrue(dialog.dialog!!.dispatchKeyEvent(back))
        assertTrue(dialog.dialog!!.isShowing)
    }
}
