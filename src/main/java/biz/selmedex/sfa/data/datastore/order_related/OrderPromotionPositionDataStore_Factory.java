/*
 * Supplies OrderPromotionPositionDataStore objects to Dagger by joining a
 * PromotionPositionDataStore with a PromoOfferDao. Like the promotions store factory, it takes a
 * PromoOfferDao provider, so both stores may read the same DAO object if that provider returns a
 * shared instance. Its product type is one of the inputs of RelatedProductFieldsDataStore_Factory.
 */
package biz.selmedex.sfa.data.datastore.order_related;

import biz.selmedex.sfa.data.datastore.promotionPosition.PromotionPositionDataStore;
import biz.selmedex.sfa.promoOffers2.PromoOfferDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPromotionPositionDataStore_Factory implements Factory<OrderPromotionPositionDataStore> {
  public final Provider<PromotionPositionDataStore> promotionPositionDataStoreProvider;

  public final Provider<PromoOfferDao> promoOfferDaoProvider;

  public OrderPromotionPositionDataStore_Factory(
      Provider<PromotionPositionDataStore> promotionPositionDataStoreProvider,
      Provider<PromoOfferDao> promoOfferDaoProvider) {
    this.promotionPositionDataStoreProvider = promotionPositionDataStoreProvider;
    this.promoOfferDaoProvider = promoOfferDaoProvider;
  }

  public static OrderPromotionPositionDataStore_Factory create(
      Provider<PromotionPositionDataStore> promotionPositionDataStoreProvider,
      Provider<PromoOfferDao> promoOfferDaoProvider) {
    return new OrderPromotionPositionDataStore_Factory(promotionPositionDataStoreProvider,
        promoOfferDaoProvider);
  }

  public static OrderPromotionPositionDataStore newInstance(
      PromotionPositionDataStore promotionPositionDataStore, PromoOfferDao promoOfferDao) {
    return new OrderPromotionPositionDataStore(promotionPositionDataStore, promoOfferDao);
  }

  @Override
  public OrderPromotionPositionDataStore get() {
    // The position store is resolved first, then the DAO. Each call yields a new store object
    // around whatever the providers return.
    return newInstance(promotionPositionDataStoreProvider.get(), promoOfferDaoProvider.get());
  }
}
