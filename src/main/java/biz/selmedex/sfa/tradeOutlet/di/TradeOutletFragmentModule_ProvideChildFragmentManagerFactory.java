/*
 * Supplies the child FragmentManager to the dependency graph by asking TradeOutletFragmentModule
 * for it on each get; create wraps the module for a component.
 */
package biz.selmedex.sfa.tradeOutlet.di;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradeOutletFragmentModule_ProvideChildFragmentManagerFactory implements Factory<FragmentManager> {
  public final TradeOutletFragmentModule module;

  public TradeOutletFragmentModule_ProvideChildFragmentManagerFactory(
      TradeOutletFragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    // Nothing is kept between calls, so every injection asks the module again.
    return provideChildFragmentManager(module);
  }

  public static TradeOutletFragmentModule_ProvideChildFragmentManagerFactory create(
      TradeOutletFragmentModule module) {
    return new TradeOutletFragmentModule_ProvideChildFragmentManagerFactory(module);
  }

  public static FragmentManager provideChildFragmentManager(TradeOutletFragmentModule instance) {
    // A null result from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideChildFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
