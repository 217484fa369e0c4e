/*
 * Provides the StorIOSQLite for product detail by calling the module, which reads it from the
 * DataSource singleton on every get().
 */
package biz.selmedex.sfa.di.modules.catalog.product_detail;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailModule_ProvideStorIOSQLiteFactory implements Factory<StorIOSQLite> {
  public final ProductDetailModule module;

  public ProductDetailModule_ProvideStorIOSQLiteFactory(ProductDetailModule module) {
    this.module = module;
  }

  @Override
  public StorIOSQLite get() {
    return provideStorIOSQLite(module);
  }

  public static ProductDetailModule_ProvideStorIOSQLiteFactory create(ProductDetailModule module) {
    return new ProductDetailModule_ProvideStorIOSQLiteFactory(module);
  }

  public static StorIOSQLite provideStorIOSQLite(ProductDetailModule instance) {
    // If DataSource hands back no StorIOSQLite and the module returns null, this throws
    // NullPointerException rather than passing null on.
    return Preconditions.checkNotNull(instance.provideStorIOSQLite(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
