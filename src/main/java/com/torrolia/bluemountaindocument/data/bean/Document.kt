package com.torrolia.bluemountaindocument.data.bean

import java.io.Serializable

/** A document of the user's in the cloud service; type is w (Word), s (Excel), p (PPT) or f (PDF). */
data class Document(
    var id: Long = 0,
    var name: String = "",
    var type: String = "",
    var size: Long = 0,
    var createTime: Long = 0,
    var updateTime: Long = 0,
    var deleteTime: Long = 0,
) : Serializable {

    fun fileName(): String = "$name.${extensionOf(type)}"

    companion object {
        fun extensionOf(type: String): String = when (type) {
            "w" -> "docx"
            "s" -> "xlsx"
            "p" -> "pptx"
            else -> "pdf"
        }
    }
}
