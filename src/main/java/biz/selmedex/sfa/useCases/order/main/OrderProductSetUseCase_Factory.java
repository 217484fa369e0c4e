/*
 * Builds OrderProductSetUseCase instances under Dagger's Factory contract by taking one object
 * from each of eight injected providers and passing them, in a fixed order, to the use case
 * constructor. The constructor and create() only store the providers, so nothing is resolved until
 * get() runs. newInstance() is the one place that calls the use case constructor, and both get()
 * and any caller that already holds the eight dependencies go through it. Each get() call asks
 * every provider again and returns a new use case, so whether the data stores or the OrderCache
 * are shared between calls depends on the providers' bindings.
 */
package biz.selmedex.sfa.useCases.order.main;

import biz.selmedex.sfa.data.datastore.order_related.OrderProductSetDataStore;
import biz.selmedex.sfa.data.datastore.order_related.OrderProductsDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product_set.ProductSetDataStoreImpl;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl;
import biz.selmedex.sfa.useCases.order.main.mapper.CategoriesProductMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.ProductSetToViewMapper;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderProductSetUseCase_Factory implements Factory<OrderProductSetUseCase> {
  /**
   * The field holds the provider rather than its value, so a product set store is fetched only
   * inside get(). This keeps creating the factory cheap and lets it be wired before any data store
   * exists.
   */
  public final Provider<ProductSetDataStoreImpl> productSetDataStoreProvider;

  public final Provider<ProductDataStoreImpl> productDataStoreProvider;

  public final Provider<OrderProductsDataStore> orderProductsDataStoreProvider;

  public final Provider<OrderProductSetDataStore> orderProductSetDataStoreProvider;

  public final Provider<CategoriesProductMapper> categoriesProductMapperProvider;

  public final Provider<TradeOutletDataStoreImpl> tradeOutletDataStoreProvider;

  public final Provider<ProductSetToViewMapper> productSetToViewMapperProvider;

  public final Provider<OrderCache> orderCacheProvider;

  public OrderProductSetUseCase_Factory(Provider<ProductSetDataStoreImpl> productSetDataStoreProvider,
      Provider<ProductDataStoreImpl> productDataStoreProvider,
      Provider<OrderProductsDataStore> orderProductsDataStoreProvider,
      Provider<OrderProductSetDataStore> orderProductSetDataStoreProvider,
      Provider<CategoriesProductMapper> categoriesProductMapperProvider,
      Provider<TradeOutletDataStoreImpl> tradeOutletDataStoreProvider,
      Provider<ProductSetToViewMapper> productSetToViewMapperProvider,
      Provider<OrderCache> orderCacheProvider) {
    // Arguments are stored without null checks, so a null provider shows up later as a
    // NullPointerException when get() calls it, not here.
    this.productSetDataStoreProvider = productSetDataStoreProvider;
    this.productDataStoreProvider = productDataStoreProvider;
    this.orderProductsDataStoreProvider = orderProductsDataStoreProvider;
    this.orderProductSetDataStoreProvider = orderProductSetDataStoreProvider;
    this.categoriesProductMapperProvider = categoriesProductMapperProvider;
    this.tradeOutletDataStoreProvider = tradeOutletDataStoreProvider;
    this.productSetToViewMapperProvider = productSetToViewMapperProvider;
    this.orderCacheProvider = orderCacheProvider;
  }

  @Override
  public OrderProductSetUseCase get() {
    // Java evaluates these arguments left to right, so the product set store is obtained first and
    // the order cache last. If any provider throws, the build stops before later providers are
    // asked and no use case is returned.
    return newInstance(productSetDataStoreProvider.get(), productDataStoreProvider.get(), orderProductsDataStoreProvider.get(), orderProductSetDataStoreProvider.get(), categoriesProductMapperProvider.get(), tradeOutletDataStoreProvider.get(), productSetToViewMapperProvider.get(), orderCacheProvider.get());
  }

  /**
   * Static equivalent of the constructor, so wiring code can get a factory without naming the
   * constructor; it adds no caching or checks.
   */
  public static OrderProductSetUseCase_Factory create(
      Provider<ProductSetDataStoreImpl> productSetDataStoreProvider,
      Provider<ProductDataStoreImpl> productDataStoreProvider,
      Provider<OrderProductsDataStore> orderProductsDataStoreProvider,
      Provider<OrderProductSetDataStore> orderProductSetDataStoreProvider,
      Provider<CategoriesProductMapper> categoriesProductMapperProvider,
      Provider<TradeOutletDataStoreImpl> tradeOutletDataStoreProvider,
      Provider<ProductSetToViewMapper> productSetToViewMapperProvider,
      Provider<OrderCache> orderCacheProvider) {
    return new OrderProductSetUseCase_Factory(productSetDataStoreProvider, productDataStoreProvider, orderProductsDataStoreProvider, orderProductSetDataStoreProvider, categoriesProductMapperProvider, tradeOutletDataStoreProvider, productSetToViewMapperProvider, orderCacheProvider);
  }

  /**
   * The parameter order must match the use case constructor exactly, because get() relies on this
   * method to put each resolved dependency in its slot.
   */
  public static OrderProductSetUseCase newInstance(ProductSetDataStoreImpl productSetDataStore,
      ProductDataStoreImpl productDataStore, OrderProductsDataStore orderProductsDataStore,
      OrderProductSetDataStore orderProductSetDataStore,
      CategoriesProductMapper categoriesProductMapper,
      TradeOutletDataStoreImpl tradeOutletDataStore,
      ProductSetToViewMapper productSetToViewMapper, OrderCache orderCache) {
    return new OrderProductSetUseCase(productSetDataStore, productDataStore, orderProductsDataStore, orderProductSetDataStore, categoriesProductMapper, tradeOutletDataStore, productSetToViewMapper, orderCache);
  }
}
