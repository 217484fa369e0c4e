/*
 * Supplies CountChangeManager objects to Dagger. The factory keeps two providers and, on each
 * get(), takes an OrderCache and an OrderSaveInteractor from them and passes both to the
 * CountChangeManager constructor. Nothing is fetched until get() runs, so the providers only have
 * to be usable at that point, not when the factory is built.
 */
package biz.selmedex.sfa.useCases.order.main.business;

import biz.selmedex.sfa.useCases.order.main.OrderSaveInteractor;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountChangeManager_Factory implements Factory<CountChangeManager> {
  public final Provider<OrderCache> cacheProvider;

  public final Provider<OrderSaveInteractor> interactorProvider;

  public CountChangeManager_Factory(Provider<OrderCache> cacheProvider,
      Provider<OrderSaveInteractor> interactorProvider) {
    this.cacheProvider = cacheProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CountChangeManager get() {
    // Java evaluates arguments left to right, so the cache is always obtained before the
    // interactor; this order only matters if one provider's lookup depends on the other.
    return newInstance(cacheProvider.get(), interactorProvider.get());
  }

  public static CountChangeManager_Factory create(Provider<OrderCache> cacheProvider,
      Provider<OrderSaveInteractor> interactorProvider) {
    return new CountChangeManager_Factory(cacheProvider, interactorProvider);
  }

  public static CountChangeManager newInstance(OrderCache cache,
      OrderSaveInteractor interactor) {
    return new CountChangeManager(cache, interactor);
  }
}
