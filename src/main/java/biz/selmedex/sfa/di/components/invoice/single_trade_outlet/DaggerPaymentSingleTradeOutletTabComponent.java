/*
 * Builds the dependency graph for the single-trade-outlet payment tab and gives that tab its
 * presenter. The Builder collects the payment module, the base invoice tab module and the
 * AppComponent, and the constructor hands them to initialize. initialize builds providers in
 * order, from one StorIOSQLite through the data stores, Context-based helpers and the two use
 * cases, up to the presenter. No object is built during initialize: the first inject call pulls
 * the whole chain through providePresenterProvider.get(). Providers wrapped in DoubleCheck keep
 * one instance per component, so tabs injected by the same component share one presenter, one
 * Context and one StorIOSQLite.
 */
package biz.selmedex.sfa.di.components.invoice.single_trade_outlet;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import biz.selmedex.sfa.data.datastore.customer.CustomersDataStore;
import biz.selmedex.sfa.data.datastore.document.DocumentDataStore;
import biz.selmedex.sfa.data.datastore.invoices.InvoiceDataStore;
import biz.selmedex.sfa.data.datastore.order.OrderDataStore;
import biz.selmedex.sfa.data.datastore.payment.PaymentDataStore;
import biz.selmedex.sfa.data.datastore.refund.RefundDataStore;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStore;
import biz.selmedex.sfa.data.datastore.sum.SumDataStore;
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStore;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStore;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule_ProvideContextFactory;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule_ProvideCustomersDataStoreFactory;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule_ProvideDocumentDataStoreFactory;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule_ProvideFragmentManagerFactory;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule_ProvideInvoiceDataStoreFactory;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule_ProvideLinearLayoutManagerFactory;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule_ProvideOrderDataStoreFactory;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule_ProvidePaymentDataStoreFactory;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule_ProvidePresenterFactory;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule_ProvideRefundDataStoreFactory;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule_ProvideSettingsFactory;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule_ProvideStorIOSQLiteFactory;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule_ProvideStoreCheckDataStoreFactory;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule_ProvideSumDataStoreFactory;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule_ProvideTaskDataStoreFactory;
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule_ProvideTradeOutletDataStoreFactory;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.PaymentSingleTradeOutletModule;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.PaymentSingleTradeOutletModule_ProvideInvoiceUseCaseFactory;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.PaymentSingleTradeOutletModule_ProvideStatisticUseCaseFactory;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate_Factory;
import biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet.PaymentSingleTradeOutletTab;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.PaymentSingleTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.PaymentSingleTradeOutletTabUseCase_Factory;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.PaymentsSingleTradeOutletStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.PaymentsSingleTradeOutletStatisticUseCase_Factory;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance owns its own DoubleCheck caches, so a new component gives a new presenter and new
 * data stores, while repeated injects on one component reuse them.
 */
public final class DaggerPaymentSingleTradeOutletTabComponent implements PaymentSingleTradeOutletTabComponent {
  /**
   * Not wrapped in DoubleCheck, so this component does not cache what it returns; it reads through
   * the cached StorIOSQLite.
   */
  public Provider<RelationshipDataStoreImpl> relationshipDataStoreProvider;

  /**
   * Root of the data layer: cached, so the relationship store and every data store built here get
   * the same StorIOSQLite instance.
   */
  public Provider<StorIOSQLite> provideStorIOSQLiteProvider;

  public Provider<TradeOutletDataStore> provideTradeOutletDataStoreProvider;

  public Provider<CustomersDataStore> provideCustomersDataStoreProvider;

  public Provider<OrderDataStore> provideOrderDataStoreProvider;

  public Provider<InvoiceDataStore> provideInvoiceDataStoreProvider;

  public Provider<PaymentDataStore> providePaymentDataStoreProvider;

  public Provider<TaskDataStore> provideTaskDataStoreProvider;

  public Provider<RefundDataStore> provideRefundDataStoreProvider;

  public Provider<StoreCheckDataStore> provideStoreCheckDataStoreProvider;

  public Provider<DocumentDataStore> provideDocumentDataStoreProvider;

  public Provider<SumDataStore> provideSumDataStoreProvider;

  public Provider<Settings> provideSettingsProvider;

  public Provider<Context> provideContextProvider;

  public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

  public Provider<FragmentManager> provideFragmentManagerProvider;

  /**
   * Uncached; it depends only on the cached FragmentManager.
   */
  public Provider<InfoFragmentDispatcher> infoFragmentDispatcherProvider;

  public Provider<InvoiceItemClickDelegate> invoiceItemClickDelegateProvider;

  public Provider<PaymentSingleTradeOutletTabUseCase> paymentSingleTradeOutletTabUseCaseProvider;

