/*
 * Supplies the seven fragment pages of a swipeable tab screen, one page per position, along with
 * their titles. The constructor's mode value picks the tab family: mode 0 uses the
 * all-trade-outlet tabs and any other value uses the single-trade-outlet tabs. Every tab receives
 * the same outlet id list and mode through its newInstance factory. FragmentStatePagerAdapter
 * calls getItem, getCount and getPageTitle, and may drop and later recreate pages.
 */
package biz.selmedex.sfa.ui.invoice.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.AllInvoicesAllTradeOutletTab
import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.DocumentAllTradeOutletTab
import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.InvoiceAllTradeOutletTab
import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.OrdersAllTradeOutletTab
import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.PaymentAllTradeOutletTab
import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.RefundsAllTradeOutletTab
import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.TaskAllTradeOutletTab
import biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet.AllInvoicesSingleTradeOutletTab
import biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet.DocumentSingleTradeOutletTab
import biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet.InvoiceSingleTradeOutletTab
import biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet.OrdersSingleTradeOutletTab
import biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet.PaymentSingleTradeOutletTab
import biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet.RefundsSingleTradeOutletTab
import biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet.TaskSingleTradeOutletTab

/**
 * The fragment manager is force-unwrapped, so passing null throws a NullPointerException during
 * construction. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the
 * resumed state.
 */
class InvoicesPagerAdapter(
    fm: FragmentManager?,
    private val mTitles: List<String>,
    private val mTradeOutletMode: Int,
    private val mTradeOutletIds: List<String?>
) :
    FragmentStatePagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        /**
         * The page count is fixed and does not depend on mTitles, so the title list must hold at
         * least this many entries.
         */
        const val PAGES_COUNT = 7
    }

    /**
     * The pager calls this only when it holds no fragment for the page, so a new tab instance is
     * built on every call. Any state a tab needs must travel through its newInstance arguments.
     */
    override fun getItem(position: Int): Fragment {
        return when (mTradeOutletMode) {
            // mode 0: all trade outlets
            0 -> {
                // Position 0 has no branch of its own and falls to else, which gives the
                // all-invoices tab. Any position outside 1 to 6 also lands there.
                when (position) {
                    1 ->
                        OrdersAllTradeOutletTab
                            .newInstance(mTradeOutletIds, mTradeOutletMode)
                    2 ->
                        InvoiceAllTradeOutletTab
                            .newInstance(mTradeOutletIds, mTradeOutletMode)
                    3 ->
                        RefundsAllTradeOutletTab
                            .newInstance(mTradeOutletIds, mTradeOutletMode)
                    4 ->
                        PaymentAllTradeOutletTab
                            .newInstance(mTradeOutletIds, mTradeOutletMode)
                    5 ->
                        TaskAllTradeOutletTab
                            .newInstance(mTradeOutletIds, mTradeOutletMode)
                    6 ->
                        DocumentAllTradeOutletTab
                            .newInstance(mTradeOutletIds, mTradeOutletMode)

                    else ->
                        AllInvoicesAllTradeOutletTab
                            .newInstance(mTradeOutletIds, mTradeOutletMode)
                }
            }

            else -> {
                // Every mode other than 0 ends up here. For example, mode 1 with position 3 yields
                // RefundsSingleTradeOutletTab.
                when (position) {
                    1 ->
                        OrdersSingleTradeOutletTab
                            .newInstance(mTradeOutletIds, mTradeOutletMode)
                    2 ->
                        InvoiceSingleTradeOutletTab
                            .newInstance(mTradeOutletIds, mTradeOutletMode)
                    3 ->
                        RefundsSingleTradeOutletTab
                            .newInstance(mTradeOutletIds, mTradeOutletMode)
                    4 ->
                        PaymentSingleTradeOutletTab
                            .newInstance(mTradeOutletIds, mTradeOutletMode)
                    5 ->
                        TaskSingleTradeOutletTab
                            .newInstance(mTradeOutletIds, mTradeOutletMode)
                    6 ->
                        DocumentSingleTradeOutletTab
                            .newInstance(mTradeOutletIds, mTradeOutletMode)

                    else ->
                        AllInvoicesSingleTradeOutletTab
                            .newInstance(mTradeOutletIds, mTradeOutletMode)
                }
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The title is read directly by position, so a list shorter than PAGES_COUNT throws
        // IndexOutOfBoundsException when the tab strip asks for a missing index.
        return mTitles[position]
    }

    override fun getCount(): Int {
        return PAGES_COUNT
    }

}
