/*
 * Exposes the FragmentManager captured by the module's constructor, reading it through
 * provideFragmentManager on each get(). That field stays null when no trade-outlet fragment was
 * found, and in that case the null check throws NullPointerException instead of returning null.
 */
package biz.selmedex.sfa.di.modules.invoice;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseInvoiceTabModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  public final BaseInvoiceTabModule module;

  public BaseInvoiceTabModule_ProvideFragmentManagerFactory(BaseInvoiceTabModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module);
  }

  public static BaseInvoiceTabModule_ProvideFragmentManagerFactory create(
      BaseInvoiceTabModule module) {
    return new BaseInvoiceTabModule_ProvideFragmentManagerFactory(module);
  }

  /**
   * This static form can be used without a factory instance.
   */
  public static FragmentManager provideFragmentManager(BaseInvoiceTabModule instance) {
    return Preconditions.checkNotNull(instance.provideFragmentManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
