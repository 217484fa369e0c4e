/*
 * Supplies the concrete SearchAndFilterUseCaseImpl: get() obtains a ProductDataStore from
 * storeProvider and passes it to CatalogModule.provideSearchAndFilterUseCase, which wraps it in a
 * new use case that is null-checked here.
 */
package biz.selmedex.sfa.di.modules.catalog;

import biz.selmedex.sfa.data.datastore.product.ProductDataStore;
import biz.selmedex.sfa.useCases.search.SearchAndFilterUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogModule_ProvideSearchAndFilterUseCaseFactory implements Factory<SearchAndFilterUseCaseImpl> {
  public final CatalogModule module;

  /**
   * Provider of the store the use case reads products through; under the module's bindings it is
   * the scoped ProductDataStore of the same component.
   */
  public final Provider<ProductDataStore> storeProvider;

  public CatalogModule_ProvideSearchAndFilterUseCaseFactory(
      CatalogModule module, Provider<ProductDataStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public SearchAndFilterUseCaseImpl get() {
    // The store is fetched before the module is called, so a failing store lookup stops
    // construction before any use case exists.
    return provideSearchAndFilterUseCase(module, storeProvider.get());
  }

  public static CatalogModule_ProvideSearchAndFilterUseCaseFactory create(
      CatalogModule module, Provider<ProductDataStore> storeProvider) {
    return new CatalogModule_ProvideSearchAndFilterUseCaseFactory(module, storeProvider);
  }

  /**
   * Static form that takes an already resolved store instead of its provider.
   */
  public static SearchAndFilterUseCaseImpl provideSearchAndFilterUseCase(
      CatalogModule instance, ProductDataStore storeProvider) {
    return Preconditions.checkNotNull(instance.provideSearchAndFilterUseCase(storeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
