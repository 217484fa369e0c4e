/*
 * Supplies the StorIOSQLite handle by calling the companion provider of EquipmentDetailsModule and
 * rejecting a null result with NullPointerException. The factory holds no state, so one shared
 * instance serves every caller.
 */
package biz.selmedex.sfa.di.modules.equipment_details;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EquipmentDetailsModule_Companion_ProvideStorIOSQLiteFactory implements Factory<StorIOSQLite> {
  @Override
  public StorIOSQLite get() {
    return provideStorIOSQLite();
  }

  public static EquipmentDetailsModule_Companion_ProvideStorIOSQLiteFactory create() {
    return InstanceHolder.getInstance();
  }

  public static StorIOSQLite provideStorIOSQLite() {
    return Preconditions.checkNotNull(EquipmentDetailsModule.Companion.provideStorIOSQLite(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static field is built when this holder class is first initialized, which happens on the
   * first create() call; every later call returns that same object.
   */
  public static final class InstanceHolder {
    public static final EquipmentDetailsModule_Companion_ProvideStorIOSQLiteFactory INSTANCE = new EquipmentDetailsModule_Companion_ProvideStorIOSQLiteFactory();

    public static EquipmentDetailsModule_Companion_ProvideStorIOSQLiteFactory getInstance() {
      return INSTANCE;
    }
  }
}
