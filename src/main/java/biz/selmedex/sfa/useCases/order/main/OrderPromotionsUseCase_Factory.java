/*
 * Creates OrderPromotionsUseCase objects by resolving seven providers in get() and handing the
 * results to newInstance(), which calls the use case constructor. The constructor and create()
 * only keep the providers, so each get() builds a new use case from whatever the providers return
 * at that moment. Two of the providers deliver the same type, ProductDataStoreImpl, and only their
 * position tells them apart.
 */
package biz.selmedex.sfa.useCases.order.main;

import biz.selmedex.sfa.data.datastore.order_related.OrderProductsDataStore;
import biz.selmedex.sfa.data.datastore.order_related.OrderPromotionsDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.promoOffers2.PromoOfferDao;
import biz.selmedex.sfa.useCases.order.main.mapper.CategoriesProductMapper;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPromotionsUseCase_Factory implements Factory<OrderPromotionsUseCase> {
  public final Provider<ProductDataStoreImpl> productDataStoreProvider;

  public final Provider<OrderProductsDataStore> orderProductsDataStoreProvider;

  public final Provider<OrderPromotionsDataStore> orderPromotionsDataStoreProvider;

  public final Provider<CategoriesProductMapper> categoriesProductMapperProvider;

  public final Provider<OrderCache> orderCacheProvider;

  public final Provider<PromoOfferDao> promoOfferDaoProvider;

  /**
   * This has the same type as productDataStoreProvider and is passed as the last constructor
   * argument. Swapping the two would still compile but would put each store in the other's slot.
   */
  public final Provider<ProductDataStoreImpl> secondProductDataStoreProvider;

  public OrderPromotionsUseCase_Factory(Provider<ProductDataStoreImpl> productDataStoreProvider,
      Provider<OrderProductsDataStore> orderProductsDataStoreProvider,
      Provider<OrderPromotionsDataStore> orderPromotionsDataStoreProvider,
      Provider<CategoriesProductMapper> categoriesProductMapperProvider,
      Provider<OrderCache> orderCacheProvider, Provider<PromoOfferDao> promoOfferDaoProvider,
      Provider<ProductDataStoreImpl> secondProductDataStoreProvider) {
    // No validation happens here; a null provider only fails when get() dereferences it.
    this.productDataStoreProvider = productDataStoreProvider;
    this.orderProductsDataStoreProvider = orderProductsDataStoreProvider;
    this.orderPromotionsDataStoreProvider = orderPromotionsDataStoreProvider;
    this.categoriesProductMapperProvider = categoriesProductMapperProvider;
    this.orderCacheProvider = orderCacheProvider;
    this.promoOfferDaoProvider = promoOfferDaoProvider;
    this.secondProductDataStoreProvider = secondProductDataStoreProvider;
  }

  @Override
  public OrderPromotionsUseCase get() {
    // Provider calls run left to right, one per argument, so the first ProductDataStoreImpl is
    // fetched before the second. If both providers return the same instance, the use case receives
    // it twice.
    return newInstance(productDataStoreProvider.get(), orderProductsDataStoreProvider.get(), orderPromotionsDataStoreProvider.get(), categoriesProductMapperProvider.get(), orderCacheProvider.get(), promoOfferDaoProvider.get(), secondProductDataStoreProvider.get());
  }

  public static OrderPromotionsUseCase_Factory create(
      Provider<ProductDataStoreImpl> productDataStoreProvider,
      Provider<OrderProductsDataStore> orderProductsDataStoreProvider,
      Provider<OrderPromotionsDataStore> orderPromotionsDataStoreProvider,
      Provider<CategoriesProductMapper> categoriesProductMapperProvider,
      Provider<OrderCache> orderCacheProvider, Provider<PromoOfferDao> promoOfferDaoProvider,
      Provider<ProductDataStoreImpl> secondProductDataStoreProvider) {
    return new OrderPromotionsUseCase_Factory(productDataStoreProvider, orderProductsDataStoreProvider, orderPromotionsDataStoreProvider, categoriesProductMapperProvider, orderCacheProvider, promoOfferDaoProvider, secondProductDataStoreProvider);
  }

  /**
   * This is static so callers that already hold the dependencies can build the use case without
   * any Provider. The two ProductDataStoreImpl parameters must stay in the constructor's order.
   */
  public static OrderPromotionsUseCase newInstance(ProductDataStoreImpl productDataStore,
      OrderProductsDataStore orderProductsDataStore,
      OrderPromotionsDataStore orderPromotionsDataStore,
      CategoriesProductMapper categoriesProductMapper, OrderCache orderCache,
      PromoOfferDao promoOfferDao, ProductDataStoreImpl secondProductDataStore) {
    return new OrderPromotionsUseCase(productDataStore, orderProductsDataStore, orderPromotionsDataStore, categoriesProductMapper, orderCache, promoOfferDao, secondProductDataStore);
  }
}
