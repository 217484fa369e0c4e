/*
 * Supplies RouteManager objects for dependency injection. It pairs a route DAO provider with a
 * SimpleDateFormat provider, and newInstance calls the RouteManager constructor. get resolves both
 * providers on every call and builds a new manager each time.
 */
package biz.selmedex.sfa.manager;

import biz.selmedex.sfa.data.database.dao.RouteDao;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class RouteManager_Factory implements Factory<RouteManager> {
  public final Provider<RouteDao> routeDaoProvider;

  /**
   * SimpleDateFormat keeps mutable parsing state. Whether several RouteManagers share one instance
   * is decided by this provider, not by the factory.
   */
  public final Provider<SimpleDateFormat> dateFormatProvider;

  public RouteManager_Factory(Provider<RouteDao> routeDaoProvider,
      Provider<SimpleDateFormat> dateFormatProvider) {
    this.routeDaoProvider = routeDaoProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  @Override
  public RouteManager get() {
    return newInstance(routeDaoProvider.get(), dateFormatProvider.get());
  }

  public static RouteManager_Factory create(Provider<RouteDao> routeDaoProvider,
      Provider<SimpleDateFormat> dateFormatProvider) {
    return new RouteManager_Factory(routeDaoProvider, dateFormatProvider);
  }

  public static RouteManager newInstance(RouteDao routeDao, SimpleDateFormat dateFormat) {
    return new RouteManager(routeDao, dateFormat);
  }
}
