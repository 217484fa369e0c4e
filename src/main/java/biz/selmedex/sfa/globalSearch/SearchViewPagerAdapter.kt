/*
 * Builds the pages of the search tab pager from the position ids held in the inherited items list,
 * one search tab per id.
 */
package biz.selmedex.sfa.globalSearch

import androidx.fragment.app.Fragment
import biz.selmedex.sfa.adapters.BaseViewPagerAdapter

class SearchViewPagerAdapter(fragment: Fragment): BaseViewPagerAdapter(fragment, 0){
    companion object {
        const val DEFAULT_ITEMS_COUNT = 4
        const val ALL_POS = 0L
        const val TRADE_OUTLET_POS = 1L
        const val PRODUCTS_POS = 2L
        const val CONTACTS_POS = 3L
    }

    /**
     * Looks up the id stored at this position. Products and contacts get their own tab types,
     * while ALL_POS, TRADE_OUTLET_POS, any other id or a position past the end all fall back to
     * the trade-outlet tab.
     */
    override fun createFragment(position: Int): Fragment = when(items.getOrNull(position)) {
        PRODUCTS_POS -> GlobalSearchTab.newInstance(GlobalSearchFragment.TabSearchType.PRODUCTS)
        CONTACTS_POS -> GlobalSearchTab.newInstance(GlobalSearchFragment.TabSearchType.CONTACTS)
        else -> GlobalSearchTab.newInstance(GlobalSearchFragment.TabSearchType.TRADE_OUTLETS)
    }
}
