/*
 * Generates a subcomponent for CreateTradeOutletFragment that includes
 * CreateTradeOutletFragmentModule, which puts its ViewModel binding into that fragment's graph.
 */
package biz.selmedex.sfa.di.tradeoutlet

import biz.selmedex.sfa.activities.tradeOutletActivity.create.CreateTradeOutletFragment
import biz.selmedex.sfa.di.scopes.task.FragmentScope
import biz.selmedex.sfa.di.tradeoutlet.create.CreateTradeOutletFragmentModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This module contributes the injector for CreateTradeOutletFragment.
 */
@Module
interface TradeOutletActivityModule {
    @ContributesAndroidInjector(
        modules = [CreateTradeOutletFragmentModule::class]
    )
    /**
     * Each generated subcomponent is fragment-scoped, so its scoped bindings live exactly as long
     * as it does.
     */
    @FragmentScope
    fun createTradeOutletFragment(): CreateTradeOutletFragment

}
