/*
 * Room row for one question in a search session, linked to it by searchId. It holds a reasoning
 * text and an answer, and each grows chunk by chunk. Each append also publishes the full text to a
 * LiveData that Room ignores, and finishStatus tells observers when streaming has ended.
 */
package com.alnenor.xhundredquestionssearchq.database.table

import androidx.lifecycle.MutableLiveData
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "SearchChat")
data class SearchChat(val question: String, var searchId: Long) :
    Serializable {
    @PrimaryKey(autoGenerate = true)
    var id = 0L
    var createTime = System.currentTimeMillis()

    var deepThink: String = ""

    var answer: String = ""

    @Ignore
    val deepThinkLiveData = MutableLiveData<String>()

    @Ignore
    val answerLiveData = MutableLiveData<String>()

    @Ignore
    val finishStatus = MutableLiveData<Boolean>()

    fun appendAnswer(answer: String) {
        this.answer += answer
        answerLiveData.value = this.answer
    }

    fun appendDeepThink(reason: String) {
        // Works like appendAnswer but keeps the reasoning text apart, so each can be shown on its
        // own.
        this.deepThink += reason
        deepThinkLiveData.value = this.deepThink
    }

    fun setFinishStatus(finish: Boolean) {
        // This uses setValue, so it must be called on the main thread.
        finishStatus.value = finish
    }
}
