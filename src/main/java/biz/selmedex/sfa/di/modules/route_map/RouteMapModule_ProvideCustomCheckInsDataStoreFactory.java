/*
 * Adapts RouteMapModule.createCustomCheckInsDataStore to Dagger's Factory. Each get() resolves
 * StorIOSQLite through its provider, builds the store through the module, and then checks the
 * result for null.
 */
package biz.selmedex.sfa.di.modules.route_map;

import biz.selmedex.sfa.data.datastore.customCheckIns.CustomCheckInsDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteMapModule_ProvideCustomCheckInsDataStoreFactory
    implements Factory<CustomCheckInsDataStore> {
  public final RouteMapModule module;

  /**
   * The database dependency is held as a Provider and resolved only when get() runs, not at
   * construction.
   */
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public RouteMapModule_ProvideCustomCheckInsDataStoreFactory(
      RouteMapModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public CustomCheckInsDataStore get() {
    // A null from the module method becomes a NullPointerException with the fixed message, so
    // callers never receive a null store.
    return Preconditions.checkNotNull(
        module.createCustomCheckInsDataStore(storIOSQLiteProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteMapModule_ProvideCustomCheckInsDataStoreFactory create(
      RouteMapModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new RouteMapModule_ProvideCustomCheckInsDataStoreFactory(
        module, storIOSQLiteProvider);
  }

  /**
   * Takes the StorIOSQLite directly, for call sites that resolved it themselves. The null check is
   * identical to get().
   */
  public static CustomCheckInsDataStore provideCustomCheckInsDataStore(
      RouteMapModule instance, StorIOSQLite storIOSQLite) {
    return Preconditions.checkNotNull(
        instance.createCustomCheckInsDataStore(storIOSQLite),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
