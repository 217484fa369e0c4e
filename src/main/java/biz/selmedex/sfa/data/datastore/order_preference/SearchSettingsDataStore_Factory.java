/*
 * Supplies SearchSettingsDataStore objects to Dagger, built from a StorIOSQLite handle and the
 * Application. The graph can call create once and then get for each instance it needs, or it can
 * hand finished objects to newInstance. Both routes end in the same two-argument constructor.
 */
package biz.selmedex.sfa.data.datastore.order_preference;

import android.app.Application;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSettingsDataStore_Factory implements Factory<SearchSettingsDataStore> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public final Provider<Application> applicationProvider;

  public SearchSettingsDataStore_Factory(Provider<StorIOSQLite> storIOSQLiteProvider,
      Provider<Application> applicationProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
    this.applicationProvider = applicationProvider;
  }

  public static SearchSettingsDataStore_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider,
      Provider<Application> applicationProvider) {
    return new SearchSettingsDataStore_Factory(storIOSQLiteProvider, applicationProvider);
  }

  public static SearchSettingsDataStore newInstance(StorIOSQLite storIOSQLite,
      Application application) {
    return new SearchSettingsDataStore(storIOSQLite, application);
  }

  @Override
  public SearchSettingsDataStore get() {
    // Each call resolves both providers again and builds a new store. Whether stores share one
    // database handle depends on how those providers are bound.
    return newInstance(storIOSQLiteProvider.get(), applicationProvider.get());
  }
}
