/*
 * Provides the CheckinTypeDataStore for the check-in service. get() resolves a StorIOSQLite,
 * passes it to CheckinServiceModule.provideCheckinTypeDataStore and checks the result for null.
 */
package biz.selmedex.sfa.di.modules.checkin;

import biz.selmedex.sfa.data.datastore.user_activity_model.CheckinTypeDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckinServiceModule_ProvideCheckinTypeDataStoreFactory implements Factory<CheckinTypeDataStore> {
  public final CheckinServiceModule module;

  /**
   * Asked on every get(), so each store is built around the database this provider returns at that
   * time.
   */
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public CheckinServiceModule_ProvideCheckinTypeDataStoreFactory(CheckinServiceModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public CheckinTypeDataStore get() {
    return provideCheckinTypeDataStore(module, storIOSQLiteProvider.get());
  }

  public static CheckinServiceModule_ProvideCheckinTypeDataStoreFactory create(
      CheckinServiceModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new CheckinServiceModule_ProvideCheckinTypeDataStoreFactory(module, storIOSQLiteProvider);
  }

  /**
   * Static form that takes the database directly; it throws NullPointerException with the message
   * below if the module returns null.
   */
  public static CheckinTypeDataStore provideCheckinTypeDataStore(CheckinServiceModule instance,
      StorIOSQLite storIOSQLite) {
    return Preconditions.checkNotNull(instance.provideCheckinTypeDataStore(storIOSQLite), "Cannot return null from a non-@Nullable @Provides method");
  }
}
