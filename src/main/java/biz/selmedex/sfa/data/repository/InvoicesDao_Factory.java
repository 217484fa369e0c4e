/*
 * Dagger factory for InvoicesDao, which needs a StorIOSQLite and an ExchangeRateDao. Both
 * providers are held from construction. Each get asks each provider once and passes the results to
 * newInstance in constructor order, storage first.
 */
package biz.selmedex.sfa.data.repository;

import biz.selmedex.sfa.data.database.dao.ExchangeRateDao;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicesDao_Factory implements Factory<InvoicesDao> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public final Provider<ExchangeRateDao> exchangeRateDaoProvider;

  public InvoicesDao_Factory(
      Provider<StorIOSQLite> storIOSQLiteProvider,
      Provider<ExchangeRateDao> exchangeRateDaoProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
    this.exchangeRateDaoProvider = exchangeRateDaoProvider;
  }

  @Override
  public InvoicesDao get() {
    return newInstance(storIOSQLiteProvider.get(), exchangeRateDaoProvider.get());
  }

  public static InvoicesDao_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider,
      Provider<ExchangeRateDao> exchangeRateDaoProvider) {
    return new InvoicesDao_Factory(storIOSQLiteProvider, exchangeRateDaoProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a dao without providers; nothing is
   * cached on this path or in get.
   */
  public static InvoicesDao newInstance(
      StorIOSQLite storIOSQLite, ExchangeRateDao exchangeRateDao) {
    return new InvoicesDao(storIOSQLite, exchangeRateDao);
  }
}
