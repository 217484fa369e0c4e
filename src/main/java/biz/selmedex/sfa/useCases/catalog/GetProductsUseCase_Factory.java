/*
 * Supplies GetProductsUseCase to Dagger from three providers: a ProductDao plus the concrete
 * product price and price category data store implementations, rather than their interfaces. Each
 * get call resolves all three providers and builds a new use case, and this class caches nothing.
 */
package biz.selmedex.sfa.useCases.catalog;

import biz.selmedex.sfa.data.database.dao.ProductDao;
import biz.selmedex.sfa.data.datastore.price_category.PriceCategoryDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductsUseCase_Factory implements Factory<GetProductsUseCase> {
  public final Provider<ProductDao> productDaoProvider;

  public final Provider<ProductPriceDataStoreImpl> productPriceDataStoreImplProvider;

  public final Provider<PriceCategoryDataStoreImpl> priceCategoryDataStoreImplProvider;

  public GetProductsUseCase_Factory(Provider<ProductDao> productDaoProvider,
      Provider<ProductPriceDataStoreImpl> productPriceDataStoreImplProvider,
      Provider<PriceCategoryDataStoreImpl> priceCategoryDataStoreImplProvider) {
    this.productDaoProvider = productDaoProvider;
    this.productPriceDataStoreImplProvider = productPriceDataStoreImplProvider;
    this.priceCategoryDataStoreImplProvider = priceCategoryDataStoreImplProvider;
  }

  @Override
  public GetProductsUseCase get() {
    // Provider values must be passed in the use case constructor's order: DAO, product price
    // store, then price category store.
    return newInstance(productDaoProvider.get(), productPriceDataStoreImplProvider.get(), priceCategoryDataStoreImplProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static GetProductsUseCase_Factory create(Provider<ProductDao> productDaoProvider,
      Provider<ProductPriceDataStoreImpl> productPriceDataStoreImplProvider,
      Provider<PriceCategoryDataStoreImpl> priceCategoryDataStoreImplProvider) {
    return new GetProductsUseCase_Factory(productDaoProvider, productPriceDataStoreImplProvider, priceCategoryDataStoreImplProvider);
  }

  /**
   * Builds the use case straight from dependencies that are already resolved, with no provider
   * involved.
   */
  public static GetProductsUseCase newInstance(ProductDao productDao,
      ProductPriceDataStoreImpl productPriceDataStoreImpl,
      PriceCategoryDataStoreImpl priceCategoryDataStoreImpl) {
    return new GetProductsUseCase(productDao, productPriceDataStoreImpl, priceCategoryDataStoreImpl);
  }
}
