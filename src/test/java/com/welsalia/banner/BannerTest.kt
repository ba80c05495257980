/*
 * Checks under Robolectric that both banner kinds take their data. The show helper builds each
 * banner in a real Activity and lays it out. ImageBanner passes each item to the caller's image
 * loader. CustomViewBanner's adapter inflates the given layout into a binding and hands each item
 * to the binder lambda.
 */
package com.welsalia.banner

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.databinding.DialogLoadingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BannerTest {

    /**
     * measure(0, 0) passes an UNSPECIFIED MeasureSpec of size 0 both ways. The fixed 1080 by 600
     * layout then gives the banner a non-zero size before any data is set.
     */
    private fun <B : BaseBanner> show(make: (Activity) -> B): B {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return make(activity).also {
            activity.setContentView(it)
            it.measure(0, 0)
            it.layout(0, 0, 1080, 600)
        }
    }

    @Test
    fun imageBannerHandsEachImageItsItem() {
        val loaded = ArrayList<String>()
        val banner = show { ImageBanner(it) }
        banner.setData(listOf("a", "b")) { view: ImageView, item: String -> loaded += item; view.tag = item }
        // Measured and laid out again after setData, then the looper is drained, so layout and
        // posted work after the new data have run before the loader's record is read.
        banner.measure(0, 0); banner.layout(0, 0, 1080, 600)
        shadowOf(Looper.getMainLooper()).idle()
        // Only the first item must have reached the loader; realCount must match the two items
        // given.
        assertTrue(loaded.contains("a"))
        assertEquals(2, banner.getBanner().realCount)
    }

    @Test
    fun customViewBannerBindsPagesFromTheLayout() {
        val banner = show { CustomViewBanner(it) }
        banner.setData(R.layout.dialog_loading, listOf("one", "two")) { binding: DialogLoadingBinding, data: String, _ ->
            binding.tvText.text = data
        }
        @Suppress("UNCHECKED_CAST")
        val adapter = banner.getBanner().adapter as CustomViewBanner.CustomViewBannerAdapter<String, DialogLoadingBinding>
        // The adapter is driven by hand: a holder is made for a bare FrameLayout parent and view
        // type 0, then bound to "two" as position 1 of 2. The binder's text reaches the holder's
        // binding without any paging.
        val holder = adapter.onCreateHolder(FrameLayout(banner.context), 0)
        adapter.onBindView(holder, "two", 1, 2)
        assertEquals("two", holder.binding.tvText.text.toString())
        assertEquals(2, banner.getBanner().realCount)
    }
}
