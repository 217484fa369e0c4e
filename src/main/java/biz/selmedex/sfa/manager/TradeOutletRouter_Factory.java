/*
 * Supplies TradeOutletRouter objects for dependency injection from a single FragmentManager
 * provider. get resolves it on each call and newInstance passes it to the TradeOutletRouter
 * constructor, so every call yields a new router.
 */
package biz.selmedex.sfa.manager;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeOutletRouter_Factory implements Factory<TradeOutletRouter> {
  public final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * No null check is made. A null provider fails only when get runs.
   */
  public TradeOutletRouter_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public TradeOutletRouter get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static TradeOutletRouter_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new TradeOutletRouter_Factory(fragmentManagerProvider);
  }

  public static TradeOutletRouter newInstance(FragmentManager fragmentManager) {
    return new TradeOutletRouter(fragmentManager);
  }
}
