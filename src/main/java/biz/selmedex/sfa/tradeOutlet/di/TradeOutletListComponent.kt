/*
 * Fragment-scoped Dagger subcomponent that injects TradeOutletListTab, taking its ViewModel map
 * entry from TradeOutletListModule.
 */
package biz.selmedex.sfa.tradeOutlet.di

import biz.selmedex.sfa.di.scopes.task.FragmentScope
import biz.selmedex.sfa.tradeOutlet.TradeOutletListTab

import dagger.Subcomponent

@Subcomponent(modules = [TradeOutletListModule::class])
@FragmentScope
interface TradeOutletListComponent {
    fun inject(fragment: TradeOutletListTab)
}
