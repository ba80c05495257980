package com.torrolia.bluemountaindocument.util.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment

/** Shows [view] in a dialog, at the bottom across the screen or in the middle at 80% of its width. */
fun Fragment.showViewDialog(view: View, gravity: Int = Gravity.CENTER): Dialog = Dialog(requireContext()).apply {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setContentView(view)
    show()
    window?.run {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setGravity(gravity)
        val width = if (gravity == Gravity.BOTTOM) ViewGroup.LayoutParams.MATCH_PARENT
        else (context.resources.displayMetrics.widthPixels * 0.8f).toInt()
        setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
