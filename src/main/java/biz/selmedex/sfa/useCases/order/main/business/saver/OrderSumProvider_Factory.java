/*
 * Creates OrderSumProvider objects for Dagger from an OrderCache provider and a product price
 * store provider. get() resolves both, cache first, and passes them to the constructor. The
 * resulting helper is in turn a dependency of OrderValidator and of all three saver factories in
 * this package.
 */
package biz.selmedex.sfa.useCases.order.main.business.saver;

import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSumProvider_Factory implements Factory<OrderSumProvider> {
  public final Provider<OrderCache> cacheProvider;

  public final Provider<ProductPriceDataStoreImpl> productPriceStoreProvider;

  public OrderSumProvider_Factory(Provider<OrderCache> cacheProvider,
      Provider<ProductPriceDataStoreImpl> productPriceStoreProvider) {
    this.cacheProvider = cacheProvider;
    this.productPriceStoreProvider = productPriceStoreProvider;
  }

  @Override
  public OrderSumProvider get() {
    return newInstance(cacheProvider.get(), productPriceStoreProvider.get());
  }

  public static OrderSumProvider_Factory create(Provider<OrderCache> cacheProvider,
      Provider<ProductPriceDataStoreImpl> productPriceStoreProvider) {
    return new OrderSumProvider_Factory(cacheProvider, productPriceStoreProvider);
  }

  public static OrderSumProvider newInstance(OrderCache cache,
      ProductPriceDataStoreImpl productPriceStore) {
    // Used by get(), and by callers that already hold a cache and a price store. No provider is
    // involved on this path.
    return new OrderSumProvider(cache, productPriceStore);
  }
}
