/*
 * Supplies LastPriceDataStore objects to Dagger from a StorIOSQLite handle and the Application,
 * with the same shape as the search-settings factory. create keeps the providers, get resolves
 * them, and newInstance calls the constructor.
 */
package biz.selmedex.sfa.data.datastore.order_related;

import android.app.Application;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastPriceDataStore_Factory implements Factory<LastPriceDataStore> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public final Provider<Application> applicationProvider;

  public LastPriceDataStore_Factory(Provider<StorIOSQLite> storIOSQLiteProvider,
      Provider<Application> applicationProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LastPriceDataStore_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider,
      Provider<Application> applicationProvider) {
    return new LastPriceDataStore_Factory(storIOSQLiteProvider, applicationProvider);
  }

  public static LastPriceDataStore newInstance(StorIOSQLite storIOSQLite, Application application) {
    return new LastPriceDataStore(storIOSQLite, application);
  }

  @Override
  public LastPriceDataStore get() {
    // The providers are not touched in the constructor or in create, only here. Any error they
    // raise therefore surfaces when a store is first requested.
    return newInstance(storIOSQLiteProvider.get(), applicationProvider.get());
  }
}
