/*
 * Sets the viewModelFactory field of a ChooseGiftDialog from a provider. injectMembers reads the
 * provider once per call and hands the value to the static injectViewModelFactory, which writes
 * the field directly. The dialog must have gone through injection before it reads that field,
 * because until then the field holds whatever the dialog set itself.
 */
package biz.selmedex.sfa.promoOffers2;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChooseGiftDialog_MembersInjector implements MembersInjector<ChooseGiftDialog> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChooseGiftDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChooseGiftDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChooseGiftDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChooseGiftDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the field this method writes. The field must stay non-private and keep
   * that name, because it is assigned directly.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.promoOffers2.ChooseGiftDialog.viewModelFactory")
  public static void injectViewModelFactory(ChooseGiftDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
