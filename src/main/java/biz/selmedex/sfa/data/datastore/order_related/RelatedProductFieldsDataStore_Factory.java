/*
 * Supplies RelatedProductFieldsDataStore objects to Dagger from eleven inputs. Four are stores for
 * product prices, personal prices, packaging and products. Five are order-specific stores from
 * this package (sales history, product sets, promotion positions, warehouse and entity
 * properties). The last two are the database-to-domain product mapper and a sales history use
 * case. Its product type is in turn the first input of OrderProductsDataStore_Factory, which makes
 * it the middle link between that store and the per-order stores. The constructor and create only
 * keep the provider references, and all object building happens in get, or in newInstance when the
 * caller already holds instances.
 */
package biz.selmedex.sfa.data.datastore.order_related;

import biz.selmedex.sfa.data.datastore.packaging.PackagingDataStoreImpl;
import biz.selmedex.sfa.data.datastore.personal_price.PersonalPriceDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl;
import biz.selmedex.sfa.useCases.order.main.mapper.product.DbToDomainProductsMapper;
import biz.selmedex.sfa.useCases.order.productCardDeprecated.SalesHistoryUseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedProductFieldsDataStore_Factory implements Factory<RelatedProductFieldsDataStore> {
  /**
   * The eleven provider fields follow the constructor's parameter order. A dependency that is
   * added or dropped must change in the fields, the constructor, create, newInstance and get at
   * once.
   */
  public final Provider<ProductPriceDataStoreImpl> productPriceDataStoreProvider;

  public final Provider<PersonalPriceDataStore> personalPriceDataStoreProvider;

  /**
   * This field and the four after it yield order stores whose own factories are in this package,
   * each with its own inputs. Requesting one related-fields store therefore also resolves the
   * providers those stores depend on.
   */
  public final Provider<OrderSalesHistoryDataStore> orderSalesHistoryDataStoreProvider;

  public final Provider<PackagingDataStoreImpl> packagingDataStoreProvider;

  public final Provider<OrderProductSetDataStore> orderProductSetDataStoreProvider;

  public final Provider<OrderPromotionPositionDataStore> orderPromotionPositionDataStoreProvider;

  public final Provider<OrderWarehouseDataStore> orderWarehouseDataStoreProvider;

  public final Provider<OrderEntityPropertyDataStore> orderEntityPropertyDataStoreProvider;

  public final Provider<ProductDataStoreImpl> productDataStoreProvider;

  /**
   * The same mapper type is also an input of OrderProductsDataStore_Factory. Whether there is one
   * instance or two depends on the mapper's binding.
   */
  public final Provider<DbToDomainProductsMapper> dbToDomainProductsMapperProvider;

  /**
   * Sales history arrives twice: once as OrderSalesHistoryDataStore above, and once through this
   * use case provider.
   */
  public final Provider<SalesHistoryUseCaseImpl> salesHistoryUseCaseProvider;

  public RelatedProductFieldsDataStore_Factory(
      Provider<ProductPriceDataStoreImpl> productPriceDataStoreProvider,
      Provider<PersonalPriceDataStore> personalPriceDataStoreProvider,
      Provider<OrderSalesHistoryDataStore> orderSalesHistoryDataStoreProvider,
      Provider<PackagingDataStoreImpl> packagingDataStoreProvider,
      Provider<OrderProductSetDataStore> orderProductSetDataStoreProvider,
      Provider<OrderPromotionPositionDataStore> orderPromotionPositionDataStoreProvider,
      Provider<OrderWarehouseDataStore> orderWarehouseDataStoreProvider,
      Provider<OrderEntityPropertyDataStore> orderEntityPropertyDataStoreProvider,
      Provider<ProductDataStoreImpl> productDataStoreProvider,
      Provider<DbToDomainProductsMapper> dbToDomainProductsMapperProvider,
      Provider<SalesHistoryUseCaseImpl> salesHistoryUseCaseProvider) {
    this.productPriceDataStoreProvider = productPriceDataStoreProvider;
    this.personalPriceDataStoreProvider = personalPriceDataStoreProvider;
    this.orderSalesHistoryDataStoreProvider = orderSalesHistoryDataStoreProvider;
    this.packagingDataStoreProvider = packagingDataStoreProvider;
    this.orderProductSetDataStoreProvider = orderProductSetDataStoreProvider;
    this.orderPromotionPositionDataStoreProvider = orderPromotionPositionDataStoreProvider;
    this.orderWarehouseDataStoreProvider = orderWarehouseDataStoreProvider;
    this.orderEntityPropertyDataStoreProvider = orderEntityPropertyDataStoreProvider;
    this.productDataStoreProvider = productDataStoreProvider;
    this.dbToDomainProductsMapperProvider = dbToDomainProductsMapperProvider;
    this.salesHistoryUseCaseProvider = salesHistoryUseCaseProvider;
  }

  public static RelatedProductFieldsDataStore_Factory create(
      Provider<ProductPriceDataStoreImpl> productPriceDataStoreProvider,
      Provider<PersonalPriceDataStore> personalPriceDataStoreProvider,
      Provider<OrderSalesHistoryDataStore> orderSalesHistoryDataStoreProvider,
      Provider<PackagingDataStoreImpl> packagingDataStoreProvider,
      Provider<OrderProductSetDataStore> orderProductSetDataStoreProvider,
      Provider<OrderPromotionPositionDataStore> orderPromotionPositionDataStoreProvider,
      Provider<OrderWarehouseDataStore> orderWarehouseDataStoreProvider,
      Provider<OrderEntityPropertyDataStore> orderEntityPropertyDataStoreProvider,
      Provider<ProductDataStoreImpl> productDataStoreProvider,
      Provider<DbToDomainProductsMapper> dbToDomainProductsMapperProvider,
      Provider<SalesHistoryUseCaseImpl> salesHistoryUseCaseProvider) {
    return new RelatedProductFieldsDataStore_Factory(productPriceDataStoreProvider,
        personalPriceDataStoreProvider, orderSalesHistoryDataStoreProvider,
        packagingDataStoreProvider, orderProductSetDataStoreProvider,
        orderPromotionPositionDataStoreProvider, orderWarehouseDataStoreProvider,
        orderEntityPropertyDataStoreProvider, productDataStoreProvider,
        dbToDomainProductsMapperProvider, salesHistoryUseCaseProvider);
  }

  /**
   * Takes eleven typed parameters in a fixed order. Because the eleven declared types all differ,
   * swapping two arguments here is normally caught at compile time instead of silently mixing
   * dependencies.
   */
  public static RelatedProductFieldsDataStore newInstance(
      ProductPriceDataStoreImpl productPriceDataStore,
      PersonalPriceDataStore personalPriceDataStore,
      OrderSalesHistoryDataStore orderSalesHistoryDataStore,
      PackagingDataStoreImpl packagingDataStore,
      OrderProductSetDataStore orderProductSetDataStore,
      OrderPromotionPositionDataStore orderPromotionPositionDataStore,
      OrderWarehouseDataStore orderWarehouseDataStore,
      OrderEntityPropertyDataStore orderEntityPropertyDataStore,
      ProductDataStoreImpl productDataStore,
      DbToDomainProductsMapper dbToDomainProductsMapper,
      SalesHistoryUseCaseImpl salesHistoryUseCase) {
    return new RelatedProductFieldsDataStore(productPriceDataStore, personalPriceDataStore,
        orderSalesHistoryDataStore, packagingDataStore, orderProductSetDataStore,
        orderPromotionPositionDataStore, orderWarehouseDataStore, orderEntityPropertyDataStore,
        productDataStore, dbToDomainProductsMapper, salesHistoryUseCase);
  }

  @Override
  public RelatedProductFieldsDataStore get() {
    // Java evaluates the eleven provider calls left to right, from product prices first to the
    // sales history use case last, so every nested store is built before the constructor runs. If
    // any provider throws, no store is returned, and the objects already obtained are not passed
    // anywhere.
    return newInstance(productPriceDataStoreProvider.get(), personalPriceDataStoreProvider.get(), orderSalesHistoryDataStoreProvider.get(), packagingDataStoreProvider.get(), orderProductSetDataStoreProvider.get(), orderPromotionPositionDataStoreProvider.get(), orderWarehouseDataStoreProvider.get(), orderEntityPropertyDataStoreProvider.get(), productDataStoreProvider.get(), dbToDomainProductsMapperProvider.get(), salesHistoryUseCaseProvider.get());
  }
}
