/*
 * Dagger factory for PaymentDao. Each get() call asks the StorIOSQLite provider for a database and
 * builds a new PaymentDao around it. newInstance does the same without going through a provider.
 */
package biz.selmedex.sfa.data.database.dao;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDao_Factory implements Factory<PaymentDao> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public PaymentDao_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public PaymentDao get() {
    // The dao is not cached, so each call returns a new PaymentDao.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static PaymentDao_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new PaymentDao_Factory(storIOSQLiteProvider);
  }

  public static PaymentDao newInstance(StorIOSQLite storIOSQLite) {
    return new PaymentDao(storIOSQLite);
  }
}
