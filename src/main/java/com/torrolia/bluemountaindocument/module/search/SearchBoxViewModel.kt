/*
 * Holds the search results and the page state. search sets Loading, then Empty or Content from the
 * result, or Error with the failure's message.
 */
package com.torrolia.bluemountaindocument.module.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torrolia.bluemountaindocument.data.bean.Template
import com.torrolia.bluemountaindocument.data.net.CloudService
import com.torrolia.bluemountaindocument.data.net.await
import com.torrolia.bluemountaindocument.module.base.MYBaseViewModel
import com.torrolia.bluemountaindocument.module.base.PageState

/** The template search: the templates whose name has the keyword. */
class SearchBoxViewModel(app: Application) : MYBaseViewModel(app) {

    val templates = MutableLiveData<List<Template>>(emptyList())

    /**
     * Starts as Content with an empty list, so the page shows no state screen before the first
     * search.
     */
    val pageState = MutableLiveData<PageState>(PageState.Content)

    fun search(keyword: String) {
        pageState.value = PageState.Loading
        // The empty type and class arguments leave the keyword as the only filter; a null result
        // becomes an empty list and so shows Empty.
        execute { CloudService.api.templates("", "", keyword).await().orEmpty() }
            .onSuccess {
                templates.value = it
                pageState.value = if (it.isEmpty()) PageState.Empty else PageState.Content
            }
            .onError { pageState.value = PageState.Error(it.message ?: "搜索失败") }
    }
}
