// Plain stand-in for the maker's sign-in service (com.welsalia.common): the signed-in user.
package com.welsalia.common.data.bean

import java.io.Serializable

data class User(
    val id: Long,
    val nickName: String?,
    val avatarUrl: String?,
    /** member (VIP) status */
    val mStatus: Boolean = false,
    /** super member (SVIP) status */
    val sStatus: Boolean = false,
) : Serializable
