/*
 * Injects a router and a ViewModelProvider.Factory into a TradeOutletListContainerFragment:
 * injectMembers takes one value from each provider and assigns the fields through two static
 * methods, which also work on their own.
 */
package biz.selmedex.sfa.tradeOutlet;

import androidx.lifecycle.ViewModelProvider;

import biz.selmedex.sfa.manager.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TradeOutletListContainerFragment_MembersInjector implements MembersInjector<TradeOutletListContainerFragment> {
  public final Provider<Router> routerProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TradeOutletListContainerFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TradeOutletListContainerFragment> create(
      Provider<Router> routerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TradeOutletListContainerFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  /**
   * Router is set before viewModelFactory; each call asks both providers afresh and overwrites
   * whatever the fields held.
   */
  @Override
  public void injectMembers(TradeOutletListContainerFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must remain accessible from this package; the annotation
   * string names that field and must follow any rename.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.tradeOutlet.TradeOutletListContainerFragment.router")
  public static void injectRouter(TradeOutletListContainerFragment instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.tradeOutlet.TradeOutletListContainerFragment.viewModelFactory")
  public static void injectViewModelFactory(TradeOutletListContainerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
