/*
 * Provides Android extension helpers. One is a RecyclerView decoration that pads the last row or
 * last item. Others register StartActivityForResult launchers and turn each result into a success
 * flag plus a non-null Intent. There are also permission checks that go through PermissionHelper,
 * and typed readers for Intent extras and Bundle values. withArguments and setResultAndFinish each
 * build a fresh Bundle or Intent, let the caller fill it, and then attach it. AndroidX requires
 * the result launchers to be registered before the activity or fragment is started.
 */
package com.torrolia.bluemountaindocument.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.permission.PermissionHelper
import java.io.Serializable

fun RecyclerView.addBottomSpacing(spacing: Int = 20) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            val itemCount = state.itemCount

            // The layout manager is read on every offset pass, so a manager swapped in later is
            // still handled.
            val layoutManager = this@addBottomSpacing.layoutManager
            if (layoutManager is GridLayoutManager) {
                val spanCount = layoutManager.spanCount
                val rows = (itemCount + spanCount - 1) / spanCount // 总行数
                val currentRow = position / spanCount

                // With 7 items and 3 spans, rows is 3, so only position 6 (row 2) gets the bottom
                // spacing.
                if (currentRow == rows - 1) {
                    outRect.bottom = spacing
                }
            } else {
                // 如果不是 GridLayoutManager，仅检查是否是最后一个 item
                if (position == itemCount - 1) {
                    // Any layout manager that is not a grid must be a LinearLayoutManager here,
                    // and this cast runs only for the last item.
                    val orientation = (layoutManager as LinearLayoutManager).orientation
                    if (orientation == RecyclerView.VERTICAL) {
                        // 上下排列，加在底部
                        outRect.bottom = spacing
                    } else {
                        // 水平排列，加在右侧
                        outRect.right = spacing
                    }
                }
            }
        }
    })
}

/**
 * Exactly one lambda runs, and notNull receives the smart-cast non-null receiver.
 */
inline fun <T> T?.ifNotNullElse(isnull: () -> Unit = {}, notNull: (t: T) -> Unit) {
    if (this != null) notNull(this) else isnull()
}

/**
 * Each result is passed to handleActivityResult, so the callback never receives a null Intent.
 */
fun ComponentActivity.registerActivityResult(resultAction: (success: Boolean, data: Intent) -> Unit): ActivityResultLauncher<Intent> = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    handleActivityResult(resultAction, it)
}

fun Fragment.registerFragmentResult(resultAction: (success: Boolean, data: Intent) -> Unit): ActivityResultLauncher<Intent> = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
) {
    handleFragmentResult(resultAction, it)
}

/**
 * Any code other than RESULT_OK, including RESULT_CANCELED, reports false. A null data Intent
 * becomes an empty one in both cases.
 */
fun handleActivityResult(resultAction: (success: Boolean, data: Intent) -> Unit, result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        resultAction(true, result.data ?: Intent())
    } else {
        resultAction(false, result.data ?: Intent())
    }
}

/**
 * Applies the same mapping as handleActivityResult to launchers registered from a fragment.
 */
fun handleFragmentResult(resultAction: (success: Boolean, data: Intent) -> Unit, result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        resultAction(true, result.data ?: Intent())
    } else {
        resultAction(false, result.data ?: Intent())
    }
}

/**
 * Because the function is inline, its lambdas may return from the caller, and exactly one action
 * runs.
 */
inline fun Context.checkPermissions(
    permissions: List<String>,
    noPermissionAction: () -> Unit,
    hasPermissionAction: () -> Unit = {},
) {
    if (PermissionHelper.hasPermissions(this, permissions)) hasPermissionAction()
    else noPermissionAction()
}

/**
 * A missing key makes !! throw. Since T is reified, a value of the wrong type fails the cast right
 * here.
 */
inline fun <reified T : Serializable> Bundle.getBundleSerializable(key: String): T = this.getSerializable(key)!! as T

inline fun <reified T> Intent.getIntentSerializable(key: String): T = this.getSerializableExtra(key)!! as T

/**
 * Returns null for a null Intent, a missing key, or a value that is not a T.
 */
inline fun <reified T> Intent?.getIntentSerializableOrNull(key: String): T? = this?.getSerializableExtra(key) as? T

/**
 * The branch follows the runtime type of defValue, so a default of 0 reads getIntExtra(key, 0). A
 * Serializable default of no listed type returns the stored extra even when that is null. The
 * final cast to T is unchecked.
 */
fun <T> Intent?.getIntentExtraOr(key: String, defValue: T): T {
    if (this == null) return defValue
    return when (defValue) {
        is String -> this.getStringExtra(key) ?: defValue
        is Int -> this.getIntExtra(key, defValue)
        is Double -> this.getDoubleExtra(key, defValue)
        is Long -> this.getLongExtra(key, defValue)
        is Boolean -> this.getBooleanExtra(key, defValue)
        is Serializable -> this.getSerializableExtra(key)
        else -> defValue
    } as T
}

/**
 * Uses the same type dispatch and Serializable behaviour as getIntentExtraOr, but reads from a
 * Bundle.
 */
fun <T> Bundle?.getBundleValueOr(key: String, defValue: T): T {
    if (this == null) return defValue
    return when (defValue) {
        is String -> this.getString(key) ?: defValue
        is Int -> this.getInt(key, defValue)
        is Double -> this.getDouble(key, defValue)
        is Long -> this.getLong(key, defValue)
        is Boolean -> this.getBoolean(key, defValue)
        is Serializable -> this.getSerializable(key)
        else -> defValue
    } as T
}

/**
 * Replaces any existing arguments with a fresh Bundle filled by action, and returns the same
 * fragment for chaining.
 */
inline fun Fragment.withArguments(action: Bundle.() -> Unit): Fragment {
    val bundle = Bundle()
    action.invoke(bundle)
    arguments = bundle
    return this
}

/**
 * The result code is always RESULT_OK, and the caller fills the Intent before it is set.
 */
inline fun FragmentActivity.setResultAndFinish(needFinish: Boolean = true, setResultData: (Intent) -> Unit) {
    val resultData = Intent()
    setResultData.invoke(resultData)
    setResult(Activity.RESULT_OK, resultData)
    if (needFinish) finish()
}

/**
 * Passes a fixed denial message and two empty callbacks, so only successAction supplies behaviour.
 */
fun FragmentActivity.requestPermissionsOrShow(permission: List<String>, description: String, successAction: () -> Unit) {
    PermissionHelper.requestPermissions(this, permission, description, "未获得权限,无法继续", {}, {}, successAction)
}
