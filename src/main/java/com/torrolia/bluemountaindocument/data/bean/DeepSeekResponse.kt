package com.torrolia.bluemountaindocument.data.bean

/**
 * One streamed piece of a chat answer: its reasoning text, its answer text, and whether the
 * stream has ended.
 */
data class DeepSeekResponse(
    val reasoning: String,
    val answer: String,
    val finish: Boolean,
)
