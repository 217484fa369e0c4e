/*
 * Builds CreateTradeOutletVM instances from six providers: the application, the location manager,
 * and the geocode, provinces, route and trade outlet repositories. The constructor and create only
 * store the providers. Nothing is resolved until get() runs, and then every provider is asked for
 * its value and the values go to newInstance. newInstance calls the view model's constructor
 * directly, so callers that already hold the six dependencies can skip the providers altogether.
 */
package biz.selmedex.sfa.activities.tradeOutletActivity.create;

import android.app.Application;

import biz.selmedex.sfa.data.repository.GeocodeRepository;
import biz.selmedex.sfa.data.repository.ProvincesRepository;
import biz.selmedex.sfa.data.repository.RouteRepository;
import biz.selmedex.sfa.data.repository.TradeOutletRepository;
import biz.selmedex.sfa.manager.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTradeOutletVM_Factory implements Factory<CreateTradeOutletVM> {
  /**
   * Each provider field is read only inside get(), so a dependency that fails to resolve shows up
   * when a view model is requested, not when the factory is built.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<LocationManager> locationManagerProvider;

  public final Provider<GeocodeRepository> geocodeRepositoryProvider;

  public final Provider<ProvincesRepository> provincesRepositoryProvider;

  public final Provider<RouteRepository> routeRepositoryProvider;

  public final Provider<TradeOutletRepository> tradeOutletRepositoryProvider;

  public CreateTradeOutletVM_Factory(Provider<Application> applicationProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<ProvincesRepository> provincesRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<TradeOutletRepository> tradeOutletRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
    this.provincesRepositoryProvider = provincesRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.tradeOutletRepositoryProvider = tradeOutletRepositoryProvider;
  }

  @Override
  public CreateTradeOutletVM get() {
    // Every call builds a new view model. The arguments must stay in the same order as the
    // CreateTradeOutletVM constructor parameters.
    return newInstance(applicationProvider.get(), locationManagerProvider.get(), geocodeRepositoryProvider.get(), provincesRepositoryProvider.get(), routeRepositoryProvider.get(), tradeOutletRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point.
   */
  public static CreateTradeOutletVM_Factory create(Provider<Application> applicationProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<ProvincesRepository> provincesRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<TradeOutletRepository> tradeOutletRepositoryProvider) {
    return new CreateTradeOutletVM_Factory(applicationProvider, locationManagerProvider, geocodeRepositoryProvider, provincesRepositoryProvider, routeRepositoryProvider, tradeOutletRepositoryProvider);
  }

  public static CreateTradeOutletVM newInstance(Application application,
      LocationManager locationManager, GeocodeRepository geocodeRepository,
      ProvincesRepository provincesRepository, RouteRepository routeRepository,
      TradeOutletRepository tradeOutletRepository) {
    // Has no provider lookups and no caching: each call returns a new object built from the given
    // values.
    return new CreateTradeOutletVM(application, locationManager, geocodeRepository, provincesRepository, routeRepository, tradeOutletRepository);
  }
}
