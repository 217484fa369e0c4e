/*
 * Provides TradeOutletListTabViewModel instances for Dagger. It keeps eight providers, among them
 * an Android Context, the week-and-day trade outlet use case, location manager, mapper, DAO and
 * router, and calls them only when get runs. Each get gathers one value per provider and hands
 * them to newInstance, which constructs a new view model; newInstance can also be used directly
 * when all dependencies are already available.
 */
package biz.selmedex.sfa.tradeOutlet;

import android.content.Context;

import biz.selmedex.sfa.data.database.dao.TradeOutletsDaoImpl;
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher;
import biz.selmedex.sfa.manager.LocationManager;
import biz.selmedex.sfa.manager.Router;
import biz.selmedex.sfa.ui.tradeOutlet.TradeOutletMapper;
import biz.selmedex.sfa.useCases.tradeOutlet.GetTradeOutletsForWeekAndDayUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeOutletListTabViewModel_Factory implements Factory<TradeOutletListTabViewModel> {
  /**
   * The Context arrives through a provider like every other dependency; which Context it yields
   * depends on the binding that supplies it.
   */
  public final Provider<Context> contextProvider;

  public final Provider<GetTradeOutletsForWeekAndDayUseCase> getTradeOutletsForWeekAndDayUseCaseProvider;

  public final Provider<CurrentTradeOutletPublisher> currentTradeOutletPublisherProvider;

  public final Provider<LocationManager> locationManagerProvider;

  public final Provider<TradeOutletMapper> mapperProvider;

  public final Provider<InvoicesContainerPublisher> invoicesContainerPublisherProvider;

  public final Provider<TradeOutletsDaoImpl> tradeOutletsDaoProvider;

  public final Provider<Router> routerProvider;

  /**
   * Stores the providers without invoking them; create is the static form of this constructor and
   * likewise calls nothing.
   */
  public TradeOutletListTabViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetTradeOutletsForWeekAndDayUseCase> getTradeOutletsForWeekAndDayUseCaseProvider,
      Provider<CurrentTradeOutletPublisher> currentTradeOutletPublisherProvider,
      Provider<LocationManager> locationManagerProvider, Provider<TradeOutletMapper> mapperProvider,
      Provider<InvoicesContainerPublisher> invoicesContainerPublisherProvider,
      Provider<TradeOutletsDaoImpl> tradeOutletsDaoProvider, Provider<Router> routerProvider) {
    this.contextProvider = contextProvider;
    this.getTradeOutletsForWeekAndDayUseCaseProvider = getTradeOutletsForWeekAndDayUseCaseProvider;
    this.currentTradeOutletPublisherProvider = currentTradeOutletPublisherProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.mapperProvider = mapperProvider;
    this.invoicesContainerPublisherProvider = invoicesContainerPublisherProvider;
    this.tradeOutletsDaoProvider = tradeOutletsDaoProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Arguments evaluate left to right, so the providers are asked in the order context, use case,
   * current outlet publisher, location manager, mapper, invoices publisher, DAO, router; an
   * exception from any provider ends the call before the view model is made or later providers are
   * asked.
   */
  @Override
  public TradeOutletListTabViewModel get() {
    return newInstance(contextProvider.get(), getTradeOutletsForWeekAndDayUseCaseProvider.get(), currentTradeOutletPublisherProvider.get(), locationManagerProvider.get(), mapperProvider.get(), invoicesContainerPublisherProvider.get(), tradeOutletsDaoProvider.get(), routerProvider.get());
  }

  public static TradeOutletListTabViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetTradeOutletsForWeekAndDayUseCase> getTradeOutletsForWeekAndDayUseCaseProvider,
      Provider<CurrentTradeOutletPublisher> currentTradeOutletPublisherProvider,
      Provider<LocationManager> locationManagerProvider, Provider<TradeOutletMapper> mapperProvider,
      Provider<InvoicesContainerPublisher> invoicesContainerPublisherProvider,
      Provider<TradeOutletsDaoImpl> tradeOutletsDaoProvider, Provider<Router> routerProvider) {
    return new TradeOutletListTabViewModel_Factory(contextProvider, getTradeOutletsForWeekAndDayUseCaseProvider, currentTradeOutletPublisherProvider, locationManagerProvider, mapperProvider, invoicesContainerPublisherProvider, tradeOutletsDaoProvider, routerProvider);
  }

  /**
   * Passes the eight values unchanged, in this order, to the view model constructor; no checks
   * happen here, so a null argument reaches the constructor as is.
   */
  public static TradeOutletListTabViewModel newInstance(Context context,
      GetTradeOutletsForWeekAndDayUseCase getTradeOutletsForWeekAndDayUseCase,
      CurrentTradeOutletPublisher currentTradeOutletPublisher, LocationManager locationManager,
      TradeOutletMapper mapper, InvoicesContainerPublisher invoicesContainerPublisher,
      TradeOutletsDaoImpl tradeOutletsDao, Router router) {
    return new TradeOutletListTabViewModel(context, getTradeOutletsForWeekAndDayUseCase, currentTradeOutletPublisher, locationManager, mapper, invoicesContainerPublisher, tradeOutletsDao, router);
  }
}
