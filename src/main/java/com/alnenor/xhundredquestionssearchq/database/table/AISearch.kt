/*
 * Room row that names one search session; its identity is the generated id, not the name.
 */
package com.alnenor.xhundredquestionssearchq.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "AISearch")
data class AISearch(val name: String) : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id = 0L
    //创建时间
    var createTime = System.currentTimeMillis()
    //更新时间
    var updateTime: Long = createTime

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means a subclass never counts as equal. Two unsaved rows, both
        // with id 0, do compare equal.
        if (other?.javaClass != AISearch::class.java) return false
        other as AISearch
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
