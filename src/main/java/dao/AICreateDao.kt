/*
 * Room queries over the AICreate table. Observers of observeAll() get a fresh list, with the
 * newest update first, after each insert, answer update or delete.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.alnenor.xhundredquestionssearchq.database.table.AICreate

/**
 * The AI writer's saved records. Room's generated code for it is AICreateDao_Impl.
 */
@Dao
interface AICreateDao {

    /**
     * Returns the new row id, which updateAnswer and getById take.
     */
    @Insert
    fun insert(aiCreate: AICreate): Long

    @Query("UPDATE AICreate SET answer=:answer,updateTime=:updateTime WHERE id = :id")
    fun updateAnswer(id: Long, answer: String, updateTime: Long)

    @Query("SELECT * FROM AICreate WHERE id =:id")
    fun getById(id: Long): AICreate?

    @Query("SELECT * FROM AICreate ORDER BY updateTime desc")
    fun observeAll(): LiveData<List<AICreate>>

    @Query("DELETE FROM AICreate WHERE id IN (:idList)")
    fun deleteByIds(idList: List<Long>)
}
