/*
 * Creates a ViewPagerAdapter for injection from an androidx FragmentManager supplied by a
 * provider. get() fetches the manager and passes it to the module's createViewPagerAdapter. It
 * returns the adapter once the adapter passes a non-null check.
 */
package biz.selmedex.sfa.di.modules.trade_outlet;

import androidx.fragment.app.FragmentManager;

import biz.selmedex.sfa.ui.tradeOutlet.info.root.ViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeOutletInfoModule_ProvideViewPagerAdapterFactory
    implements Factory<ViewPagerAdapter> {
  public final TradeOutletInfoModule module;

  public final Provider<FragmentManager> fragmentManagerProvider;

  public TradeOutletInfoModule_ProvideViewPagerAdapterFactory(
      TradeOutletInfoModule module, Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public ViewPagerAdapter get() {
    // The FragmentManager is looked up when get() runs, not when the factory is built, so it is
    // whatever the provider returns at that moment.
    return provideViewPagerAdapter(module, fragmentManagerProvider.get());
  }

  public static TradeOutletInfoModule_ProvideViewPagerAdapterFactory create(
      TradeOutletInfoModule module, Provider<FragmentManager> fragmentManagerProvider) {
    return new TradeOutletInfoModule_ProvideViewPagerAdapterFactory(module, fragmentManagerProvider);
  }

  public static ViewPagerAdapter provideViewPagerAdapter(
      TradeOutletInfoModule instance, FragmentManager fragmentManager) {
    // If createViewPagerAdapter returns null, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(
        instance.createViewPagerAdapter(fragmentManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
