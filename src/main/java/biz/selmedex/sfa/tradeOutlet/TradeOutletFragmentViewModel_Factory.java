/*
 * Builds TradeOutletFragmentViewModel for Dagger from seven providers. The constructor or create
 * stores the providers, and each get call then asks every provider for a value and forwards the
 * values through newInstance to the view model constructor, so every get yields a new view model.
 * newInstance can also be called directly with ready-made dependencies.
 */
package biz.selmedex.sfa.tradeOutlet;

import biz.selmedex.sfa.data.database.dao.TradeOutletPhotoTypeDao;
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher;
import biz.selmedex.sfa.manager.CheckInManager;
import biz.selmedex.sfa.manager.RouteManager;
import biz.selmedex.sfa.useCases.tradeOutlet.GetTradeOutletsForWeekAndDayUseCase;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class TradeOutletFragmentViewModel_Factory implements Factory<TradeOutletFragmentViewModel> {
  /**
   * Each provider field is read only in get; the fields are final, so the set of sources is fixed
   * once the factory exists.
   */
  public final Provider<CheckInManager> checkInManagerProvider;

  public final Provider<InvoicesContainerPublisher> invoicesContainerPublisherProvider;

  public final Provider<RouteManager> routeManagerProvider;

  public final Provider<GetTradeOutletsForWeekAndDayUseCase> getTradeOutletsForWeekAndDayUseCaseProvider;

  public final Provider<SimpleDateFormat> dateFormatProvider;

  public final Provider<TradeOutletPhotoTypeDao> photoTypeDaoProvider;

  public final Provider<CurrentTradeOutletPublisher> currentTradeOutletPublisherProvider;

  /**
   * Stores the providers without calling them, so no dependency is obtained until get runs.
   */
  public TradeOutletFragmentViewModel_Factory(
      Provider<CheckInManager> checkInManagerProvider,
      Provider<InvoicesContainerPublisher> invoicesContainerPublisherProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<GetTradeOutletsForWeekAndDayUseCase> getTradeOutletsForWeekAndDayUseCaseProvider,
      Provider<SimpleDateFormat> dateFormatProvider,
      Provider<TradeOutletPhotoTypeDao> photoTypeDaoProvider,
      Provider<CurrentTradeOutletPublisher> currentTradeOutletPublisherProvider) {
    this.checkInManagerProvider = checkInManagerProvider;
    this.invoicesContainerPublisherProvider = invoicesContainerPublisherProvider;
    this.routeManagerProvider = routeManagerProvider;
    this.getTradeOutletsForWeekAndDayUseCaseProvider = getTradeOutletsForWeekAndDayUseCaseProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.photoTypeDaoProvider = photoTypeDaoProvider;
    this.currentTradeOutletPublisherProvider = currentTradeOutletPublisherProvider;
  }

  /**
   * Arguments are evaluated left to right, so providers are queried in the order check-in manager,
   * invoices publisher, route manager, use case, date format, photo type DAO, current outlet
   * publisher; a provider that throws stops construction before later providers are asked.
   */
  @Override
  public TradeOutletFragmentViewModel get() {
    return newInstance(checkInManagerProvider.get(), invoicesContainerPublisherProvider.get(), routeManagerProvider.get(), getTradeOutletsForWeekAndDayUseCaseProvider.get(), dateFormatProvider.get(), photoTypeDaoProvider.get(), currentTradeOutletPublisherProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory; it never calls them.
   */
  public static TradeOutletFragmentViewModel_Factory create(
      Provider<CheckInManager> checkInManagerProvider,
      Provider<InvoicesContainerPublisher> invoicesContainerPublisherProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<GetTradeOutletsForWeekAndDayUseCase> getTradeOutletsForWeekAndDayUseCaseProvider,
      Provider<SimpleDateFormat> dateFormatProvider,
      Provider<TradeOutletPhotoTypeDao> photoTypeDaoProvider,
      Provider<CurrentTradeOutletPublisher> currentTradeOutletPublisherProvider) {
    return new TradeOutletFragmentViewModel_Factory(checkInManagerProvider, invoicesContainerPublisherProvider, routeManagerProvider, getTradeOutletsForWeekAndDayUseCaseProvider, dateFormatProvider, photoTypeDaoProvider, currentTradeOutletPublisherProvider);
  }

  /**
   * Passes each value straight to the view model constructor in the same order, with no null
   * checks here.
   */
  public static TradeOutletFragmentViewModel newInstance(CheckInManager checkInManager,
      InvoicesContainerPublisher invoicesContainerPublisher, RouteManager routeManager,
      GetTradeOutletsForWeekAndDayUseCase getTradeOutletsForWeekAndDayUseCase,
      SimpleDateFormat dateFormat, TradeOutletPhotoTypeDao photoTypeDao,
      CurrentTradeOutletPublisher currentTradeOutletPublisher) {
    return new TradeOutletFragmentViewModel(checkInManager, invoicesContainerPublisher, routeManager, getTradeOutletsForWeekAndDayUseCase, dateFormat, photoTypeDao, currentTradeOutletPublisher);
  }
}
