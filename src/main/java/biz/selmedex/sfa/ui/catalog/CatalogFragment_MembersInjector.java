/*
 * Fills the viewModelFactory field of a CatalogFragment: injectMembers takes a
 * ViewModelProvider.Factory from the stored provider and writes it straight into the fragment
 * through the static helper.
 */
package biz.selmedex.sfa.ui.catalog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CatalogFragment_MembersInjector implements MembersInjector<CatalogFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CatalogFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CatalogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CatalogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CatalogFragment instance) {
    // One provider lookup per injection; injecting the same fragment twice overwrites the field
    // with the provider's next result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the target field as a string; the direct assignment below needs that
   * field to stay accessible from this package.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.ui.catalog.CatalogFragment.viewModelFactory")
  public static void injectViewModelFactory(CatalogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
