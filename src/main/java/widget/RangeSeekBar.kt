/*
 * Maps values from 0 to 100 onto the view's width, inset by one thumb radius at each end, draws
 * the track, the selected span and two thumbs, and moves whichever thumb ACTION_DOWN picked. low
 * never passes high and high never passes low. The range listener hears every move and the final
 * lift.
 */
package widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A slider with two thumbs over 0..100. Dragging a thumb hands the lower and the upper value to the
 * range listener.
 */
class RangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var low = 0f
        private set
    var high = 100f
        private set

    private var listener: ((low: Float, high: Float) -> Unit)? = null
    /**
     * Set on ACTION_DOWN and kept for the whole gesture, so a thumb cannot switch mid-drag.
     */
    private var dragsLow = false
    private val radius = 10 * resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFDDDDDD"); strokeWidth = radius / 2 }
    private val active = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF3D7BF7"); strokeWidth = radius / 2 }

    fun setOnRangeListener(listener: (low: Float, high: Float) -> Unit) {
        this.listener = listener
    }

    /**
     * With width 220 and radius 10, xOf(50) = 10 + 200 * 50 / 100 = 110.
     */
    private fun xOf(value: Float) = radius + (width - 2 * radius) * value / 100

    /**
     * The inverse of xOf, clamped so a touch beyond either end pins to 0 or 100.
     */
    private fun valueOf(x: Float) = ((x - radius) / (width - 2 * radius) * 100).coerceIn(0f, 100f)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height defaults to three thumb radii unless the measure spec demands otherwise.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize((radius * 3).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        canvas.drawLine(xOf(0f), y, xOf(100f), y, track)
        canvas.drawLine(xOf(low), y, xOf(high), y, active)
        canvas.drawCircle(xOf(low), y, radius, active)
        canvas.drawCircle(xOf(high), y, radius, active)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val value = valueOf(event.x)
        when (event.actionMasked) {
            // The nearer thumb is dragged; a tie goes to high unless the touch is left of low, so
            // with both thumbs at one value a touch to the left moves low and a touch to the right
            // moves high.
            MotionEvent.ACTION_DOWN -> dragsLow = abs(value - low) < abs(value - high) || (value < low)
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Clamping against the other thumb keeps low <= high.
                if (dragsLow) low = minOf(value, high) else high = maxOf(value, low)
                invalidate()
                // The listener is not called on ACTION_DOWN, only on moves and the lift.
                listener?.invoke(low, high)
            }
        }
        return true
    }
}
