/*
 * Defines the Room database over five entity tables and opens it once, lazily, as a singleton
 * stored under the name chat_db_v2 using the application context. Callers get it through
 * getDatabase and then reach tables through the two abstract DAO accessors, which Room implements.
 * deleteOldDatabase works on a separate older database file and does not touch the singleton.
 */
package com.alnenor.xhundredquestionssearchq.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.database.dao.ChatDao
import dao.AICreateDao
import com.alnenor.xhundredquestionssearchq.database.table.AIConversation
import com.alnenor.xhundredquestionssearchq.database.table.AICreate
import com.alnenor.xhundredquestionssearchq.database.table.AISearch
import com.alnenor.xhundredquestionssearchq.database.table.ConversationChat
import com.alnenor.xhundredquestionssearchq.database.table.SearchChat
import com.torrolia.bluemountaindocument.MyApplication

@Database(entities = [AISearch::class, SearchChat::class, AICreate::class, AIConversation::class, ConversationChat::class], version = 2, exportSchema = true)
abstract class RoomManager : RoomDatabase() {

    companion object {
        @Volatile
        private lateinit var instance: RoomManager

        @Synchronized
        fun getDatabase(): RoomManager {
            // The method is synchronized, so the check and the build run only once even when
            // several threads make the first call together.
            if (!::instance.isInitialized) {
                instance = Room.databaseBuilder(MyApplication.getContext(),
                        RoomManager::class.java, "chat_db_v2")
                        .build()
            }
            return instance
        }
    }

    /**
     * 如果确定不再使用旧数据库 删除旧数据库chat_db
     */
    fun deleteOldDatabase() {
        val oldDatabaseName = "chat_db.db"
        // getDatabasePath resolves the name inside the app's databases directory, whether or not
        // the file exists.
        val databasePath = MyApplication.getContext().getDatabasePath(oldDatabaseName)
        if (databasePath.exists()) {
            databasePath.delete()
        }
    }

    //数据库操作
    abstract fun aiCreateDao(): AICreateDao

    abstract fun conversationDao(): ChatDao
}
