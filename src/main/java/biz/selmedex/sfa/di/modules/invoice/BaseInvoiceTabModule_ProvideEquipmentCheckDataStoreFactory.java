/*
 * Returns an EquipmentCheckDataStore in three steps on each get(): obtain a StorIOSQLite from the
 * provider, call the module's provideEquipmentCheckDataStore with it, and throw
 * NullPointerException if that returns null.
 */
package biz.selmedex.sfa.di.modules.invoice;

import biz.selmedex.sfa.data.datastore.equipment_check.EquipmentCheckDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseInvoiceTabModule_ProvideEquipmentCheckDataStoreFactory implements Factory<EquipmentCheckDataStore> {
  public final BaseInvoiceTabModule module;

  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public BaseInvoiceTabModule_ProvideEquipmentCheckDataStoreFactory(BaseInvoiceTabModule module,
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public EquipmentCheckDataStore get() {
    return provideEquipmentCheckDataStore(module, storIOSQLiteProvider.get());
  }

  /**
   * create() and the public constructor do the same thing: both store the module and provider
   * without touching them, so nothing is resolved until get().
   */
  public static BaseInvoiceTabModule_ProvideEquipmentCheckDataStoreFactory create(
      BaseInvoiceTabModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new BaseInvoiceTabModule_ProvideEquipmentCheckDataStoreFactory(module, storIOSQLiteProvider);
  }

  public static EquipmentCheckDataStore provideEquipmentCheckDataStore(BaseInvoiceTabModule instance,
      StorIOSQLite storIOSQLite) {
    // The module method constructs a new EquipmentCheckDataStoreImpl around the given handle on
    // every call, so this check passes for the module as written.
    return Preconditions.checkNotNull(instance.provideEquipmentCheckDataStore(storIOSQLite),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
