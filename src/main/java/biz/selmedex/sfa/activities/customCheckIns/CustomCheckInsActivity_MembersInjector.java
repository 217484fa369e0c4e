/*
 * Fills CustomCheckInsActivity's fields at injection: the three BaseActivity fields through
 * BaseActivity_MembersInjector's static setters, then mLocationManager through its own setter.
 * Each of the four providers is asked once per injectMembers call, so the injector holds no
 * instances itself and can serve many activities. create and the constructor take the providers in
 * the same order in which injectMembers uses them.
 */
package biz.selmedex.sfa.activities.customCheckIns;

import biz.selmedex.sfa.activities.base.BaseActivity_MembersInjector;
import biz.selmedex.sfa.data.publishers.ActivityResultPublisher;
import biz.selmedex.sfa.data.repository.OrderLocalRepository;
import biz.selmedex.sfa.manager.LocationManager;
import biz.selmedex.sfa.manager.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CustomCheckInsActivity_MembersInjector implements MembersInjector<CustomCheckInsActivity> {
  public final Provider<Router> routerProvider;

  public final Provider<ActivityResultPublisher> activityResultPublisherProvider;

  public final Provider<OrderLocalRepository> orderLocalRepositoryProvider;

  /**
   * The only provider here for a field declared in the subclass itself.
   */
  public final Provider<LocationManager> mLocationManagerProvider;

  public CustomCheckInsActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<LocationManager> mLocationManagerProvider) {
    this.routerProvider = routerProvider;
    this.activityResultPublisherProvider = activityResultPublisherProvider;
    this.orderLocalRepositoryProvider = orderLocalRepositoryProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
  }

  public static MembersInjector<CustomCheckInsActivity> create(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<LocationManager> mLocationManagerProvider) {
    return new CustomCheckInsActivity_MembersInjector(routerProvider, activityResultPublisherProvider, orderLocalRepositoryProvider, mLocationManagerProvider);
  }

  @Override
  public void injectMembers(CustomCheckInsActivity instance) {
    // Base setters run first, then the subclass field.
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, activityResultPublisherProvider.get());
    BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepositoryProvider.get());
    // Set during BaseActivity.onCreate's inject(), so mLocationManager is ready before initViews
    // and onDoCheckInClick use it.
    injectMLocationManager(instance, mLocationManagerProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.activities.customCheckIns.CustomCheckInsActivity.mLocationManager")
  public static void injectMLocationManager(CustomCheckInsActivity instance,
      LocationManager mLocationManager) {
    // Writes the field directly, so the field must stay reachable from this package.
    instance.mLocationManager = mLocationManager;
  }
}
