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
import kotlinx.coroutines.yield

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    fun getContext(): Context = getApplication()

    /** Runs [block] off the main thread; its result or error reaches the callbacks on the main thread. */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Execution<T> {
        val execution = Execution<T>()
        viewModelScope.launch {
            val result = runCatching { withContext(Dispatchers.IO) { block() } }
            // A block that ends before withContext has suspended is back here before execute has returned
            // and its callbacks are set: the result then waits its turn in the main queue.
            if (!execution.returned) yield()
            result.onSuccess { value -> execution.success?.invoke(this, value) }
                .onFailure { error -> execution.error?.invoke(this, error) }
        }
        execution.returned = true
        return execution
    }

    class Execution<T> {
        @Volatile
        internal var returned = false
        internal var success: (suspend CoroutineScope.(T) -> Unit)? = null
        internal var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

        fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Execution<T> = apply { success = block }

        fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): Execution<T> = apply { error = block }
    }
}
