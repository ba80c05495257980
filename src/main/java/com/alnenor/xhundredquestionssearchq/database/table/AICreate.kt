/*
 * Room row for one generated answer to a question and prompt. appendAnswer grows the answer text
 * and publishes the whole text to an observable field that Room skips.
 */
package com.alnenor.xhundredquestionssearchq.database.table

import androidx.lifecycle.MutableLiveData
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "AICreate")
data class AICreate(val question: String, val prompt: String, val type: Int) :
    Serializable {
    @PrimaryKey(autoGenerate = true)
    var id = 0L
    var createTime = System.currentTimeMillis()
    var updateTime: Long = createTime
    var answer: String = ""

    var aICreateCategoryId = 0L
    var typeName = ""

    //更新显示对象
    @Ignore
    val answerLiveData = MutableLiveData<String>()

    fun appendAnswer(answer: String) {
        this.answer += answer
        // setValue must run on the main thread, so appendAnswer has to be called there.
        answerLiveData.value = this.answer
    }


}
