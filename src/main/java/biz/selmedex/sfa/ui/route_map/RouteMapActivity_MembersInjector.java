/*
 * Fills the injectable fields of a RouteMapActivity from five providers. injectMembers first sets
 * the three fields the activity inherits (router, activity-result publisher and order local
 * repository) through BaseActivity_MembersInjector. It then sets the activity's own presenter and
 * location manager through the static helpers here. Each provider is read once per injectMembers
 * call, and whether two activities share an instance depends on that provider. The fields are
 * written by plain assignment, so they must stay accessible from this package.
 */
package biz.selmedex.sfa.ui.route_map;

import biz.selmedex.sfa.activities.base.BaseActivity_MembersInjector;
import biz.selmedex.sfa.data.publishers.ActivityResultPublisher;
import biz.selmedex.sfa.data.repository.OrderLocalRepository;
import biz.selmedex.sfa.manager.LocationManager;
import biz.selmedex.sfa.manager.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RouteMapActivity_MembersInjector implements MembersInjector<RouteMapActivity> {
  public final Provider<Router> routerProvider;

  public final Provider<ActivityResultPublisher> activityResultPublisherProvider;

  public final Provider<OrderLocalRepository> orderLocalRepositoryProvider;

  /**
   * The presenter is typed to the contract interface with the plain View type, so any
   * implementation of the contract can be supplied.
   */
  public final Provider<RouteMapActivityContract.Presenter<RouteMapActivityContract.View>> presenterProvider;

  public final Provider<LocationManager> locationManagerProvider;

  public RouteMapActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<RouteMapActivityContract.Presenter<RouteMapActivityContract.View>> presenterProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.routerProvider = routerProvider;
    this.activityResultPublisherProvider = activityResultPublisherProvider;
    this.orderLocalRepositoryProvider = orderLocalRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<RouteMapActivity> create(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<RouteMapActivityContract.Presenter<RouteMapActivityContract.View>> presenterProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new RouteMapActivity_MembersInjector(routerProvider, activityResultPublisherProvider, orderLocalRepositoryProvider, presenterProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(RouteMapActivity instance) {
    // Inherited fields are filled first, then the RouteMapActivity ones; all five are set before
    // injectMembers returns, so code that runs afterwards can use any of them.
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, activityResultPublisherProvider.get());
    BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes; being static, it can set the
   * presenter without going through the providers.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.ui.route_map.RouteMapActivity.presenter")
  public static void injectPresenter(RouteMapActivity instance,
      RouteMapActivityContract.Presenter<RouteMapActivityContract.View> presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.route_map.RouteMapActivity.mLocationManager")
  public static void injectMLocationManager(RouteMapActivity instance,
      LocationManager mLocationManager) {
    instance.mLocationManager = mLocationManager;
  }
}
