package com.torrolia.bluemountaindocument.module.mine.member

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrolia.bluemountaindocument.R
import com.torrolia.bluemountaindocument.module.base.MYBaseViewModel
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.GoodInfo

class MemberViewModel(app: Application) : MYBaseViewModel(app) {

    /** The VIP goods on sale. */
    val goods = MutableLiveData<List<GoodInfo>>()

    /** The good that the pay button buys. */
    val selectedGood = MutableLiveData<GoodInfo?>()

    private val mutablePayMessage = MutableLiveData<String>()

    /** What the last purchase came to, for the page to show. */
    val payMessage: LiveData<String> = mutablePayMessage

    override fun onInitialize() {
        val list = AhzyLib.goods()
        goods.value = list
        if (selectedGood.value == null) selectedGood.value = list.firstOrNull()
    }

    fun select(goodInfo: GoodInfo) {
        selectedGood.value = goodInfo
    }

    /** Buys the selected good; the page is told whether it was paid. */
    fun pay(activity: Activity) {
        val good = selectedGood.value ?: return
        AhzyLib.pay(activity, good) { paid ->
            val text = if (paid) R.string.member_paid else R.string.member_unpaid
            mutablePayMessage.value = getContext().getString(text, good.name)
        }
    }
}
