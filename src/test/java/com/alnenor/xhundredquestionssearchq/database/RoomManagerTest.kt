/*
 * Checks under Robolectric that RoomManager.getDatabase returns one shared instance, that its
 * schema holds the five expected tables and that its AI record DAO stores and reads back a row. It
 * also checks that deleteOldDatabase removes an old database file and does not fail when the file
 * is already gone.
 */
package com.alnenor.xhundredquestionssearchq.database

import com.alnenor.xhundredquestionssearchq.database.table.AICreate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class RoomManagerTest {

    @Test
    fun theDatabaseIsBuiltOnceWithItsFiveTablesAndKeepsTheAiRecords() {
        val database = RoomManager.getDatabase()
        assertSame(database, RoomManager.getDatabase())
        // Written inside the thread and read after join, which makes the writes visible to the
        // test thread.
        var tables = emptyList<String>()
        var saved: AICreate? = null
        // Room refuses queries on the main thread
        thread {
            database.openHelper.writableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
                tables = generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
            val id = database.aiCreateDao().insert(AICreate("question", "prompt", 2))
            saved = database.aiCreateDao().getById(id)
        }.join()
        // containsAll rather than equality, because SQLite and Room keep tables of their own
        // alongside the app's.
        assertTrue(tables.toString(), tables.containsAll(listOf("AISearch", "SearchChat", "AICreate", "AIConversation", "ConversationChat")))
        assertEquals("question" to 2, saved!!.question to saved!!.type)
    }

    @Test
    fun deleteOldDatabaseRemovesTheOldFileAndIgnoresItsAbsence() {
        // Creates the database directory if needed and writes a file under the old name for
        // deleteOldDatabase to find.
        val old = RuntimeEnvironment.getApplication().getDatabasePath("chat_db.db").apply { parentFile!!.mkdirs(); writeText("old") }
        RoomManager.getDatabase().deleteOldDatabase()
        assertFalse(old.exists())
        // The second call checks that a missing file is tolerated.
        RoomManager.getDatabase().deleteOldDatabase()
        assertFalse(old.exists())
    }
}
