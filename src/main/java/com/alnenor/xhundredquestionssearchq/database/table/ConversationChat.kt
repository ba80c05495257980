/*
 * Room row for one question and its streamed answer within a conversation, linked by
 * conversationId. answerLiveData and finishStatus are fields that Room ignores, so they start
 * empty after loading.
 */
package com.alnenor.xhundredquestionssearchq.database.table

import androidx.lifecycle.MutableLiveData
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "ConversationChat")
data class ConversationChat(val question: String, val isPrompt: Boolean = false) : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id = 0L
    var conversationId = 0L
    var createTime = System.currentTimeMillis()

    var answer = ""

    @Ignore
    val answerLiveData = MutableLiveData<String>()

    fun appendAnswer(answer: String) {
        // Observers receive the full text so far: the chunks "Hi" and then " there" produce "Hi
        // there".
        this.answer += answer
        answerLiveData.value = this.answer
    }

    @Ignore
    val finishStatus = MutableLiveData<Boolean>()

}
