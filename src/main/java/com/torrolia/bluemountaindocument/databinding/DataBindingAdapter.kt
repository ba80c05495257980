/*
 * Top-level Data Binding adapters that let layout XML attributes set strike-through, visibility,
 * images, shape colours, weight, formatted dates and numbers, status-bar offsets and an Enter-key
 * callback on views. The generated binding code calls each adapter whenever its bound expression
 * changes. No adapter keeps state between calls.
 */
package com.torrolia.bluemountaindocument.databinding

import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.hjq.shape.builder.ShapeDrawableHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter("delLine")
fun delLine(textView: TextView, isDel: Boolean) {
    if (isDel) {
        // OR-ing sets only the strike-through bit, so other paint flags such as underline or
        // anti-alias stay as they were.
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        // AND with the inverted mask clears just the strike-through bit and leaves every other
        // flag intact.
        textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

@BindingAdapter("isInvisible")
fun invisible(view: View, isInvisible: Boolean) {

    // INVISIBLE hides the view but keeps its space in the layout.
    view.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("loadImageDrawable")
fun loadImageDrawable(imageView: ImageView, drawable: Drawable) {
    imageView.setImageDrawable(drawable)
}

@BindingAdapter("loadImageRes")
fun loadImageRes(imageView: ImageView, imgResId: Int) {
    // Glide decodes the resource off the main thread and binds the request to this view's context.
    Glide.with(imageView)
        .load(imgResId)
        .into(imageView)
}

@BindingAdapter("setBackgroundRes")
fun setBackgroundRes(view: View, imgResId: Int) {
    view.setBackgroundResource(imgResId)
}

@BindingAdapter("setShapeSolidColor")
fun setShapeSolidColor(view: View, color: Int) {
    // Views that are not ShapeDrawableHolder are silently left unchanged. intoBackground rebuilds
    // the drawable and sets it as the background.
    if (view is ShapeDrawableHolder) {
        view.shapeDrawableBuilder.setSolidColor(color).intoBackground()
    }
}

@BindingAdapter("setShapeStrokeColor")
fun setShapeStrokeColor(view: View, color: Int) {
    if (view is ShapeDrawableHolder) {
        view.shapeDrawableBuilder.setStrokeColor(color).intoBackground()
    }
}

@BindingAdapter("setTextBold")
fun setTextBold(textView: TextView, bold: Boolean) {
    if (bold) {
        // defaultFromStyle uses the default font family, so any custom typeface on the view is
        // replaced.
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    } else {
        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }
}

@BindingAdapter("setDateWithoutTime")
fun setDateWithoutTime(textView: TextView, time: Long) {
    // The time is epoch milliseconds in the default time zone. For example, 0 shows as 1970-01-01
    // when the zone is UTC.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    textView.text = dateFormat.format(Date(time))
}

@BindingAdapter("setDateWithTime")
fun setDateWithTime(textView: TextView, time: Long) {
    // HH is the 24-hour clock, so 3 pm shows as 15.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    textView.text = dateFormat.format(Date(time))
}

@BindingAdapter("setTextWithNumber")
fun setTextWithNumber(textView: TextView, number: Number) {
    // Number.toString keeps the decimal form of floating types, so 3.0 shows as "3.0".
    textView.text = number.toString()
}

@BindingAdapter("paddingStatusBar")
fun paddingStatusBar(view: View, limit: Int) {
    val result: Int
    val statusBarHeight: Int
    //获取status_bar_height资源的ID
    val resourceId: Int =
        view.context.getResources().getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        //根据资源ID获取响应的尺寸值
        statusBarHeight = view.context.getResources().getDimensionPixelSize(resourceId)
    } else {
        // The fallback is 24 raw pixels and is not scaled by density.
        statusBarHeight = 24
    }
    if (limit != 0) {
        // limit is in dp. With a 72 px bar, limit 10 and density 3, this gives 72 + 30 + 0.5 =
        // 102.5, truncated to 102. The added 0.5 rounds positive values to the nearest pixel.
        result = (statusBarHeight + limit * view.context.resources.displayMetrics.density + 0.5f)
            .toInt()
    } else {
        result = statusBarHeight
    }

    // Only the top padding is replaced, so rebinding does not accumulate padding.
    view.setPadding(view.paddingLeft, result, view.paddingRight, view.paddingBottom)
}

@BindingAdapter("marginStatusBar")
fun marginStatusBar(view: View, limit: Int) {
    val result: Int
    val statusBarHeight: Int
    //获取status_bar_height资源的ID
    val resourceId: Int =
        view.context.getResources().getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        //根据资源ID获取响应的尺寸值
        statusBarHeight = view.context.getResources().getDimensionPixelSize(resourceId)
    } else {
        statusBarHeight = 24
    }
    if (limit != 0) {
        // limit is converted from dp to px. With limit 8 at density 2, 16.5 truncates to 16.
        result = (limit * view.context.resources.displayMetrics.density + 0.5f).toInt()
    } else {
        result = 0
    }

    // The cast throws ClassCastException if the parent's layout params are not MarginLayoutParams.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.topMargin = statusBarHeight + result
    // Assigning layoutParams again makes the view request a new layout, so the new margin is
    // applied.
    view.layoutParams = layoutParams
}

@BindingAdapter("onEnterInput")
fun onEnterInput(editText: EditText, callback: (() -> Unit)?) {
    editText.setOnEditorActionListener { _, actionId, event ->

        if (actionId == EditorInfo.IME_ACTION_DONE ||
            event?.keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN
        ) {
            if (callback != null) {
                callback()
                // Returning true consumes the action, so TextView skips its default handling, such
                // as closing the keyboard on Done.
                return@setOnEditorActionListener true
            }
        }

        // With no callback, or for other actions, the event is left to default handling.
        return@setOnEditorActionListener false
    }
}
