/*
 * Wraps BaseInvoiceTabModule's StorIOSQLite binding in Dagger's Factory interface. get() forwards
 * to the static provideStorIOSQLite, which asks the held module for the database handle and
 * rejects a null result.
 */
package biz.selmedex.sfa.di.modules.invoice;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class BaseInvoiceTabModule_ProvideStorIOSQLiteFactory
    implements Factory<StorIOSQLite> {
  public final BaseInvoiceTabModule module;

  public BaseInvoiceTabModule_ProvideStorIOSQLiteFactory(BaseInvoiceTabModule module) {
    this.module = module;
  }

  @Override
  public StorIOSQLite get() {
    return provideStorIOSQLite(module);
  }

  public static BaseInvoiceTabModule_ProvideStorIOSQLiteFactory create(
      BaseInvoiceTabModule module) {
    return new BaseInvoiceTabModule_ProvideStorIOSQLiteFactory(module);
  }

  public static StorIOSQLite provideStorIOSQLite(BaseInvoiceTabModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null, so get() cannot hand out a null StorIOSQLite.
    return Preconditions.checkNotNull(
        instance.provideStorIOSQLite(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
