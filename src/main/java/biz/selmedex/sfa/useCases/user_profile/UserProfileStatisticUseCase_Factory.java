/*
 * Dagger factory for UserProfileStatisticUseCase. It keeps providers for a statistics source, an
 * indicator data source and an order total store. Each get resolves the three providers and builds
 * a new use case through newInstance.
 */
package biz.selmedex.sfa.useCases.user_profile;

import biz.selmedex.sfa.core.utils.statistics.StatisticsSource;
import biz.selmedex.sfa.data.datastore.indicator.IndicatorDataSource;
import biz.selmedex.sfa.data.datastore.order_total.OrderTotalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileStatisticUseCase_Factory implements Factory<UserProfileStatisticUseCase> {
  /**
   * The providers are kept as given and resolved only inside get.
   */
  public final Provider<StatisticsSource> statisticsSourceProvider;

  public final Provider<IndicatorDataSource> indicatorDataSourceProvider;

  public final Provider<OrderTotalDataStore> orderTotalProvider;

  public UserProfileStatisticUseCase_Factory(
      Provider<StatisticsSource> statisticsSourceProvider,
      Provider<IndicatorDataSource> indicatorDataSourceProvider,
      Provider<OrderTotalDataStore> orderTotalProvider) {
    this.statisticsSourceProvider = statisticsSourceProvider;
    this.indicatorDataSourceProvider = indicatorDataSourceProvider;
    this.orderTotalProvider = orderTotalProvider;
  }

  @Override
  public UserProfileStatisticUseCase get() {
    // The providers are resolved again on every call, so each call yields a new use case.
    return newInstance(
        statisticsSourceProvider.get(), indicatorDataSourceProvider.get(), orderTotalProvider.get());
  }

  /**
   * A new factory is returned for every call to create.
   */
  public static UserProfileStatisticUseCase_Factory create(
      Provider<StatisticsSource> statisticsSourceProvider,
      Provider<IndicatorDataSource> indicatorDataSourceProvider,
      Provider<OrderTotalDataStore> orderTotalProvider) {
    return new UserProfileStatisticUseCase_Factory(
        statisticsSourceProvider, indicatorDataSourceProvider, orderTotalProvider);
  }

  /**
   * Calls the constructor directly with the three dependencies in the same order as the providers.
   */
  public static UserProfileStatisticUseCase newInstance(
      StatisticsSource statisticsSource,
      IndicatorDataSource indicatorDataSource,
      OrderTotalDataStore orderTotalDataStore) {
    return new UserProfileStatisticUseCase(
        statisticsSource, indicatorDataSource, orderTotalDataStore);
  }
}
