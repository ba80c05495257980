// Stand-in for the maker's in-house display helper (package helper): density conversions.
package helper

import android.content.Context
import android.content.res.Resources

object DisplayHelper {

    /** [dp] in pixels of [context]'s display (the system's when there is no context). */
    fun dp2px(context: Context?, dp: Int): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
