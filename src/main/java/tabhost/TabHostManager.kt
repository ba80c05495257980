package tabhost

import android.app.Activity
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torrolia.bluemountaindocument.R
import com.welsalia.base.widget.tab.SimpleMenuItem
import com.welsalia.base.widget.tab.StableFragmentTabHost
import tab.listener.OnTabClickListener

/**
 * Builds the main screen's tabs from [TABS] into the tab host: each tab a fragment shown in
 * R.id.tab_content, under a tab view (layout_tab_item) with its title and icon.
 */
class TabHostManager(
    private val tabHost: StableFragmentTabHost,
    private val fragmentManager: FragmentManager,
    private val activity: Activity,
) {

    /** One tab: its title, its icon while selected and otherwise, and the fragment it shows. */
    class Tab(
        @StringRes val title: Int,
        @DrawableRes val selectedIcon: Int,
        @DrawableRes val icon: Int,
        val fragment: Class<out Fragment>,
    )

    private var onTabClickListener: OnTabClickListener? = null

    fun setup() {
        tabHost.setup(activity, fragmentManager, R.id.tab_content)
        TABS.forEachIndexed { position, tab ->
            val title = activity.getString(tab.title)
            val view = LayoutInflater.from(activity).inflate(R.layout.layout_tab_item, tabHost.tabWidget, false)
            view.findViewById<SimpleMenuItem>(R.id.ivTabIcon).apply {
                text = title
                setCompoundDrawablesWithIntrinsicBounds(icon(tab), null, null, null)
            }
            tabHost.addTab(tabHost.newTabSpec(title).setIndicator(view), tab.fragment, null)
            // Replaces the tab widget's own click handling: the listener hears the click before the switch.
            view.setOnClickListener {
                onTabClickListener?.onTabClick(it, position)
                tabHost.currentTab = position
            }
        }
    }

    private fun icon(tab: Tab) = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_selected), ContextCompat.getDrawable(activity, tab.selectedIcon))
        addState(intArrayOf(), ContextCompat.getDrawable(activity, tab.icon))
    }

    /** [listener] gets the tag (the title) of the tab switched to. */
    fun setOnTabChangedListener(listener: (String?) -> Unit) {
        tabHost.setOnTabChangedListener(listener)
    }

    fun setOnTabClickListener(listener: OnTabClickListener) {
        onTabClickListener = listener
    }

    companion object {
        /** The main screen's tabs, in this order: home, documents, templates, mine (one line each). */
        val TABS: List<Tab> = listOf(
            Tab(R.string.tab_main_tool, R.drawable.tab_ic_tool_select, R.drawable.tab_ic_tool_unselect, com.torrolia.bluemountaindocument.module.home_page.HomePageFragment::class.java),
            Tab(R.string.tab_main_document, R.drawable.tab_ic_file_select, R.drawable.tab_ic_file_unselect, com.torrolia.bluemountaindocument.module.document.DocumentFragment::class.java),
            Tab(R.string.tab_main_template, R.drawable.tab_ic_template_select, R.drawable.tab_ic_template_unselect, com.torrolia.bluemountaindocument.module.template.TemplateFragment::class.java),
            Tab(R.string.tab_main_mine, R.drawable.tab_ic_mine_select, R.drawable.tab_ic_mine_unselect, com.torrolia.bluemountaindocument.module.mine.MineFragment::class.java),
        )
    }
}
