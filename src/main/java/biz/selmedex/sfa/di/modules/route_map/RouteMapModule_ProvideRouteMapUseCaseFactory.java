/*
 * Builds the route map use case from three data store providers through RouteMapModule. get()
 * resolves the trade outlet, check-in and custom check-ins stores left to right, because Java
 * evaluates arguments in order. It then hands them to createRouteMapUseCase and rejects a null
 * result. Because each provider is asked only inside get(), constructing the factory triggers no
 * database or store creation. The static create and provide methods offer the same construction
 * without subclassing, either from providers or from ready instances.
 */
package biz.selmedex.sfa.di.modules.route_map;

import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStore;
import biz.selmedex.sfa.data.datastore.customCheckIns.CustomCheckInsDataStore;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStore;
import biz.selmedex.sfa.useCases.road_map.RouteMapUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteMapModule_ProvideRouteMapUseCaseFactory
    implements Factory<RouteMapUseCase> {
  public final RouteMapModule module;

  /**
   * Each store provider here is the scoped provider for that store, so repeated get() calls on
   * this factory pass the same store objects.
   */
  public final Provider<TradeOutletDataStore> tradeOutletDataStoreProvider;

  public final Provider<CheckInDataStore> checkInDataStoreProvider;

  public final Provider<CustomCheckInsDataStore> customCheckInsDataStoreProvider;

  public RouteMapModule_ProvideRouteMapUseCaseFactory(
      RouteMapModule module,
      Provider<TradeOutletDataStore> tradeOutletDataStoreProvider,
      Provider<CheckInDataStore> checkInDataStoreProvider,
      Provider<CustomCheckInsDataStore> customCheckInsDataStoreProvider) {
    this.module = module;
    this.tradeOutletDataStoreProvider = tradeOutletDataStoreProvider;
    this.checkInDataStoreProvider = checkInDataStoreProvider;
    this.customCheckInsDataStoreProvider = customCheckInsDataStoreProvider;
  }

  @Override
  public RouteMapUseCase get() {
    // If any provider throws, the module method is never reached and no use case is built. A null
    // use case yields a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        module.createRouteMapUseCase(
            tradeOutletDataStoreProvider.get(),
            checkInDataStoreProvider.get(),
            customCheckInsDataStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor. The three providers must be given in the order trade outlet,
   * check-in, custom check-ins, matching the fields.
   */
  public static RouteMapModule_ProvideRouteMapUseCaseFactory create(
      RouteMapModule module,
      Provider<TradeOutletDataStore> tradeOutletDataStoreProvider,
      Provider<CheckInDataStore> checkInDataStoreProvider,
      Provider<CustomCheckInsDataStore> customCheckInsDataStoreProvider) {
    return new RouteMapModule_ProvideRouteMapUseCaseFactory(
        module,
        tradeOutletDataStoreProvider,
        checkInDataStoreProvider,
        customCheckInsDataStoreProvider);
  }

  /**
   * Direct form taking resolved stores. Argument order matches createRouteMapUseCase exactly, so
   * swapping two stores of different types would not compile.
   */
  public static RouteMapUseCase provideRouteMapUseCase(
      RouteMapModule instance,
      TradeOutletDataStore tradeOutletDataStore,
      CheckInDataStore checkInDataStore,
      CustomCheckInsDataStore customCheckInsDataStore) {
    return Preconditions.checkNotNull(
        instance.createRouteMapUseCase(
            tradeOutletDataStore, checkInDataStore, customCheckInsDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
