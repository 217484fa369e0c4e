/*
 * Supplies OrderProductsDataStore objects to Dagger from six inputs: the related-product-fields
 * store, the store-check store, two product mappers (database to domain, and domain to view), the
 * settings update use case and the order cache. It sits on top of the related-fields store, which
 * is in turn built from five other order stores in this package. Requesting one products store
 * through the graph can therefore trigger a whole chain of provider calls. The factory itself only
 * holds the six providers, and create and newInstance are its two static entry points.
 */
package biz.selmedex.sfa.data.datastore.order_related;

import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStore;
import biz.selmedex.sfa.useCases.order.main.SettingsUpdateUseCase;
import biz.selmedex.sfa.useCases.order.main.mapper.product.DbToDomainProductsMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.product.DomainToViewProductMapper;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderProductsDataStore_Factory implements Factory<OrderProductsDataStore> {
  /**
   * This provider yields the RelatedProductFieldsDataStore type whose factory is in this package.
   * That is the input with the most nested dependencies of the six.
   */
  public final Provider<RelatedProductFieldsDataStore> relatedProductFieldsDataStoreProvider;

  public final Provider<StoreCheckDataStore> storeCheckDataStoreProvider;

  /**
   * DbToDomainProductsMapper is also handed to the related-fields store. The products store and
   * its related-fields store can end up with one shared mapper or two separate ones, depending on
   * the mapper's binding.
   */
  public final Provider<DbToDomainProductsMapper> dbToDomainProductsMapperProvider;

  public final Provider<DomainToViewProductMapper> domainToViewProductMapperProvider;

  public final Provider<SettingsUpdateUseCase> settingsUpdateUseCaseProvider;

  public final Provider<OrderCache> orderCacheProvider;

  public OrderProductsDataStore_Factory(
      Provider<RelatedProductFieldsDataStore> relatedProductFieldsDataStoreProvider,
      Provider<StoreCheckDataStore> storeCheckDataStoreProvider,
      Provider<DbToDomainProductsMapper> dbToDomainProductsMapperProvider,
      Provider<DomainToViewProductMapper> domainToViewProductMapperProvider,
      Provider<SettingsUpdateUseCase> settingsUpdateUseCaseProvider,
      Provider<OrderCache> orderCacheProvider) {
    this.relatedProductFieldsDataStoreProvider = relatedProductFieldsDataStoreProvider;
    this.storeCheckDataStoreProvider = storeCheckDataStoreProvider;
    this.dbToDomainProductsMapperProvider = dbToDomainProductsMapperProvider;
    this.domainToViewProductMapperProvider = domainToViewProductMapperProvider;
    this.settingsUpdateUseCaseProvider = settingsUpdateUseCaseProvider;
    this.orderCacheProvider = orderCacheProvider;
  }

  public static OrderProductsDataStore_Factory create(
      Provider<RelatedProductFieldsDataStore> relatedProductFieldsDataStoreProvider,
      Provider<StoreCheckDataStore> storeCheckDataStoreProvider,
      Provider<DbToDomainProductsMapper> dbToDomainProductsMapperProvider,
      Provider<DomainToViewProductMapper> domainToViewProductMapperProvider,
      Provider<SettingsUpdateUseCase> settingsUpdateUseCaseProvider,
      Provider<OrderCache> orderCacheProvider) {
    return new OrderProductsDataStore_Factory(relatedProductFieldsDataStoreProvider,
        storeCheckDataStoreProvider, dbToDomainProductsMapperProvider,
        domainToViewProductMapperProvider, settingsUpdateUseCaseProvider, orderCacheProvider);
  }

  public static OrderProductsDataStore newInstance(
      RelatedProductFieldsDataStore relatedProductFieldsDataStore,
      StoreCheckDataStore storeCheckDataStore, DbToDomainProductsMapper dbToDomainProductsMapper,
      DomainToViewProductMapper domainToViewProductMapper,
      SettingsUpdateUseCase settingsUpdateUseCase, OrderCache orderCache) {
    return new OrderProductsDataStore(relatedProductFieldsDataStore, storeCheckDataStore,
        dbToDomainProductsMapper, domainToViewProductMapper, settingsUpdateUseCase, orderCache);
  }

  @Override
  public OrderProductsDataStore get() {
    // The six providers are resolved left to right, the related-fields one first. Its nested
    // stores are therefore built before the store-check store, mappers, use case and cache are
    // requested.
    return newInstance(relatedProductFieldsDataStoreProvider.get(), storeCheckDataStoreProvider.get(), dbToDomainProductsMapperProvider.get(), domainToViewProductMapperProvider.get(), settingsUpdateUseCaseProvider.get(), orderCacheProvider.get());
  }
}
