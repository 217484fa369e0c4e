/*
 * Fills the view model factory field of a GlobalSearchTab. injectMembers asks the stored provider
 * for a value on each call and writes it into the tab through injectViewModelFactory.
 */
package biz.selmedex.sfa.globalSearch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GlobalSearchTab_MembersInjector implements MembersInjector<GlobalSearchTab> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GlobalSearchTab_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GlobalSearchTab> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GlobalSearchTab_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GlobalSearchTab instance) {
    // Fetches anew on every call; whether the same factory comes back depends on the provider's
    // binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field in GlobalSearchTab cannot be private.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.globalSearch.GlobalSearchTab.viewModelFactory")
  public static void injectViewModelFactory(GlobalSearchTab instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
