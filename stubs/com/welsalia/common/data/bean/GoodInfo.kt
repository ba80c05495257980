// Plain stand-in for the maker's billing service (com.welsalia.common): one VIP good on sale.
package com.welsalia.common.data.bean

import java.io.Serializable

data class GoodInfo(
    val id: Long,
    val name: String?,
    val price: Double?,
    val originalPrice: Double? = null,
    /** whether the good is on a limited-time offer, of limitTime seconds */
    val limitTimeSwitch: Boolean? = false,
    val limitTime: Int? = null,
) : Serializable
