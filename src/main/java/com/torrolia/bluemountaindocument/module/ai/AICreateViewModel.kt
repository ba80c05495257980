/*
 * Runs an AI writing screen. It reads the mode from the screen's extras, builds a Chinese prompt
 * from the user's text and chosen options, and streams one chat completion. The streamed text is
 * collected into an `AICreate` record, which is saved through the Room DAO. `status` moves through
 * 0 (initial), 1 (request started), 2 (chunks arriving) and 3 (finished, failed or loaded from
 * storage). `receiveExtras` and `initData` must run before `generate`, because `buildPrompt` reads
 * the type and category and indexes the option lists.
 */
package com.torrolia.bluemountaindocument.module.ai

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dao.AICreateDao
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.FeatureSwitch
import com.alnenor.xhundredquestionssearchq.database.RoomManager
import com.alnenor.xhundredquestionssearchq.database.table.AICreate
import com.alnenor.xhundredquestionssearchq.net.service.ArkChatService
import com.torrolia.bluemountaindocument.data.bean.ai.AICreateCategory
import com.torrolia.bluemountaindocument.module.base.BaseViewModel
import com.torrolia.bluemountaindocument.util.LogUtils
import com.volcengine.ark.runtime.model.completion.chat.ChatCompletionRequest
import com.volcengine.ark.runtime.model.completion.chat.ChatMessage
import com.volcengine.ark.runtime.model.completion.chat.ChatMessageRole
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class AICreateViewModel(app: Application) : BaseViewModel(app) {

    val type = MutableLiveData<Int>()
    val typeName = MutableLiveData<String>()
    val maxLength = MutableLiveData<Int>(200)
    val status = MutableLiveData<Int>(0)

    val inputText = MutableLiveData<String>("")
    val writingTypeOptions: MutableList<String> = ArrayList()
    val styleOptions: MutableList<String> = ArrayList()
    val wordCountOptions: MutableList<String> = ArrayList()

    var writingTypeIndex = 0
    var styleIndex = 0
    var wordCountIndex = 0

    /**
     * Computed once on first access, so later switch changes are not seen by this instance.
     */
    val isAiEnabled: Boolean by lazy {
        FeatureSwitch.isEnabled() && !AhzyLib.isBlocked(app)
    }

    // 改写操作类型：1 改写，否则润色
    val editType = MutableLiveData(1)

    // 当前回答与流状态
    val currentCreate = MutableLiveData<AICreate>()
    val generating = MutableLiveData(false)

    private var category: AICreateCategory? = null
    private val dao: AICreateDao by lazy {
        RoomManager.getDatabase().aiCreateDao()
    }

    /**
     * An absent type becomes 0, which matches no branch below and leaves `typeName` empty.
     */
    override fun receiveExtras(bundle: Bundle) {
        super.receiveExtras(bundle)
        type.value = bundle.getInt("aICreateType", 0)

        // A stored id other than -1 reopens a saved record. On success its type, name and answer
        // replace the screen state and `status` becomes 3.
        bundle.getLong("aICreateId", -1).let { id ->
            if (id != -1L) {
                execute {
                    dao.getById(id)
                }.onSuccess {
                    if (it != null) {
                        type.value = it.type
                        typeName.value = it.typeName
                        it.answerLiveData.postValue(it.answer)
                        currentCreate.value = it
                        updateStatus(3)
                    }
                }
            }
        }

        // Each branch also sets `maxLength` as a side effect. The `when` reads `type.value` as it
        // stands at this point.
        typeName.value = when (type.value) {
            1 -> {
                maxLength.value = 200
                "AI创作"
            }
            2 -> {
                maxLength.value = 1000
                "文章改写"
            }
            3 -> {
                maxLength.value = 200
                // Type 3 needs a serializable category in the bundle; without one the `!!` throws.
                category = bundle.getSerializable("aICreateCategory")!! as AICreateCategory
                category?.name ?: ""
            }
            else -> ""
        }
    }

    /**
     * The lists are appended to, so a second call would duplicate every entry. Index 0 of the
     * first two lists is the default that `buildPrompt` omits.
     */
    override fun initData() {
        writingTypeOptions.run{
            addAll(listOf("默认", "文章", "报告", "小说", "作文", "随笔"))
        }
        styleOptions.run {
            addAll(listOf("默认", "专业", "学术", "文采", "幽默", "口语化", "书面化", "艺术"))
        }
        wordCountOptions.run {
            addAll(listOf("500以下", "0.5k-1k", "1k-2k", "2k-3k", "3k-5k", "5k-10k"))
        }
    }

    fun copyAnswer() {
        // Copying is refused only while chunks are still arriving (status 2).
        if (status.value != 2) {
            val clipboardManager: ClipboardManager =
                getContext().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            currentCreate.value?.let {
                if (it.answer != null) {
                    val clipData: ClipData =
                        ClipData.newPlainText("xhundredquestionssearchq", it.answer)
                    clipboardManager.setPrimaryClip(clipData)
                    showToast("已复制到剪贴板")
                }
            }

        } else {
            showToast("请等待当前回答完毕")
        }
    }

    /**
     * Sends the whole prompt as one user message to a fixed model, with no history.
     */
    fun buildChatRequest(question: String): ChatCompletionRequest {
        val messages = listOf(
            ChatMessage.builder().role(ChatMessageRole.USER)
                .content(question).build()
        )
        return ChatCompletionRequest.builder()
            .model("deepseek-v3-1-250821")
            .messages(messages)
            .build()
    }


    /**
     * A null type is treated as 1. Any type other than 1–3 yields an empty prompt body.
     */
    private fun buildPrompt(input: String): String {
        return when (type.value ?: 1) {
            1 -> {
                val promptBuilder = StringBuilder()
                    .append("请根据以下的文字输出一段文案。")
                if (writingTypeIndex > 0) {
                    val writingTypeOption = writingTypeOptions[writingTypeIndex]
                    promptBuilder.append("写作类型为:$writingTypeOption,")
                }
                if (styleIndex > 0) {
                    promptBuilder.append("写作风格为:${styleOptions[styleIndex]},")
                }
                // The word-count option is always included, because its index 0 is a real range.
                // Example: writingTypeIndex 2, styleIndex 0, wordCountIndex 1 and input X give
                // "…写作类型为:报告,字数要求在:0.5k-1k,\n文案主题：X".
                promptBuilder.append("字数要求在:${wordCountOptions[wordCountIndex]},").append("\n")
                    .append("文案主题：$input")
                promptBuilder.toString()
            }

            2 -> {
                val optimization = if ((editType.value ?: 1) == 1) "改写" else "润色"
                StringBuilder("请帮我${optimization}以下的文章").append("\n")
                    .append("文章：$input").toString()
            }

            3 -> {
                val sb = StringBuilder()
                    .append("请根据以下的文本创作出一段 ")
                // Falls back to a fixed genre when no category was received.
                val categoryName = category?.name ?: "心得体会"
                sb.append(categoryName).append(" ")
                    .append("\n")
                    .append(input).toString()
            }

            else -> ""
        }
    }

    fun generate() {
        validateAndGenerate()
    }

    fun retry() {
        generate()
    }

    /**
     * An id of 0 marks a record not yet stored. The id returned by the insert is written back on
     * the main thread, so a later save of the same object updates the row instead of inserting a
     * second one.
     */
    private fun saveCreate(aICreate: AICreate) {
        viewModelScope.launch(Dispatchers.IO) {
            if (aICreate.id == 0L) {
                // Records without a category are stored with id -999.
                aICreate.aICreateCategoryId = category?.id ?: -999
                aICreate.typeName = typeName.value?:""
                val insert = dao.insert(aICreate)
                withContext(Dispatchers.Main) {
                    aICreate.id = insert
                }
            } else {
                // The update path rewrites only the answer and a fresh timestamp.
                dao.updateAnswer(aICreate.id, aICreate.answer, System.currentTimeMillis())
            }
        }
    }


    private fun validateAndGenerate() {

        // Generation is blocked while chunks are arriving. Status 1 and 3 both allow a new
        // request.
        if (status.value != 2) {
            val q = inputText.value ?: ""
            if (q.isEmpty()) {
                showToast("请输入需要创作的文案")
                return
            }
            // The suffix tells the model to answer sensitive topics with a fixed refusal sentence
            // and not to return its reasoning.
            val prompt: String = buildPrompt(q) + "。如果回答的内容涉及敏感话题，你就回答 你好，这个问题我暂时无法回答，让我们换个话题再聊聊吧。不要回复深度思考"
            LogUtils.writeLog("prompt = $prompt")
            sendChatRequest(q, prompt)
        } else {
            showToast("请等待当前回答完毕")
        }
    }


    private fun sendChatRequest(question: String, prompt: String) {
        val request = buildChatRequest(prompt)
        viewModelScope.launch {
            ArkChatService().streamChat(request)
                .onStart {
                    // Each run replaces `currentCreate` with a new record (id 0), so every
                    // generation is inserted as its own row.
                    val create = AICreate(question, prompt, type.value ?: 1)
                    currentCreate.value = create
                    updateStatus(1)
                }
                .onCompletion {
                    updateStatus(3)
                }
                .catch {
                    showToast("发生了错误，请稍后再试")
                    updateStatus(3)
                }
                .collect {
                    // Chunks that arrive with no current record are ignored.
                    val create = currentCreate.value ?: return@collect
                    // The record is saved only when a chunk flagged `finish` arrives. A stream
                    // that ends without one leaves nothing stored.
                    if (it.finish) {
                        saveCreate(create)
                    } else {
                        updateStatus(2)
                        if (it.answer.length > 0){
                            create.appendAnswer(it.answer)
                        }
                    }
                }
        }
    }


    /**
     * A move back to 1 is dropped once status is above 1. A second run after status 3 therefore
     * stays at 3 until the first chunk sets 2. Because `postValue` applies later, the check can
     * read a value that a pending post is about to replace.
     */
    private fun updateStatus(newStatus: Int) {
        if (newStatus == 1) {
            if (status.value!! > 1) {
                return
            }
        }
        status.postValue(newStatus)
    }
}
