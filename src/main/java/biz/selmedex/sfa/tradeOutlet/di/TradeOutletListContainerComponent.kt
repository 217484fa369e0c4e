/*
 * Fragment-scoped Dagger subcomponent that injects TradeOutletListContainerFragment, while
 * TradeOutletListContainerModule adds the container's ViewModel to the multibound ViewModel map.
 */
package biz.selmedex.sfa.tradeOutlet.di

import biz.selmedex.sfa.di.scopes.task.FragmentScope
import biz.selmedex.sfa.tradeOutlet.TradeOutletListContainerFragment

import dagger.Subcomponent

@Subcomponent(modules = [TradeOutletListContainerModule::class])
@FragmentScope
interface TradeOutletListContainerComponent {
    fun inject(fragment: TradeOutletListContainerFragment)
}
