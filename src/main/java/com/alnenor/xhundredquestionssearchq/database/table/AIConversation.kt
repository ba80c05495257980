/*
 * Room row for a conversation tied to an AI role id. As a data class it compares only aiRoleId,
 * because the other fields are declared outside the constructor.
 */
package com.alnenor.xhundredquestionssearchq.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "AIConversation")
data class AIConversation(val aiRoleId: Long) : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id = 0L
    var createTime = System.currentTimeMillis()
    var updateTime: Long = createTime

    var lastQuestion = ""
}
