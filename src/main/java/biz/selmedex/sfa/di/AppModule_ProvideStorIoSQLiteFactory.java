/*
 * Supplies a StorIOSQLite instance from AppModule and rejects null. The binding has no
 * dependencies, so create() returns the single factory held in InstanceHolder, created when that
 * class is first loaded.
 */
package biz.selmedex.sfa.di;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideStorIoSQLiteFactory implements Factory<StorIOSQLite> {
  @Override
  public StorIOSQLite get() {
    return provideStorIoSQLite();
  }

  public static AppModule_ProvideStorIoSQLiteFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StorIOSQLite provideStorIoSQLite() {
    // A null from the module throws a NullPointerException instead of returning.
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.provideStorIoSQLite(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final AppModule_ProvideStorIoSQLiteFactory INSTANCE =
        new AppModule_ProvideStorIoSQLiteFactory();
  }
}
