/*
 * Dagger factory for CurrentTradeOutletPublisher, whose one dependency is a RouteManager. The
 * RouteManager provider is stored at construction and queried again on each get, so every
 * publisher receives whatever that provider returns at that moment.
 */
package biz.selmedex.sfa.data.publishers;

import biz.selmedex.sfa.manager.RouteManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentTradeOutletPublisher_Factory
    implements Factory<CurrentTradeOutletPublisher> {
  public final Provider<RouteManager> routeManagerProvider;

  public CurrentTradeOutletPublisher_Factory(Provider<RouteManager> routeManagerProvider) {
    this.routeManagerProvider = routeManagerProvider;
  }

  @Override
  public CurrentTradeOutletPublisher get() {
    return newInstance(routeManagerProvider.get());
  }

  public static CurrentTradeOutletPublisher_Factory create(Provider<RouteManager> routeManagerProvider) {
    return new CurrentTradeOutletPublisher_Factory(routeManagerProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a RouteManager.
   */
  public static CurrentTradeOutletPublisher newInstance(RouteManager routeManager) {
    return new CurrentTradeOutletPublisher(routeManager);
  }
}