  /**
   * Holds a BaseInvoicesUseCase built from paymentSingleTradeOutletTabUseCaseProvider, not from
   * the statistic use case; go by the type, not the name.
   */
  public Provider<BaseInvoicesUseCase> provideStatisticUseCaseProvider;

  public Provider<PaymentsSingleTradeOutletStatisticUseCase>
      paymentsSingleTradeOutletStatisticUseCaseProvider;

  /**
   * Holds a BaseStatisticUseCase built from paymentsSingleTradeOutletStatisticUseCaseProvider.
   */
  public Provider<BaseStatisticUseCase> provideInvoiceUseCaseProvider;

  /**
   * Uncached concrete presenter; in this class it is read only as the input to
   * providePresenterProvider.
   */
  public Provider<BaseInvoiceTabPresenter<BaseInvoiceTabContract.View>> basePresenterProvider;

  /**
   * The only provider read outside initialize, by injectTab.
   */
  public Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> providePresenterProvider;

  /**
   * All wiring happens here at construction, so the component is ready for inject as soon as it
   * exists.
   */
  public DaggerPaymentSingleTradeOutletTabComponent(
      PaymentSingleTradeOutletModule paymentSingleTradeOutletModule,
      BaseInvoiceTabModule baseModule,
      AppComponent appComponent) {
    initialize(paymentSingleTradeOutletModule, baseModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: create() receives each field's current value, so a provider must be assigned
   * before any factory that takes it. Building relationshipDataStoreProvider before
   * provideStorIOSQLiteProvider, for example, would pass that factory null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(
      PaymentSingleTradeOutletModule paymentSingleTradeOutletModule,
      BaseInvoiceTabModule baseModule,
      AppComponent appComponent) {
    // First because the relationship store and every data store below take this provider.
    this.provideStorIOSQLiteProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideStorIOSQLiteFactory.create(baseModule));
    // Reuses the cached StorIOSQLite, though the store itself is rebuilt on each get().
    this.relationshipDataStoreProvider =
        RelationshipDataStoreImpl_Factory.create(provideStorIOSQLiteProvider);

    // Each DoubleCheck-wrapped data store from here to the sum store is built at most once per
    // component, on its first get(), from baseModule and the shared StorIOSQLite.
    this.provideTradeOutletDataStoreProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideTradeOutletDataStoreFactory.create(
                baseModule, provideStorIOSQLiteProvider));

    this.provideCustomersDataStoreProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideCustomersDataStoreFactory.create(
                baseModule, provideStorIOSQLiteProvider));

