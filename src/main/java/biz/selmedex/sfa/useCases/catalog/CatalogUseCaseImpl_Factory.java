/*
 * Supplies CatalogUseCaseImpl to Dagger by holding one provider per constructor dependency and
 * asking each for a value whenever a use case is needed. get and the static newInstance both end
 * in the same constructor call and differ only in whether the dependencies come from providers or
 * are passed in ready-made. create is the static way to build the factory itself.
 */
package biz.selmedex.sfa.useCases.catalog;

import biz.selmedex.sfa.data.datastore.price_category.PriceCategoryDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStore;
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStore;
import biz.selmedex.sfa.data.datastore.stock.StockDataStore;
import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogUseCaseImpl_Factory implements Factory<CatalogUseCaseImpl> {
  /**
   * The providers are held unresolved, so no data store is obtained until get is called.
   */
  public final Provider<PriceCategoryDataStore> priceCategoryDataStoreProvider;

  public final Provider<ProductPriceDataStore> productPriceDataStoreProvider;

  public final Provider<ProductsSearchDataSource> productsSearchDataSourceProvider;

  public final Provider<StockDataStore> stockDataStoreProvider;

  public final Provider<ProductDataStore> productDataStoreProvider;

  public CatalogUseCaseImpl_Factory(
      Provider<PriceCategoryDataStore> priceCategoryDataStoreProvider,
      Provider<ProductPriceDataStore> productPriceDataStoreProvider,
      Provider<ProductsSearchDataSource> productsSearchDataSourceProvider,
      Provider<StockDataStore> stockDataStoreProvider,
      Provider<ProductDataStore> productDataStoreProvider) {
    this.priceCategoryDataStoreProvider = priceCategoryDataStoreProvider;
    this.productPriceDataStoreProvider = productPriceDataStoreProvider;
    this.productsSearchDataSourceProvider = productsSearchDataSourceProvider;
    this.stockDataStoreProvider = stockDataStoreProvider;
    this.productDataStoreProvider = productDataStoreProvider;
  }

  @Override
  public CatalogUseCaseImpl get() {
    // Each call resolves all five providers and builds a new CatalogUseCaseImpl; the arguments
    // follow the constructor's parameter order, with the product data store last even though the
    // constructor assigns it first.
    return newInstance(priceCategoryDataStoreProvider.get(), productPriceDataStoreProvider.get(), productsSearchDataSourceProvider.get(), stockDataStoreProvider.get(), productDataStoreProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called on the returned factory.
   */
  public static CatalogUseCaseImpl_Factory create(
      Provider<PriceCategoryDataStore> priceCategoryDataStoreProvider,
      Provider<ProductPriceDataStore> productPriceDataStoreProvider,
      Provider<ProductsSearchDataSource> productsSearchDataSourceProvider,
      Provider<StockDataStore> stockDataStoreProvider,
      Provider<ProductDataStore> productDataStoreProvider) {
    return new CatalogUseCaseImpl_Factory(priceCategoryDataStoreProvider, productPriceDataStoreProvider, productsSearchDataSourceProvider, stockDataStoreProvider, productDataStoreProvider);
  }

  /**
   * Builds the use case directly from ready data stores, passed in the constructor's parameter
   * order.
   */
  public static CatalogUseCaseImpl newInstance(PriceCategoryDataStore priceCategoryDataStore,
      ProductPriceDataStore productPriceDataStore,
      ProductsSearchDataSource productsSearchDataSource, StockDataStore stockDataStore,
      ProductDataStore productDataStore) {
    return new CatalogUseCaseImpl(priceCategoryDataStore, productPriceDataStore, productsSearchDataSource, stockDataStore, productDataStore);
  }
}
