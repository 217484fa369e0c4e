/*
 * Creates a CatalogViewModel each time get() is called, passing it the CatalogUseCaseImpl obtained
 * from the stored provider; newInstance holds the constructor call so it can be used without a
 * provider.
 */
package biz.selmedex.sfa.ui.catalog;

import biz.selmedex.sfa.useCases.catalog.CatalogUseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogViewModel_Factory implements Factory<CatalogViewModel> {
  public final Provider<CatalogUseCaseImpl> catalogUseCaseImplProvider;

  public CatalogViewModel_Factory(Provider<CatalogUseCaseImpl> catalogUseCaseImplProvider) {
    this.catalogUseCaseImplProvider = catalogUseCaseImplProvider;
  }

  @Override
  public CatalogViewModel get() {
    // The use case is resolved per call, so each view model receives whatever the provider returns
    // at that moment.
    return newInstance(catalogUseCaseImplProvider.get());
  }

  public static CatalogViewModel_Factory create(
      Provider<CatalogUseCaseImpl> catalogUseCaseImplProvider) {
    return new CatalogViewModel_Factory(catalogUseCaseImplProvider);
  }

  public static CatalogViewModel newInstance(CatalogUseCaseImpl catalogUseCaseImpl) {
    return new CatalogViewModel(catalogUseCaseImpl);
  }
}
