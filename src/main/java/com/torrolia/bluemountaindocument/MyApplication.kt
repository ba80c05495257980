/*
 * Process-wide Application that tracks the live activities, starts Koin with appModule, sets up
 * the image-processing helpers and starts the app view model watching the user. onCreate stores
 * the instance in the companion first, so getContext and getAppViewModel only work once it has
 * run. The Koin start, the two PhotoPickerHelper calls and observeUser then follow in that order.
 */
package com.torrolia.bluemountaindocument

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.image.processing.PhotoPickerHelper
import com.torrolia.bluemountaindocument.di.appModule
import com.torrolia.bluemountaindocument.module.vip.AppViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class MyApplication : Application() {

    /**
     * Each activity is added on create and removed on destroy, so the list holds only activities
     * that have not been destroyed yet, in creation order.
     */
    private val activities = ArrayList<Activity>()

    /**
     * Created on first access, which is the observeUser call at the end of onCreate, and shared
     * after that through getAppViewModel.
     */
    private val appViewModel by lazy { AppViewModel(this) }

    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else so that the companion accessors already work for the calls
        // below.
        application = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { activities.add(activity) }
            override fun onActivityDestroyed(activity: Activity) { activities.remove(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        startKoin {
            androidContext(this@MyApplication)
            modules(appModule)
        }
        PhotoPickerHelper.initLitePal(this)
        PhotoPickerHelper.initModules(this)
        appViewModel.observeUser()
    }

    /**
     * Android calls onTerminate only in emulated processes, so stopKoin does not run when a device
     * kills the process.
     */
    override fun onTerminate() {
        super.onTerminate()
        stopKoin()
    }

    /** The activity started last that is still alive. */
    fun getTopActivity(): Activity? = activities.lastOrNull()

    companion object {
        // Reading this before onCreate has run throws UninitializedPropertyAccessException.
        lateinit var application: MyApplication

        fun getContext(): Context = application

        fun getAppViewModel(): AppViewModel = application.appViewModel
    }
}
