/*
 * Tests AICreateHistoryActivity on records that AiTestSupport inserts directly, each with an
 * explicit updateTime so the expected order is known. open starts the activity through its start
 * helper and builds it from the captured Intent. questions reads the view model's list so that
 * waits can poll until the asynchronous load arrives, and clickRow taps an item and then drains
 * the main looper. The tests cover the list order and reopening a record, the edit toggle refusing
 * when there is no history, and selecting and deleting in edit mode.
 */
package com.torrolia.bluemountaindocument.module.ai

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.torrolia.bluemountaindocument.module.ai.adapter.AICreateHistoryAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AICreateHistoryActivityTest {
    private val support = AiTestSupport()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = support.start()

    @After
    fun tearDown() = support.stop()

    private fun open(): AICreateHistoryActivity {
        AICreateHistoryActivity.start(app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(AICreateHistoryActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * This returns null until the list has loaded. The waits treat null as not ready yet.
     */
    private fun AICreateHistoryActivity.questions(): List<String>? = viewModel.historyList.value?.map { it.question }

    private fun AICreateHistoryActivity.clickRow(position: Int) {
        binding.rvAiCreateHistory.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun listsNewestFirstAndReopensATappedRecord() {
        support.save("a", "A", 1000)
        val newest = support.save("b", "B", 3000)
        support.save("c", "C", 2000)
        val activity = open()
        // The update times 1000, 3000 and 2000 sort newest first into b, c, a.
        waitUntil { activity.questions() == listOf("b", "c", "a") }
        assertEquals(3, activity.binding.rvAiCreateHistory.adapter!!.itemCount)

        activity.clickRow(0)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AICreateActivity::class.java.name, next.component!!.className)
        // The tapped row's id travels under the extra "aICreateId". The default of -1 makes a
        // missing extra fail the check.
        assertEquals(newest, next.getLongExtra("aICreateId", -1))
    }

    @Test
    fun editToggleNeedsHistory() {
        val activity = open()
        // Waiting for a non-null value means the toggle is tested on history that has loaded and
        // is empty.
        waitUntil { activity.viewModel.historyList.value != null }
        activity.binding.tvRight.performClick()
        assertEquals("暂无历史记录", ShadowToast.getTextOfLatestToast())
        assertEquals("编辑", activity.binding.tvRight.text.toString())
    }

    @Test
    fun editModeSelectsSelectsAllAndDeletesBySelectedPositions() {
        support.save("a", "A", 1000)
        support.save("b", "B", 2000)
        support.save("c", "C", 3000)
        val activity = open()
        waitUntil { activity.questions()?.size == 3 }

        activity.binding.tvRight.performClick()
        idle()
        // In edit mode the toggle reads "取消" and the container of the delete button becomes
        // visible.
        assertEquals("取消", activity.binding.tvRight.text.toString())
        assertEquals(View.VISIBLE, activity.binding.root.text("删除").let { it.parent as View }.visibility)
        activity.binding.root.click("删除")
        assertEquals("请选择需要删除的历史", ShadowToast.getTextOfLatestToast())

        // The rows are ordered c, b, a, so tapping positions 0 and 2 selects c and a and leaves b.
        activity.clickRow(0)
        activity.clickRow(2)
        // The first child of a row is its selection mark, which is visible and selected once the
        // row is picked.
        val check = (activity.binding.rvAiCreateHistory.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0)
        assertEquals(View.VISIBLE, check.visibility)
        assertTrue(check.isSelected)
        SystemClock.sleep(500) // the layout's buttons drop a repeat click within 500 ms
        activity.binding.root.click("删除")
        // After a delete, edit mode ends without any further tap, and the toggle goes back to
        // "编辑".
        waitUntil { activity.questions() == listOf("b") && activity.viewModel.editMode.value == false }
        assertEquals("编辑", activity.binding.tvRight.text.toString())

        activity.binding.tvRight.performClick()
        activity.binding.root.click("全选")
        // Select all sets allSelected and marks the "全选" button itself as selected.
        assertEquals(true, activity.viewModel.allSelected.value)
        assertTrue(activity.binding.root.text("全选").isSelected)
        SystemClock.sleep(500)
        activity.binding.root.click("删除")
        waitUntil { activity.questions() == emptyList<String>() }
        // A count of zero shows that the deletion reached the database, not only the list.
        assertEquals(0L, support.count())
    }
}
