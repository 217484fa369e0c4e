/*
 * Gives a RecentTab its view-model factory through Dagger's MembersInjector contract. A stored
 * Provider is queried once per injectMembers call, and the factory it returns is written into the
 * tab's viewModelFactory field by a static helper that can also be used directly.
 */
package biz.selmedex.sfa.ui.order.tab;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RecentTab_MembersInjector implements MembersInjector<RecentTab> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RecentTab_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecentTab> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RecentTab_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecentTab instance) {
    // The Provider is asked for a factory on every injection, and the injector keeps no copy of
    // the result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.order.tab.RecentTab.viewModelFactory")
  public static void injectViewModelFactory(RecentTab instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns without a null check, so the tab's field must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
