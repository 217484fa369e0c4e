/*
 * Builds the CheckinServiceInteractor that CheckinServiceModule.providePresenter takes as its
 * input. It draws on four providers: a CheckUserDistance, a LocationManager, a CheckinTypeUseCase
 * and the DataSource. get() resolves them in that order, hands them to
 * CheckinServiceModule.provideInteractor and rejects a null result.
 */
package biz.selmedex.sfa.di.modules.checkin;

import biz.selmedex.sfa.core.views.popups.CheckUserDistance;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.manager.LocationManager;
import biz.selmedex.sfa.services.checkin.CheckinServiceInteractor;
import biz.selmedex.sfa.useCases.checkin_type.CheckinTypeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckinServiceModule_ProvideInteractorFactory implements Factory<CheckinServiceInteractor> {
  public final CheckinServiceModule module;

  public final Provider<CheckUserDistance> checkUserDistanceProvider;

  public final Provider<LocationManager> locationManagerProvider;

  public final Provider<CheckinTypeUseCase> checkinTypeUseCaseProvider;

  public final Provider<DataSource> dataSourceProvider;

  public CheckinServiceModule_ProvideInteractorFactory(CheckinServiceModule module,
      Provider<CheckUserDistance> checkUserDistanceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CheckinTypeUseCase> checkinTypeUseCaseProvider,
      Provider<DataSource> dataSourceProvider) {
    this.module = module;
    this.checkUserDistanceProvider = checkUserDistanceProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.checkinTypeUseCaseProvider = checkinTypeUseCaseProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CheckinServiceInteractor get() {
    // Each get() asks all four providers again, so a new interactor receives whatever instances
    // they return at that time; this factory stores none of them. A provider that throws stops the
    // later ones from being asked.
    return provideInteractor(module, checkUserDistanceProvider.get(), locationManagerProvider.get(), checkinTypeUseCaseProvider.get(), dataSourceProvider.get());
  }

  /**
   * Static creation path that takes the providers in the same order as the constructor.
   */
  public static CheckinServiceModule_ProvideInteractorFactory create(CheckinServiceModule module,
      Provider<CheckUserDistance> checkUserDistanceProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CheckinTypeUseCase> checkinTypeUseCaseProvider,
      Provider<DataSource> dataSourceProvider) {
    return new CheckinServiceModule_ProvideInteractorFactory(module, checkUserDistanceProvider, locationManagerProvider, checkinTypeUseCaseProvider, dataSourceProvider);
  }

  /**
   * Static form for callers that already hold the four values; it throws NullPointerException if
   * the module returns null.
   */
  public static CheckinServiceInteractor provideInteractor(CheckinServiceModule instance,
      CheckUserDistance checkUserDistance, LocationManager locationManager,
      CheckinTypeUseCase checkinTypeUseCase, DataSource dataSource) {
    return Preconditions.checkNotNull(instance.provideInteractor(checkUserDistance, locationManager, checkinTypeUseCase, dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