    this.provideOrderDataStoreProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideOrderDataStoreFactory.create(
                baseModule, provideStorIOSQLiteProvider));

    this.provideInvoiceDataStoreProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideInvoiceDataStoreFactory.create(
                baseModule, provideStorIOSQLiteProvider));

    this.providePaymentDataStoreProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvidePaymentDataStoreFactory.create(
                baseModule, provideStorIOSQLiteProvider));

    this.provideTaskDataStoreProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideTaskDataStoreFactory.create(
                baseModule, provideStorIOSQLiteProvider));

    this.provideRefundDataStoreProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideRefundDataStoreFactory.create(
                baseModule, provideStorIOSQLiteProvider));

    this.provideStoreCheckDataStoreProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideStoreCheckDataStoreFactory.create(
                baseModule, provideStorIOSQLiteProvider));

    this.provideDocumentDataStoreProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideDocumentDataStoreFactory.create(
                baseModule, provideStorIOSQLiteProvider));

    this.provideSumDataStoreProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideSumDataStoreFactory.create(
                baseModule, provideStorIOSQLiteProvider));

    // Context comes from baseModule alone and must come before settings, the layout manager, the
    // click delegate, both use cases and the presenter, which all take it.
    this.provideContextProvider =
        DoubleCheck.provider(BaseInvoiceTabModule_ProvideContextFactory.create(baseModule));
    // Settings and the LinearLayoutManager are cached and built from the one cached Context, so
    // each presenter built here gets the same layout manager.
    this.provideSettingsProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideSettingsFactory.create(
                baseModule, provideContextProvider));
    this.provideLinearLayoutManagerProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideLinearLayoutManagerFactory.create(
                baseModule, provideContextProvider));
    // Must exist before infoFragmentDispatcherProvider, its only consumer here.
    this.provideFragmentManagerProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideFragmentManagerFactory.create(baseModule));
    // The dispatcher and the click delegate are uncached, so each get() may build fresh ones, but
    // they reuse the single cached FragmentManager and Context.
    this.infoFragmentDispatcherProvider =
        InfoFragmentDispatcher_Factory.create(provideFragmentManagerProvider);
    this.invoiceItemClickDelegateProvider =
        InvoiceItemClickDelegate_Factory.create(
            provideContextProvider, infoFragmentDispatcherProvider);
    // Uncached tab use case that takes the ten cached data stores plus Context; in this class it
    // is read only through provideStatisticUseCaseProvider.
    this.paymentSingleTradeOutletTabUseCaseProvider =
        PaymentSingleTradeOutletTabUseCase_Factory.create(
            provideTradeOutletDataStoreProvider,
            provideCustomersDataStoreProvider,
            provideOrderDataStoreProvider,
            provideInvoiceDataStoreProvider,
            providePaymentDataStoreProvider,
            provideTaskDataStoreProvider,
            provideRefundDataStoreProvider,
            provideStoreCheckDataStoreProvider,
            provideDocumentDataStoreProvider,
            provideSumDataStoreProvider,
            provideContextProvider);
    // The payment module turns the tab use case into the BaseInvoicesUseCase that the presenter
    // takes first; DoubleCheck keeps that result for the life of the component.
    this.provideStatisticUseCaseProvider =
        DoubleCheck.provider(
            PaymentSingleTradeOutletModule_ProvideStatisticUseCaseFactory.create(
                paymentSingleTradeOutletModule, paymentSingleTradeOutletTabUseCaseProvider));

    // The statistic use case needs only Context; the module turns it into the BaseStatisticUseCase
    // stored in provideInvoiceUseCaseProvider.
    this.paymentsSingleTradeOutletStatisticUseCaseProvider =
        PaymentsSingleTradeOutletStatisticUseCase_Factory.create(provideContextProvider);
    this.provideInvoiceUseCaseProvider =
        DoubleCheck.provider(
            PaymentSingleTradeOutletModule_ProvideInvoiceUseCaseFactory.create(
                paymentSingleTradeOutletModule,
                paymentsSingleTradeOutletStatisticUseCaseProvider));

    // Arguments follow the factory's parameter order: invoices use case, relationship store,
    // statistic use case, click delegate, settings, layout manager, Context.
    this.basePresenterProvider =
        BaseInvoiceTabPresenter_Factory.create(
            provideStatisticUseCaseProvider,
            relationshipDataStoreProvider,
            provideInvoiceUseCaseProvider,
            invoiceItemClickDelegateProvider,
            provideSettingsProvider,
            provideLinearLayoutManagerProvider,
            provideContextProvider);

    // The cached end of the chain: the module turns the concrete presenter into the contract
    // interface, and DoubleCheck makes every later get() return that same presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvidePresenterFactory.create(
                baseModule, basePresenterProvider));
  }

  /**
   * Delegates to injectTab, which also returns the tab; this contract method discards it.
   */
  @Override
  public void inject(PaymentSingleTradeOutletTab paymentSingleTradeOutletTab) {
    injectTab(paymentSingleTradeOutletTab);
  }

  public final PaymentSingleTradeOutletTab injectTab(PaymentSingleTradeOutletTab instance) {
    // The first call here creates the whole dependency chain. Later calls on the same component
    // hand back the same presenter, so two tabs injected by one component share it.
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * Collects the constructor inputs; each setter rejects null and returns the builder for
   * chaining.
   */
  public static final class Builder {
    public PaymentSingleTradeOutletModule paymentSingleTradeOutletModule;

    public BaseInvoiceTabModule baseModule;

    public AppComponent appComponent;

    public Builder() {}

    public PaymentSingleTradeOutletTabComponent build() {
      // The payment module is optional: if unset, a fresh instance from its no-argument
      // constructor is used.
      if (paymentSingleTradeOutletModule == null) {
        this.paymentSingleTradeOutletModule = new PaymentSingleTradeOutletModule();
      }
      // baseModule and appComponent have no default; checkBuilderRequirement throws
      // IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(baseModule, BaseInvoiceTabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPaymentSingleTradeOutletTabComponent(
          paymentSingleTradeOutletModule, baseModule, appComponent);
    }

    /**
     * Passing null throws NullPointerException; to get the default module, leave it unset instead.
     */
    public Builder paymentSingleTradeOutletModule(
        PaymentSingleTradeOutletModule paymentSingleTradeOutletModule) {
      this.paymentSingleTradeOutletModule =
          Preconditions.checkNotNull(paymentSingleTradeOutletModule);
      return this;
    }

    /**
     * Required; stored as baseModule and passed to every BaseInvoiceTabModule factory in
     * initialize.
     */
    public Builder baseInvoiceTabModule(BaseInvoiceTabModule baseInvoiceTabModule) {
      this.baseModule = Preconditions.checkNotNull(baseInvoiceTabModule);
      return this;
    }

    /**
     * Required by build(); a null argument fails here, at once, not later in build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
