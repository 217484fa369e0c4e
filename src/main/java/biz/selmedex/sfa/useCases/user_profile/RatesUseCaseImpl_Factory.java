/*
 * Dagger factory for RatesUseCaseImpl. It holds one Provider per data store, and each get resolves
 * all five providers and builds a new use case through newInstance. create only wraps the given
 * providers. newInstance calls the constructor directly, in the same argument order, so it can
 * also be used without providers.
 */
package biz.selmedex.sfa.useCases.user_profile;

import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStore;
import biz.selmedex.sfa.data.datastore.order.OrderDataStore;
import biz.selmedex.sfa.data.datastore.order_total.OrderTotalDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStore;
import biz.selmedex.sfa.data.datastore.properties.OrderPositionDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatesUseCaseImpl_Factory implements Factory<RatesUseCaseImpl> {
  /**
   * The five providers are stored as given. The factory does not cache anything they return.
   */
  public final Provider<OrderDataStore> orderProvider;

  public final Provider<OrderTotalDataStore> orderTotalProvider;

  public final Provider<ProductDataStore> productProvider;

  public final Provider<EntityPropertyDataStore> entityPropertyProvider;

  public final Provider<OrderPositionDataStore> orderPositionProvider;

  public RatesUseCaseImpl_Factory(
      Provider<OrderDataStore> orderProvider,
      Provider<OrderTotalDataStore> orderTotalProvider,
      Provider<ProductDataStore> productProvider,
      Provider<EntityPropertyDataStore> entityPropertyProvider,
      Provider<OrderPositionDataStore> orderPositionProvider) {
    this.orderProvider = orderProvider;
    this.orderTotalProvider = orderTotalProvider;
    this.productProvider = productProvider;
    this.entityPropertyProvider = entityPropertyProvider;
    this.orderPositionProvider = orderPositionProvider;
  }

  @Override
  public RatesUseCaseImpl get() {
    // Each call asks every provider again and returns a new RatesUseCaseImpl. Whether the stores
    // are shared depends on the providers' scopes.
    return newInstance(
        orderProvider.get(),
        orderTotalProvider.get(),
        productProvider.get(),
        entityPropertyProvider.get(),
        orderPositionProvider.get());
  }

  /**
   * Returns a new factory each call. Unlike the no-argument factories, it has no shared instance.
   */
  public static RatesUseCaseImpl_Factory create(
      Provider<OrderDataStore> orderProvider,
      Provider<OrderTotalDataStore> orderTotalProvider,
      Provider<ProductDataStore> productProvider,
      Provider<EntityPropertyDataStore> entityPropertyProvider,
      Provider<OrderPositionDataStore> orderPositionProvider) {
    return new RatesUseCaseImpl_Factory(
        orderProvider,
        orderTotalProvider,
        productProvider,
        entityPropertyProvider,
        orderPositionProvider);
  }

  /**
   * The arguments are passed through in the constructor's order: order, order total, product,
   * entity property, then order position store.
   */
  public static RatesUseCaseImpl newInstance(
      OrderDataStore orderDataStore,
      OrderTotalDataStore orderTotalDataStore,
      ProductDataStore productDataStore,
      EntityPropertyDataStore entityPropertyDataStore,
      OrderPositionDataStore orderPositionDataStore) {
    return new RatesUseCaseImpl(
        orderDataStore,
        orderTotalDataStore,
        productDataStore,
        entityPropertyDataStore,
        orderPositionDataStore);
  }
}
