// Plain stand-in for the maker's remote feature switch (com.welsalia.common): every feature is on.
package com.welsalia.common.util

object FeatureSwitch {

    fun isEnabled(): Boolean = true
}
