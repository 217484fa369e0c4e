/*
 * Produces the StorIOSQLite handle that the other factories here consume. With no provider fields,
 * get() calls the module's createStorIOSQLite directly, and that method reads the handle from
 * DataSource.
 */
package biz.selmedex.sfa.di.modules.user_statistic;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserStatisticModule_ProvideStorIOSQLiteFactory implements Factory<StorIOSQLite> {
  public final UserStatisticModule module;

  public UserStatisticModule_ProvideStorIOSQLiteFactory(UserStatisticModule module) {
    this.module = module;
  }

  @Override
  public StorIOSQLite get() {
    return provideStorIOSQLite(module);
  }

  public static UserStatisticModule_ProvideStorIOSQLiteFactory create(
          UserStatisticModule module) {
    return new UserStatisticModule_ProvideStorIOSQLiteFactory(module);
  }

  public static StorIOSQLite provideStorIOSQLite(UserStatisticModule module) {
    // If DataSource yields null, this throws NullPointerException, and every store built from this
    // handle fails with it.
    return Preconditions.checkNotNull(
            module.createStorIOSQLite(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
