// Plain stand-in for the maker's remote configuration service (com.welsalia.common): no server is
// reached; every option is unset and the app is not under review.
package com.welsalia.common.util

object RemoteConfig {

    private val options = mutableMapOf<String, String>()

    fun getString(option: String): String? = options[option]

    fun getInt(option: String): Int? = options[option]?.toIntOrNull()

    fun getBoolean(option: String): Boolean = options[option]?.toBoolean() == true

    /** Whether the app is under app-store review. */
    fun isAuditing(): Boolean = false
}
