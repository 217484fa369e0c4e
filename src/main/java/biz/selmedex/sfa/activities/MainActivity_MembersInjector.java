/*
 * Supplies MainActivity's fields at injection time by calling get() on each provider once per
 * injection. The binding behind each provider decides whether instances are shared. The three
 * BaseActivity fields are set through BaseActivity_MembersInjector's static setters; only
 * mLocationManager is set here, after them.
 */
package biz.selmedex.sfa.activities;

import biz.selmedex.sfa.activities.base.BaseActivity_MembersInjector;
import biz.selmedex.sfa.data.publishers.ActivityResultPublisher;
import biz.selmedex.sfa.data.repository.OrderLocalRepository;
import biz.selmedex.sfa.manager.LocationManager;
import biz.selmedex.sfa.manager.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills MainActivity's injected fields: the three BaseActivity ones, then mLocationManager.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are held rather than instances, so every injectMembers call asks them again.
   */
  public final Provider<Router> routerProvider;

  public final Provider<ActivityResultPublisher> activityResultPublisherProvider;

  public final Provider<OrderLocalRepository> orderLocalRepositoryProvider;

  public final Provider<LocationManager> mLocationManagerProvider;

  public MainActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<LocationManager> mLocationManagerProvider) {
    this.routerProvider = routerProvider;
    this.activityResultPublisherProvider = activityResultPublisherProvider;
    this.orderLocalRepositoryProvider = orderLocalRepositoryProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<LocationManager> mLocationManagerProvider) {
    // Arguments must keep the constructor's order: router, result publisher, order repository,
    // location manager.
    return new MainActivity_MembersInjector(routerProvider, activityResultPublisherProvider, orderLocalRepositoryProvider, mLocationManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base fields are set first, so they are in place before the subclass field.
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, activityResultPublisherProvider.get());
    BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepositoryProvider.get());
    injectMLocationManager(instance, mLocationManagerProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.activities.MainActivity.mLocationManager")
  public static void injectMLocationManager(MainActivity instance, LocationManager mLocationManager) {
    instance.mLocationManager = mLocationManager;
  }
}
