/*
 * Subcomponent that fills the injected fields of a CreateTradeOutletFragment from the bindings in
 * CreateTradeOutletFragmentModule.
 */
package biz.selmedex.sfa.di.tradeoutlet.create

import biz.selmedex.sfa.activities.tradeOutletActivity.create.CreateTradeOutletFragment
import dagger.Subcomponent

/**
 * Component for each {@link CreateTradeOutletFragment}
 */
@Subcomponent(modules = [CreateTradeOutletFragmentModule::class])
interface CreateTradeOutletComponent {
    fun inject(fragment: CreateTradeOutletFragment)
}
