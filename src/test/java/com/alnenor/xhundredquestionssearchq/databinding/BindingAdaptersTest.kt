/*
 * Exercises the data binding adapters on real views under Robolectric: countdown text, price text,
 * shape colours, markdown text and visibility driven by status. Each test calls an adapter
 * directly, as an extension or a top-level function, then checks the resulting text, spans,
 * background colour or visibility.
 */
package com.alnenor.xhundredquestionssearchq.databinding

import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.view.View
import android.widget.TextView
import com.hjq.shape.view.ShapeButton
import com.torrolia.bluemountaindocument.databinding.setShapeSolidColor
import com.torrolia.bluemountaindocument.databinding.setShapeStrokeColor
import com.welsalia.common.data.bean.GoodInfo
import io.noties.markwon.core.spans.StrongEmphasisSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingAdaptersTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun countdownRestartsEveryLimitTimeAndHidesWithoutAnOffer() {
        val text = TextView(context)
        val good = GoodInfo(1, "year", 68.0, 198.0, limitTimeSwitch = true, limitTime = 3600)
        // 4,000,000 ms lies 4000 s after the start; 4000 modulo the 3600 s limit is 400, so 3200 s
        // = 00:53:20 remain in the current period.
        text.setCountDownText(good, 0L, 4_000_000L, "剩余 ")
        assertEquals("剩余 00:53:20", text.text.toString())
        assertEquals(View.VISIBLE, text.visibility)
        // With no limited-time offer the view becomes INVISIBLE, which keeps its space in the
        // layout, not GONE.
        text.setCountDownText(good.copy(limitTimeSwitch = false), 0L, 4_000_000L, null)
        assertEquals(View.INVISIBLE, text.visibility)
    }

    @Test
    fun priceTextShowsTheSymbolAndTheReducedOrOriginalPrice() {
        val text = TextView(context)
        val good = GoodInfo(1, "month", 18.0, 30.5)
        // With the flag set the reduced 18.0 is shown as "18" after the symbol; with nulls the
        // original 30.5 is shown alone.
        text.setGoodPriceText(good, "¥", true)
        assertEquals("¥18", text.text.toString())
        text.setGoodPriceText(good, null, null)
        assertEquals("30.5", text.text.toString())
    }

    @Test
    fun shapeColoursReachTheShapeBackground() {
        val button = ShapeButton(context)
        setShapeSolidColor(button, 0xFF00FF00.toInt())
        assertEquals(0xFF00FF00.toInt(), (button.background as GradientDrawable).color!!.defaultColor)
        // A plain View has no shape background, so this only checks that the call does not throw.
        setShapeStrokeColor(View(context), 0xFF0000FF.toInt())
    }

    @Test
    fun markdownIsRenderedNullClearsAndTheStatusPicksWhichViewShows() {
        val text = TextView(context)
        text.setMarkdownText("**AI** answer")
        assertEquals("AI answer", text.text.toString())
        // Finds the single bold span and its range once the markdown markers are stripped.
        val bold = (text.text as Spanned).let { t -> t.getSpans(0, t.length, StrongEmphasisSpan::class.java).single().let { t.getSpanStart(it) to t.getSpanEnd(it) } }
        assertEquals(0 to 2, bold)
        text.setMarkdownText(null)
        assertEquals("", text.text.toString())

        val answer = View(context)
        val waiting = View(context)
        // Status 1 shows the waiting view and hides the answer; status 2 does the reverse. Each
        // status adds a pair (waiting, answer) to the list.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE), listOf(1, 2).flatMap { status ->
            waiting.setVisibleWithNoResponse(status)
            answer.setVisibleWithResponse(status)
            listOf(waiting.visibility, answer.visibility)
        })
    }
}
