/*
 * Dagger factory for ExchangeRateDao. create() wraps a StorIOSQLite provider, and get() pulls from
 * that provider and builds a fresh dao every time. newInstance skips the provider for callers that
 * already hold a database.
 */
package biz.selmedex.sfa.data.database.dao;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeRateDao_Factory implements Factory<ExchangeRateDao> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public ExchangeRateDao_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public ExchangeRateDao get() {
    // Calls the provider on each get(), so the dao always receives the provider's current
    // StorIOSQLite.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static ExchangeRateDao_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new ExchangeRateDao_Factory(storIOSQLiteProvider);
  }

  public static ExchangeRateDao newInstance(StorIOSQLite storIOSQLite) {
    return new ExchangeRateDao(storIOSQLite);
  }
}
