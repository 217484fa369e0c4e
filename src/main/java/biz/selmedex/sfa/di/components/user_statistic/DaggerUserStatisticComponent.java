/*
 * Builds and holds the object graph that gives the user statistics dialog its presenter. A single
 * memoized StorIO database instance feeds five memoized data stores, for orders, order totals,
 * products, entity properties and order positions. Together these build the rates use case, which
 * the presenter takes in turn. A Builder collects the module, created with defaults when omitted,
 * and the required app component. Calling inject fetches the single presenter held by this
 * component and sets it on the dialog.
 */
package biz.selmedex.sfa.di.components.user_statistic;

import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStore;
import biz.selmedex.sfa.data.datastore.order.OrderDataStore;
import biz.selmedex.sfa.data.datastore.order_total.OrderTotalDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStore;
import biz.selmedex.sfa.data.datastore.properties.OrderPositionDataStore;
import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.modules.user_statistic.UserStatisticModule;
import biz.selmedex.sfa.di.modules.user_statistic.UserStatisticModule_ProvideCatalogUseCaseFactory;
import biz.selmedex.sfa.di.modules.user_statistic.UserStatisticModule_ProvideEntityPropertyDataStoreFactory;
import biz.selmedex.sfa.di.modules.user_statistic.UserStatisticModule_ProvideOrderDataStoreFactory;
import biz.selmedex.sfa.di.modules.user_statistic.UserStatisticModule_ProvideOrderPositionDataStoreFactory;
import biz.selmedex.sfa.di.modules.user_statistic.UserStatisticModule_ProvideOrderTotalDataStoreFactory;
import biz.selmedex.sfa.di.modules.user_statistic.UserStatisticModule_ProvidePresenterFactory;
import biz.selmedex.sfa.di.modules.user_statistic.UserStatisticModule_ProvideProductDataStoreFactory;
import biz.selmedex.sfa.di.modules.user_statistic.UserStatisticModule_ProvideStorIOSQLiteFactory;
import biz.selmedex.sfa.ui.user_profile.dialogs.UserStatisticsDialog;
import biz.selmedex.sfa.ui.user_profile.dialogs.UserStatisticsDialogContract;
import biz.selmedex.sfa.ui.user_profile.dialogs.UserStatisticsDialogPresenter;
import biz.selmedex.sfa.ui.user_profile.dialogs.UserStatisticsDialogPresenter_Factory;
import biz.selmedex.sfa.ui.user_profile.dialogs.UserStatisticsDialog_MembersInjector;
import biz.selmedex.sfa.useCases.user_profile.RatesUseCase;
import biz.selmedex.sfa.useCases.user_profile.RatesUseCaseImpl;
import biz.selmedex.sfa.useCases.user_profile.RatesUseCaseImpl_Factory;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserStatisticComponent implements UserStatisticComponent {
  private Provider<StorIOSQLite> provideStorIOSQLiteProvider;

  private Provider<OrderDataStore> provideOrderDataStoreProvider;

  private Provider<OrderTotalDataStore> provideOrderTotalDataStoreProvider;

  private Provider<ProductDataStore> provideProductDataStoreProvider;

  private Provider<EntityPropertyDataStore> provideEntityPropertyDataStoreProvider;

  private Provider<OrderPositionDataStore> provideOrderPositionDataStoreProvider;

  private Provider<RatesUseCaseImpl> ratesUseCaseImplProvider;

  private Provider<RatesUseCase> provideCatalogUseCaseProvider;

  private Provider<UserStatisticsDialogPresenter<UserStatisticsDialogContract.View>>
      userStatisticsDialogPresenterProvider;

  private Provider<UserStatisticsDialogContract.Presenter<UserStatisticsDialogContract.View>>
      providePresenterProvider;

  /**
   * Reached only through Builder.build, so both arguments are non-null here.
   */
  private DaggerUserStatisticComponent(
      UserStatisticModule userStatisticModuleParam, AppComponent appComponentParam) {

    initialize(userStatisticModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider field as it stands. The database
   * provider must be set before the stores, the stores before the use case, and the use case
   * before the presenter; otherwise a factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final UserStatisticModule userStatisticModuleParam,
      final AppComponent appComponentParam) {
    // Memoized, so all five stores receive the same StorIOSQLite instance rather than one each.
    this.provideStorIOSQLiteProvider =
        DoubleCheck.provider(
            UserStatisticModule_ProvideStorIOSQLiteFactory.create(userStatisticModuleParam));
    this.provideOrderDataStoreProvider =
        DoubleCheck.provider(
            UserStatisticModule_ProvideOrderDataStoreFactory.create(
                userStatisticModuleParam, provideStorIOSQLiteProvider));
    this.provideOrderTotalDataStoreProvider =
        DoubleCheck.provider(
            UserStatisticModule_ProvideOrderTotalDataStoreFactory.create(
                userStatisticModuleParam, provideStorIOSQLiteProvider));
    this.provideProductDataStoreProvider =
        DoubleCheck.provider(
            UserStatisticModule_ProvideProductDataStoreFactory.create(
                userStatisticModuleParam, provideStorIOSQLiteProvider));
    this.provideEntityPropertyDataStoreProvider =
        DoubleCheck.provider(
            UserStatisticModule_ProvideEntityPropertyDataStoreFactory.create(
                userStatisticModuleParam, provideStorIOSQLiteProvider));
    this.provideOrderPositionDataStoreProvider =
        DoubleCheck.provider(
            UserStatisticModule_ProvideOrderPositionDataStoreFactory.create(
                userStatisticModuleParam, provideStorIOSQLiteProvider));
    // Not memoized by itself: each get builds a new RatesUseCaseImpl, but only the memoized
    // provider below reads it, so one instance exists per component.
    this.ratesUseCaseImplProvider =
        RatesUseCaseImpl_Factory.create(
            provideOrderDataStoreProvider,
            provideOrderTotalDataStoreProvider,
            provideProductDataStoreProvider,
            provideEntityPropertyDataStoreProvider,
            provideOrderPositionDataStoreProvider);
    // Exposes the implementation under the RatesUseCase interface and caches it, so the presenter
    // and any later caller share it.
    this.provideCatalogUseCaseProvider =
        DoubleCheck.provider(
            UserStatisticModule_ProvideCatalogUseCaseFactory.create(
                userStatisticModuleParam, ratesUseCaseImplProvider));
    // A fresh presenter per get, again read only through the cached provider that follows.
    this.userStatisticsDialogPresenterProvider =
        UserStatisticsDialogPresenter_Factory.create(provideCatalogUseCaseProvider);
    this.providePresenterProvider =
        DoubleCheck.provider(
            UserStatisticModule_ProvidePresenterFactory.create(
                userStatisticModuleParam, userStatisticsDialogPresenterProvider));
  }

  /**
   * Returns nothing; the dialog is changed in place through its presenter field.
   */
  @Override
  public void inject(UserStatisticsDialog userStatisticsDialog) {
    injectUserStatisticsDialog(userStatisticsDialog);
  }

  private UserStatisticsDialog injectUserStatisticsDialog(UserStatisticsDialog instance) {
    // Injecting two dialogs with one component gives both the same presenter; building a new
    // component gives a new presenter with new stores behind it.
    UserStatisticsDialog_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private UserStatisticModule userStatisticModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Optional, but a null argument is rejected at once with a NullPointerException rather than
     * falling back to the default.
     */
    public Builder userStatisticModule(UserStatisticModule userStatisticModule) {
      this.userStatisticModule = Preconditions.checkNotNull(userStatisticModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: builder().appComponent(app).build() succeeds with a new default
     * UserStatisticModule, while builder().userStatisticModule(m).build() throws
     * IllegalStateException because the app component is missing.
     */
    public UserStatisticComponent build() {
      if (userStatisticModule == null) {
        this.userStatisticModule = new UserStatisticModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserStatisticComponent(userStatisticModule, appComponent);
    }
  }
}
