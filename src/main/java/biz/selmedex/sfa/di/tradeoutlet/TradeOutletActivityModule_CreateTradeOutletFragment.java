/*
 * Registers a Dagger subcomponent that injects CreateTradeOutletFragment. A component that
 * includes this module gains the subcomponent, whose bindings come from
 * CreateTradeOutletFragmentModule and live in FragmentScope.
 */
package biz.selmedex.sfa.di.tradeoutlet;

import biz.selmedex.sfa.activities.tradeOutletActivity.create.CreateTradeOutletFragment;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.di.tradeoutlet.create.CreateTradeOutletFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = TradeOutletActivityModule_CreateTradeOutletFragment.CreateTradeOutletFragmentSubcomponent.class)
public abstract class TradeOutletActivityModule_CreateTradeOutletFragment {
    @Subcomponent(modules = CreateTradeOutletFragmentModule.class)
    @FragmentScope
    public interface CreateTradeOutletFragmentSubcomponent extends AndroidInjector<CreateTradeOutletFragment> {
        /**
         * Dagger uses this factory to build one injector per fragment instance it is given.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateTradeOutletFragment> {}
    }
}
