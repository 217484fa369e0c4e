/*
 * Supplies a FragmentManager by asking TradeOutletInfoModule for its fragment's child manager on
 * each get(); it needs no other dependency.
 */
package biz.selmedex.sfa.di.modules.trade_outlet;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradeOutletInfoModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
    public final TradeOutletInfoModule module;

    public TradeOutletInfoModule_ProvideFragmentManagerFactory(TradeOutletInfoModule module) {
        this.module = module;
    }

    public static TradeOutletInfoModule_ProvideFragmentManagerFactory create(TradeOutletInfoModule module) {
        return new TradeOutletInfoModule_ProvideFragmentManagerFactory(module);
    }

    public static FragmentManager provideFragmentManager(TradeOutletInfoModule module) {
        // getChildFragmentManager throws IllegalStateException on a fragment that is not attached,
        // so this call requires the fragment to be attached.
        FragmentManager manager = module.provideChildFragmentManager();
        // A null manager is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FragmentManager get() {
        return provideFragmentManager(this.module);
    }
}
