package com.torrolia.bluemountaindocument.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrolia.bluemountaindocument.data.bean.AppVersion
import com.torrolia.bluemountaindocument.data.net.CloudService
import com.torrolia.bluemountaindocument.data.net.await
import com.torrolia.bluemountaindocument.module.base.MYBaseViewModel
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User

/** The mine tab: the signed-in user, the app's version and whether the cloud service offers a newer one. */
class MineViewModel(app: Application) : MYBaseViewModel(app) {

    /** null while nobody is signed in */
    val oUser: LiveData<User?> = AhzyGlobalLiveData.oAhzyUserLiveData

    val oIsNeedUpdate = MutableLiveData(false)

    val versionName: String = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""

    /** The update item shows at once whether there is a newer version; a failed check leaves it as it is. */
    override fun onInitialize() {
        checkUpdate({}, {})
    }

    fun checkUpdate(done: (AppVersion) -> Unit, failed: (Throwable) -> Unit) {
        execute { CloudService.api.version(versionName).await()!! }
            .onSuccess {
                oIsNeedUpdate.value = it.needUpdate
                done(it)
            }
            .onError { failed(it) }
    }
}
