/*
 * Dagger factory for ExchangeRatesDataStore: get() takes the current StorIOSQLite from the
 * provider and hands it to newInstance, which calls the injected constructor.
 */
package biz.selmedex.sfa.data.datastore.exchange_rate;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeRatesDataStore_Factory implements Factory<ExchangeRatesDataStore> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public ExchangeRatesDataStore_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public ExchangeRatesDataStore get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  /**
   * Wraps the given provider in a new factory.
   */
  public static ExchangeRatesDataStore_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new ExchangeRatesDataStore_Factory(storIOSQLiteProvider);
  }

  public static ExchangeRatesDataStore newInstance(StorIOSQLite storIOSQLite) {
    return new ExchangeRatesDataStore(storIOSQLite);
  }
}
