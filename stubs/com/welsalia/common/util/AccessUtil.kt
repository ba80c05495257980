// Plain stand-in for the maker's free-access switch (com.welsalia.common): whether the members' features
// are open to everybody, a remote configuration option that is unset here, so they are not.
package com.welsalia.common.util

object AccessUtil {

    fun isFreeAccess(): Boolean = RemoteConfig.getBoolean("free_access")
}
