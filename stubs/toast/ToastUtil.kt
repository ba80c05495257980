// Stand-in for the maker's in-house toast helper.
package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Shows toasts via the application context; null context or empty text shows nothing.
 */
object ToastUtil {

    fun show(context: Context?, msg: String?) {
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun show(fragment: Fragment, msg: String?) = show(fragment.context, msg)

    fun showShort(fragment: Fragment, msg: String?) = show(fragment.context, msg)

    fun showLong(fragment: Fragment, msg: String?) {
        val context = fragment.context
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_LONG).show()
    }
}

fun Context.showToast(msg: String?) = ToastUtil.show(this, msg)

fun Fragment.showToast(msg: String?) = ToastUtil.show(this, msg)
