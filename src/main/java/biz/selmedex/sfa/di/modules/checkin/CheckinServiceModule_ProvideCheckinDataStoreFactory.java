/*
 * Provides the CheckInDataStore for the check-in service. get() resolves a StorIOSQLite, passes it
 * to CheckinServiceModule.provideCheckinDataStore and checks the result for null.
 */
package biz.selmedex.sfa.di.modules.checkin;

import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckinServiceModule_ProvideCheckinDataStoreFactory implements Factory<CheckInDataStore> {
  public final CheckinServiceModule module;

  /**
   * Consulted on every get(); this factory holds no database instance of its own.
   */
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public CheckinServiceModule_ProvideCheckinDataStoreFactory(CheckinServiceModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public CheckInDataStore get() {
    return provideCheckinDataStore(module, storIOSQLiteProvider.get());
  }

  public static CheckinServiceModule_ProvideCheckinDataStoreFactory create(
      CheckinServiceModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new CheckinServiceModule_ProvideCheckinDataStoreFactory(module, storIOSQLiteProvider);
  }

  /**
   * Static form that takes the database directly, for callers that already hold one; a null result
   * throws NullPointerException with the message below.
   */
  public static CheckInDataStore provideCheckinDataStore(CheckinServiceModule instance,
      StorIOSQLite storIOSQLite) {
    return Preconditions.checkNotNull(instance.provideCheckinDataStore(storIOSQLite), "Cannot return null from a non-@Nullable @Provides method");
  }
}
