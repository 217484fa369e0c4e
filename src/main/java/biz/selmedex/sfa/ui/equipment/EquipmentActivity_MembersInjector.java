/*
 * Fills the @Inject fields of an EquipmentActivity from Dagger providers. The constructor and
 * create keep six providers. injectMembers asks each provider for a value and assigns it: the
 * three inherited fields through BaseActivity_MembersInjector first, then this class's own three.
 * The static inject methods each set one field and can be called on their own.
 */
package biz.selmedex.sfa.ui.equipment;

import biz.selmedex.sfa.activities.base.BaseActivity_MembersInjector;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.publishers.ActivityResultPublisher;
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher;
import biz.selmedex.sfa.data.repository.OrderLocalRepository;
import biz.selmedex.sfa.manager.LocationManager;
import biz.selmedex.sfa.manager.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EquipmentActivity_MembersInjector implements MembersInjector<EquipmentActivity> {
  /**
   * Providers are held, not values, so each injectMembers call asks them again; whether that gives
   * a shared or a new object depends on the provider's scope.
   */
  public final Provider<Router> routerProvider;

  public final Provider<ActivityResultPublisher> activityResultPublisherProvider;

  public final Provider<OrderLocalRepository> orderLocalRepositoryProvider;

  public final Provider<LocationManager> mLocationManagerProvider;

  public final Provider<Settings> mSettingsProvider;

  public final Provider<CurrentTradeOutletPublisher> mCurrentTradeOutletPublisherProvider;

  public EquipmentActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<LocationManager> mLocationManagerProvider, Provider<Settings> mSettingsProvider,
      Provider<CurrentTradeOutletPublisher> mCurrentTradeOutletPublisherProvider) {
    this.routerProvider = routerProvider;
    this.activityResultPublisherProvider = activityResultPublisherProvider;
    this.orderLocalRepositoryProvider = orderLocalRepositoryProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
    this.mSettingsProvider = mSettingsProvider;
    this.mCurrentTradeOutletPublisherProvider = mCurrentTradeOutletPublisherProvider;
  }

  /**
   * Factory form of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<EquipmentActivity> create(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<LocationManager> mLocationManagerProvider, Provider<Settings> mSettingsProvider,
      Provider<CurrentTradeOutletPublisher> mCurrentTradeOutletPublisherProvider) {
    return new EquipmentActivity_MembersInjector(routerProvider, activityResultPublisherProvider, orderLocalRepositoryProvider, mLocationManagerProvider, mSettingsProvider, mCurrentTradeOutletPublisherProvider);
  }

  @Override
  public void injectMembers(EquipmentActivity instance) {
    // Inherited fields (router, activity result publisher and order repository) are filled first,
    // through the base class's injector.
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, activityResultPublisherProvider.get());
    BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepositoryProvider.get());
    // The activity's own @Inject fields follow; they are public so these static methods can assign
    // them directly.
    injectMLocationManager(instance, mLocationManagerProvider.get());
    injectMSettings(instance, mSettingsProvider.get());
    injectMCurrentTradeOutletPublisher(instance, mCurrentTradeOutletPublisherProvider.get());
  }

  /**
   * The annotation names, in fully qualified form, the field this method writes.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.ui.equipment.EquipmentActivity.mLocationManager")
  public static void injectMLocationManager(EquipmentActivity instance,
      LocationManager mLocationManager) {
    // Plain assignment: whatever the provider returned, null included, is stored as is.
    instance.mLocationManager = mLocationManager;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.equipment.EquipmentActivity.mSettings")
  public static void injectMSettings(EquipmentActivity instance, Settings mSettings) {
    instance.mSettings = mSettings;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.equipment.EquipmentActivity.mCurrentTradeOutletPublisher")
  public static void injectMCurrentTradeOutletPublisher(EquipmentActivity instance,
      CurrentTradeOutletPublisher mCurrentTradeOutletPublisher) {
    instance.mCurrentTradeOutletPublisher = mCurrentTradeOutletPublisher;
  }
}
