/*
 * Swaps trade-outlet screens into the fragment_trade_outlet_container view through the injected
 * FragmentManager. Each navigate call replaces the container's content, tags the new fragment and
 * pushes a back-stack entry, so Back returns to the previous screen. Every call is chained with
 * safe calls, so a null manager makes each method do nothing. The companion finds the enclosing
 * TradeOutletFragment by walking up the parent chain.
 */
package biz.selmedex.sfa.manager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import biz.selmedex.sfa.R
import biz.selmedex.sfa.di.scopes.task.FragmentScope
import biz.selmedex.sfa.tradeOutlet.TradeOutletFragment
import biz.selmedex.sfa.ui.tradeOutlet.createTask.CreateTaskFragment
import biz.selmedex.sfa.ui.tradeOutlet.info.root.TradeOutletInfoFragment
import biz.selmedex.sfa.ui.tradeOutlet.payment.invoice.InvoicePaymentFragment
import biz.selmedex.sfa.ui.tradeOutlet.payment.relationship.RelationshipPaymentFragment
import javax.inject.Inject

@FragmentScope
class TradeOutletRouter @Inject constructor(private val fragmentManager: FragmentManager?) {
    companion object {
        /**
         * Returns the fragment itself if it is a TradeOutletFragment; otherwise it recurses on
         * parentFragment until it finds one or reaches a top-level fragment, whose null parent
         * yields null.
         */
        fun getTradeOutletFragment(fragment: Fragment?): TradeOutletFragment? {
            return fragment?.let {
                if (it is TradeOutletFragment) it
                else getTradeOutletFragment(it.parentFragment)
            }
        }
    }

    fun navigateToTradeOutletInfo(tradeOutletId: String?) {
        val oldFragment = fragmentManager?.findFragmentByTag("TradeOutletInfoFragment")
        val transaction = fragmentManager?.beginTransaction()

        // An earlier info fragment found by its tag is removed in the same transaction as the
        // replace, so it is dropped even if it is not the one currently in the container.
        oldFragment?.let { transaction?.remove(it) }

        transaction?.replace(
            R.id.fragment_trade_outlet_container,
            TradeOutletInfoFragment.newInstance(tradeOutletId),
            "TradeOutletInfoFragment"
        )
            ?.addToBackStack("TradeOutletInfoFragment")
            ?.commitAllowingStateLoss()
    }

    fun navigateToPayment(tradeOutletId: String?) {
        fragmentManager?.beginTransaction()?.replace(
            R.id.fragment_trade_outlet_container,
            RelationshipPaymentFragment.newInstance(tradeOutletId),
            "mFragmentManager"
        )
            ?.addToBackStack("mFragmentManager")
            ?.commit()
    }

    fun navigateToCreateTask(tradeOutletId: String?) {
        fragmentManager?.beginTransaction()?.replace(
            R.id.fragment_trade_outlet_container,
            CreateTaskFragment.newInstance(tradeOutletId),
            "CreateTaskFragment"
        )
            ?.addToBackStack("CreateTaskFragment")
            ?.commit()
    }

    fun navigateToContact(contactId: String) {
        fragmentManager?.beginTransaction()?.replace(
            R.id.fragment_trade_outlet_container,
            TradeOutletInfoFragment.newInstance(contactId),
            "InvoicePaymentFragment"
        )
            ?.addToBackStack("InvoicePaymentFragment")
            ?.commitAllowingStateLoss()
    }

    fun navigateToInvoicePaymentFragment(invoiceId: String) {
        fragmentManager?.beginTransaction()?.replace(
            R.id.fragment_trade_outlet_container,
            InvoicePaymentFragment.newInstance(invoiceId),
            "InvoicePaymentFragment"
        )
            ?.addToBackStack("InvoicePaymentFragment")
            ?.commit()
    }
}
