/*
 * Produces the CatalogUseCase binding: get() pulls a CatalogUseCaseImpl from implProvider and
 * passes it through CatalogModule.provideCatalogUseCase, which returns it as that interface, with
 * a null check on the result.
 */
package biz.selmedex.sfa.di.modules.catalog;

import biz.selmedex.sfa.useCases.catalog.CatalogUseCase;
import biz.selmedex.sfa.useCases.catalog.CatalogUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogModule_ProvideCatalogUseCaseFactory implements Factory<CatalogUseCase> {
  public final CatalogModule module;

  /**
   * Supplies the implementation on each get(); any reuse of one instance depends on how this
   * provider is set up, not on this class.
   */
  public final Provider<CatalogUseCaseImpl> implProvider;

  public CatalogModule_ProvideCatalogUseCaseFactory(
      CatalogModule module, Provider<CatalogUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CatalogUseCase get() {
    return provideCatalogUseCase(module, implProvider.get());
  }

  public static CatalogModule_ProvideCatalogUseCaseFactory create(
      CatalogModule module, Provider<CatalogUseCaseImpl> implProvider) {
    return new CatalogModule_ProvideCatalogUseCaseFactory(module, implProvider);
  }

  /**
   * The module method returns impl itself, so the result is the same object that was passed in.
   */
  public static CatalogUseCase provideCatalogUseCase(
      CatalogModule instance, CatalogUseCaseImpl impl) {
    return Preconditions.checkNotNull(instance.provideCatalogUseCase(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
