/*
 * Gives a ConfirmationScreen its view-model factory through Dagger's MembersInjector contract. A
 * stored Provider is queried once per injectMembers call. The factory it yields is assigned to the
 * screen's viewModelFactory field by a static helper, which can also be used directly when a
 * factory is already at hand.
 */
package biz.selmedex.sfa.ui.order.confirmation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ConfirmationScreen_MembersInjector implements MembersInjector<ConfirmationScreen> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConfirmationScreen_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConfirmationScreen> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConfirmationScreen_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmationScreen instance) {
    // A fresh Provider.get call runs for each screen injected, so the screen gets whatever that
    // call returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.order.confirmation.ConfirmationScreen.viewModelFactory")
  public static void injectViewModelFactory(ConfirmationScreen instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns without checking for null, so the screen's field must be reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
