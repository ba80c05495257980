package com.torrolia.bluemountaindocument.module.mine.feedback

import android.app.Application
import com.torrolia.bluemountaindocument.data.net.CloudService
import com.torrolia.bluemountaindocument.data.net.await
import com.torrolia.bluemountaindocument.module.base.MYBaseViewModel
import toast.ToastUtil

/** Sends the user's feedback to the cloud service. */
class FeedbackViewModel(app: Application) : MYBaseViewModel(app) {

    /** The service refuses empty feedback; its reason is shown. */
    fun send(content: String, contact: String, done: () -> Unit) {
        execute { CloudService.api.feedback(mapOf("content" to content, "contact" to contact)).await() }
            .onSuccess { done() }
            .onError { ToastUtil.show(getContext(), it.message ?: "提交失败") }
    }
}
