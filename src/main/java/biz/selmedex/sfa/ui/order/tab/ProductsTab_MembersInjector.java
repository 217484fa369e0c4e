/*
 * Gives a ProductsTab its view-model factory through Dagger's MembersInjector contract. Each
 * injectMembers call reads one factory from the stored Provider. It then passes that factory to a
 * static helper, which writes the tab's viewModelFactory field and can also be called with a
 * factory the caller already has.
 */
package biz.selmedex.sfa.ui.order.tab;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProductsTab_MembersInjector implements MembersInjector<ProductsTab> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProductsTab_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProductsTab> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProductsTab_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProductsTab instance) {
    // Provider.get runs once per injected tab, so separate tabs each receive whatever factory the
    // provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.order.tab.ProductsTab.viewModelFactory")
  public static void injectViewModelFactory(ProductsTab instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The assignment does not check for null, and the tab's field must be visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
