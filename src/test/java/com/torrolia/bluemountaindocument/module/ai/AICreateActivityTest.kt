/*
 * Drives AICreateActivity in Robolectric against a local chat server and an empty database, which
 * AiTestSupport creates before each test and removes after it. Each test calls one of the
 * activity's static start helpers, takes the Intent that helper fired and builds the activity from
 * it, so the activity reads the same extras the app sends. The generate helper types a prompt,
 * clicks "立即生成" and polls until the view model holds a new saved record with status 3. The
 * assertions then check the rendered answer, the stored row, toasts and the next activity started.
 */
package com.torrolia.bluemountaindocument.module.ai

import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.data.bean.ai.AICreateCategory
import com.welsalia.idcardcheck.IdCardCheckActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class AICreateActivityTest {
    /**
     * JUnit creates a new test class instance for each test, so each test gets its own server and
     * database.
     */
    private val support = AiTestSupport()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = support.start()

    @After
    fun tearDown() = support.stop()

    /**
     * nextStartedActivity takes the Intent that the start helper fired. setup() takes the activity
     * through create, start and resume, and idle() then runs the main-thread work it posted.
     */
    private fun open(start: (Context) -> Unit): AICreateActivity {
        start(app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(AICreateActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun AICreateActivity.generate(input: String) {
        // The first EditText in the view tree is the prompt input.
        binding.root.views().filterIsInstance<EditText>().first().setText(input)
        // This snapshot lets the wait tell a new record apart from the one shown before the click.
        val before = viewModel.currentCreate.value
        binding.root.click("立即生成")
        // A different value with a nonzero id is a record already written to the database, so the
        // later getById calls find it. Status 3 is the state these tests wait for once an answer
        // is finished.
        waitUntil { viewModel.currentCreate.value.let { it != before && it!!.id != 0L } && viewModel.status.value == 3 }
    }

    /**
     * The answer is shown in the same TextView as the "创作结果" label, so the first TextView
     * containing that label is the answer view.
     */
    private fun AICreateActivity.answerView(): TextView =
        binding.root.views().filterIsInstance<TextView>().first { it.text.contains("创作结果") }

    @Test
    fun freeCreationStreamsAMarkdownAnswerFromTheChosenOptionsAndSavesIt() {
        val activity = open { AICreateActivity.startWriting(it) }
        val vm = activity.viewModel
        assertEquals("AI创作", activity.binding.tvTitle.text.toString())
        // text() throws when no TextView shows exactly "0/200", so this line is the check on the
        // character counter.
        activity.binding.root.text("0/200")
        // The type, style and word-count lists hold 6, 8 and 6 options.
        assertEquals(listOf(6, 8, 6), listOf(activity.binding.rvType, activity.binding.rvStyle, activity.binding.rvNumber).map { it.adapter!!.itemCount })
        activity.binding.rvStyle.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(2, vm.styleIndex)

        // The observer gets the current value as soon as it is added, so statuses starts with the
        // state before generating.
        val statuses = ArrayList<Int>()
        vm.status.observeForever { statuses += it }
        activity.generate("春天的公园")

        val answer = activity.answerView().text.toString()
        // The answer carries the prompt pieces built from the chosen style, the word count and the
        // typed theme.
        assertTrue(answer, answer.contains("写作风格为:学术") && answer.contains("字数要求在:500以下") && answer.contains("文案主题：春天的公园"))
        assertFalse("default writing type adds nothing", answer.contains("写作类型为"))
        assertFalse("Markdown is rendered", answer.contains("###"))
        // The first two states are 0 and then 1, and the sorted check means the status never moves
        // backwards, as in 0, 1, 2, 2, 3.
        assertEquals(listOf(0, 1), statuses.take(2))
        assertEquals(statuses.sorted(), statuses)
        val saved = support.db { it.getById(vm.currentCreate.value!!.id) }!!
        assertEquals(vm.currentCreate.value!!.answer, saved.answer)
        assertEquals("春天的公园", saved.question)
        // Free writing saves the typeName "AI创作", category id -999 and type 1.
        assertEquals(listOf("AI创作", -999L, 1), listOf(saved.typeName, saved.aICreateCategoryId, saved.type))
    }

    @Test
    fun rewriteModeSendsTheChosenPolish() {
        val activity = open { AICreateActivity.startRewriting(it) }
        assertEquals("文章改写", activity.binding.tvTitle.text.toString())
        activity.binding.root.text("0/1000")
        activity.binding.root.click("润色")
        // Tapping "润色" sets editType to 2 and colours that option color_0080FF.
        assertEquals(2, activity.viewModel.editType.value)
        assertEquals(app.getColor(R.color.color_0080FF), activity.binding.root.text("润色").currentTextColor)

        activity.generate("旧文章的内容")
        assertTrue(activity.answerView().text.contains("请帮我润色以下的文章"))
    }

    @Test
    fun categoryModeWritesForTheCategoryAndKeepsItsId() {
        val activity = open { AICreateActivity.startWithCategory(it, AICreateCategory(7, "读后感")) }
        assertEquals("读后感", activity.binding.tvTitle.text.toString())
        activity.generate("一本好书")
        assertTrue(activity.answerView().text.contains("请根据以下的文本创作出一段 读后感"))
        val saved = support.db { it.getById(activity.viewModel.currentCreate.value!!.id) }!!
        // Category mode saves the category's id 7 and its name, with type 3.
        assertEquals(listOf(7L, "读后感", 3), listOf(saved.aICreateCategoryId, saved.typeName, saved.type))
    }

    @Test
    fun reopeningByIdShowsTheSavedRecord() {
        val id = support.save("旧问题", "## 旧回答", 1000)
        val activity = open { AICreateActivity.startWithId(it, id) }
        // The saved record loads asynchronously, so the test waits for status 3 before reading any
        // view.
        waitUntil { activity.viewModel.status.value == 3 }
        assertEquals("AI创作", activity.binding.tvTitle.text.toString())
        activity.binding.root.text("旧问题")
        // "旧回答" must match a TextView exactly, so the stored "## " heading marker has been
        // rendered away.
        activity.binding.root.text("旧回答")
    }

    @Test
    fun copyRegenerateReportAndHistory() {
        val activity = open { AICreateActivity.startWriting(it) }
        activity.generate("海边")
        val first = activity.viewModel.currentCreate.value!!

        activity.binding.root.click("复制")
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(first.answer, clip.getItemAt(0).text.toString())
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast())

        val statuses = ArrayList<Int>()
        // This observer is added only after the first answer, so it sees only the states of the
        // regeneration.
        activity.viewModel.status.observeForever { statuses += it }
        activity.binding.root.click("重新生成")
        // The identity check !== requires a new record object, not the first one updated in place.
        waitUntil { activity.viewModel.currentCreate.value!!.let { it !== first && it.id != 0L } && activity.viewModel.status.value == 3 }
        assertFalse("a shown answer is not rolled back to the start step", statuses.contains(1))
        // Two rows in the table show that regenerating inserts a new record.
        assertEquals(2L, support.count())

        activity.binding.tvRight.performClick()
        assertEquals(IdCardCheckActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.binding.ivRight.performClick()
        assertEquals(AICreateHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun emptyInputAndABusyStreamAreRefused() {
        val activity = open { AICreateActivity.startWriting(it) }
        activity.binding.root.click("立即生成")
        assertEquals("请输入需要创作的文案", ShadowToast.getTextOfLatestToast())

        activity.binding.root.views().filterIsInstance<EditText>().first().setText("题目")
        // Setting status 2 by hand makes an answer look as if it is still streaming.
        activity.viewModel.status.value = 2
        activity.clickGenerate()
        assertEquals("请等待当前回答完毕", ShadowToast.getTextOfLatestToast())
        // Neither refused click stored a row.
        assertEquals(0L, support.count())
    }
}
