/*
 * Gives an AddedTab its view-model factory through Dagger's MembersInjector contract. A stored
 * Provider is queried once per injectMembers call, and the resulting factory is written into the
 * tab's viewModelFactory field by a static helper that can also be called directly.
 */
package biz.selmedex.sfa.ui.order.tab;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddedTab_MembersInjector implements MembersInjector<AddedTab> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AddedTab_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddedTab> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddedTab_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddedTab instance) {
    // Each injection triggers its own Provider.get call, so the tab gets whatever factory that
    // call returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.order.tab.AddedTab.viewModelFactory")
  public static void injectViewModelFactory(AddedTab instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain assignment with no null check, so the tab's field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
