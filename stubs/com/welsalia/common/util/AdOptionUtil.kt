// Plain stand-in for the maker's ad options (com.welsalia.common): nobody has bought an ad-free option,
// and every ad placement is switched on.
package com.welsalia.common.util

object AdOptionUtil {

    fun isAdFree(): Boolean = false

    fun isAdEnabled(placement: String): Boolean = true
}
