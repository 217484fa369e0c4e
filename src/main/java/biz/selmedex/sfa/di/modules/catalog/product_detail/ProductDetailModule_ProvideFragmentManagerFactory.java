/*
 * Supplies the FragmentManager of the product detail fragment's host activity by delegating to
 * ProductDetailModule on every get().
 */
package biz.selmedex.sfa.di.modules.catalog.product_detail;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  public final ProductDetailModule module;

  public ProductDetailModule_ProvideFragmentManagerFactory(ProductDetailModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module);
  }

  public static ProductDetailModule_ProvideFragmentManagerFactory create(ProductDetailModule module) {
    return new ProductDetailModule_ProvideFragmentManagerFactory(module);
  }

  public static FragmentManager provideFragmentManager(ProductDetailModule instance) {
    // Fails with NullPointerException and this message if the module yields null, so consumers
    // never receive a null manager.
    return Preconditions.checkNotNull(instance.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
