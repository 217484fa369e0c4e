/*
 * Dagger factory for SurveysDao. Each get() call asks the StorIOSQLite provider for a database and
 * builds a new SurveysDao around it. newInstance builds one directly, without a provider.
 */
package biz.selmedex.sfa.data.database.dao;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveysDao_Factory implements Factory<SurveysDao> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public SurveysDao_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public SurveysDao get() {
    // The dao is not cached, so each call returns a new SurveysDao.
    return newInstance(storIOSQLiteProvider.get());
  }

  public static SurveysDao_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new SurveysDao_Factory(storIOSQLiteProvider);
  }

  public static SurveysDao newInstance(StorIOSQLite storIOSQLite) {
    return new SurveysDao(storIOSQLite);
  }
}
