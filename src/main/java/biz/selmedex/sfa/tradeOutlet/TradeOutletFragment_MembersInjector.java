/*
 * Fills the injectable fields of a TradeOutletFragment from five providers. injectMembers takes
 * one value from each provider and hands it to a matching static method that assigns a single
 * field directly; those static methods can also be called on their own to set one field. The
 * fields are written through direct instance access, so they must stay visible to this package.
 */
package biz.selmedex.sfa.tradeOutlet;

import androidx.lifecycle.ViewModelProvider;

import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher;
import biz.selmedex.sfa.manager.Router;
import biz.selmedex.sfa.manager.TradeOutletRouter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TradeOutletFragment_MembersInjector implements MembersInjector<TradeOutletFragment> {
  public final Provider<Settings> settingsProvider;

  public final Provider<TradeOutletRouter> tradeOutletRouterProvider;

  public final Provider<InfoFragmentDispatcher> infoFragmentDispatcherProvider;

  public final Provider<Router> routerProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps the providers uncalled until injectMembers runs; create wraps this constructor and
   * returns it typed as the MembersInjector interface.
   */
  public TradeOutletFragment_MembersInjector(Provider<Settings> settingsProvider,
      Provider<TradeOutletRouter> tradeOutletRouterProvider,
      Provider<InfoFragmentDispatcher> infoFragmentDispatcherProvider,
      Provider<Router> routerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.settingsProvider = settingsProvider;
    this.tradeOutletRouterProvider = tradeOutletRouterProvider;
    this.infoFragmentDispatcherProvider = infoFragmentDispatcherProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TradeOutletFragment> create(Provider<Settings> settingsProvider,
      Provider<TradeOutletRouter> tradeOutletRouterProvider,
      Provider<InfoFragmentDispatcher> infoFragmentDispatcherProvider,
      Provider<Router> routerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TradeOutletFragment_MembersInjector(settingsProvider, tradeOutletRouterProvider, infoFragmentDispatcherProvider, routerProvider, viewModelFactoryProvider);
  }

  /**
   * Sets settings, then tradeOutletRouter, mInfoFragmentDispatcher, router and viewModelFactory,
   * asking each provider at the moment its field is assigned; a null instance fails with
   * NullPointerException at the first assignment, after the settings provider has already been
   * called. Calling this again re-queries every provider and overwrites all five fields.
   */
  @Override
  public void injectMembers(TradeOutletFragment instance) {
    injectSettings(instance, settingsProvider.get());
    injectTradeOutletRouter(instance, tradeOutletRouterProvider.get());
    injectMInfoFragmentDispatcher(instance, infoFragmentDispatcherProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this method writes, so a rename of the field on the
   * fragment must change this string and the assignment together.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.tradeOutlet.TradeOutletFragment.settings")
  public static void injectSettings(TradeOutletFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.tradeOutlet.TradeOutletFragment.tradeOutletRouter")
  public static void injectTradeOutletRouter(TradeOutletFragment instance,
      TradeOutletRouter tradeOutletRouter) {
    instance.tradeOutletRouter = tradeOutletRouter;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.tradeOutlet.TradeOutletFragment.mInfoFragmentDispatcher")
  public static void injectMInfoFragmentDispatcher(TradeOutletFragment instance,
      InfoFragmentDispatcher mInfoFragmentDispatcher) {
    instance.mInfoFragmentDispatcher = mInfoFragmentDispatcher;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.tradeOutlet.TradeOutletFragment.router")
  public static void injectRouter(TradeOutletFragment instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.tradeOutlet.TradeOutletFragment.viewModelFactory")
  public static void injectViewModelFactory(TradeOutletFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment with no null check, so a null factory is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
