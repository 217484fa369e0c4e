/*
 * Dagger factory that assembles ProductDetailUseCase from twelve providers. The constructor and
 * create only store them. Each get() call pulls one value from every provider and passes them
 * positionally to newInstance, which calls the ProductDetailUseCase constructor in the same order.
 * Two dependencies are concrete classes, SalesHistoryUseCaseImpl and ProductDataStoreImpl, so
 * those classes themselves must be injectable.
 */
package biz.selmedex.sfa.useCases.order.product_card;

import biz.selmedex.sfa.data.datastore.order_related.RelatedProductFieldsDataStore;
import biz.selmedex.sfa.data.datastore.order_related.WarehouseAmountDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.useCases.order.main.mapper.ImageToAdapterModelMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.product.DbToDomainProductsMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.product.ProductChangePriceProvider;
import biz.selmedex.sfa.useCases.order.main.mapper.product.ProductInfoProvider;
import biz.selmedex.sfa.useCases.order.main.mapper.product.ProductPackagingProvider;
import biz.selmedex.sfa.useCases.order.main.mapper.product.ProductPriceProvider;
import biz.selmedex.sfa.useCases.order.main.mapper.product.ViewCountProvider;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;
import biz.selmedex.sfa.useCases.order.productCardDeprecated.SalesHistoryUseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailUseCase_Factory implements Factory<ProductDetailUseCase> {
  /**
   * One provider per ProductDetailUseCase constructor argument, declared in the same order as
   * those arguments.
   */
  public final Provider<OrderCache> orderCacheProvider;

  public final Provider<ProductInfoProvider> productInfoProvider;

  public final Provider<ImageToAdapterModelMapper> imageMapperProvider;

  public final Provider<ProductPackagingProvider> productPackagingProvider;

  public final Provider<ProductChangePriceProvider> changePriceProvider;

  public final Provider<ViewCountProvider> viewCountProvider;

  public final Provider<ProductPriceProvider> productPriceProvider;

  public final Provider<WarehouseAmountDataStore> warehouseAmountProvider;

  /**
   * Yields the concrete SalesHistoryUseCaseImpl, whose figures live in fields that each emitted
   * history list can overwrite, so any holder of the same instance sees the values of the last
   * such list.
   */
  public final Provider<SalesHistoryUseCaseImpl> salesHistoryUseCaseProvider;

  /**
   * Requests the concrete ProductDataStoreImpl class, not an interface.
   */
  public final Provider<ProductDataStoreImpl> productDataStoreProvider;

  public final Provider<DbToDomainProductsMapper> dbToDomainMapperProvider;

  public final Provider<RelatedProductFieldsDataStore> relatedFieldsDataStoreProvider;

  /**
   * Stores the providers without calling any of them; no dependency is built until get().
   */
  public ProductDetailUseCase_Factory(Provider<OrderCache> orderCacheProvider,
      Provider<ProductInfoProvider> productInfoProvider,
      Provider<ImageToAdapterModelMapper> imageMapperProvider,
      Provider<ProductPackagingProvider> productPackagingProvider,
      Provider<ProductChangePriceProvider> changePriceProvider,
      Provider<ViewCountProvider> viewCountProvider,
      Provider<ProductPriceProvider> productPriceProvider,
      Provider<WarehouseAmountDataStore> warehouseAmountProvider,
      Provider<SalesHistoryUseCaseImpl> salesHistoryUseCaseProvider,
      Provider<ProductDataStoreImpl> productDataStoreProvider,
      Provider<DbToDomainProductsMapper> dbToDomainMapperProvider,
      Provider<RelatedProductFieldsDataStore> relatedFieldsDataStoreProvider) {
    this.orderCacheProvider = orderCacheProvider;
    this.productInfoProvider = productInfoProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.productPackagingProvider = productPackagingProvider;
    this.changePriceProvider = changePriceProvider;
    this.viewCountProvider = viewCountProvider;
    this.productPriceProvider = productPriceProvider;
    this.warehouseAmountProvider = warehouseAmountProvider;
    this.salesHistoryUseCaseProvider = salesHistoryUseCaseProvider;
    this.productDataStoreProvider = productDataStoreProvider;
    this.dbToDomainMapperProvider = dbToDomainMapperProvider;
    this.relatedFieldsDataStoreProvider = relatedFieldsDataStoreProvider;
  }

  @Override
  public ProductDetailUseCase get() {
    // Calls each provider once per call, in field order, and builds a new ProductDetailUseCase
    // each time; whether the dependencies themselves are shared depends on each provider's
    // binding.
    return newInstance(orderCacheProvider.get(), productInfoProvider.get(), imageMapperProvider.get(), productPackagingProvider.get(), changePriceProvider.get(), viewCountProvider.get(), productPriceProvider.get(), warehouseAmountProvider.get(), salesHistoryUseCaseProvider.get(), productDataStoreProvider.get(), dbToDomainMapperProvider.get(), relatedFieldsDataStoreProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same providers.
   */
  public static ProductDetailUseCase_Factory create(
      Provider<OrderCache> orderCacheProvider,
      Provider<ProductInfoProvider> productInfoProvider,
      Provider<ImageToAdapterModelMapper> imageMapperProvider,
      Provider<ProductPackagingProvider> productPackagingProvider,
      Provider<ProductChangePriceProvider> changePriceProvider,
      Provider<ViewCountProvider> viewCountProvider,
      Provider<ProductPriceProvider> productPriceProvider,
      Provider<WarehouseAmountDataStore> warehouseAmountProvider,
      Provider<SalesHistoryUseCaseImpl> salesHistoryUseCaseProvider,
      Provider<ProductDataStoreImpl> productDataStoreProvider,
      Provider<DbToDomainProductsMapper> dbToDomainMapperProvider,
      Provider<RelatedProductFieldsDataStore> relatedFieldsDataStoreProvider) {
    return new ProductDetailUseCase_Factory(orderCacheProvider, productInfoProvider, imageMapperProvider, productPackagingProvider, changePriceProvider, viewCountProvider, productPriceProvider, warehouseAmountProvider, salesHistoryUseCaseProvider, productDataStoreProvider, dbToDomainMapperProvider, relatedFieldsDataStoreProvider);
  }

  /**
   * Here the parameters whose names end in Provider are already resolved instances, not Provider
   * objects; the argument order must match the ProductDetailUseCase constructor.
   */
  public static ProductDetailUseCase newInstance(OrderCache orderCache,
      ProductInfoProvider productInfoProvider, ImageToAdapterModelMapper imageMapper,
      ProductPackagingProvider productPackagingProvider,
      ProductChangePriceProvider changePriceProvider, ViewCountProvider viewCountProvider,
      ProductPriceProvider productPriceProvider, WarehouseAmountDataStore warehouseAmountProvider,
      SalesHistoryUseCaseImpl salesHistoryUseCaseProvider,
      ProductDataStoreImpl productDataStoreProvider,
      DbToDomainProductsMapper dbToDomainMapperProvider,
      RelatedProductFieldsDataStore relatedFieldsDataStoreProvider) {
    // Forwards all twelve values positionally, in the order they were received.
    return new ProductDetailUseCase(orderCache, productInfoProvider, imageMapper, productPackagingProvider, changePriceProvider, viewCountProvider, productPriceProvider, warehouseAmountProvider, salesHistoryUseCaseProvider, productDataStoreProvider, dbToDomainMapperProvider, relatedFieldsDataStoreProvider);
  }
}
