/*
 * A TabLayout that is always in scrollable mode and gives each tab a view inflated from
 * custom_view_tab, with the tab's padding removed. addTabs builds tabs from titles and ties them
 * to an optional ViewPager in both directions. setupWithViewPager lets the base class create tabs
 * from the pager, then swaps in custom views that carry each tab's text.
 */
package biz.selmedex.sfa.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import biz.selmedex.sfa.R
import com.google.android.material.tabs.TabLayout

class CustomTabLayout : TabLayout {

    constructor(context: Context) : super(context) {
        setScrollableTabMode(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setScrollableTabMode(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyieAttr: Int) : super(context, attrs, defStyieAttr) {
        setScrollableTabMode(context)
    }

    private fun setScrollableTabMode(context: Context) {
        tabMode = TabLayout.MODE_SCROLLABLE
    }

    fun removeTabPadding(tabPosition: Int) {
        // Assumes child 0 is the tab strip and that each tab view is a LinearLayout. A failed cast
        // or an out-of-range position throws.
        val tabLayout = this.getChildAt(0) as LinearLayout
        val tabView = tabLayout.getChildAt(tabPosition) as LinearLayout
        tabView.setPadding(0, 0, 0, 0)
    }
    /**
     * Calling addTabs twice appends the tabs again and adds a second pair of listeners.
     */
    fun addTabs(tabTitles: Array<String>, viewPager: ViewPager? = null, selectedPosition: Int = 0) {
        tabTitles.forEachIndexed { index, title ->
            val tab = newTab()
            tab.customView = createTabView(index, title)
            super.addTab(tab, index)
            // Selected once added, so the tab has its position and its view is marked selected.
            if (index == selectedPosition) tab.select()
            removeTabPadding(index)
        }

        // Устанавливаем ViewPager
        viewPager?.addOnPageChangeListener(TabLayoutOnPageChangeListener(this))
        // и TabLayout (в нем отслеживаем выбор пользователем)
        addOnTabSelectedListener(object : OnTabSelectedListener {
            // Registered after the loop, so the initial select() does not move the pager. Each
            // later selection sets the pager's page, and a null tab is ignored.
            override fun onTabSelected(tab: Tab?) {
                if (tab != null) {
                    viewPager?.currentItem = tab.position
                }
            }

            override fun onTabUnselected(tab: Tab?) {
            }
            override fun onTabReselected(tab: Tab?) {
            }
        })
    }

    override fun setupWithViewPager(viewPager: ViewPager?) {
        super.setupWithViewPager(viewPager)
        viewPager?.let {
            val tabCount = tabCount
            for (i in 0 until tabCount) {
                // No title is passed, so createTabView copies the text the base class gave this
                // tab.
                getTabAt(i)?.customView = this.createTabView(i)
                removeTabPadding(i)

            }
        }
    }

    private fun createTabView(position: Int, tabTitle: CharSequence? = null): View? {
        val tabView = inflate(context, R.layout.custom_view_tab, null)
        val tvTitle = tabView?.findViewById<TextView>(R.id.item_tab_title_tv)

        if (tabTitle != null)
            tvTitle?.text = tabTitle
        else
            tvTitle?.text = this.getTabAt(position)?.text

        return tabView
    }
}
