/*
 * Dagger factory for the promo offer data store. get() takes a StorIOSQLite from the provider and
 * builds a new PromoOfferDataStoreImpl on every call. create wraps a provider, and newInstance
 * builds from an instance the caller already has.
 */
package biz.selmedex.sfa.data.datastore.promoOffer;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoOfferDataStoreImpl_Factory implements Factory<PromoOfferDataStoreImpl> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public PromoOfferDataStoreImpl_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public PromoOfferDataStoreImpl get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  public static PromoOfferDataStoreImpl_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new PromoOfferDataStoreImpl_Factory(storIOSQLiteProvider);
  }

  public static PromoOfferDataStoreImpl newInstance(StorIOSQLite storIOSQLite) {
    return new PromoOfferDataStoreImpl(storIOSQLite);
  }
}
