/*
 * Dagger factory that builds EquipmentCheckDataStoreImpl instances, taking the StorIOSQLite from
 * the held provider at each get() call and passing it to newInstance, which calls the injected
 * constructor.
 */
package biz.selmedex.sfa.data.datastore.equipment_check;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentCheckDataStoreImpl_Factory
    implements Factory<EquipmentCheckDataStoreImpl> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public EquipmentCheckDataStoreImpl_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public EquipmentCheckDataStoreImpl get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  public static EquipmentCheckDataStoreImpl_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new EquipmentCheckDataStoreImpl_Factory(storIOSQLiteProvider);
  }

  /**
   * Static entry point so creation can also happen without a factory object, given a ready
   * StorIOSQLite.
   */
  public static EquipmentCheckDataStoreImpl newInstance(StorIOSQLite storIOSQLite) {
    return new EquipmentCheckDataStoreImpl(storIOSQLite);
  }
}
