/*
 * Gives a ProductSetTab its view-model factory through Dagger's MembersInjector contract. The
 * injector keeps a Provider. On each injectMembers call it asks that Provider for one factory and
 * stores it in the tab's viewModelFactory field through a static helper, which is also usable on
 * its own.
 */
package biz.selmedex.sfa.ui.order.tab;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProductSetTab_MembersInjector implements MembersInjector<ProductSetTab> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProductSetTab_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProductSetTab> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProductSetTab_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProductSetTab instance) {
    // The factory is obtained from the Provider on every call and is not kept by the injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.order.tab.ProductSetTab.viewModelFactory")
  public static void injectViewModelFactory(ProductSetTab instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write with no null check, so the tab's field must be accessible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
