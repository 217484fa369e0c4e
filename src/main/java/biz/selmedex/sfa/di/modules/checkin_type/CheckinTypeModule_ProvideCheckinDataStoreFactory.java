/*
 * Supplies a CheckInDataStore by passing a StorIOSQLite from its provider to
 * CheckinTypeModule.checkInDataStore, which wraps it in a new CheckInDataStoreImpl. Nothing is
 * cached in this class, so each get call resolves the StorIOSQLite again and creates a new store.
 * The static helper performs the null check.
 */
package biz.selmedex.sfa.di.modules.checkin_type;

import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckinTypeModule_ProvideCheckinDataStoreFactory
    implements Factory<CheckInDataStore> {
  public final CheckinTypeModule module;

  public final Provider<StorIOSQLite> storIOProvider;

  public CheckinTypeModule_ProvideCheckinDataStoreFactory(
      CheckinTypeModule module, Provider<StorIOSQLite> storIOProvider) {
    this.module = module;
    this.storIOProvider = storIOProvider;
  }

  @Override
  public CheckInDataStore get() {
    return provideCheckinDataStore(module, storIOProvider.get());
  }

  public static CheckinTypeModule_ProvideCheckinDataStoreFactory create(
      CheckinTypeModule module, Provider<StorIOSQLite> storIOProvider) {
    return new CheckinTypeModule_ProvideCheckinDataStoreFactory(module, storIOProvider);
  }

  public static CheckInDataStore provideCheckinDataStore(
      CheckinTypeModule instance, StorIOSQLite storIO) {
    // If the module returns a null store, it fails here with a NullPointerException carrying the
    // message below and is never passed on.
    return Preconditions.checkNotNull(
        instance.checkInDataStore(storIO),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
