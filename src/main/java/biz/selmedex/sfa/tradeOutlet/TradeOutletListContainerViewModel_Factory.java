/*
 * Creates TradeOutletListContainerViewModel for Dagger from five stored providers: route manager,
 * date format, date comparator, current trade outlet publisher and settings. Each get call pulls
 * one value from every provider and passes them through newInstance, so it returns a new view
 * model each time; newInstance alone builds one from values already in hand.
 */
package biz.selmedex.sfa.tradeOutlet;

import biz.selmedex.sfa.core.utils.DefaultDateFormatComparator;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher;
import biz.selmedex.sfa.manager.RouteManager;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class TradeOutletListContainerViewModel_Factory implements Factory<TradeOutletListContainerViewModel> {
  public final Provider<RouteManager> routeManagerProvider;

  public final Provider<SimpleDateFormat> dateFormatProvider;

  public final Provider<DefaultDateFormatComparator> dateComparatorProvider;

  public final Provider<CurrentTradeOutletPublisher> currentTradeOutletPublisherProvider;

  public final Provider<Settings> settingsProvider;

  /**
   * Only stores the providers; none is called until get, and create offers the same construction
   * as a static call.
   */
  public TradeOutletListContainerViewModel_Factory(Provider<RouteManager> routeManagerProvider,
      Provider<SimpleDateFormat> dateFormatProvider,
      Provider<DefaultDateFormatComparator> dateComparatorProvider,
      Provider<CurrentTradeOutletPublisher> currentTradeOutletPublisherProvider,
      Provider<Settings> settingsProvider) {
    this.routeManagerProvider = routeManagerProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.dateComparatorProvider = dateComparatorProvider;
    this.currentTradeOutletPublisherProvider = currentTradeOutletPublisherProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Providers are queried left to right in the listed order; if one throws, the view model is not
   * built and later providers are not asked.
   */
  @Override
  public TradeOutletListContainerViewModel get() {
    return newInstance(routeManagerProvider.get(), dateFormatProvider.get(), dateComparatorProvider.get(), currentTradeOutletPublisherProvider.get(), settingsProvider.get());
  }

  public static TradeOutletListContainerViewModel_Factory create(
      Provider<RouteManager> routeManagerProvider, Provider<SimpleDateFormat> dateFormatProvider,
      Provider<DefaultDateFormatComparator> dateComparatorProvider,
      Provider<CurrentTradeOutletPublisher> currentTradeOutletPublisherProvider,
      Provider<Settings> settingsProvider) {
    return new TradeOutletListContainerViewModel_Factory(routeManagerProvider, dateFormatProvider, dateComparatorProvider, currentTradeOutletPublisherProvider, settingsProvider);
  }

  /**
   * Forwards its arguments unchanged and in the same order to the view model constructor.
   */
  public static TradeOutletListContainerViewModel newInstance(RouteManager routeManager,
      SimpleDateFormat dateFormat, DefaultDateFormatComparator dateComparator,
      CurrentTradeOutletPublisher currentTradeOutletPublisher, Settings settings) {
    return new TradeOutletListContainerViewModel(routeManager, dateFormat, dateComparator, currentTradeOutletPublisher, settings);
  }
}
