/*
 * Dagger factory that builds a new PromoOfferPositionDataStore from the StorIOSQLite its provider
 * returns, on each get() call. The static create wraps a provider, and newInstance takes an
 * instance the caller already has.
 */
package biz.selmedex.sfa.data.datastore.promo_offer_position;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoOfferPositionDataStore_Factory implements Factory<PromoOfferPositionDataStore> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public PromoOfferPositionDataStore_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public PromoOfferPositionDataStore get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  public static PromoOfferPositionDataStore_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new PromoOfferPositionDataStore_Factory(storIOSQLiteProvider);
  }

  public static PromoOfferPositionDataStore newInstance(StorIOSQLite storIOSQLite) {
    return new PromoOfferPositionDataStore(storIOSQLite);
  }
}
