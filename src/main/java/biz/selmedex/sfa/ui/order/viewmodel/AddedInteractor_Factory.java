/*
 * Builds AddedInteractor objects for dependency injection by holding one javax.inject Provider for
 * each constructor dependency. get() pulls the product data store, the order-products data store,
 * the categories-product mapper and the order cache from their providers and hands them to
 * newInstance, which calls the constructor. create is a static equivalent of the constructor, and
 * newInstance lets a caller build the interactor from ready objects without any providers.
 */
package biz.selmedex.sfa.ui.order.viewmodel;

import biz.selmedex.sfa.data.datastore.order_related.OrderProductsDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.useCases.order.main.mapper.CategoriesProductMapper;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddedInteractor_Factory implements Factory<AddedInteractor> {
  public final Provider<ProductDataStoreImpl> productDataStoreProvider;

  public final Provider<OrderProductsDataStore> orderProductsDataStoreProvider;

  public final Provider<CategoriesProductMapper> categoriesProductMapperProvider;

  public final Provider<OrderCache> orderCacheProvider;

  public AddedInteractor_Factory(Provider<ProductDataStoreImpl> productDataStoreProvider,
      Provider<OrderProductsDataStore> orderProductsDataStoreProvider,
      Provider<CategoriesProductMapper> categoriesProductMapperProvider,
      Provider<OrderCache> orderCacheProvider) {
    this.productDataStoreProvider = productDataStoreProvider;
    this.orderProductsDataStoreProvider = orderProductsDataStoreProvider;
    this.categoriesProductMapperProvider = categoriesProductMapperProvider;
    this.orderCacheProvider = orderCacheProvider;
  }

  /**
   * Every call asks each provider again, in parameter order, and returns a new AddedInteractor.
   * The providers decide whether the four dependencies are fresh or shared objects. Providers are
   * not null-checked when stored, so a null one fails here with a NullPointerException. An
   * exception from any provider's get() ends the call before the later providers are asked.
   */
  @Override
  public AddedInteractor get() {
    return newInstance(productDataStoreProvider.get(), orderProductsDataStoreProvider.get(), categoriesProductMapperProvider.get(), orderCacheProvider.get());
  }

  public static AddedInteractor_Factory create(
      Provider<ProductDataStoreImpl> productDataStoreProvider,
      Provider<OrderProductsDataStore> orderProductsDataStoreProvider,
      Provider<CategoriesProductMapper> categoriesProductMapperProvider,
      Provider<OrderCache> orderCacheProvider) {
    return new AddedInteractor_Factory(productDataStoreProvider, orderProductsDataStoreProvider, categoriesProductMapperProvider, orderCacheProvider);
  }

  public static AddedInteractor newInstance(ProductDataStoreImpl productDataStore,
      OrderProductsDataStore orderProductsDataStore,
      CategoriesProductMapper categoriesProductMapper, OrderCache orderCache) {
    return new AddedInteractor(productDataStore, orderProductsDataStore, categoriesProductMapper, orderCache);
  }
}
