/*
 * Supplies RecentInteractor instances for dependency injection from five providers. get() resolves
 * the product data store, the order-products data store, the search-settings data store, the
 * categories-product mapper and the order cache, in that order, and passes them to newInstance,
 * which calls the constructor. Its dependencies are those of AddedInteractor_Factory plus the
 * search-settings data store. create and newInstance offer the same two alternative entry points,
 * one from providers and one from ready objects.
 */
package biz.selmedex.sfa.ui.order.viewmodel;

import biz.selmedex.sfa.data.datastore.order_preference.SearchSettingsDataStore;
import biz.selmedex.sfa.data.datastore.order_related.OrderProductsDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.useCases.order.main.mapper.CategoriesProductMapper;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentInteractor_Factory implements Factory<RecentInteractor> {
  /**
   * Typed to the concrete ProductDataStoreImpl rather than an interface, so the object this
   * provider returns must be that class or a subclass of it.
   */
  public final Provider<ProductDataStoreImpl> productDataStoreProvider;

  public final Provider<OrderProductsDataStore> orderProductsDataStoreProvider;

  public final Provider<SearchSettingsDataStore> searchSettingsDataStoreProvider;

  public final Provider<CategoriesProductMapper> categoriesProductMapperProvider;

  public final Provider<OrderCache> orderCacheProvider;

  public RecentInteractor_Factory(Provider<ProductDataStoreImpl> productDataStoreProvider,
      Provider<OrderProductsDataStore> orderProductsDataStoreProvider,
      Provider<SearchSettingsDataStore> searchSettingsDataStoreProvider,
      Provider<CategoriesProductMapper> categoriesProductMapperProvider,
      Provider<OrderCache> orderCacheProvider) {
    this.productDataStoreProvider = productDataStoreProvider;
    this.orderProductsDataStoreProvider = orderProductsDataStoreProvider;
    this.searchSettingsDataStoreProvider = searchSettingsDataStoreProvider;
    this.categoriesProductMapperProvider = categoriesProductMapperProvider;
    this.orderCacheProvider = orderCacheProvider;
  }

  /**
   * Makes five provider calls on every invocation and returns a new RecentInteractor each time. An
   * exception from any provider stops the build before the later providers are asked.
   */
  @Override
  public RecentInteractor get() {
    return newInstance(productDataStoreProvider.get(), orderProductsDataStoreProvider.get(), searchSettingsDataStoreProvider.get(), categoriesProductMapperProvider.get(), orderCacheProvider.get());
  }

  public static RecentInteractor_Factory create(
      Provider<ProductDataStoreImpl> productDataStoreProvider,
      Provider<OrderProductsDataStore> orderProductsDataStoreProvider,
      Provider<SearchSettingsDataStore> searchSettingsDataStoreProvider,
      Provider<CategoriesProductMapper> categoriesProductMapperProvider,
      Provider<OrderCache> orderCacheProvider) {
    return new RecentInteractor_Factory(productDataStoreProvider, orderProductsDataStoreProvider, searchSettingsDataStoreProvider, categoriesProductMapperProvider, orderCacheProvider);
  }

  public static RecentInteractor newInstance(ProductDataStoreImpl productDataStore,
      OrderProductsDataStore orderProductsDataStore,
      SearchSettingsDataStore searchSettingsDataStore,
      CategoriesProductMapper categoriesProductMapper, OrderCache orderCache) {
    return new RecentInteractor(productDataStore, orderProductsDataStore, searchSettingsDataStore, categoriesProductMapper, orderCache);
  }
}
