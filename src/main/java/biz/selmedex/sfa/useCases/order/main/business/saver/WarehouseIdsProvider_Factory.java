/*
 * Lets Dagger create WarehouseIdsProvider objects. Each one is built from the OrderCache that the
 * stored provider returns when get() is called.
 */
package biz.selmedex.sfa.useCases.order.main.business.saver;

import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarehouseIdsProvider_Factory implements Factory<WarehouseIdsProvider> {
  public final Provider<OrderCache> cacheProvider;

  public WarehouseIdsProvider_Factory(Provider<OrderCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public WarehouseIdsProvider get() {
    return newInstance(cacheProvider.get());
  }

  public static WarehouseIdsProvider_Factory create(Provider<OrderCache> cacheProvider) {
    return new WarehouseIdsProvider_Factory(cacheProvider);
  }

  public static WarehouseIdsProvider newInstance(OrderCache cache) {
    // Direct construction path; get() delegates here once the cache has been resolved.
    return new WarehouseIdsProvider(cache);
  }
}
