/*
 * Wires together everything the single-trade-outlet orders tab needs, reusing the invoice tab's
 * base module and presenter type. A cached database handle feeds ten data stores, which with the
 * context build the orders use case, and the handle also feeds a relationship store for the
 * presenter. A context-only statistic use case, a click delegate chained from the fragment
 * manager, settings and a layout manager complete the presenter's inputs. initialize connects
 * every provider when build() runs, and inject() later just passes the single cached presenter
 * into the tab's base class. Objects wrapped in DoubleCheck live as long as this component
 * instance.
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
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.OrdersSingleTradeOutletTabModule;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.OrdersSingleTradeOutletTabModule_ProvideInvoiceUseCaseFactory;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.OrdersSingleTradeOutletTabModule_ProvideStatisticUseCaseFactory;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate_Factory;
import biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet.OrdersSingleTradeOutletTab;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.OrdersSingleTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.OrdersSingleTradeOutletTabUseCase_Factory;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.OrdersSingleTradeOutletStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.OrdersSingleTradeOutletStatisticUseCase_Factory;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Tabs injected through one instance of this component share its cached objects; a separately
 * built component gets its own set.
 */
public final class DaggerOrderSingleTradeOutletTabComponent implements OrderSingleTradeOutletTabComponent {
    /**
     * Single cached database handle from which every data store in this component is created.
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
     * Cached context shared by both use cases, the click delegate, settings, the layout manager
     * and the presenter.
     */
    private Provider<Context> context;

    /**
     * Unscoped orders use case; its only reader is the cached baseInvoicesUseCase, so in practice
     * one is built per component.
     */
    private Provider<OrdersSingleTradeOutletTabUseCase> ordersUseCase;

    private Provider<BaseInvoicesUseCase> baseInvoicesUseCase;

    /**
     * Unscoped relationship store on the shared handle; it is built only while a presenter is
     * being built.
     */
    private Provider<RelationshipDataStoreImpl> relationshipDataStore;

    private Provider<OrdersSingleTradeOutletStatisticUseCase> statisticUseCase;

    private Provider<BaseStatisticUseCase> baseStatisticUseCase;

    /**
     * Cached fragment manager; the info dispatcher is built from it.
     */
    private Provider<FragmentManager> fragmentManager;

    private Provider<InfoFragmentDispatcher> infoFragmentDispatcher;

    private Provider<InvoiceItemClickDelegate> invoiceItemClickDelegate;

    private Provider<Settings> settings;

    private Provider<LinearLayoutManager> linearLayoutManager;

    /**
     * Concrete presenter provider, unscoped; read only by the cached presenter field, so one
     * presenter is built per component.
     */
    private Provider<BaseInvoiceTabPresenter<BaseInvoiceTabContract.View>> basePresenter;

    /**
     * What the tab finally receives: the concrete presenter exposed through the base module as the
     * contract interface and cached.
     */
    private Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenter;

