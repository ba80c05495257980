/*
 * Holds the shared setup for the AI screen tests. AiTestSupport starts a local chat server on a
 * free port, points the app at it through system properties and deletes the chat database. The
 * top-level functions run the Robolectric main looper and find or click views by their text. start
 * must run before each test and stop after it. Database work goes through db, which runs it on a
 * short-lived worker thread and blocks until it returns.
 */
package com.torrolia.bluemountaindocument.module.ai

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alnenor.xhundredquestionssearchq.database.RoomManager
import com.alnenor.xhundredquestionssearchq.database.table.AICreate
import dao.AICreateDao
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.sun.net.httpserver.HttpServer
import server.ArkChatServer
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The Ark stand-in server in-process, a fresh chat database, and waiting for the main looper. */
class AiTestSupport {
    /**
     * Calling stop before start throws, because this property is not yet set.
     */
    private lateinit var server: HttpServer

    fun start() {
        // Port 0 lets the system pick a free port, which is read back from server.address.
        server = ArkChatServer.start(0)
        System.setProperty("ark.baseUrl", "http://127.0.0.1:${server.address.port}")
        System.setProperty("ark.apiKey", "test-key")
        // The private static singleton of RoomManager is closed and then set to null, so the next
        // getDatabase call opens a new database. The database file is deleted only after it has
        // been closed.
        RoomManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.run {
            (get(null) as RoomManager?)?.close()
            set(null, null)
        }
        RuntimeEnvironment.getApplication().deleteDatabase("chat_db_v2")
    }

    fun stop() {
        server.stop(0)
        System.clearProperty("ark.baseUrl")
        System.clearProperty("ark.apiKey")
    }

    /** Runs [block] on the database off the main thread, as Room requires. */
    fun <T> db(block: (AICreateDao) -> T): T {
        // Each call uses its own executor and shuts it down in finally, even when block throws. In
        // that case get() rethrows the failure as an ExecutionException.
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit(Callable { block(RoomManager.getDatabase().aiCreateDao()) }).get()
        } finally {
            executor.shutdown()
        }
    }

    /**
     * count runs a raw SQL query on the database and does not use the DAO it is handed.
     */
    fun count(): Long = db { RoomManager.getDatabase().query("SELECT COUNT(*) FROM AICreate", null).use { c -> c.moveToFirst(); c.getLong(0) } }

    /**
     * save returns the new row's id and stores the prompt as "prompt <question>" with typeName
     * "AI创作".
     */
    fun save(question: String, answer: String, updateTime: Long, type: Int = 1): Long = db {
        it.insert(AICreate(question, "prompt $question", type).apply {
            this.answer = answer
            this.updateTime = updateTime
            typeName = "AI创作"
        })
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Each round drains the looper and then checks the condition. The loop stops with "timed out"
 * after 15 seconds and sleeps 10 ms between rounds.
 */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/**
 * Lists this view and all views under it, parents before children.
 */
fun View.views(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).views() } else emptyList()

/**
 * Throws NoSuchElementException when no TextView shows exactly this text, so callers use it as an
 * assertion.
 */
fun View.text(text: String): TextView = views().filterIsInstance<TextView>().first { it.text.toString() == text }

/** Clicks the view showing [text], or the nearest parent that takes clicks. */
fun View.click(text: String) {
    var v: View = text(text)
    // Climbs from the view to the first parent that has a click listener.
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
    idle()
}
