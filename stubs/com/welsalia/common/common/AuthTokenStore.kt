// Plain stand-in for the maker's sign-in service (com.welsalia.common): the auth token of the signed-in
// user, with which the app calls the cloud service. The local user's token is made from its id.
package com.welsalia.common.common

import android.content.Context
import com.welsalia.common.data.bean.AhzyGlobalLiveData

object AuthTokenStore {

    /** null while nobody is signed in */
    fun getAuthTokenInfo(context: Context): AuthTokenInfo? =
        AhzyGlobalLiveData.oAhzyUserLiveData.value?.let { AuthTokenInfo("local-${it.id}") }

    class AuthTokenInfo(private val token: String) {
        fun finalToken(): String = token
    }
}
