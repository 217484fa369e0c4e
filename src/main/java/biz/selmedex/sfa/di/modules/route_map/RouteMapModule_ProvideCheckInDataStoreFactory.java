/*
 * Adapts RouteMapModule.createCheckInDataStore to Dagger's Factory interface. get() takes the
 * StorIOSQLite from its provider and calls the module method. A null result is turned into a
 * NullPointerException that carries the message shown.
 */
package biz.selmedex.sfa.di.modules.route_map;

import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteMapModule_ProvideCheckInDataStoreFactory implements Factory<CheckInDataStore> {
  public final RouteMapModule module;

  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public RouteMapModule_ProvideCheckInDataStoreFactory(
      RouteMapModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public CheckInDataStore get() {
    // The factory keeps no instance: each get() performs a fresh provider lookup and module call,
    // so any reuse comes from the scope, not from here.
    return Preconditions.checkNotNull(
        module.createCheckInDataStore(storIOSQLiteProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteMapModule_ProvideCheckInDataStoreFactory create(
      RouteMapModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new RouteMapModule_ProvideCheckInDataStoreFactory(module, storIOSQLiteProvider);
  }

  /**
   * Static path for callers that already hold the StorIOSQLite; it applies the same null check
   * without a Provider.
   */
  public static CheckInDataStore provideCheckInDataStore(
      RouteMapModule instance, StorIOSQLite storIOSQLite) {
    return Preconditions.checkNotNull(
        instance.createCheckInDataStore(storIOSQLite),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
