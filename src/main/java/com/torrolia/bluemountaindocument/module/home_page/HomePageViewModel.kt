package com.torrolia.bluemountaindocument.module.home_page

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrolia.bluemountaindocument.data.bean.Document
import com.torrolia.bluemountaindocument.data.bean.ai.AICreateCategory
import com.torrolia.bluemountaindocument.data.net.CloudService
import com.torrolia.bluemountaindocument.data.net.await
import com.torrolia.bluemountaindocument.module.base.MYBaseViewModel
import com.torrolia.bluemountaindocument.module.home_page.check_file.CheckFileFragment
import com.welsalia.common.AhzyLib
import com.welsalia.common.common.AuthTokenStore
import com.welsalia.common.data.bean.GoodInfo
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import toast.ToastUtil

/** The home tab: the AI writer's categories, the VIP good on offer, and new or imported documents in the cloud service. */
class HomePageViewModel(app: Application, bundle: Bundle?) : MYBaseViewModel(app) {

    private val categories = MutableLiveData<List<AICreateCategory>>()

    private val vipState = MutableLiveData<GoodInfo?>()

    fun categories(): LiveData<List<AICreateCategory>> = categories

    /** The VIP good that the home page's VIP dialog offers; null until loaded. */
    fun vipState(): LiveData<GoodInfo?> = vipState

    fun loadData() {
        vipState.value = AhzyLib.goods().firstOrNull()
        execute { CloudService.api.categories().await().orEmpty() }
            .onSuccess { categories.value = it }
            .onError { ToastUtil.show(getContext(), it.message) }
    }

    /** Creates a blank document of [type] (w, s or p) and opens it in the editor. */
    fun createDocument(type: String, done: (Document) -> Unit) {
        execute { CloudService.api.create(mapOf("type" to type)).await()!! }
            .onSuccess { document ->
                done(document)
                val token = AuthTokenStore.getAuthTokenInfo(getContext()) ?: return@onSuccess
                CheckFileFragment.start(getContext(), token.finalToken(), document.type, document.id.toString())
            }
            .onError { ToastUtil.show(getContext(), it.message ?: "创建失败") }
    }

    /** Uploads [file] as a document of [type]; [done] gets the new document's id, or -1 when the service refused it. */
    fun importFile(file: File, type: String, done: (Int) -> Unit) {
        execute {
            val body = RequestBody.create(MediaType.parse("application/octet-stream"), file)
            CloudService.api.importFile(file.name, type, body).await()!!
        }
            .onSuccess { done(it.id.toInt()) }
            .onError { done(-1) }
    }
}
