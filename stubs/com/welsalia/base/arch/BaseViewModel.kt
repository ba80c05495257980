// Stand-in for the maker's in-house base framework (com.welsalia.base), which is not published:
// the view model base with the execute { } helper that the app's view models call.
package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    fun getContext(): Context = getApplication()

    /**
     * Runs [block] off the main thread; its result or error reaches the callbacks on the main thread.
     * It starts from the main looper, after the caller has set the callbacks.
     */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Execution<T> {
        val execution = Execution<T>()
        viewModelScope.launch(Dispatchers.Main) {
            val result = runCatching { withContext(Dispatchers.IO) { block() } }
            result.onSuccess { value -> execution.success?.invoke(this, value) }
                .onFailure { error -> execution.error?.invoke(this, error) }
        }
        return execution
    }

    class Execution<T> {
        internal var success: (suspend CoroutineScope.(T) -> Unit)? = null
        internal var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

        fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Execution<T> = apply { success = block }

        fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): Execution<T> = apply { error = block }
    }
}
