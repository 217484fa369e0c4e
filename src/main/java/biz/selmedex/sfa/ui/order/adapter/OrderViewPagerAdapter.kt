/*
 * Backs a ViewPager with BaseTab fragments and their titles, both held in lists that share
 * indices. Tabs come in bulk through addAll or one at a time through addFragment. onItemSelected
 * tells every tab whether it is the current one. The promotions and product-set tabs can be
 * dropped. Dropping one sets a flag, so getItemPosition reports POSITION_NONE for that tab type
 * and the pager throws away its page.
 */
package biz.selmedex.sfa.ui.order.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import biz.selmedex.sfa.ui.order.tab.BaseTab
import biz.selmedex.sfa.ui.order.tab.ProductSetTab
import biz.selmedex.sfa.ui.order.tab.PromotionsTab

class OrderViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private var promotionsRemoved = false
    private var productSetRemoved = false
    /**
     * tabs and titles run in parallel, and each add or remove changes both at the same index.
     */
    private var tabs = mutableListOf<BaseTab>()
    private var titles = mutableListOf<String>()

    override fun getItem(position: Int): BaseTab {
        return tabs[position]
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getItemPosition(item: Any): Int {
        return when {
            // POSITION_NONE makes the pager destroy this page on notifyDataSetChanged. Other tabs
            // report their index, or -1 if they are no longer in the list.
            promotionsRemoved && item is PromotionsTab -> POSITION_NONE
            productSetRemoved && item is ProductSetTab -> POSITION_NONE
            else -> tabs.indexOf(item)
        }
    }

    /** After adding or removing fragments from [tabs], call [FragmentPagerAdapter.notifyDataSetChanged] method  */
    internal fun addFragment(fragment: BaseTab, title: String) {
        tabs.add(fragment)
        titles.add(title)
    }

    fun addAll(fragments: MutableList<BaseTab>, titles: MutableList<String>) {
        // The given lists are kept as they are, so the caller's later edits show through.
        this.tabs = fragments
        this.titles = titles
        notifyDataSetChanged()
    }

    fun onItemSelected(position: Int) {
        // Each tab gets exactly one call: with three tabs and position 1, tab 1 is selected and
        // tabs 0 and 2 are unselected.
        for (i in tabs.indices) {
            if (i == position) {
                tabs[i].onTabSelected()
            } else {
                tabs[i].onTabUnselected()
            }
        }
    }

    fun removePromotionFragment() {
        promotionsRemoved = true
        // Finds the index of the last PromotionsTab, or -1 if there is none.
        val index = tabs.mapIndexedNotNull { index, baseOrderFragment ->
            if (baseOrderFragment is PromotionsTab) index
            else null
        }.lastOrNull() ?: -1
        // Only an index above 0 is removed; the flag is set either way.
        if (index > 0) {
            tabs.removeAt(index)
            titles.removeAt(index)
            notifyDataSetChanged()
        }
    }

    fun removeProductSetFragment() {
        productSetRemoved = true
        // Same lookup as for promotions: the last ProductSetTab index, or -1.
        val index = tabs.mapIndexedNotNull { index, baseOrderFragment ->
            if (baseOrderFragment is ProductSetTab) index
            else null
        }.lastOrNull() ?: -1
        if (index > 0) {
            tabs.removeAt(index)
            titles.removeAt(index)
            notifyDataSetChanged()
        }
    }
}
