/*
 * Gives a ProductSettingsDialog its view-model factory through Dagger's MembersInjector contract.
 * The dialog's field is called viewModelProviderFactory, unlike the Provider field. Each
 * injectMembers call takes one factory from the stored Provider and writes it through a static
 * helper, which callers may also use with a factory they already hold.
 */
package biz.selmedex.sfa.ui.order.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProductSettingsDialog_MembersInjector implements MembersInjector<ProductSettingsDialog> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProductSettingsDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProductSettingsDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProductSettingsDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProductSettingsDialog instance) {
    // Provider.get is called on every injection, so each dialog receives whatever factory the
    // provider returns at that moment.
    injectViewModelProviderFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.order.dialog.ProductSettingsDialog.viewModelProviderFactory")
  public static void injectViewModelProviderFactory(ProductSettingsDialog instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    // Writes the dialog's field without a null check, so that field must be visible from this
    // package.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
