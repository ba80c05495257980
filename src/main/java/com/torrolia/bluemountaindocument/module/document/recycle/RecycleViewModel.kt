/*
 * Holds the recycle bin's list, its page state and the set of chosen ids. loadData fetches the bin
 * and trims the selection to ids that are still listed. toggle adds or removes one id.
 * restoreSelected and deleteSelected go through eachSelected, which sends one request per chosen
 * id and then reloads.
 */
package com.torrolia.bluemountaindocument.module.document.recycle

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torrolia.bluemountaindocument.data.bean.Document
import com.torrolia.bluemountaindocument.data.net.CloudService
import com.torrolia.bluemountaindocument.data.net.await
import com.torrolia.bluemountaindocument.module.base.MYBaseViewModel
import com.torrolia.bluemountaindocument.module.base.PageState
import toast.ToastUtil

/** The recycle bin: the deleted documents, of which the chosen ones are restored or deleted for good. */
class RecycleViewModel(app: Application) : MYBaseViewModel(app) {

    val documents = MutableLiveData<List<Document>>(emptyList())

    val pageState = MutableLiveData<PageState>()

    /** The ids of the chosen documents. */
    val selected = MutableLiveData<Set<Long>>(emptySet())

    fun loadData() {
        // Loading is posted only when nothing is shown yet, so a pull-to-refresh keeps the current
        // list visible.
        if (documents.value.isNullOrEmpty()) pageState.value = PageState.Loading
        execute { CloudService.api.recycle().await().orEmpty() }
            .onSuccess { list ->
                documents.value = list
                // Keeps only ids still in the list. For example, a selection of {3, 7} with a new
                // list holding only 7 becomes {7}.
                selected.value = selected.value!!.filterTo(HashSet()) { id -> list.any { it.id == id } }
                pageState.value = if (list.isEmpty()) PageState.Empty else PageState.Content
            }
            .onError { pageState.value = PageState.Error(it.message ?: "加载失败") }
    }

    fun toggle(document: Document) {
        val ids = selected.value!!
        // Set minus and plus return a new set, so the LiveData receives a new value and its
        // observers fire.
        selected.value = if (document.id in ids) ids - document.id else ids + document.id
    }

    fun restoreSelected(done: () -> Unit) = eachSelected({ CloudService.api.restore(it).await() }, done)

    fun deleteSelected(done: () -> Unit) = eachSelected({ CloudService.api.deleteForGood(it).await() }, done)

    private fun eachSelected(action: (Long) -> Unit, done: () -> Unit) {
        // The selection is copied before the requests start, so taps during the batch do not
        // change it.
        val ids = selected.value!!.toList()
        // Requests run one after another, and the first failure skips the rest. The error path
        // also reloads, so any ids no longer listed drop out of the selection.
        execute { ids.forEach(action) }
            .onSuccess {
                selected.value = emptySet()
                loadData()
                done()
            }
            .onError {
                ToastUtil.show(getContext(), it.message ?: "操作失败")
                loadData()
            }
    }
}
