/*
 * Supplies OrderPricePoliceDataStore objects to Dagger, each wrapping the RouteDataStoreImpl that
 * its single provider yields. create wraps the provider, get resolves it on each call, and
 * newInstance serves callers that already hold a route store.
 */
package biz.selmedex.sfa.data.datastore.order_price_police;

import biz.selmedex.sfa.data.datastore.route.RouteDataStoreImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPricePoliceDataStore_Factory implements Factory<OrderPricePoliceDataStore> {
  public final Provider<RouteDataStoreImpl> routeDataStoreProvider;

  public OrderPricePoliceDataStore_Factory(Provider<RouteDataStoreImpl> routeDataStoreProvider) {
    this.routeDataStoreProvider = routeDataStoreProvider;
  }

  public static OrderPricePoliceDataStore_Factory create(
      Provider<RouteDataStoreImpl> routeDataStoreProvider) {
    return new OrderPricePoliceDataStore_Factory(routeDataStoreProvider);
  }

  public static OrderPricePoliceDataStore newInstance(RouteDataStoreImpl routeDataStore) {
    return new OrderPricePoliceDataStore(routeDataStore);
  }

  @Override
  public OrderPricePoliceDataStore get() {
    // A new store is made on each call. The route store inside it is new or shared according to
    // that provider's binding.
    return newInstance(routeDataStoreProvider.get());
  }
}
