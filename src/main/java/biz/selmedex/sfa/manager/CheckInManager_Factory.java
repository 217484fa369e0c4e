/*
 * Builds CheckInManager instances for Dagger from eleven injected providers. The static create
 * method wraps the providers in a factory. get pulls one value from every provider and hands them
 * to newInstance, which calls the CheckInManager constructor directly. The factory caches nothing.
 * Any sharing or scoping of the manager or its dependencies therefore comes from the providers
 * supplied, not from this class.
 */
package biz.selmedex.sfa.manager;

import android.app.Application;

import biz.selmedex.sfa.data.database.dao.SurveysDao;
import biz.selmedex.sfa.data.database.dao.TradeOutletPhotoTypeDao;
import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.publishers.ActivityResultPublisher;
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher;
import biz.selmedex.sfa.useCases.checkin_type.CheckinTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInManager_Factory implements Factory<CheckInManager> {
  /**
   * Providers are stored unresolved. None is called until get runs, and each get call queries all
   * of them again.
   */
  public final Provider<Application> applicationProvider;

  /**
   * LocationManager, Router and RouteManager have no import here, so they resolve to classes in
   * this manager package, not to android.location.LocationManager.
   */
  public final Provider<LocationManager> locationManagerProvider;

  public final Provider<CurrentTradeOutletPublisher> currentTradeOutletPublisherProvider;

  public final Provider<SurveysDao> surveysDaoProvider;

  public final Provider<CheckinTypeUseCase> checkinTypeUseCaseProvider;

  public final Provider<CheckInDataStoreImpl> checkInDataStoreImplProvider;

  public final Provider<TradeOutletPhotoTypeDao> tradeOutletPhotoTypeDaoProvider;

  public final Provider<Settings> settingsProvider;

  public final Provider<Router> routerProvider;

  public final Provider<RouteManager> routeManagerProvider;

  public final Provider<ActivityResultPublisher> activityResultPublisherProvider;

  /**
   * Stores each provider as given, with no null check. A null provider only fails later, when get
   * dereferences it.
   */
  public CheckInManager_Factory(Provider<Application> applicationProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CurrentTradeOutletPublisher> currentTradeOutletPublisherProvider,
      Provider<SurveysDao> surveysDaoProvider,
      Provider<CheckinTypeUseCase> checkinTypeUseCaseProvider,
      Provider<CheckInDataStoreImpl> checkInDataStoreImplProvider,
      Provider<TradeOutletPhotoTypeDao> tradeOutletPhotoTypeDaoProvider,
      Provider<Settings> settingsProvider, Provider<Router> routerProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider) {
    this.applicationProvider = applicationProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.currentTradeOutletPublisherProvider = currentTradeOutletPublisherProvider;
    this.surveysDaoProvider = surveysDaoProvider;
    this.checkinTypeUseCaseProvider = checkinTypeUseCaseProvider;
    this.checkInDataStoreImplProvider = checkInDataStoreImplProvider;
    this.tradeOutletPhotoTypeDaoProvider = tradeOutletPhotoTypeDaoProvider;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
    this.routeManagerProvider = routeManagerProvider;
    this.activityResultPublisherProvider = activityResultPublisherProvider;
  }

  @Override
  public CheckInManager get() {
    // Arguments are evaluated left to right, so a provider that throws stops construction before
    // later providers are called. Every newInstance parameter has a distinct type, so swapping two
    // arguments here fails to compile rather than passing the wrong dependency.
    return newInstance(applicationProvider.get(), locationManagerProvider.get(), currentTradeOutletPublisherProvider.get(), surveysDaoProvider.get(), checkinTypeUseCaseProvider.get(), checkInDataStoreImplProvider.get(), tradeOutletPhotoTypeDaoProvider.get(), settingsProvider.get(), routerProvider.get(), routeManagerProvider.get(), activityResultPublisherProvider.get());
  }

  /**
   * Static construction path equivalent to the constructor. It adds no checks or caching and
   * returns a new factory on each call.
   */
  public static CheckInManager_Factory create(Provider<Application> applicationProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CurrentTradeOutletPublisher> currentTradeOutletPublisherProvider,
      Provider<SurveysDao> surveysDaoProvider,
      Provider<CheckinTypeUseCase> checkinTypeUseCaseProvider,
      Provider<CheckInDataStoreImpl> checkInDataStoreImplProvider,
      Provider<TradeOutletPhotoTypeDao> tradeOutletPhotoTypeDaoProvider,
      Provider<Settings> settingsProvider, Provider<Router> routerProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider) {
    return new CheckInManager_Factory(applicationProvider, locationManagerProvider, currentTradeOutletPublisherProvider, surveysDaoProvider, checkinTypeUseCaseProvider, checkInDataStoreImplProvider, tradeOutletPhotoTypeDaoProvider, settingsProvider, routerProvider, routeManagerProvider, activityResultPublisherProvider);
  }

  /**
   * Can be called with ready values, bypassing the providers entirely. Each call constructs a new
   * CheckInManager.
   */
  public static CheckInManager newInstance(Application application,
      LocationManager locationManager, CurrentTradeOutletPublisher currentTradeOutletPublisher,
      SurveysDao surveysDao, CheckinTypeUseCase checkinTypeUseCase,
      CheckInDataStoreImpl checkInDataStoreImpl, TradeOutletPhotoTypeDao tradeOutletPhotoTypeDao,
      Settings settings, Router router, RouteManager routeManager,
      ActivityResultPublisher activityResultPublisher) {
    return new CheckInManager(application, locationManager, currentTradeOutletPublisher, surveysDao, checkinTypeUseCase, checkInDataStoreImpl, tradeOutletPhotoTypeDao, settings, router, routeManager, activityResultPublisher);
  }
}
