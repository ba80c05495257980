package com.torrolia.bluemountaindocument.data.constant

object DeepSeekConstants {

    /** The Ark API key, from the setting ark.apiKey. */
    val apiKey: String
        get() = System.getProperty("ark.apiKey") ?: ""
}
