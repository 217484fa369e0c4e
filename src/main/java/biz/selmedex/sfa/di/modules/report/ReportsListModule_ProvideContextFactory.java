/*
 * Resolves the Context binding of ReportsListModule for Dagger by calling the module's
 * fragment-context method and rejecting a null result.
 */
package biz.selmedex.sfa.di.modules.report;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportsListModule_ProvideContextFactory
        implements Factory<Context> {
  public final ReportsListModule module;

  public ReportsListModule_ProvideContextFactory(ReportsListModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ReportsListModule_ProvideContextFactory create(
      ReportsListModule module) {
    return new ReportsListModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ReportsListModule instance) {
    // A fragment that is not yet attached yields a null Context, which makes checkNotNull throw a
    // NullPointerException with this message instead of passing null on.
    return Preconditions.checkNotNull(instance.fragmentContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
