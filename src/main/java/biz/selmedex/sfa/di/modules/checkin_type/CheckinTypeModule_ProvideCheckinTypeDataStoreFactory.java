/*
 * Supplies a CheckinTypeDataStore by fetching a StorIOSQLite from its provider and passing it to
 * CheckinTypeModule.checkinTypeDataStore, which constructs the store around it. get delegates to
 * the static helper, and the helper rejects a null result with a NullPointerException.
 */
package biz.selmedex.sfa.di.modules.checkin_type;

import biz.selmedex.sfa.data.datastore.user_activity_model.CheckinTypeDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckinTypeModule_ProvideCheckinTypeDataStoreFactory
    implements Factory<CheckinTypeDataStore> {
  public final CheckinTypeModule module;

  public final Provider<StorIOSQLite> storIOProvider;

  public CheckinTypeModule_ProvideCheckinTypeDataStoreFactory(
      CheckinTypeModule module, Provider<StorIOSQLite> storIOProvider) {
    this.module = module;
    this.storIOProvider = storIOProvider;
  }

  @Override
  public CheckinTypeDataStore get() {
    // The StorIOSQLite is fetched from the provider before every call, and the module method
    // constructs a new store around it, so two get calls produce two distinct stores.
    return provideCheckinTypeDataStore(module, storIOProvider.get());
  }

  public static CheckinTypeModule_ProvideCheckinTypeDataStoreFactory create(
      CheckinTypeModule module, Provider<StorIOSQLite> storIOProvider) {
    return new CheckinTypeModule_ProvideCheckinTypeDataStoreFactory(module, storIOProvider);
  }

  public static CheckinTypeDataStore provideCheckinTypeDataStore(
      CheckinTypeModule instance, StorIOSQLite storIO) {
    return Preconditions.checkNotNull(
        instance.checkinTypeDataStore(storIO),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
