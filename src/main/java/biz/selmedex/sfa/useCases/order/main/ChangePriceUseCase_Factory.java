/*
 * Builds ChangePriceUseCase objects for Dagger's Factory interface from eleven providers: price
 * and relationship stores, price mappers, a discount source, the order cache and the Application.
 * The constructor and create only record the providers and resolve nothing. Resolution happens in
 * get(), which pulls one value from every provider in field order and passes them to newInstance.
 * newInstance then calls the use case constructor with the arguments in that same order.
 */
package biz.selmedex.sfa.useCases.order.main;

import android.app.Application;

import biz.selmedex.sfa.data.datastore.order_related.ChangePriceStateDataStore;
import biz.selmedex.sfa.data.datastore.order_related.LastPriceDataStore;
import biz.selmedex.sfa.data.datastore.order_related.OrderPriceCategoriesDataStore;
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl;
import biz.selmedex.sfa.useCases.order.main.business.price.DiscountPriceDataSource;
import biz.selmedex.sfa.useCases.order.main.mapper.PriceCategoryToDomainMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.PriceCategoryToViewMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.product.DomainToViewProductMapper;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePriceUseCase_Factory implements Factory<ChangePriceUseCase> {
  /**
   * Each provider field is set once in the constructor and read on every get(). Being final, the
   * factory cannot switch to another source after construction.
   */
  public final Provider<LastPriceDataStore> lastPriceStoreProvider;

  public final Provider<OrderPriceCategoriesDataStore> orderPriceCategoriesStoreProvider;

  public final Provider<ChangePriceStateDataStore> changePriceStateStoreProvider;

  public final Provider<ProductPriceDataStoreImpl> productPriceStoreProvider;

  public final Provider<RelationshipDataStoreImpl> relationshipStoreProvider;

  public final Provider<PriceCategoryToViewMapper> priceCategoryToViewMapperProvider;

  public final Provider<PriceCategoryToDomainMapper> priceCategoryToDomainMapperProvider;

  public final Provider<DiscountPriceDataSource> discountPriceSourceProvider;

  public final Provider<DomainToViewProductMapper> domainToViewProductMapperProvider;

  /**
   * Whether each ChangePriceUseCase gets its own OrderCache or a shared one depends on how this
   * provider is bound, not on the factory. For example, two get() calls make two
   * orderCacheProvider.get() calls, and their results may or may not be the same object.
   */
  public final Provider<OrderCache> orderCacheProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Stores the arguments without any checks. A null provider is therefore only noticed as a
   * NullPointerException when get() later calls it.
   */
  public ChangePriceUseCase_Factory(
      Provider<LastPriceDataStore> lastPriceStoreProvider,
      Provider<OrderPriceCategoriesDataStore> orderPriceCategoriesStoreProvider,
      Provider<ChangePriceStateDataStore> changePriceStateStoreProvider,
      Provider<ProductPriceDataStoreImpl> productPriceStoreProvider,
      Provider<RelationshipDataStoreImpl> relationshipStoreProvider,
      Provider<PriceCategoryToViewMapper> priceCategoryToViewMapperProvider,
      Provider<PriceCategoryToDomainMapper> priceCategoryToDomainMapperProvider,
      Provider<DiscountPriceDataSource> discountPriceSourceProvider,
      Provider<DomainToViewProductMapper> domainToViewProductMapperProvider,
      Provider<OrderCache> orderCacheProvider, Provider<Application> applicationProvider) {
    this.lastPriceStoreProvider = lastPriceStoreProvider;
    this.orderPriceCategoriesStoreProvider = orderPriceCategoriesStoreProvider;
    this.changePriceStateStoreProvider = changePriceStateStoreProvider;
    this.productPriceStoreProvider = productPriceStoreProvider;
    this.relationshipStoreProvider = relationshipStoreProvider;
    this.priceCategoryToViewMapperProvider = priceCategoryToViewMapperProvider;
    this.priceCategoryToDomainMapperProvider = priceCategoryToDomainMapperProvider;
    this.discountPriceSourceProvider = discountPriceSourceProvider;
    this.domainToViewProductMapperProvider = domainToViewProductMapperProvider;
    this.orderCacheProvider = orderCacheProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChangePriceUseCase get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order,
    // once each per call. If one throws, the providers after it are never called and no use case
    // is built. Calling get() twice asks all eleven providers twice and returns two distinct
    // ChangePriceUseCase objects, since newInstance always uses new.
    return newInstance(
        lastPriceStoreProvider.get(),
        orderPriceCategoriesStoreProvider.get(),
        changePriceStateStoreProvider.get(),
        productPriceStoreProvider.get(),
        relationshipStoreProvider.get(),
        priceCategoryToViewMapperProvider.get(),
        priceCategoryToDomainMapperProvider.get(),
        discountPriceSourceProvider.get(),
        domainToViewProductMapperProvider.get(),
        orderCacheProvider.get(),
        applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor: it takes the same eleven providers in the same order
   * and wraps them without resolving any.
   */
  public static ChangePriceUseCase_Factory create(
      Provider<LastPriceDataStore> lastPriceStoreProvider,
      Provider<OrderPriceCategoriesDataStore> orderPriceCategoriesStoreProvider,
      Provider<ChangePriceStateDataStore> changePriceStateStoreProvider,
      Provider<ProductPriceDataStoreImpl> productPriceStoreProvider,
      Provider<RelationshipDataStoreImpl> relationshipStoreProvider,
      Provider<PriceCategoryToViewMapper> priceCategoryToViewMapperProvider,
      Provider<PriceCategoryToDomainMapper> priceCategoryToDomainMapperProvider,
      Provider<DiscountPriceDataSource> discountPriceSourceProvider,
      Provider<DomainToViewProductMapper> domainToViewProductMapperProvider,
      Provider<OrderCache> orderCacheProvider, Provider<Application> applicationProvider) {
    return new ChangePriceUseCase_Factory(lastPriceStoreProvider, orderPriceCategoriesStoreProvider, changePriceStateStoreProvider, productPriceStoreProvider, relationshipStoreProvider, priceCategoryToViewMapperProvider, priceCategoryToDomainMapperProvider, discountPriceSourceProvider, domainToViewProductMapperProvider, orderCacheProvider, applicationProvider);
  }

  /**
   * Builds the use case straight from already-resolved objects, skipping the providers entirely.
   * Arguments are matched by position only. This list must stay in step with the
   * ChangePriceUseCase constructor and with get(), which feeds it in the same order.
   */
  public static ChangePriceUseCase newInstance(LastPriceDataStore lastPriceStore,
      OrderPriceCategoriesDataStore orderPriceCategoriesStore,
      ChangePriceStateDataStore changePriceStateStore, ProductPriceDataStoreImpl productPriceStore,
      RelationshipDataStoreImpl relationshipStore,
      PriceCategoryToViewMapper priceCategoryToViewMapper,
      PriceCategoryToDomainMapper priceCategoryToDomainMapper,
      DiscountPriceDataSource discountPriceSource,
      DomainToViewProductMapper domainToViewProductMapper, OrderCache orderCache,
      Application application) {
    return new ChangePriceUseCase(lastPriceStore, orderPriceCategoriesStore, changePriceStateStore, productPriceStore, relationshipStore, priceCategoryToViewMapper, priceCategoryToDomainMapper, discountPriceSource, domainToViewProductMapper, orderCache, application);
  }
}
