/*
 * Gives a PromotionsTab its view-model factory through Dagger's MembersInjector contract. The
 * injector stores a Provider. Each injectMembers call takes one factory from it and writes it into
 * the tab's viewModelFactory field through a static helper, which is also available to callers
 * holding a factory already.
 */
package biz.selmedex.sfa.ui.order.tab;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PromotionsTab_MembersInjector implements MembersInjector<PromotionsTab> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PromotionsTab_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromotionsTab> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PromotionsTab_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromotionsTab instance) {
    // A new Provider.get call happens for every injection, so nothing is cached between tabs here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.order.tab.PromotionsTab.viewModelFactory")
  public static void injectViewModelFactory(PromotionsTab instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write with no null check, so the tab's field cannot be private to its class.
    instance.viewModelFactory = viewModelFactory;
  }
}
