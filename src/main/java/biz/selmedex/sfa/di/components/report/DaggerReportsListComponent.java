/*
 * Builds and holds the object graph that gives the reports list fragment its presenter. A Builder
 * collects the module and the app component, and both are required. The constructor then wires a
 * chain of providers: the context and the StorIO database feed the reports data store, and the
 * context alone feeds the user settings and settings stores. The three stores feed the reports use
 * case, and the context plus the use case feed the presenter. Most providers are memoized, so each
 * object is built once per component on first request and then reused. Calling inject hands the
 * fragment its presenter.
 */
package biz.selmedex.sfa.di.components.report;

import android.content.Context;

import biz.selmedex.sfa.data.datastore.report.ReportsDataStore;
import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore;
import biz.selmedex.sfa.data.datastore.userSettings.UserSettingsDataStore;
import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.modules.report.ReportsListModule;
import biz.selmedex.sfa.di.modules.report.ReportsListModule_ProvideContextFactory;
import biz.selmedex.sfa.di.modules.report.ReportsListModule_ProvideReportsDataStoreFactory;
import biz.selmedex.sfa.di.modules.report.ReportsListModule_ProvideReportsListPresenterFactory;
import biz.selmedex.sfa.di.modules.report.ReportsListModule_ProvideReportsUseCaseFactory;
import biz.selmedex.sfa.di.modules.report.ReportsListModule_ProvideSettingsDataStoreFactory;
import biz.selmedex.sfa.di.modules.report.ReportsListModule_ProvideStorIOSQLiteFactory;
import biz.selmedex.sfa.di.modules.report.ReportsListModule_ProvideUserSettingsDataStoreFactory;
import biz.selmedex.sfa.ui.reports.list.ReportsListContract;
import biz.selmedex.sfa.ui.reports.list.ReportsListFragment;
import biz.selmedex.sfa.ui.reports.list.ReportsListFragment_MembersInjector;
import biz.selmedex.sfa.ui.reports.list.ReportsListPresenter;
import biz.selmedex.sfa.ui.reports.list.ReportsListPresenter_Factory;
import biz.selmedex.sfa.useCases.reports.ReportsUseCase;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReportsListComponent implements ReportsListComponent {
  private Provider<Context> provideContextProvider;

  private Provider<StorIOSQLite> provideStorIOSQLiteProvider;

  private Provider<ReportsDataStore> provideReportsDataStoreProvider;

  private Provider<UserSettingsDataStore> provideUserSettingsDataStoreProvider;

  private Provider<SettingsDataStore> provideSettingsDataStoreProvider;

  private Provider<ReportsUseCase> provideReportsUseCaseProvider;

  private Provider<ReportsListPresenter<ReportsListContract.View>> reportsListPresenterProvider;

  private Provider<ReportsListContract.Presenter<ReportsListContract.View>>
      provideReportsListPresenterProvider;

  /**
   * Reached only through Builder.build, which has already checked that neither argument is null.
   */
  private DaggerReportsListComponent(
      ReportsListModule reportsListModuleParam, AppComponent appComponentParam) {

    initialize(reportsListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before any later factory that takes it, because create captures
   * the field's current value; swapping two steps would hand a factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ReportsListModule reportsListModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck makes this provider return the same Context on every get for the life of this
    // component; the reports data store, both settings stores and the presenter all receive that
    // one instance.
    this.provideContextProvider =
        DoubleCheck.provider(ReportsListModule_ProvideContextFactory.create(reportsListModuleParam));
    this.provideStorIOSQLiteProvider =
        DoubleCheck.provider(
            ReportsListModule_ProvideStorIOSQLiteFactory.create(reportsListModuleParam));
    this.provideReportsDataStoreProvider =
        DoubleCheck.provider(
            ReportsListModule_ProvideReportsDataStoreFactory.create(
                reportsListModuleParam, provideStorIOSQLiteProvider, provideContextProvider));
    this.provideUserSettingsDataStoreProvider =
        DoubleCheck.provider(
            ReportsListModule_ProvideUserSettingsDataStoreFactory.create(
                reportsListModuleParam, provideContextProvider));
    this.provideSettingsDataStoreProvider =
        DoubleCheck.provider(
            ReportsListModule_ProvideSettingsDataStoreFactory.create(
                reportsListModuleParam, provideContextProvider));
    // The use case is built from three memoized stores, so it holds the same store instances that
    // any other consumer in this component would get.
    this.provideReportsUseCaseProvider =
        DoubleCheck.provider(
            ReportsListModule_ProvideReportsUseCaseFactory.create(
                reportsListModuleParam,
                provideReportsDataStoreProvider,
                provideUserSettingsDataStoreProvider,
                provideSettingsDataStoreProvider));
    // Not memoized: every get builds a new presenter, but it is read only through the memoized
    // provider below, so one presenter exists per component.
    this.reportsListPresenterProvider =
        ReportsListPresenter_Factory.create(
            provideContextProvider, provideReportsUseCaseProvider);
    this.provideReportsListPresenterProvider =
        DoubleCheck.provider(
            ReportsListModule_ProvideReportsListPresenterFactory.create(
                reportsListModuleParam, reportsListPresenterProvider));
  }

  @Override
  public void inject(ReportsListFragment reportsListFragment) {
    injectReportsListFragment(reportsListFragment);
  }

  private ReportsListFragment injectReportsListFragment(ReportsListFragment instance) {
    // Because this reads the memoized provider, injecting two fragments with the same component
    // gives both the same presenter instance, while a new component yields a new one.
    ReportsListFragment_MembersInjector.injectPresenter(
        instance, provideReportsListPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once with a NullPointerException; build then fails with
   * IllegalStateException if either value was never set.
   */
  public static final class Builder {
    private ReportsListModule reportsListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder reportsListModule(ReportsListModule reportsListModule) {
      this.reportsListModule = Preconditions.checkNotNull(reportsListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReportsListComponent build() {
      if (reportsListModule == null) {
        throw new IllegalStateException(
            ReportsListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportsListComponent(reportsListModule, appComponent);
    }
  }
}
