package com.torrolia.bluemountaindocument.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.base.AhzyViewModel

class HomeTabViewModel(app: Application) : AhzyViewModel(app) {

    interface HomeTabListener {
        fun switchTab(position: Int)
    }

    private var listener: HomeTabListener? = null

    /** The VIP good that the main screen's VIP dialog offers; null until loaded. */
    val goodInfo = MutableLiveData<GoodInfo?>()

    fun setListener(listener: HomeTabListener) {
        this.listener = listener
    }

    /** Loads the good on offer and opens the first tab. */
    fun loadData() {
        goodInfo.value = AhzyLib.goods().firstOrNull()
        listener?.switchTab(0)
    }
}
