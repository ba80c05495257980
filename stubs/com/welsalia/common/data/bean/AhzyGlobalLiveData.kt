// Plain stand-in for the maker's sign-in service (com.welsalia.common): the signed-in user, app-wide.
package com.welsalia.common.data.bean

import androidx.lifecycle.MutableLiveData

object AhzyGlobalLiveData {
    /** null while nobody is signed in */
    val oAhzyUserLiveData = MutableLiveData<User?>()
}
