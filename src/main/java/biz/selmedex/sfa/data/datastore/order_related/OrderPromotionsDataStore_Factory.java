/*
 * Supplies OrderPromotionsDataStore objects to Dagger from a PromoOfferDao, a
 * PromotionDataStoreImpl, a mapper from promotions to their view form, and the OrderCache. The
 * factory only wires these four together and does no mapping or caching itself. Unlike the
 * promotion-position factory, its product type is not among the inputs of the related-fields
 * factory.
 */
package biz.selmedex.sfa.data.datastore.order_related;

import biz.selmedex.sfa.data.datastore.promotion.PromotionDataStoreImpl;
import biz.selmedex.sfa.promoOffers2.PromoOfferDao;
import biz.selmedex.sfa.useCases.order.main.mapper.PromotionToViewPromotionMapper;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPromotionsDataStore_Factory implements Factory<OrderPromotionsDataStore> {
  /**
   * Here the DAO provider comes first, whereas the promotion-position factory takes its DAO
   * provider second. Each factory follows its own constructor's parameter order.
   */
  public final Provider<PromoOfferDao> promoOfferDaoProvider;

  public final Provider<PromotionDataStoreImpl> promotionDataStoreProvider;

  public final Provider<PromotionToViewPromotionMapper> promotionToViewPromotionMapperProvider;

  public final Provider<OrderCache> orderCacheProvider;

  public OrderPromotionsDataStore_Factory(Provider<PromoOfferDao> promoOfferDaoProvider,
      Provider<PromotionDataStoreImpl> promotionDataStoreProvider,
      Provider<PromotionToViewPromotionMapper> promotionToViewPromotionMapperProvider,
      Provider<OrderCache> orderCacheProvider) {
    this.promoOfferDaoProvider = promoOfferDaoProvider;
    this.promotionDataStoreProvider = promotionDataStoreProvider;
    this.promotionToViewPromotionMapperProvider = promotionToViewPromotionMapperProvider;
    this.orderCacheProvider = orderCacheProvider;
  }

  public static OrderPromotionsDataStore_Factory create(
      Provider<PromoOfferDao> promoOfferDaoProvider,
      Provider<PromotionDataStoreImpl> promotionDataStoreProvider,
      Provider<PromotionToViewPromotionMapper> promotionToViewPromotionMapperProvider,
      Provider<OrderCache> orderCacheProvider) {
    return new OrderPromotionsDataStore_Factory(promoOfferDaoProvider, promotionDataStoreProvider,
        promotionToViewPromotionMapperProvider, orderCacheProvider);
  }

  public static OrderPromotionsDataStore newInstance(PromoOfferDao promoOfferDao,
      PromotionDataStoreImpl promotionDataStore,
      PromotionToViewPromotionMapper promotionToViewPromotionMapper, OrderCache orderCache) {
    return new OrderPromotionsDataStore(promoOfferDao, promotionDataStore, promotionToViewPromotionMapper, orderCache);
  }

  @Override
  public OrderPromotionsDataStore get() {
    // Arguments are resolved in constructor order, from DAO through cache. A new store is returned
    // on each call.
    return newInstance(promoOfferDaoProvider.get(), promotionDataStoreProvider.get(), promotionToViewPromotionMapperProvider.get(), orderCacheProvider.get());
  }
}
