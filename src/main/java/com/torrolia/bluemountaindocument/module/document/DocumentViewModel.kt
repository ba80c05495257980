package com.torrolia.bluemountaindocument.module.document

import android.app.Application
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.torrolia.bluemountaindocument.data.bean.Document
import com.torrolia.bluemountaindocument.data.net.CloudService
import com.torrolia.bluemountaindocument.data.net.await
import com.torrolia.bluemountaindocument.data.net.awaitBytes
import com.torrolia.bluemountaindocument.module.base.MYBaseViewModel
import com.torrolia.bluemountaindocument.module.base.PageState
import java.io.File
import toast.ToastUtil

/** The documents tab: the user's documents of the chosen type, and what can be done to one. */
class DocumentViewModel(app: Application) : MYBaseViewModel(app) {

    /** The type tab: "" all, "w", "s" or "p". */
    val oTemplateType = MutableLiveData("")

    val documents = MutableLiveData<List<Document>>(emptyList())

    val pageState = MutableLiveData<PageState>()

    fun loadData() {
        val type = oTemplateType.value ?: ""
        // A list already shown stays while it is loaded again.
        if (documents.value.isNullOrEmpty()) pageState.value = PageState.Loading
        execute { CloudService.api.documents(type).await().orEmpty() }
            .onSuccess {
                // An answer for a type tab that is no longer chosen is dropped.
                if (type == oTemplateType.value) {
                    documents.value = it
                    pageState.value = if (it.isEmpty()) PageState.Empty else PageState.Content
                }
            }
            .onError { pageState.value = PageState.Error(it.message ?: "加载失败") }
    }

    /** Creates a blank document of [type] (w, s or p). */
    fun create(type: String, done: (Document) -> Unit) {
        execute { CloudService.api.create(mapOf("type" to type)).await()!! }
            .onSuccess { loadData(); done(it) }
            .onError { toast(it) }
    }

    fun rename(document: Document, name: String) {
        execute { CloudService.api.rename(document.id, mapOf("name" to name)).await() }
            .onSuccess { loadData() }
            .onError { toast(it) }
    }

    /** Moves the document to the recycle bin. */
    fun delete(document: Document) {
        execute { CloudService.api.delete(document.id).await() }
            .onSuccess {
                ToastUtil.show(getContext(), "已移到回收站")
                loadData()
            }
            .onError { toast(it) }
    }

    /** Saves the document's file in the app's download folder on the device. */
    fun download(document: Document, done: (File) -> Unit) {
        execute {
            val bytes = CloudService.api.download(document.id).awaitBytes()
            val dir = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: getContext().filesDir
            File(dir, document.fileName()).apply { writeBytes(bytes) }
        }
            .onSuccess { done(it) }
            .onError { toast(it) }
    }

    private fun toast(error: Throwable) = ToastUtil.show(getContext(), error.message ?: "操作失败")
}
