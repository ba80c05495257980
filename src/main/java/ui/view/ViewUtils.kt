/*
 * Helpers for dp conversion and rounded corners. setOutlineRadius clips the view itself through an
 * outline. The background helpers replace the view's background with a GradientDrawable whose
 * radii come from dp values converted by dpToPx.
 */
package ui.view

import android.content.res.Resources
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.ColorInt

/**
 * Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. 10 dp at density
 * 2.75 gives 27.5 + 0.5 = 28 px. This uses the system density, not that of a particular context.
 */
fun Float.dpToPx():Int= (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
fun Int.dpToPx():Int= (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()


/**
 * 设置控件圆角。
 *
 * @param radius 圆角半径(dp)
 */
fun View.setOutlineRadius(radius:Float){
    this.outlineProvider = object : ViewOutlineProvider(){
        override fun getOutline(view: View, outline: Outline) {
            this@setOutlineRadius.let {
                // The outline is rebuilt from the view's current width and height, so it follows
                // size changes.
                outline.setRoundRect(0,0,view.width,view.height, radius.dpToPx().toFloat())
            }
        }
    }
    // Without this the outline only shapes shadows and the content is not clipped.
    this.clipToOutline=true
}
/**
 * 设置控件背景的圆角效果
 *
 */
fun View.setBackgroundRadius(@ColorInt color:Int?=null, radius:Float){

    val drawable=GradientDrawable()
    drawable.setCornerRadius(radius.dpToPx().toFloat())
    color?.let {
        drawable.setColor(it)
    }

    this.background=drawable
}

fun View.setBackgroundRadii(@ColorInt color:Int?=null, tl:Float=0f, tr:Float=0f, bl:Float=0f, br:Float=0f){
    val drawable=GradientDrawable()
    // [左上角,右上角,右下角,左下角]
  drawable.cornerRadii= kotlin.FloatArray(8).apply {
        this[0]=tl.dpToPx().toFloat()
        this[1]=tl.dpToPx().toFloat()
        this[2]=tr.dpToPx().toFloat()
        this[3]=tr.dpToPx().toFloat()
        this[4]=br.dpToPx().toFloat()
        this[5]=br.dpToPx().toFloat()
        this[6]=bl.dpToPx().toFloat()
        this[7]=bl.dpToPx().toFloat()
    }

    // With a null color no fill is set on the drawable.
    color?.let {
        drawable.setColor(it)
    }

    this.background=drawable
}
