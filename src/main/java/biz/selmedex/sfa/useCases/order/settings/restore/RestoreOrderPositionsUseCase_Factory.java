/*
 * Dagger factory that builds a RestoreOrderPositionsUseCase from three data-store providers. get()
 * pulls one instance from each provider on every call and passes them to newInstance, so each call
 * yields a new use case. Whether the stores themselves are shared depends on how the providers are
 * scoped.
 */
package biz.selmedex.sfa.useCases.order.settings.restore;

import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl;
import biz.selmedex.sfa.data.datastore.properties.OrderPositionDataStoreImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreOrderPositionsUseCase_Factory implements Factory<RestoreOrderPositionsUseCase> {
  public final Provider<OrderPositionDataStoreImpl> orderPositionDataStoreProvider;

  public final Provider<ProductDataStoreImpl> productDataStoreProvider;

  public final Provider<ProductPriceDataStoreImpl> productPriceDataStoreProvider;

  public RestoreOrderPositionsUseCase_Factory(
      Provider<OrderPositionDataStoreImpl> orderPositionDataStoreProvider,
      Provider<ProductDataStoreImpl> productDataStoreProvider,
      Provider<ProductPriceDataStoreImpl> productPriceDataStoreProvider) {
    this.orderPositionDataStoreProvider = orderPositionDataStoreProvider;
    this.productDataStoreProvider = productDataStoreProvider;
    this.productPriceDataStoreProvider = productPriceDataStoreProvider;
  }

  /**
   * Provider order here must match the parameter order of newInstance and of the use case
   * constructor: order positions, products, then product prices.
   */
  @Override
  public RestoreOrderPositionsUseCase get() {
    return newInstance(
        orderPositionDataStoreProvider.get(),
        productDataStoreProvider.get(),
        productPriceDataStoreProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static RestoreOrderPositionsUseCase_Factory create(
      Provider<OrderPositionDataStoreImpl> orderPositionDataStoreProvider,
      Provider<ProductDataStoreImpl> productDataStoreProvider,
      Provider<ProductPriceDataStoreImpl> productPriceDataStoreProvider) {
    return new RestoreOrderPositionsUseCase_Factory(
        orderPositionDataStoreProvider, productDataStoreProvider, productPriceDataStoreProvider);
  }

  /**
   * Direct construction path used by get(), and usable without providers when the stores are
   * already at hand.
   */
  public static RestoreOrderPositionsUseCase newInstance(
      OrderPositionDataStoreImpl orderPositionDataStore,
      ProductDataStoreImpl productDataStore,
      ProductPriceDataStoreImpl productPriceDataStore) {
    return new RestoreOrderPositionsUseCase(orderPositionDataStore, productDataStore, productPriceDataStore);
  }
}
