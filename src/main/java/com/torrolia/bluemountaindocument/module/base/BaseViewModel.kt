/*
 * Base view model that exposes loading and empty flags as read-only LiveData, each backed by a
 * public MutableLiveData that the helpers post to, plus a toast helper; BaseActivity observes
 * loading to show or hide its dialog.
 */
package com.torrolia.bluemountaindocument.module.base

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import toast.ToastUtil

abstract class BaseViewModel(
    application: Application
) : AhzyViewModel(application) {

    @JvmField
    val mutableLoading = MutableLiveData<Boolean>()

    @JvmField
    val loading: LiveData<Boolean> = mutableLoading
    fun getLoading(): LiveData<Boolean> = loading

    @JvmField
    val mutableEmpty = MutableLiveData<Boolean>()

    @JvmField
    val empty: LiveData<Boolean> = mutableEmpty
    fun getEmpty(): LiveData<Boolean> = empty


    open fun receiveExtras(extras: Bundle) {}

    abstract fun initData()


    fun postEmpty(isEmpty: Boolean) {
        mutableEmpty.postValue(isEmpty)
    }
    fun showToast(message: String) {
        ToastUtil.show(getContext(), message)
    }

    fun showLoading() {
        // Skips posting when the current value is already true; postValue is delivered later on
        // the main thread, so a post still pending is not seen here.
        if (mutableLoading.value != true)
            mutableLoading.postValue(true)
    }

    fun hideLoading() {
        mutableLoading.postValue(false)
    }
}
