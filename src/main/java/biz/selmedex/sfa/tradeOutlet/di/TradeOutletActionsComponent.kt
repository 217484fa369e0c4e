/*
 * Dagger subcomponent that injects TradeOutletsActionsBottomSheet from TradeOutletActionsModule
 * plus bindings inherited from its parent component.
 */
package biz.selmedex.sfa.tradeOutlet.di

import biz.selmedex.sfa.tradeOutlet.TradeOutletsActionsBottomSheet

import dagger.Subcomponent

@Subcomponent(modules = [TradeOutletActionsModule::class])
interface TradeOutletActionsComponent {
    fun inject(fragment: TradeOutletsActionsBottomSheet)
}
