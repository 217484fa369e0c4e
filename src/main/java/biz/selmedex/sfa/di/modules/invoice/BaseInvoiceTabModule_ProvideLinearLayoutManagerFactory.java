/*
 * Supplies a LinearLayoutManager built by the module from a Context. get() takes the Context from
 * its provider, calls provideLinearLayoutManager, and returns the resulting
 * WrapContentLinearLayoutManager after a null check.
 */
package biz.selmedex.sfa.di.modules.invoice;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseInvoiceTabModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  public final BaseInvoiceTabModule module;

  public final Provider<Context> contextProvider;

  public BaseInvoiceTabModule_ProvideLinearLayoutManagerFactory(BaseInvoiceTabModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // A new layout manager is made on each get(). Each list should request its own, because a
    // RecyclerView LayoutManager can serve only one RecyclerView at a time.
    return provideLinearLayoutManager(module, contextProvider.get());
  }

  public static BaseInvoiceTabModule_ProvideLinearLayoutManagerFactory create(
      BaseInvoiceTabModule module, Provider<Context> contextProvider) {
    return new BaseInvoiceTabModule_ProvideLinearLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(BaseInvoiceTabModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
