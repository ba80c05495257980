/*
 * Checks the util helpers one area at a time: date arithmetic and parsing, FileUtils formatting,
 * clipboard and file provider URIs, LogUtils output, the background radius extension, adapter data
 * updates and the run-time retention of annotations.
 */
package com.torrolia.bluemountaindocument.util

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import ui.view.setBackgroundRadius
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class UtilitiesTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun datesMoveByCalendarDaysAndRoundTripThroughText() {
        // The default zone is fixed at GMT+8 because parsing, formatting and the UTC conversion
        // use it.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"))
        val start = "2024-02-28 10:30:00".parseToMillis()
        // Adding two days to a date in a leap-year February crosses its 29th into the next month.
        assertEquals("2024-03-01 10:30:00", start.addDays(2).formatTimestamp())
        // Text in another pattern is not parsed and yields 0 rather than throwing.
        assertEquals(0L, "2024/02/28".parseToMillis())
        // 28,800,000 ms is eight hours, the GMT+8 offset, so the conversion gives 0.
        assertEquals(0L, 28_800_000L.toUtcMillis())
        assertEquals(29, getDaysInMonth(2024, 2))
        assertTrue(now().isToday())
        assertTrue(now().addDays(-1).isYesterday())
        assertFalse(now().isYesterday())
    }

    @Test
    fun fileUtilsFormatsDurationsAndDatesCopiesTextAndSharesFiles() {
        // 3,723,000 ms is 1 h 2 min 3 s, and each part is padded to two digits. Hours are not
        // capped at 24, so 360,000,000 ms gives 100 hours.
        assertEquals(listOf("01", "02", "03"), FileUtils.formatDuration(3_723_000))
        assertEquals(listOf("100", "00", "00"), FileUtils.formatDuration(360_000_000))
        // The text is parsed with the first pattern and written with the second.
        assertEquals("01/02/2024", FileUtils.formatDateString("2024-02-01", "yyyy-MM-dd", "dd/MM/yyyy"))
        FileUtils.copyToClipboard(context, "hello")
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("hello", clipboard.primaryClip!!.getItemAt(0).text)
        val shared = FileUtils.getFileUri(context, context.filesDir.path + "/a.docx")
        // A file under filesDir maps to the files path under the app's file provider authority.
        assertEquals("content://com.torrolia.bluemountaindocument.fileProvider/files/a.docx", shared.toString())
    }

    @Test
    fun logTitleWritesItsHeaderAndObjectsGoThroughJson() {
        LogUtils.logTitle("start", "tag")
        assertTrue(ShadowLog.getLogsForTag("tag").any { it.msg.contains("start") })
        LogUtils.logObject(mapOf("a" to 1))
        // The caller location has the form (file:line).
        assertTrue(LogUtils.getCallerLocation(2).matches(Regex("\\(.+:\\d+\\)")))
    }

    @Test
    fun backgroundRadiusIsGivenInDp() {
        val view = View(context)
        view.setBackgroundRadius(0xFF112233.toInt(), 10f)
        val drawable = view.background as GradientDrawable
        // The radius is given in dp and converted to px by adding 0.5 and truncating. At density
        // 1.5, 10 dp gives 15.5, which truncates to 15.
        assertEquals((10 * context.resources.displayMetrics.density + 0.5f).toInt().toFloat(), drawable.cornerRadius, 0f)
    }

    @Test
    fun adapterDataIgnoresNullAndClearsOnEmpty() {
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        adapter.setAdapterData(mutableListOf("a", "b"))
        // A null list is ignored and the old data stays, while an empty list clears it.
        adapter.setAdapterData(null)
        assertEquals(listOf("a", "b"), adapter.data)
        adapter.setAdapterData(emptyList())
        assertTrue(adapter.data.isEmpty())
        var clicked = -1
        adapter.setOnItemClickListener { position -> clicked = position }
        // The listener set through the extension receives only the position, which the registered
        // listener passes through unchanged.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(context), 4)
        assertEquals(4, clicked)
    }

    /**
     * Both annotations need run-time retention, or the reflection below finds nothing.
     */
    @annotations.Tagged
    private class Marked {
        @annotations.Tagged.Declaration(name = "run", inline = true)
        fun run() {}
    }

    @Test
    fun annotationsAreKeptAtRunTime() {
        assertTrue(Marked::class.java.isAnnotationPresent(annotations.Tagged::class.java))
        val declaration = Marked::class.java.getDeclaredMethod("run").getAnnotation(annotations.Tagged.Declaration::class.java)!!
        assertEquals("run", declaration.name)
        assertTrue(declaration.inline)
        // AllowedTypes must be allowed on annotation types.
        assertTrue(annotations.AllowedTypes::class.java.getAnnotation(java.lang.annotation.Target::class.java)!!
            .value.contains(java.lang.annotation.ElementType.ANNOTATION_TYPE))
    }
}
