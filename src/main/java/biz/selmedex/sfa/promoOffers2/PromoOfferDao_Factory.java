/*
 * Supplies PromoOfferDao instances for Dagger. Each get() takes the current StorIOSQLite from the
 * provider and builds a new PromoOfferDao around it. newInstance lets callers build one directly
 * from a StorIOSQLite they already hold.
 */
package biz.selmedex.sfa.promoOffers2;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoOfferDao_Factory implements Factory<PromoOfferDao> {
  public final Provider<StorIOSQLite> daoProvider;

  public PromoOfferDao_Factory(Provider<StorIOSQLite> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public PromoOfferDao get() {
    return newInstance(daoProvider.get());
  }

  public static PromoOfferDao_Factory create(Provider<StorIOSQLite> daoProvider) {
    return new PromoOfferDao_Factory(daoProvider);
  }

  public static PromoOfferDao newInstance(StorIOSQLite dao) {
    return new PromoOfferDao(dao);
  }
}
