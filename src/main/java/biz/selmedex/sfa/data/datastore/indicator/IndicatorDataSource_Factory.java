/*
 * Dagger factory for IndicatorDataSource, built around a StorIOSQLite provider. get pulls a
 * StorIOSQLite from the provider on each call and passes it to newInstance, so every call returns
 * a new IndicatorDataSource. create only wraps the provider.
 */
package biz.selmedex.sfa.data.datastore.indicator;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndicatorDataSource_Factory implements Factory<IndicatorDataSource> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public IndicatorDataSource_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public IndicatorDataSource get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  public static IndicatorDataSource_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new IndicatorDataSource_Factory(storIOSQLiteProvider);
  }

  public static IndicatorDataSource newInstance(StorIOSQLite storIOSQLite) {
    return new IndicatorDataSource(storIOSQLite);
  }
}
