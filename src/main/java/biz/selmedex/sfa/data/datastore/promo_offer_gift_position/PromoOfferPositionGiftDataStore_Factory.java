/*
 * Dagger factory for the gift position data store. get() asks the provider for a StorIOSQLite on
 * every call and returns a new PromoOfferPositionGiftDataStore each time. The static newInstance
 * builds one directly.
 */
package biz.selmedex.sfa.data.datastore.promo_offer_gift_position;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoOfferPositionGiftDataStore_Factory implements Factory<PromoOfferPositionGiftDataStore> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public PromoOfferPositionGiftDataStore_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public PromoOfferPositionGiftDataStore get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  public static PromoOfferPositionGiftDataStore_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new PromoOfferPositionGiftDataStore_Factory(storIOSQLiteProvider);
  }

  public static PromoOfferPositionGiftDataStore newInstance(StorIOSQLite storIOSQLite) {
    return new PromoOfferPositionGiftDataStore(storIOSQLite);
  }
}
