/*
 * Supplies ConfirmationUseCase objects under Dagger's Factory interface from ten providers: the
 * order cache, product mappers and stores, related product fields, trade outlet data, warehouse id
 * and order sum helpers, and a sum-to-string mapper. The providers are stored at construction and
 * only read in get(). get() resolves each one once per call and passes the results, in field
 * order, through newInstance to the use case constructor. OrderCache and OrderSumProvider also
 * appear in the other order factories here, so whether their state is shared between use cases
 * rests on how those providers are bound.
 */
package biz.selmedex.sfa.useCases.order.main;

import biz.selmedex.sfa.data.datastore.order_related.RelatedProductFieldsDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl;
import biz.selmedex.sfa.useCases.order.main.business.saver.OrderSumProvider;
import biz.selmedex.sfa.useCases.order.main.business.saver.WarehouseIdsProvider;
import biz.selmedex.sfa.useCases.order.main.mapper.SumCategoriesProductMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.SumToStringMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.product.DbToDomainProductsMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.product.DomainToConfirmationProductMapper;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationUseCase_Factory implements Factory<ConfirmationUseCase> {
  public final Provider<OrderCache> orderCacheProvider;

  public final Provider<DbToDomainProductsMapper> dbToDomainProductsMapperProvider;

  public final Provider<RelatedProductFieldsDataStore> relatedProductFieldsStoreProvider;

  public final Provider<DomainToConfirmationProductMapper> domainToConfirmationProductMapperProvider;

  public final Provider<SumCategoriesProductMapper> sumCategoriesProductMapperProvider;

  public final Provider<TradeOutletDataStoreImpl> tradeOutletStoreProvider;

  /**
   * Despite its name, this field is a Provider of a WarehouseIdsProvider. Calling get() on it
   * yields the WarehouseIdsProvider object, not the warehouse ids themselves.
   */
  public final Provider<WarehouseIdsProvider> warehouseIdsProvider;

  /**
   * Same naming pattern as above: this is a Provider whose get() returns the OrderSumProvider
   * helper, not a sum.
   */
  public final Provider<OrderSumProvider> orderSumProvider;

  public final Provider<SumToStringMapper> sumToStringMapperProvider;

  /**
   * The product store comes last, and the constructor, get(), create and newInstance all keep it
   * in that final position.
   */
  public final Provider<ProductDataStoreImpl> productStoreProvider;

  /**
   * Keeps each argument as given, with no null checks. A missing provider only fails later, when
   * get() dereferences it.
   */
  public ConfirmationUseCase_Factory(Provider<OrderCache> orderCacheProvider,
      Provider<DbToDomainProductsMapper> dbToDomainProductsMapperProvider,
      Provider<RelatedProductFieldsDataStore> relatedProductFieldsStoreProvider,
      Provider<DomainToConfirmationProductMapper> domainToConfirmationProductMapperProvider,
      Provider<SumCategoriesProductMapper> sumCategoriesProductMapperProvider,
      Provider<TradeOutletDataStoreImpl> tradeOutletStoreProvider,
      Provider<WarehouseIdsProvider> warehouseIdsProvider,
      Provider<OrderSumProvider> orderSumProvider,
      Provider<SumToStringMapper> sumToStringMapperProvider,
      Provider<ProductDataStoreImpl> productStoreProvider) {
    this.orderCacheProvider = orderCacheProvider;
    this.dbToDomainProductsMapperProvider = dbToDomainProductsMapperProvider;
    this.relatedProductFieldsStoreProvider = relatedProductFieldsStoreProvider;
    this.domainToConfirmationProductMapperProvider = domainToConfirmationProductMapperProvider;
    this.sumCategoriesProductMapperProvider = sumCategoriesProductMapperProvider;
    this.tradeOutletStoreProvider = tradeOutletStoreProvider;
    this.warehouseIdsProvider = warehouseIdsProvider;
    this.orderSumProvider = orderSumProvider;
    this.sumToStringMapperProvider = sumToStringMapperProvider;
    this.productStoreProvider = productStoreProvider;
  }

  @Override
  public ConfirmationUseCase get() {
    // One call to each provider per invocation, evaluated left to right. Repeated get() calls
    // therefore build a fresh ConfirmationUseCase each time, while any shared dependencies depend
    // on the provider bindings. An exception from an earlier provider stops the later ones from
    // being asked.
    return newInstance(
        orderCacheProvider.get(),
        dbToDomainProductsMapperProvider.get(),
        relatedProductFieldsStoreProvider.get(),
        domainToConfirmationProductMapperProvider.get(),
        sumCategoriesProductMapperProvider.get(),
        tradeOutletStoreProvider.get(),
        warehouseIdsProvider.get(),
        orderSumProvider.get(),
        sumToStringMapperProvider.get(),
        productStoreProvider.get());
  }

  /**
   * Static wrapper that forwards the same ten providers, in the same order, to the constructor; it
   * resolves nothing.
   */
  public static ConfirmationUseCase_Factory create(Provider<OrderCache> orderCacheProvider,
      Provider<DbToDomainProductsMapper> dbToDomainProductsMapperProvider,
      Provider<RelatedProductFieldsDataStore> relatedProductFieldsStoreProvider,
      Provider<DomainToConfirmationProductMapper> domainToConfirmationProductMapperProvider,
      Provider<SumCategoriesProductMapper> sumCategoriesProductMapperProvider,
      Provider<TradeOutletDataStoreImpl> tradeOutletStoreProvider,
      Provider<WarehouseIdsProvider> warehouseIdsProvider,
      Provider<OrderSumProvider> orderSumProvider,
      Provider<SumToStringMapper> sumToStringMapperProvider,
      Provider<ProductDataStoreImpl> productStoreProvider) {
    return new ConfirmationUseCase_Factory(orderCacheProvider, dbToDomainProductsMapperProvider, relatedProductFieldsStoreProvider, domainToConfirmationProductMapperProvider, sumCategoriesProductMapperProvider, tradeOutletStoreProvider, warehouseIdsProvider, orderSumProvider, sumToStringMapperProvider, productStoreProvider);
  }

  /**
   * Unlike the same-named fields, the warehouseIdsProvider and orderSumProvider parameters here
   * are the resolved helper objects. Arguments are positional, so this order must match both get()
   * and the ConfirmationUseCase constructor.
   */
  public static ConfirmationUseCase newInstance(OrderCache orderCache,
      DbToDomainProductsMapper dbToDomainProductsMapper,
      RelatedProductFieldsDataStore relatedProductFieldsStore,
      DomainToConfirmationProductMapper domainToConfirmationProductMapper,
      SumCategoriesProductMapper sumCategoriesProductMapper,
      TradeOutletDataStoreImpl tradeOutletStore, WarehouseIdsProvider warehouseIdsProvider,
      OrderSumProvider orderSumProvider, SumToStringMapper sumToStringMapper,
      ProductDataStoreImpl productStore) {
    return new ConfirmationUseCase(orderCache, dbToDomainProductsMapper, relatedProductFieldsStore, domainToConfirmationProductMapper, sumCategoriesProductMapper, tradeOutletStore, warehouseIdsProvider, orderSumProvider, sumToStringMapper, productStore);
  }
}
