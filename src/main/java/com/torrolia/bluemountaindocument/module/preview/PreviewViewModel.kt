package com.torrolia.bluemountaindocument.module.preview

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.torrolia.bluemountaindocument.data.bean.Template
import com.torrolia.bluemountaindocument.data.net.CloudService
import com.torrolia.bluemountaindocument.data.net.await
import com.torrolia.bluemountaindocument.module.base.MYBaseViewModel
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.GoodInfo
import toast.ToastUtil

/** The preview of one template (extra INTENT_TEMPLATE_TYPE), and its use. */
class PreviewViewModel(app: Application, bundle: Bundle?) : MYBaseViewModel(app) {

    interface ViewListener

    private var listener: ViewListener? = null

    val template: Template? = bundle?.getSerializable("INTENT_TEMPLATE_TYPE") as? Template

    /** The VIP good that the VIP dialog offers; null until loaded. */
    val goodInfo = MutableLiveData<GoodInfo?>()

    fun setViewListener(listener: ViewListener) {
        this.listener = listener
    }

    fun loadData() {
        goodInfo.value = AhzyLib.goods().firstOrNull()
    }

    /** Makes the user's document from template [id]; [callback] gets the document's id, or -1 when it failed. */
    fun useTemplate(id: String, callback: (Int) -> Unit) {
        execute { CloudService.api.useTemplate(id.toLong()).await()!! }
            .onSuccess { callback(it.id.toInt()) }
            .onError {
                ToastUtil.show(getContext(), it.message ?: "操作失败")
                callback(-1)
            }
    }
}
