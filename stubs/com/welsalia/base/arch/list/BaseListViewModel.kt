// Stand-in for the maker's in-house base framework (com.welsalia.base): the view model of a list page.
package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

abstract class BaseListViewModel<T>(application: Application) : BaseViewModel(application) {

    val items = MutableLiveData<List<T>>()

    /** The rows of the list. */
    abstract suspend fun loadList(): List<T>

    open fun loadData() {
        execute { loadList() }.onSuccess { items.value = it }
    }
}
