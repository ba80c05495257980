package com.torrolia.bluemountaindocument.data.bean.ai

import java.io.Serializable

/**
 * A writing category of the AI writer (mode 3): its name goes into the prompt, its id into the
 * saved record.
 */
data class AICreateCategory(
    val id: Long = 0,
    val name: String? = null,
    val icon: String? = null,
) : Serializable
