// Stand-in for the maker's in-house permission library: checks permissions and asks for the missing ones
// through a headless fragment; granted runs once all are granted, cancelled when one is refused.
package com.welsalia.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object PermissionHelper {

    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun hasPermissions(context: Context, permissions: List<String>): Boolean = permissions.all { hasPermission(context, it) }

    /** [description] and [explainReason] are the texts a permission dialog would show. */
    fun requestPermissions(
        fragment: Fragment,
        permissions: List<String>,
        description: String,
        explainReason: String,
        doesNotHavePermission: () -> Unit,
        cancelled: () -> Unit = {},
        granted: () -> Unit,
    ) = requestPermissions(fragment.requireActivity(), permissions, description, explainReason, doesNotHavePermission, cancelled, granted)

    fun requestPermissions(
        activity: FragmentActivity,
        permissions: List<String>,
        description: String,
        explainReason: String,
        doesNotHavePermission: () -> Unit,
        cancelled: () -> Unit = {},
        granted: () -> Unit,
    ) {
        if (hasPermissions(activity, permissions)) {
            granted()
            return
        }
        doesNotHavePermission()
        val request = PermissionRequestFragment()
        request.onResult = { ok -> if (ok) granted() else cancelled() }
        request.permissions = permissions.toTypedArray()
        activity.supportFragmentManager.beginTransaction().add(request, "permission_request").commitNowAllowingStateLoss()
    }

    class PermissionRequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var onResult: ((Boolean) -> Unit)? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            requestPermissions(permissions, 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            onResult?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
