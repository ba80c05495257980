/*
 * Checks the selection rules of BaseSelectRecyclerViewAdapter with a small subclass that binds
 * each string into the loading dialog layout and puts it in brackets when its row is selected, so
 * a row reading "[b]" shows its state. show places a RecyclerView in a plain activity, gives it
 * the list and lays it out. click taps a row's view and lays out again so the rebound rows can be
 * read, and texts reads every row's text through its data binding. The tests cover single mode,
 * multiple mode with select all, and default selections.
 */
package com.torrolia.bluemountaindocument.module.ai.adapter

import android.app.Activity
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.databinding.DialogLoadingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseSelectRecyclerViewAdapterTest {

    /** Shows each item's text and whether its row is selected. */
    class LabelAdapter : BaseSelectRecyclerViewAdapter<String, DialogLoadingBinding>(R.layout.dialog_loading) {
        override fun bindItem(binding: DialogLoadingBinding, item: String, position: Int, isSelect: Boolean) {
            binding.tvText.text = if (isSelect) "[$item]" else item
        }
    }

    private val items = listOf("a", "b", "c")

    private fun show(adapter: LabelAdapter): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        // The list is set before the adapter is attached, so the first layout already binds all
        // three items.
        adapter.setList(items)
        list.adapter = adapter
        layout(list)
        return list
    }

    /**
     * The looper is drained so posted updates run first. Then measure and a fixed 1000 by 2000
     * layout create a view holder for every row; without a layout,
     * findViewHolderForAdapterPosition returns null.
     */
    private fun layout(list: RecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
    }

    private fun click(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        layout(list)
    }

    private fun texts(list: RecyclerView) = items.indices.map {
        // getBinding reads the data binding that is stored on the row's root view.
        DataBindingUtil.getBinding<DialogLoadingBinding>(list.findViewHolderForAdapterPosition(it)!!.itemView)!!.tvText.text.toString()
    }

    @Test
    fun singleSelectionMovesAndTogglesOffOnASecondTap() {
        val adapter = LabelAdapter()
        val picks = ArrayList<BaseSelectRecyclerViewAdapter.SingleSelect<String>>()
        adapter.setOnSingleSelectListener { picks += it }
        val list = show(adapter)

        // In single mode, tapping 1 selects b, tapping 2 moves the selection to c, and tapping 2
        // again clears it. Each tap sends one event: (true, b), (true, c), (false, c).
        click(list, 1)
        assertEquals(listOf("a", "[b]", "c"), texts(list))
        click(list, 2)
        assertEquals(listOf("a", "b", "[c]"), texts(list))
        click(list, 2)
        assertEquals(items, texts(list))
        assertEquals(listOf(true to "b", true to "c", false to "c"), picks.map { it.isSelect to it.item })
    }

    @Test
    fun multipleSelectionKeepsEveryPickAndSelectsAll() {
        val adapter = LabelAdapter()
        // Multiple mode is set before the list is shown.
        adapter.setSelectModel(BaseSelectRecyclerViewAdapter.SelectModel.multiple)
        var last: BaseSelectRecyclerViewAdapter.MultipleSelect<String>? = null
        adapter.setOnMultipleSelectListener { last = it }
        val list = show(adapter)

        click(list, 0)
        click(list, 2)
        assertEquals(listOf("[a]", "b", "[c]"), texts(list))
        // selectItemList holds the picks in position order. allItemSelect stays false while 2 of
        // the 3 rows are picked.
        assertEquals(listOf("a", "c"), last!!.selectItemList)
        assertFalse(last!!.allItemSelect)

        // selectAll changes the rows only after the next layout pass. It also notifies the
        // multiple listener, which is why last then reports every row selected.
        adapter.selectAll(true)
        layout(list)
        assertEquals(listOf("[a]", "[b]", "[c]"), texts(list))
        assertTrue(last!!.allItemSelect)

        adapter.selectAll(false)
        layout(list)
        assertEquals(items, texts(list))
        assertFalse(last!!.hasSelect)
    }

    @Test
    fun aDefaultSelectionShowsSelectedInSingleAndMultipleMode() {
        // In single mode the default position is set before the list is shown.
        val single = LabelAdapter().apply { setDefSelectPosition(1) }
        assertEquals(listOf("a", "[b]", "c"), texts(show(single)))
        val multiple = LabelAdapter().apply { setSelectModel(BaseSelectRecyclerViewAdapter.SelectModel.multiple) }
        val list = show(multiple)
        // In multiple mode each default position is added to the selection rather than replacing
        // it. They are set after showing, so the list is laid out again.
        multiple.setDefSelectPosition(0)
        multiple.setDefSelectPosition(2)
        layout(list)
        assertEquals(listOf("[a]", "b", "[c]"), texts(list))
    }
}
