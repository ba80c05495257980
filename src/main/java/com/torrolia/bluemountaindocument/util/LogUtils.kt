package com.torrolia.bluemountaindocument.util

import json.Json

object LogUtils {
    const val DIVIDER = "═════════"
    const val BLANK_LINE = "       "
    const val LOG_END = "log end"
    const val DEFAULT_TAG = "app_log"

    /**
     * 获取调用位置信息
     * @param index  要读取的堆栈帧索引
     * @return 返回调用位置信息的字符串，格式为 (文件名:行号)
     */
    @JvmStatic
    @Suppress("MemberVisibilityCanBePrivate")
    fun getCallerLocation(index: Int): String {
        val stackTrace = Thread.currentThread().stackTrace
        // Only the array size is checked, so index must stay below the stack depth.
        val (fileName, lineNumber) = if (stackTrace.size >= 5) {
            val stackTraceElement = stackTrace[index]
            stackTraceElement.fileName to stackTraceElement.lineNumber
        } else {
            "unknown" to 0
        }
        // Gives a string such as "(Main.kt:42)", or "(unknown:0)" when the stack is too shallow.
        return "($fileName:$lineNumber)"
    }

    /**
     * 日志写入入口，当前不输出任何内容
     * @param msg        日志消息
     * @param tag        日志标签
     * @param saveLog    是否保存日志（预留功能）
     * @param showThread 是否显示线程名称
     * @param taskIndex  任务索引，用于确定调用位置信息
     */
    @JvmStatic
    @Suppress("MemberVisibilityCanBePrivate", "UNUSED_PARAMETER")
    fun writeLog(
        msg: String,
        tag: String = DEFAULT_TAG,
        saveLog: Boolean = true,
        showThread: Boolean = true,
        taskIndex: Int = 5
    ) {
    }

    /**
     * 对象日志写入方法，自动序列化非字符串对象
     * @param msg        日志对象
     * @param tag        日志标签
     * @param saveLog    是否保存日志
     * @param showThread 是否显示线程名称
     */
    @JvmStatic
    fun logObject(
        msg: Any,
        tag: String = DEFAULT_TAG,
        saveLog: Boolean = true,
        showThread: Boolean = true
    ) {
        // Strings pass through as they are; anything else is turned into JSON first, so writeLog
        // always gets text.
        if (msg is String) {
            writeLog(msg, tag, saveLog, showThread, 6)
        } else {
            // 对于非字符串类型，转换为JSON字符串
            val formattedJson = Json.toJson(msg)
            writeLog(formattedJson, tag, saveLog, showThread, 6)
        }
    }

    /**
     * 结束日志写入，添加结束分割线
     * @param tag     日志标签
     */
    @JvmStatic
    @Suppress("unused")
    fun logEnd(tag: String) {
        // Goes straight to android.util.Log at INFO, so this line prints even though writeLog
        // outputs nothing.
        android.util.Log.println(
            android.util.Log.INFO, tag, "$DIVIDER $LOG_END $DIVIDER"
        )
    }

    /**
     * 输出日志头
     * @param title 日志标题
     * @param tag 日志标签
     */
    @JvmStatic
    fun logTitle(title: String, tag: String) {
        // A line of spaces is printed first to set the header apart from earlier output.
        android.util.Log.println(android.util.Log.INFO, tag, "                       ")
        android.util.Log.println(android.util.Log.INFO, tag, "$DIVIDER $title $DIVIDER")
    }
}
