/*
 * Builds the object graph for the check-in service and injects its MVP presenter. A builder
 * collects a CheckinServiceModule and an AppComponent, both required, and the constructor wires
 * all providers through initialize. Every provider is a module factory wrapped in DoubleCheck, so
 * each object is made on its first request and reused for the life of this component. Data flows
 * from the DataSource through StorIOSQLite into the check-in and check-in type data stores, then
 * into the use case, the interactor and finally the presenter that is set on the service.
 */
package biz.selmedex.sfa.di.components.checkin;

import biz.selmedex.sfa.core.views.popups.CheckUserDistance;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStore;
import biz.selmedex.sfa.data.datastore.user_activity_model.CheckinTypeDataStore;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.modules.checkin.CheckinServiceModule;
import biz.selmedex.sfa.di.modules.checkin.CheckinServiceModule_ProvideCheckinDataStoreFactory;
import biz.selmedex.sfa.di.modules.checkin.CheckinServiceModule_ProvideCheckinTypeDataStoreFactory;
import biz.selmedex.sfa.di.modules.checkin.CheckinServiceModule_ProvideCheckinTypeUseCaseFactory;
import biz.selmedex.sfa.di.modules.checkin.CheckinServiceModule_ProvideDataSourceFactory;
import biz.selmedex.sfa.di.modules.checkin.CheckinServiceModule_ProvideInteractorFactory;
import biz.selmedex.sfa.di.modules.checkin.CheckinServiceModule_ProvideLocationManagerFactory;
import biz.selmedex.sfa.di.modules.checkin.CheckinServiceModule_ProvidePresenterFactory;
import biz.selmedex.sfa.di.modules.checkin.CheckinServiceModule_ProvideSettingsFactory;
import biz.selmedex.sfa.di.modules.checkin.CheckinServiceModule_ProvideStorIOSQLiteFactory;
import biz.selmedex.sfa.di.modules.checkin.CheckinServiceModule_ProvideUserDistanceManagerFactory;
import biz.selmedex.sfa.manager.LocationManager;
import biz.selmedex.sfa.services.checkin.CheckinService;
import biz.selmedex.sfa.services.checkin.CheckinServiceInteractor;
import biz.selmedex.sfa.services.checkin.CheckinServiceMvpPresenter;
import biz.selmedex.sfa.services.checkin.CheckinService_MembersInjector;
import biz.selmedex.sfa.useCases.checkin_type.CheckinTypeUseCase;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCheckinServiceComponent implements CheckinServiceComponent {
  public Provider<CheckUserDistance> provideUserDistanceManagerProvider;

  public Provider<LocationManager> provideLocationManagerProvider;

  /**
   * Both data stores below read through this single memoized StorIOSQLite.
   */
  public Provider<StorIOSQLite> provideStorIOSQLiteProvider;

  /**
   * One memoized DataSource feeds the StorIOSQLite provider, the Settings provider and the
   * interactor, so all three get the same object.
   */
  public Provider<DataSource> provideDataSourceProvider;

  public Provider<CheckInDataStore> provideCheckinDataStoreProvider;

  public Provider<Settings> provideSettingsProvider;

  public Provider<CheckinTypeDataStore> provideCheckinTypeDataStoreProvider;

  public Provider<CheckinTypeUseCase> provideCheckinTypeUseCaseProvider;

  public Provider<CheckinServiceInteractor> provideInteractorProvider;

  public Provider<CheckinServiceMvpPresenter> providePresenterProvider;

  public DaggerCheckinServiceComponent(CheckinServiceModule checkinServiceModuleParam,
      AppComponent appComponentParam) {

    initialize(checkinServiceModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final CheckinServiceModule checkinServiceModuleParam,
      final AppComponent appComponentParam) {

    // The distance checker and the location manager take no other provider, so they can be wired
    // first; the only consumer of either is the interactor.
    this.provideUserDistanceManagerProvider =
        DoubleCheck.provider(
            CheckinServiceModule_ProvideUserDistanceManagerFactory.create(
                checkinServiceModuleParam));

    this.provideLocationManagerProvider =
        DoubleCheck.provider(
            CheckinServiceModule_ProvideLocationManagerFactory.create(checkinServiceModuleParam));

    // Must be set before the StorIOSQLite and Settings providers, whose factories keep the
    // reference this field holds when they are created.
    this.provideDataSourceProvider =
        DoubleCheck.provider(
            CheckinServiceModule_ProvideDataSourceFactory.create(checkinServiceModuleParam));

    this.provideStorIOSQLiteProvider =
        DoubleCheck.provider(
            CheckinServiceModule_ProvideStorIOSQLiteFactory.create(
                checkinServiceModuleParam, provideDataSourceProvider));

    this.provideCheckinDataStoreProvider =
        DoubleCheck.provider(
            CheckinServiceModule_ProvideCheckinDataStoreFactory.create(
                checkinServiceModuleParam, provideStorIOSQLiteProvider));

    this.provideSettingsProvider =
        DoubleCheck.provider(
            CheckinServiceModule_ProvideSettingsFactory.create(
                checkinServiceModuleParam, provideDataSourceProvider));

    this.provideCheckinTypeDataStoreProvider =
        DoubleCheck.provider(
            CheckinServiceModule_ProvideCheckinTypeDataStoreFactory.create(
                checkinServiceModuleParam, provideStorIOSQLiteProvider));

    // Combines the check-in store, the settings and the check-in type store. On the use case's
    // first get, StorIOSQLite is created once and that one instance is shared by both stores.
    this.provideCheckinTypeUseCaseProvider =
        DoubleCheck.provider(
            CheckinServiceModule_ProvideCheckinTypeUseCaseFactory.create(
                checkinServiceModuleParam,
                provideCheckinDataStoreProvider,
                provideSettingsProvider,
                provideCheckinTypeDataStoreProvider));

    // The interactor receives the DataSource directly as well as through the use case, and both
    // paths reach the same instance.
    this.provideInteractorProvider =
        DoubleCheck.provider(
            CheckinServiceModule_ProvideInteractorFactory.create(
                checkinServiceModuleParam,
                provideUserDistanceManagerProvider,
                provideLocationManagerProvider,
                provideCheckinTypeUseCaseProvider,
                provideDataSourceProvider));

    // The presenter depends only on the interactor, so this provider must be assigned last.
    this.providePresenterProvider =
        DoubleCheck.provider(
            CheckinServiceModule_ProvidePresenterFactory.create(
                checkinServiceModuleParam, provideInteractorProvider));
  }

  @Override
  public void inject(CheckinService checkinService) {
    injectCheckinService(checkinService);
  }

  /**
   * Only the presenter is requested, so the first injection creates all ten bindings in dependency
   * order. Later injections through the same component reuse that same presenter.
   */
  public final CheckinService injectCheckinService(CheckinService instance) {
    CheckinService_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters reject null at once through checkNotNull, and
   * build fails if either input was never set.
   */
  public static final class Builder {
    public CheckinServiceModule checkinServiceModule;

    public AppComponent appComponent;

    public Builder() {}

    public Builder checkinServiceModule(CheckinServiceModule checkinServiceModule) {
      this.checkinServiceModule = Preconditions.checkNotNull(checkinServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CheckinServiceComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when a
      // setter was never called.
      Preconditions.checkBuilderRequirement(checkinServiceModule, CheckinServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCheckinServiceComponent(checkinServiceModule, appComponent);
    }
  }
}
