// Stand-in for the maker's in-house status bar helper.
package statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt

/**
 * Makes the status bar transparent with dark icons and reads the system status bar height, zero
 * when the resource is missing.
 */
object StatusBarHelper {

    /** Lets the content draw under a transparent status bar. */
    fun translucent(activity: Activity?) {
        val window = activity?.window ?: return
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Dark status bar icons, for light pages. */
    fun setLightMode(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun setStatusBarColor(activity: Activity?, @ColorInt color: Int) {
        activity?.window?.statusBarColor = color
    }

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun initStatusBar(activity: Activity?) {
        translucent(activity)
        setLightMode(activity)
    }
}
