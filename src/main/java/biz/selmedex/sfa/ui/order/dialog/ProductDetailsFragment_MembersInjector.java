/*
 * Gives a ProductDetailsFragment its view-model factory through Dagger's MembersInjector contract.
 * Here the target field is named viewModelProviderFactory, while the Provider field keeps the name
 * viewModelFactoryProvider. Each injectMembers call pulls one factory from that Provider and hands
 * it to the static helper that writes the field.
 */
package biz.selmedex.sfa.ui.order.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProductDetailsFragment_MembersInjector implements MembersInjector<ProductDetailsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProductDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProductDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProductDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProductDetailsFragment instance) {
    // The factory is fetched from the Provider on each call rather than cached here, and it goes
    // into the differently named viewModelProviderFactory field.
    injectViewModelProviderFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.order.dialog.ProductDetailsFragment.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(ProductDetailsFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    // A direct assignment with no null check, so the fragment field must be reachable from this
    // package.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
