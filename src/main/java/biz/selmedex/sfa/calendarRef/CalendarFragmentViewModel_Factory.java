/*
 * Dagger Factory that builds a CalendarFragmentViewModel from six injected dependencies. The
 * constructor only stores the providers; each get() call asks every provider for a value and
 * passes the values, in constructor order, to newInstance, which calls the view model's
 * constructor. So each get() yields a new view model, while whether the dependencies are shared
 * depends on how each provider is bound. create() is the static entry point that wraps a new
 * factory around the given providers.
 */
package biz.selmedex.sfa.calendarRef;

import android.content.Context;

import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher;
import biz.selmedex.sfa.manager.RouteManager;
import biz.selmedex.sfa.useCases.tradeOutlet.GetTradeOutletsForWeekAndDayUseCase;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class CalendarFragmentViewModel_Factory implements Factory<CalendarFragmentViewModel> {
  /**
   * One provider per view model constructor parameter; each is read only inside get().
   */
  public final Provider<Context> contextProvider;

  public final Provider<RouteManager> routeManagerProvider;

  public final Provider<GetTradeOutletsForWeekAndDayUseCase> getTradeOutletsForWeekAndDayUseCaseProvider;

  public final Provider<GridSorter> gridSorterProvider;

  public final Provider<CurrentTradeOutletPublisher> currentTradeOutletPublisherProvider;

  public final Provider<SimpleDateFormat> simpleDateFormatProvider;

  public CalendarFragmentViewModel_Factory(Provider<Context> contextProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<GetTradeOutletsForWeekAndDayUseCase> getTradeOutletsForWeekAndDayUseCaseProvider,
      Provider<GridSorter> gridSorterProvider,
      Provider<CurrentTradeOutletPublisher> currentTradeOutletPublisherProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider) {
    this.contextProvider = contextProvider;
    this.routeManagerProvider = routeManagerProvider;
    this.getTradeOutletsForWeekAndDayUseCaseProvider = getTradeOutletsForWeekAndDayUseCaseProvider;
    this.gridSorterProvider = gridSorterProvider;
    this.currentTradeOutletPublisherProvider = currentTradeOutletPublisherProvider;
    this.simpleDateFormatProvider = simpleDateFormatProvider;
  }

  @Override
  public CalendarFragmentViewModel get() {
    // Providers are resolved in the same order as the view model's constructor parameters, so
    // reordering either side needs a matching change in newInstance.
    return newInstance(contextProvider.get(), routeManagerProvider.get(), getTradeOutletsForWeekAndDayUseCaseProvider.get(), gridSorterProvider.get(), currentTradeOutletPublisherProvider.get(), simpleDateFormatProvider.get());
  }

  public static CalendarFragmentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<GetTradeOutletsForWeekAndDayUseCase> getTradeOutletsForWeekAndDayUseCaseProvider,
      Provider<GridSorter> gridSorterProvider,
      Provider<CurrentTradeOutletPublisher> currentTradeOutletPublisherProvider,
      Provider<SimpleDateFormat> simpleDateFormatProvider) {
    // Returns a fresh factory on each call, unlike GridSorter_Factory's shared instance.
    return new CalendarFragmentViewModel_Factory(contextProvider, routeManagerProvider, getTradeOutletsForWeekAndDayUseCaseProvider, gridSorterProvider, currentTradeOutletPublisherProvider, simpleDateFormatProvider);
  }

  /**
   * Static, so callers that already hold the values can build the view model without providers.
   */
  public static CalendarFragmentViewModel newInstance(Context context, RouteManager routeManager,
      GetTradeOutletsForWeekAndDayUseCase getTradeOutletsForWeekAndDayUseCase,
      GridSorter gridSorter, CurrentTradeOutletPublisher currentTradeOutletPublisher,
      SimpleDateFormat simpleDateFormat) {
    return new CalendarFragmentViewModel(context, routeManager, getTradeOutletsForWeekAndDayUseCase, gridSorter, currentTradeOutletPublisher, simpleDateFormat);
  }
}
