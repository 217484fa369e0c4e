/*
 * Fragment-scoped subcomponent that fills in TradeOutletFragment, InvoiceInfoFragment and
 * PaymentInfoFragment from one module. When a single component instance injects all three, they
 * share the same FragmentScope objects, such as the check-in store and DataSource.
 */
package biz.selmedex.sfa.tradeOutlet.di

import biz.selmedex.sfa.di.scopes.task.FragmentScope
import biz.selmedex.sfa.fragments.info.InvoiceInfoFragment
import biz.selmedex.sfa.fragments.info.PaymentInfoFragment
import biz.selmedex.sfa.tradeOutlet.TradeOutletFragment

import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [TradeOutletFragmentModule::class])
interface TradeOutletFragmentComponent {
    fun inject(tradeOutletFragment: TradeOutletFragment)
    fun inject(invoiceInfoFragment: InvoiceInfoFragment)
    fun inject(paymentInfoFragment: PaymentInfoFragment)
}
