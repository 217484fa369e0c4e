/*
 * Wires together everything the single-trade-outlet invoice tab needs. One database handle feeds
 * ten data stores, and those stores plus the context build the invoice-list use case; the same
 * handle also feeds a relationship store. The context alone builds the statistic use case, and
 * both use cases, click handling, settings and a layout manager then build the tab presenter. The
 * Builder's build() connects all providers once, in initialize, and after that inject() only hands
 * the cached presenter to the tab. Providers wrapped in DoubleCheck keep one instance per
 * component, so tabs injected by the same component share the same presenter, stores and layout
 * manager.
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
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.InvoiceSingleTradeOutletModule;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.InvoiceSingleTradeOutletModule_ProvideInvoiceUseCaseFactory;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.InvoiceSingleTradeOutletModule_ProvideStatisticUseCaseFactory;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate_Factory;
import biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet.InvoiceSingleTradeOutletTab;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.InvoicesSingleTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.InvoicesSingleTradeOutletTabUseCase_Factory;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.InvoicesSingleTradeOutletStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.InvoicesSingleTradeOutletStatisticUseCase_Factory;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each component instance owns its own provider graph, so cached objects are shared only among
 * tabs injected through that same instance, never across separately built components.
 */
public final class DaggerInvoiceSingleTradeOutletTabComponent implements InvoiceSingleTradeOutletTabComponent {
    /**
     * Every data store below is created from this one cached handle, so within a component they
     * all share a single StorIOSQLite instance.
     */
    private Provider<StorIOSQLite> storIOSQLite;

    private Provider<TradeOutletDataStore> tradeOutletDataStore;

    private Provider<CustomersDataStore> customersDataStore;

    private Provider<OrderDataStore> orderDataStore;

    private Provider<InvoiceDataStore> invoiceDataStore;

    private Provider<PaymentDataStore> paymentDataStore;

    private Provider<TaskDataStore> taskDataStore;

    private Provider<RefundDataStore> refundDataStore;

    private Provider<StoreCheckDataStore> storeCheckDataStore;

    private Provider<DocumentDataStore> documentDataStore;

    private Provider<SumDataStore> sumDataStore;

    /**
     * Cached context from the base module; the invoice use case, statistic use case, click
     * delegate, settings, layout manager and presenter all read it.
     */
    private Provider<Context> context;

    /**
     * Not wrapped in DoubleCheck, so it is not cached here; only baseInvoicesUseCase reads it, and
     * that provider's cache means a single use case is built per component.
     */
    private Provider<InvoicesSingleTradeOutletTabUseCase> invoicesUseCase;

    private Provider<BaseInvoicesUseCase> baseInvoicesUseCase;

    /**
     * Unscoped store over the shared database handle, read only when basePresenter builds a
     * presenter.
     */
    private Provider<RelationshipDataStoreImpl> relationshipDataStore;

    private Provider<InvoicesSingleTradeOutletStatisticUseCase> statisticUseCase;

    private Provider<BaseStatisticUseCase> baseStatisticUseCase;

    /**
     * Cached fragment manager that infoFragmentDispatcher is built from.
     */
    private Provider<FragmentManager> fragmentManager;

    private Provider<InfoFragmentDispatcher> infoFragmentDispatcher;

    /**
     * Unscoped; a new delegate is built each time basePresenter builds a presenter.
     */
    private Provider<InvoiceItemClickDelegate> invoiceItemClickDelegate;

    private Provider<Settings> settings;

    private Provider<LinearLayoutManager> linearLayoutManager;

    /**
     * Concrete presenter provider, unscoped; the presenter field below is its only reader, so a
     * presenter is built once, on the first presenter.get().
     */
    private Provider<BaseInvoiceTabPresenter<BaseInvoiceTabContract.View>> basePresenter;

    /**
     * Cached presenter typed as the contract interface; the base module's provide method receives
     * the concrete presenter provider and returns what the tab gets.
     */
    private Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenter;

