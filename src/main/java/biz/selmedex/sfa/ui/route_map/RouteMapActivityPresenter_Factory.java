/*
 * Builds RouteMapActivityPresenter instances from a Context, a RouteMapUseCase and a
 * LocationManager supplied through Provider objects. The constructor stores the providers without
 * reading them. get() asks each one for a value and passes all three, in constructor order, to
 * newInstance, so each get() yields a new presenter. create() is the static way to wrap the
 * providers, and newInstance() builds a presenter from values already at hand.
 */
package biz.selmedex.sfa.ui.route_map;

import android.content.Context;

import biz.selmedex.sfa.manager.LocationManager;
import biz.selmedex.sfa.useCases.road_map.RouteMapUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteMapActivityPresenter_Factory<V extends RouteMapActivityContract.View> implements Factory<RouteMapActivityPresenter<V>> {
  public final Provider<Context> contextProvider;

  public final Provider<RouteMapUseCase> routeMapUseCaseProvider;

  public final Provider<LocationManager> locationManagerProvider;

  public RouteMapActivityPresenter_Factory(Provider<Context> contextProvider,
      Provider<RouteMapUseCase> routeMapUseCaseProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.contextProvider = contextProvider;
    this.routeMapUseCaseProvider = routeMapUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public RouteMapActivityPresenter<V> get() {
    // V is not checked at run time; it only fixes which view type the returned presenter is
    // declared for.
    return newInstance(contextProvider.get(), routeMapUseCaseProvider.get(), locationManagerProvider.get());
  }

  public static <V extends RouteMapActivityContract.View> RouteMapActivityPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<RouteMapUseCase> routeMapUseCaseProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new RouteMapActivityPresenter_Factory<V>(contextProvider, routeMapUseCaseProvider, locationManagerProvider);
  }

  public static <V extends RouteMapActivityContract.View> RouteMapActivityPresenter<V> newInstance(
      Context context, RouteMapUseCase routeMapUseCase, LocationManager locationManager) {
    return new RouteMapActivityPresenter<V>(context, routeMapUseCase, locationManager);
  }
}
