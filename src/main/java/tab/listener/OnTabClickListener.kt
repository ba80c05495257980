package tab.listener

import android.view.View

/** A click on the tab view at [position], before the tab host switches to it. */
interface OnTabClickListener {
    fun onTabClick(view: View?, position: Int)
}
