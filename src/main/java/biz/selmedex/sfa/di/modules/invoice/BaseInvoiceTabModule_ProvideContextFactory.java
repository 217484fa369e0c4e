/*
 * Hands out the fragment's Context by calling the module's provideContext on each get(), with no
 * caching. It throws NullPointerException with the given message when the fragment is detached and
 * the context is null.
 */
package biz.selmedex.sfa.di.modules.invoice;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseInvoiceTabModule_ProvideContextFactory implements Factory<Context> {
  public final BaseInvoiceTabModule module;

  public BaseInvoiceTabModule_ProvideContextFactory(BaseInvoiceTabModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static BaseInvoiceTabModule_ProvideContextFactory create(BaseInvoiceTabModule module) {
    return new BaseInvoiceTabModule_ProvideContextFactory(module);
  }

  public static Context provideContext(BaseInvoiceTabModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
