/*
 * Builds the dependency graph for the single-trade-outlet refunds tab and gives that tab its
 * presenter. The Builder gathers the refund module, the base invoice tab module and the
 * AppComponent, and the constructor passes them to initialize. initialize connects providers in
 * dependency order, from one StorIOSQLite through the data stores, the Context-based helpers and
 * the refund use cases, to the presenter. Nothing is constructed during wiring: the first inject
 * call creates the chain through providePresenterProvider.get(). DoubleCheck-wrapped providers
 * keep one instance per component, so tabs injected by the same component share one presenter,
 * Context and StorIOSQLite.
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
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.RefundSingleTradeOutletTabModule;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.RefundSingleTradeOutletTabModule_ProvideInvoiceUseCaseFactory;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.RefundSingleTradeOutletTabModule_ProvideStatisticUseCaseFactory;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate_Factory;
import biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet.RefundsSingleTradeOutletTab;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.RefundsSingleTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.RefundsSingleTradeOutletTabUseCase_Factory;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.RefundsSingleTradeOutletStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.RefundsSingleTradeOutletStatisticUseCase_Factory;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Caches live in this instance's DoubleCheck providers, so building a new component yields a new
 * presenter and new data stores, while repeated injects on one component reuse them.
 */
public final class DaggerRefundSingleTradeOutletTabComponent
    implements RefundSingleTradeOutletTabComponent {
  /**
   * Uncached: this component keeps no relationship store of its own, but each one it builds reads
   * through the shared cached StorIOSQLite.
   */
  public Provider<RelationshipDataStoreImpl> relationshipDataStoreProvider;

  /**
   * Cached root of the data layer; the relationship store and each data store share this one
   * StorIOSQLite.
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
   * Uncached; needs only the cached FragmentManager.
   */
  public Provider<InfoFragmentDispatcher> infoFragmentDispatcherProvider;

  public Provider<InvoiceItemClickDelegate> invoiceItemClickDelegateProvider;

  public Provider<RefundsSingleTradeOutletTabUseCase> refundsSingleTradeOutletTabUseCaseProvider;

  /**
   * Holds a BaseInvoicesUseCase made from refundsSingleTradeOutletTabUseCaseProvider; go by the
   * type, not the name.
   */
  public Provider<BaseInvoicesUseCase> provideStatisticUseCaseProvider;

  public Provider<RefundsSingleTradeOutletStatisticUseCase>
      refundsSingleTradeOutletStatisticUseCaseProvider;

  /**
   * Holds a BaseStatisticUseCase made from refundsSingleTradeOutletStatisticUseCaseProvider.
   */
  public Provider<BaseStatisticUseCase> provideInvoiceUseCaseProvider;

  /**
   * Uncached concrete presenter, read in this class only as the input to providePresenterProvider.
   */
  public Provider<BaseInvoiceTabPresenter<BaseInvoiceTabContract.View>> basePresenterProvider;

  /**
   * Read outside initialize only by injectTab.
   */
  public Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>>
      providePresenterProvider;

  /**
   * Wiring runs at construction, so inject can be called as soon as the component exists.
   */
  public DaggerRefundSingleTradeOutletTabComponent(
      RefundSingleTradeOutletTabModule refundSingleTradeOutletTabModule,
      BaseInvoiceTabModule baseModule,
      AppComponent appComponent) {
    initialize(refundSingleTradeOutletTabModule, baseModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A factory's create() captures the field's value at that moment, so each provider must be
   * assigned before any factory that takes it. If relationshipDataStoreProvider were built before
   * provideStorIOSQLiteProvider, its factory would get null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(
      RefundSingleTradeOutletTabModule refundSingleTradeOutletTabModule,
      BaseInvoiceTabModule baseModule,
      AppComponent appComponent) {
    // Comes first since the relationship store and all data stores below take it.
    this.provideStorIOSQLiteProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideStorIOSQLiteFactory.create(baseModule));
    // Shares the cached StorIOSQLite even though the store itself is uncached.
    this.relationshipDataStoreProvider =
        RelationshipDataStoreImpl_Factory.create(provideStorIOSQLiteProvider);

    // This and each following DoubleCheck-wrapped data store, up to the sum store, is made at most
    // once per component, on first get(), from baseModule and the shared StorIOSQLite.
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

    // Context depends only on baseModule and must be set before settings, the layout manager, the
    // click delegate, both use cases and the presenter, which all need it.
    this.provideContextProvider =
        DoubleCheck.provider(BaseInvoiceTabModule_ProvideContextFactory.create(baseModule));
    // Both are cached and derived from the single cached Context, so the presenter always gets the
    // same settings and layout manager from this component.
    this.provideSettingsProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideSettingsFactory.create(
                baseModule, provideContextProvider));
    this.provideLinearLayoutManagerProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideLinearLayoutManagerFactory.create(
                baseModule, provideContextProvider));
    // Must precede infoFragmentDispatcherProvider, its only user here.
    this.provideFragmentManagerProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideFragmentManagerFactory.create(baseModule));
    // The dispatcher and the click delegate are not cached and may be rebuilt on each get(), yet
    // they reuse the one FragmentManager and Context.
    this.infoFragmentDispatcherProvider =
        InfoFragmentDispatcher_Factory.create(provideFragmentManagerProvider);
    this.invoiceItemClickDelegateProvider =
        InvoiceItemClickDelegate_Factory.create(
            provideContextProvider, infoFragmentDispatcherProvider);
    // Uncached refunds tab use case fed by the ten cached data stores plus Context; in this class
    // it is reached only via provideStatisticUseCaseProvider.
    this.refundsSingleTradeOutletTabUseCaseProvider =
        RefundsSingleTradeOutletTabUseCase_Factory.create(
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
    // The refund module adapts the tab use case into the BaseInvoicesUseCase given first to the
    // presenter; DoubleCheck keeps that adapted object for this component.
    this.provideStatisticUseCaseProvider =
        DoubleCheck.provider(
            RefundSingleTradeOutletTabModule_ProvideStatisticUseCaseFactory.create(
                refundSingleTradeOutletTabModule,
                refundsSingleTradeOutletTabUseCaseProvider));

    // The refunds statistic use case depends only on Context; the module adapts it into the
    // BaseStatisticUseCase in provideInvoiceUseCaseProvider.
    this.refundsSingleTradeOutletStatisticUseCaseProvider =
        RefundsSingleTradeOutletStatisticUseCase_Factory.create(provideContextProvider);
    this.provideInvoiceUseCaseProvider =
        DoubleCheck.provider(
            RefundSingleTradeOutletTabModule_ProvideInvoiceUseCaseFactory.create(
                refundSingleTradeOutletTabModule,
                refundsSingleTradeOutletStatisticUseCaseProvider));

    // Arguments follow the factory's order: invoices use case, relationship store, statistic use
    // case, click delegate, settings, layout manager, Context.
    this.basePresenterProvider =
        BaseInvoiceTabPresenter_Factory.create(
            provideStatisticUseCaseProvider,
            relationshipDataStoreProvider,
            provideInvoiceUseCaseProvider,
            invoiceItemClickDelegateProvider,
            provideSettingsProvider,
            provideLinearLayoutManagerProvider,
            provideContextProvider);

    // The final, cached step: the module turns the concrete presenter into the contract interface,
    // and DoubleCheck returns that same presenter on every later get().
    this.providePresenterProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvidePresenterFactory.create(
                baseModule, basePresenterProvider));
  }

  /**
   * Hands off to injectTab, which also returns the tab; the returned value is dropped here.
   */
  @Override
  public void inject(RefundsSingleTradeOutletTab refundsSingleTradeOutletTab) {
    injectTab(refundsSingleTradeOutletTab);
  }

  public final RefundsSingleTradeOutletTab injectTab(RefundsSingleTradeOutletTab instance) {
    // The first call creates every dependency in the chain; later calls on the same component
    // reuse that presenter, so tabs injected by one component share it.
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * Holds the constructor inputs; setters reject null and return the builder so calls can be
   * chained.
   */
  public static final class Builder {
    public RefundSingleTradeOutletTabModule refundSingleTradeOutletTabModule;

    public BaseInvoiceTabModule baseModule;

    public AppComponent appComponent;

    public Builder() {}

    public RefundSingleTradeOutletTabComponent build() {
      // The refund module is optional and is replaced by a fresh no-argument instance when unset.
      if (refundSingleTradeOutletTabModule == null) {
        this.refundSingleTradeOutletTabModule = new RefundSingleTradeOutletTabModule();
      }
      // No default exists for baseModule or appComponent; checkBuilderRequirement throws
      // IllegalStateException if either was never set.
      Preconditions.checkBuilderRequirement(baseModule, BaseInvoiceTabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRefundSingleTradeOutletTabComponent(
          refundSingleTradeOutletTabModule, baseModule, appComponent);
    }

    /**
     * A null argument throws NullPointerException; to get the default, leave the module unset.
     */
    public Builder refundSingleTradeOutletTabModule(
        RefundSingleTradeOutletTabModule refundSingleTradeOutletTabModule) {
      this.refundSingleTradeOutletTabModule =
          Preconditions.checkNotNull(refundSingleTradeOutletTabModule);
      return this;
    }

    /**
     * Required; kept as baseModule, which every BaseInvoiceTabModule factory in initialize
     * receives.
     */
    public Builder baseInvoiceTabModule(BaseInvoiceTabModule baseInvoiceTabModule) {
      this.baseModule = Preconditions.checkNotNull(baseInvoiceTabModule);
      return this;
    }

    /**
     * Required by build(); null is rejected here immediately instead of surfacing later in
     * build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