    /**
     * Private so that components come only from Builder.build(), which has already checked or
     * defaulted every argument.
     */
    private DaggerInvoiceSingleTradeOutletTabComponent(InvoiceSingleTradeOutletModule invoiceSingleTradeOutletModuleParam, BaseInvoiceTabModule baseInvoiceTabModuleParam, AppComponent appComponentParam) {
        initialize(invoiceSingleTradeOutletModuleParam, baseInvoiceTabModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only connects factories; no object is built here, since real instances appear lazily on the
     * first presenter.get(). Order matters because each factory captures the provider fields it is
     * given at create time: moving a line above the provider it depends on would hand that factory
     * a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final InvoiceSingleTradeOutletModule invoiceSingleTradeOutletModuleParam, final BaseInvoiceTabModule baseInvoiceTabModuleParam, final AppComponent appComponentParam) {
        // DoubleCheck.provider caches the first value it returns, using double-checked locking, so
        // the module's provide method runs at most once per component.
        this.storIOSQLite = DoubleCheck.provider(BaseInvoiceTabModule_ProvideStorIOSQLiteFactory.create(baseInvoiceTabModuleParam));
        this.tradeOutletDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvideTradeOutletDataStoreFactory.create(baseInvoiceTabModuleParam, this.storIOSQLite));
        this.customersDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvideCustomersDataStoreFactory.create(baseInvoiceTabModuleParam, this.storIOSQLite));
        this.orderDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvideOrderDataStoreFactory.create(baseInvoiceTabModuleParam, this.storIOSQLite));
        this.invoiceDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvideInvoiceDataStoreFactory.create(baseInvoiceTabModuleParam, this.storIOSQLite));
        this.paymentDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvidePaymentDataStoreFactory.create(baseInvoiceTabModuleParam, this.storIOSQLite));
        this.taskDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvideTaskDataStoreFactory.create(baseInvoiceTabModuleParam, this.storIOSQLite));
        this.refundDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvideRefundDataStoreFactory.create(baseInvoiceTabModuleParam, this.storIOSQLite));
        this.storeCheckDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvideStoreCheckDataStoreFactory.create(baseInvoiceTabModuleParam, this.storIOSQLite));
        this.documentDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvideDocumentDataStoreFactory.create(baseInvoiceTabModuleParam, this.storIOSQLite));
        this.sumDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvideSumDataStoreFactory.create(baseInvoiceTabModuleParam, this.storIOSQLite));
        this.context = DoubleCheck.provider(BaseInvoiceTabModule_ProvideContextFactory.create(baseInvoiceTabModuleParam));
        // Eleven inputs: the ten data stores followed by the context, in the factory's parameter
        // order.
        this.invoicesUseCase = InvoicesSingleTradeOutletTabUseCase_Factory.create(this.tradeOutletDataStore, this.customersDataStore, this.orderDataStore, this.invoiceDataStore, this.paymentDataStore, this.taskDataStore, this.refundDataStore, this.storeCheckDataStore, this.documentDataStore, this.sumDataStore, this.context);
        // The module exposes the concrete use case as a BaseInvoicesUseCase and the result is
        // cached, so the presenter works against the base type.
        this.baseInvoicesUseCase = DoubleCheck.provider(InvoiceSingleTradeOutletModule_ProvideStatisticUseCaseFactory.create(invoiceSingleTradeOutletModuleParam, this.invoicesUseCase));
        this.relationshipDataStore = RelationshipDataStoreImpl_Factory.create(this.storIOSQLite);
        // The statistic use case depends only on the context, not on the database.
        this.statisticUseCase = InvoicesSingleTradeOutletStatisticUseCase_Factory.create(this.context);
        this.baseStatisticUseCase = DoubleCheck.provider(InvoiceSingleTradeOutletModule_ProvideInvoiceUseCaseFactory.create(invoiceSingleTradeOutletModuleParam, this.statisticUseCase));
        // The dispatcher and click delegate below are chained from this fragment manager and the
        // cached context.
        this.fragmentManager = DoubleCheck.provider(BaseInvoiceTabModule_ProvideFragmentManagerFactory.create(baseInvoiceTabModuleParam));
        this.infoFragmentDispatcher = InfoFragmentDispatcher_Factory.create(this.fragmentManager);
        this.invoiceItemClickDelegate = InvoiceItemClickDelegate_Factory.create(this.context, this.infoFragmentDispatcher);
        // Settings and the layout manager both derive from the cached context and are cached
        // themselves, so one LinearLayoutManager exists per component.
        this.settings = DoubleCheck.provider(BaseInvoiceTabModule_ProvideSettingsFactory.create(baseInvoiceTabModuleParam, this.context));
        this.linearLayoutManager = DoubleCheck.provider(BaseInvoiceTabModule_ProvideLinearLayoutManagerFactory.create(baseInvoiceTabModuleParam, this.context));
        // Seven inputs, ending with the context; each get() on this unscoped provider would build
        // a fresh presenter, but only the cached presenter provider calls it.
        this.basePresenter = BaseInvoiceTabPresenter_Factory.create(this.baseInvoicesUseCase, this.relationshipDataStore, this.baseStatisticUseCase, this.invoiceItemClickDelegate, this.settings, this.linearLayoutManager, this.context);
        this.presenter = DoubleCheck.provider(BaseInvoiceTabModule_ProvidePresenterFactory.create(baseInvoiceTabModuleParam, this.basePresenter));
    }

    /**
     * Entry point the tab calls; it delegates to injectTab and discards the returned instance.
     */
    @Override
    public void inject(InvoiceSingleTradeOutletTab invoiceSingleTradeOutletTab) {
        injectTab(invoiceSingleTradeOutletTab);
    }

    /**
     * Fetches the cached presenter and sets it on the tab through the base tab's members injector;
     * a second call on the same component hands over the same presenter instance.
     */
    private InvoiceSingleTradeOutletTab injectTab(InvoiceSingleTradeOutletTab instance) {
        BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View> presenterFromAnyBase = this.presenter.get();
        BaseInvoicesTab_MembersInjector.injectPresenter(instance, presenterFromAnyBase);
        return instance;
    }

    /**
     * Collects the three inputs; each setter rejects null with a NullPointerException from
     * checkNotNull, and build() decides which inputs may be left out.
     */
    public static final class Builder {
        private InvoiceSingleTradeOutletModule invoiceSingleTradeOutletModule;

        private BaseInvoiceTabModule baseInvoiceTabModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The invoice module has a no-argument default, so omitting it is allowed, while the other
         * two have none and checkBuilderRequirement throws IllegalStateException naming the
         * missing class. Example: builder().baseInvoiceTabModule(m).build() fails on AppComponent,
         * while adding .appComponent(a) succeeds and uses a fresh InvoiceSingleTradeOutletModule.
         */
        public InvoiceSingleTradeOutletTabComponent build() {
            if (this.invoiceSingleTradeOutletModule == null) {
                this.invoiceSingleTradeOutletModule = new InvoiceSingleTradeOutletModule();
            }
            Preconditions.checkBuilderRequirement(this.baseInvoiceTabModule, BaseInvoiceTabModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerInvoiceSingleTradeOutletTabComponent(invoiceSingleTradeOutletModule, baseInvoiceTabModule, appComponent);
        }

        /**
         * Optional; overrides the module that build() would otherwise create, and returns this for
         * chaining.
         */
        public Builder invoiceSingleTradeOutletModule(
                InvoiceSingleTradeOutletModule invoiceSingleTradeOutletModule) {
            this.invoiceSingleTradeOutletModule = Preconditions.checkNotNull(invoiceSingleTradeOutletModule);
            return this;
        }

        /**
         * Required; this module supplies the database handle, context, fragment manager, settings,
         * layout manager and presenter binding.
         */
        public Builder baseInvoiceTabModule(BaseInvoiceTabModule baseInvoiceTabModule) {
            this.baseInvoiceTabModule = Preconditions.checkNotNull(baseInvoiceTabModule);
            return this;
        }

        /**
         * Required; build() throws if this was never called.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