    /**
     * Reachable only from Builder.build(), so every argument has already been checked or
     * defaulted.
     */
    private DaggerOrderSingleTradeOutletTabComponent(OrdersSingleTradeOutletTabModule ordersSingleTradeOutletTabModuleParam, BaseInvoiceTabModule baseInvoiceTabModuleParam, AppComponent appComponentParam) {
        initialize(ordersSingleTradeOutletTabModuleParam, baseInvoiceTabModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Links factories in dependency order without building anything; instances appear on the first
     * presenter.get(). Each factory keeps the provider fields it is passed, so a field must be
     * assigned before any line that reads it, or that factory receives null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OrdersSingleTradeOutletTabModule ordersSingleTradeOutletTabModuleParam, final BaseInvoiceTabModule baseInvoiceTabModuleParam, final AppComponent appComponentParam) {
        // Wrapped in DoubleCheck so the module's provide method runs at most once and later get()
        // calls return that same handle.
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
        // Takes the ten data stores and then the context, matching the factory's parameter order.
        this.ordersUseCase = OrdersSingleTradeOutletTabUseCase_Factory.create(this.tradeOutletDataStore, this.customersDataStore, this.orderDataStore, this.invoiceDataStore, this.paymentDataStore, this.taskDataStore, this.refundDataStore, this.storeCheckDataStore, this.documentDataStore, this.sumDataStore, this.context);
        // The orders module turns the concrete use case into a BaseInvoicesUseCase, which lets the
        // shared invoice-tab presenter consume orders data; the result is cached.
        this.baseInvoicesUseCase = DoubleCheck.provider(OrdersSingleTradeOutletTabModule_ProvideStatisticUseCaseFactory.create(ordersSingleTradeOutletTabModuleParam, this.ordersUseCase));
        this.relationshipDataStore = RelationshipDataStoreImpl_Factory.create(this.storIOSQLite);
        // Needs only the context; no data store is involved in the statistic use case.
        this.statisticUseCase = OrdersSingleTradeOutletStatisticUseCase_Factory.create(this.context);
        this.baseStatisticUseCase = DoubleCheck.provider(OrdersSingleTradeOutletTabModule_ProvideInvoiceUseCaseFactory.create(ordersSingleTradeOutletTabModuleParam, this.statisticUseCase));
        // The dispatcher and click delegate below are chained from this fragment manager and the
        // cached context.
        this.fragmentManager = DoubleCheck.provider(BaseInvoiceTabModule_ProvideFragmentManagerFactory.create(baseInvoiceTabModuleParam));
        this.infoFragmentDispatcher = InfoFragmentDispatcher_Factory.create(this.fragmentManager);
        this.invoiceItemClickDelegate = InvoiceItemClickDelegate_Factory.create(this.context, this.infoFragmentDispatcher);
        // Both settings and the layout manager are built from the cached context and cached
        // themselves, giving one instance of each per component.
        this.settings = DoubleCheck.provider(BaseInvoiceTabModule_ProvideSettingsFactory.create(baseInvoiceTabModuleParam, this.context));
        this.linearLayoutManager = DoubleCheck.provider(BaseInvoiceTabModule_ProvideLinearLayoutManagerFactory.create(baseInvoiceTabModuleParam, this.context));
        // The presenter's seven dependencies are passed in constructor order; the two use cases
        // arrive as their base types, which is what lets this orders tab reuse the invoice
        // presenter.
        this.basePresenter = BaseInvoiceTabPresenter_Factory.create(this.baseInvoicesUseCase, this.relationshipDataStore, this.baseStatisticUseCase, this.invoiceItemClickDelegate, this.settings, this.linearLayoutManager, this.context);
        this.presenter = DoubleCheck.provider(BaseInvoiceTabModule_ProvidePresenterFactory.create(baseInvoiceTabModuleParam, this.basePresenter));
    }

    /**
     * Called by the tab; forwards to injectTab and ignores the returned tab.
     */
    @Override
    public void inject(OrdersSingleTradeOutletTab invoicesTab) {
        injectTab(invoicesTab);
    }

    /**
     * Reads the cached presenter and stores it into the tab through the base tab's members
     * injector; repeated calls reuse that presenter.
     */
    private OrdersSingleTradeOutletTab injectTab(OrdersSingleTradeOutletTab instance) {
        BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View> presenterFromAnyBase = this.presenter.get();
        BaseInvoicesTab_MembersInjector.injectPresenter(instance, presenterFromAnyBase);
        return instance;
    }

    /**
     * Holds the three inputs until build(); each setter throws NullPointerException on null
     * through checkNotNull.
     */
    public static final class Builder {
        private OrdersSingleTradeOutletTabModule ordersSingleTradeOutletTabModule;

        private BaseInvoiceTabModule baseInvoiceTabModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A missing orders module is replaced by a new default one, but a missing base module or
         * AppComponent makes checkBuilderRequirement throw IllegalStateException. Example: setting
         * only appComponent(a) fails on BaseInvoiceTabModule; setting both required inputs builds
         * with a default OrdersSingleTradeOutletTabModule.
         */
        public OrderSingleTradeOutletTabComponent build() {
            if (this.ordersSingleTradeOutletTabModule == null) {
                this.ordersSingleTradeOutletTabModule = new OrdersSingleTradeOutletTabModule();
            }
            Preconditions.checkBuilderRequirement(this.baseInvoiceTabModule, BaseInvoiceTabModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerOrderSingleTradeOutletTabComponent(ordersSingleTradeOutletTabModule, baseInvoiceTabModule, appComponent);
        }

        /**
         * Optional override of the defaulted orders module; returns this for chaining.
         */
        public Builder ordersSingleTradeOutletTabModule(
                OrdersSingleTradeOutletTabModule ordersSingleTradeOutletTabModule) {
            this.ordersSingleTradeOutletTabModule = Preconditions.checkNotNull(ordersSingleTradeOutletTabModule);
            return this;
        }

        /**
         * Required; it provides the database handle, context, fragment manager, settings, layout
         * manager and the presenter binding.
         */
        public Builder baseInvoiceTabModule(BaseInvoiceTabModule baseInvoiceTabModule) {
            this.baseInvoiceTabModule = Preconditions.checkNotNull(baseInvoiceTabModule);
            return this;
        }

        /**
         * Required; build() throws when it is absent.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
