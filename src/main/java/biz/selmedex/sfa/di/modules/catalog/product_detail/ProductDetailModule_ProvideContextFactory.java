/*
 * A Dagger Factory that hands out the Context from ProductDetailModule by calling the module's
 * provideContext on every get().
 */
package biz.selmedex.sfa.di.modules.catalog.product_detail;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailModule_ProvideContextFactory implements Factory<Context> {
  public final ProductDetailModule module;

  public ProductDetailModule_ProvideContextFactory(ProductDetailModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ProductDetailModule_ProvideContextFactory create(ProductDetailModule module) {
    return new ProductDetailModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ProductDetailModule instance) {
    // If the module returns null, for example when the fragment has no activity, this throws
    // NullPointerException with this message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
