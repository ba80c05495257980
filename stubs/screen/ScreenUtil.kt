// Stand-in for the maker's in-house screen helper.
package screen

import android.content.res.Resources

object ScreenUtil {

    /** The screen's width in px. */
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
