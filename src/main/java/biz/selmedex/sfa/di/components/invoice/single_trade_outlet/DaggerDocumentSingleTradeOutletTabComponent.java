/*
 * Wires up the object graph for the single-trade-outlet document tab and gives that tab its
 * presenter. The constructor runs initialize once, and initialize chains providers together. One
 * cached StorIOSQLite feeds eleven cached data stores. Those stores and a cached Context feed the
 * tab's use case, and from there the use cases, a relationship store, a click delegate, settings
 * and a layout manager feed the base presenter. The module's presenter provider caches that
 * presenter and hands it to the tab on inject. Providers build their objects on the first get, so
 * the first inject call is what builds the whole chain.
 */
package biz.selmedex.sfa.di.components.invoice.single_trade_outlet;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import biz.selmedex.sfa.data.datastore.customer.CustomersDataStore;
import biz.selmedex.sfa.data.datastore.document.DocumentDataStore;
import biz.selmedex.sfa.data.datastore.equipment_check.EquipmentCheckDataStore;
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
import biz.selmedex.sfa.di.modules.invoice.BaseInvoiceTabModule_ProvideEquipmentCheckDataStoreFactory;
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
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.DocumentSingleTradeOutletModule;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.DocumentSingleTradeOutletModule_ProvideInvoiceUseCaseFactory;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.DocumentSingleTradeOutletModule_ProvideStatisticUseCaseFactory;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate_Factory;
import biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet.DocumentSingleTradeOutletTab;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.DocumentSingleTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.DocumentSingleTradeOutletTabUseCase_Factory;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.DocumentsSingleTradeOutletStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.DocumentsSingleTradeOutletStatisticUseCase_Factory;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field wrapped in DoubleCheck.provider creates its object on the first get and returns that
 * same instance for the life of this component, so every consumer here shares one database handle
 * and one presenter. Fields left as bare factories are not cached here.
 */
@SuppressWarnings("unchecked")
public final class DaggerDocumentSingleTradeOutletTabComponent implements DocumentSingleTradeOutletTabComponent {
    /**
     * Assigned inside the first statement of initialize rather than on its own line, and every
     * data store provider after it reads this field, so it must be set before any of them is
     * created.
     */
    public Provider<StorIOSQLite> storIOSQLiteProvider;
    public Provider<TradeOutletDataStore> tradeOutletDataStoreProvider;
    public Provider<CustomersDataStore> customersDataStoreProvider;
    public Provider<OrderDataStore> orderDataStoreProvider;
    public Provider<InvoiceDataStore> invoiceDataStoreProvider;
    public Provider<PaymentDataStore> paymentDataStoreProvider;
    public Provider<TaskDataStore> taskDataStoreProvider;
    public Provider<RefundDataStore> refundDataStoreProvider;
    public Provider<StoreCheckDataStore> storeCheckDataStoreProvider;
    public Provider<DocumentDataStore> documentDataStoreProvider;
    public Provider<SumDataStore> sumDataStoreProvider;
    public Provider<EquipmentCheckDataStore> equipmentCheckDataStoreProvider;
    public Provider<Context> contextProvider;
    /**
     * Bare factory with no caching. It is only reached through invoicesUseCaseProvider, which
     * calls it once and then caches the result.
     */
    public Provider<DocumentSingleTradeOutletTabUseCase> documentSingleTradeOutletTabUseCaseProvider;
    public Provider<BaseInvoicesUseCase> invoicesUseCaseProvider;
    /**
     * Not wrapped in DoubleCheck, so each presenter that gets built receives a new relationship
     * store. Because presenterProvider is cached, that happens once per component.
     */
    public Provider<RelationshipDataStoreImpl> relationshipDataStoreProvider;
    public Provider<DocumentsSingleTradeOutletStatisticUseCase> documentsSingleTradeOutletStatisticUseCaseProvider;
    public Provider<BaseStatisticUseCase> statisticUseCaseProvider;
    public Provider<FragmentManager> fragmentManagerProvider;
    public Provider<InfoFragmentDispatcher> infoFragmentDispatcherProvider;
    public Provider<InvoiceItemClickDelegate> invoiceItemClickDelegateProvider;
    public Provider<Settings> settingsProvider;
    public Provider<LinearLayoutManager> linearLayoutManagerProvider;
    /**
     * Builds a new presenter on each get. Only presenterProvider should call it, so that the tab
     * and any other consumer share one presenter.
     */
    public Provider<BaseInvoiceTabPresenter<BaseInvoiceTabContract.View>> basePresenterProvider;
    public Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider;

    /**
     * Requires all three arguments already resolved. Builder.build supplies the default module and
     * rejects a missing base module or AppComponent before this runs.
     */
    public DaggerDocumentSingleTradeOutletTabComponent(DocumentSingleTradeOutletModule documentSingleTradeOutletModule,
            BaseInvoiceTabModule baseInvoiceTabModule, AppComponent appComponent) {
        initialize(documentSingleTradeOutletModule, baseInvoiceTabModule, appComponent);
    }

    /**
     * Entry point for callers. Set the modules and AppComponent on the returned Builder, then call
     * build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Statement order matters: each provider field must already be assigned before it is passed to
     * a later factory, or that factory captures null and fails on its first get. For example,
     * moving the customers store ahead of the trade-outlet store would hand it a null StorIOSQLite
     * provider.
     */
    public final void initialize(DocumentSingleTradeOutletModule documentSingleTradeOutletModule,
            BaseInvoiceTabModule baseInvoiceTabModule, AppComponent appComponent) {
        // Builds the StorIOSQLite provider inline and stores it in its field in the same
        // expression. From then on, the trade-outlet store and every later store use the same
        // cached database instance.
        this.tradeOutletDataStoreProvider =
                DoubleCheck.provider(
                        BaseInvoiceTabModule_ProvideTradeOutletDataStoreFactory.create(
                                baseInvoiceTabModule,
                                (storIOSQLiteProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideStorIOSQLiteFactory.create(baseInvoiceTabModule)))
                        ));
        // The ten stores from here through equipmentCheckDataStoreProvider each take the base
        // module and the shared database provider, and each is cached separately.
        this.customersDataStoreProvider =
                DoubleCheck.provider(
                        BaseInvoiceTabModule_ProvideCustomersDataStoreFactory.create(
                                baseInvoiceTabModule,
                                storIOSQLiteProvider));
        this.orderDataStoreProvider =
                DoubleCheck.provider(
                        BaseInvoiceTabModule_ProvideOrderDataStoreFactory.create(
                                baseInvoiceTabModule,
                                storIOSQLiteProvider));
        this.invoiceDataStoreProvider =
                DoubleCheck.provider(
                        BaseInvoiceTabModule_ProvideInvoiceDataStoreFactory.create(
                                baseInvoiceTabModule,
                                storIOSQLiteProvider));
        this.paymentDataStoreProvider =
                DoubleCheck.provider(BaseInvoiceTabModule_ProvidePaymentDataStoreFactory.create(baseInvoiceTabModule, storIOSQLiteProvider));
        this.taskDataStoreProvider =
                DoubleCheck.provider(
                        BaseInvoiceTabModule_ProvideTaskDataStoreFactory.create(
                                baseInvoiceTabModule,
                                storIOSQLiteProvider));
        this.refundDataStoreProvider =
                DoubleCheck.provider(
                        BaseInvoiceTabModule_ProvideRefundDataStoreFactory.create(
                                baseInvoiceTabModule,
                                storIOSQLiteProvider));
        this.storeCheckDataStoreProvider =
                DoubleCheck.provider(
                        BaseInvoiceTabModule_ProvideStoreCheckDataStoreFactory.create(
                                baseInvoiceTabModule,
                                storIOSQLiteProvider));
        this.documentDataStoreProvider =
                DoubleCheck.provider(
                        BaseInvoiceTabModule_ProvideDocumentDataStoreFactory.create(
                                baseInvoiceTabModule,
                                storIOSQLiteProvider));
        this.sumDataStoreProvider =
                DoubleCheck.provider(
                        BaseInvoiceTabModule_ProvideSumDataStoreFactory.create(
                                baseInvoiceTabModule, storIOSQLiteProvider));
        this.equipmentCheckDataStoreProvider =
                DoubleCheck.provider(
                        BaseInvoiceTabModule_ProvideEquipmentCheckDataStoreFactory.create(
                                baseInvoiceTabModule,
                                storIOSQLiteProvider));
        // The Context comes from the base module and is cached. The tab use case, the statistic
        // use case, the click delegate, settings, the layout manager and the presenter all read
        // this one provider.
        this.contextProvider =
                DoubleCheck.provider(
                        BaseInvoiceTabModule_ProvideContextFactory.create(baseInvoiceTabModule));
        // Feeds a bare tab use case factory, built from the eleven stores and the Context, into a
        // module provider method, then caches the result as the base invoices use case. The
        // constructor argument order has to match what the use case factory expects.
        this.invoicesUseCaseProvider =
                DoubleCheck.provider(
                        DocumentSingleTradeOutletModule_ProvideStatisticUseCaseFactory.create(
                                documentSingleTradeOutletModule,
                                (documentSingleTradeOutletTabUseCaseProvider =
                                        DocumentSingleTradeOutletTabUseCase_Factory.create(
                                                tradeOutletDataStoreProvider,
                                                customersDataStoreProvider,
                                                orderDataStoreProvider,
                                                invoiceDataStoreProvider,
                                                paymentDataStoreProvider,
                                                taskDataStoreProvider,
                                                refundDataStoreProvider,
                                                storeCheckDataStoreProvider,
                                                documentDataStoreProvider,
                                                sumDataStoreProvider,
                                                equipmentCheckDataStoreProvider,
                                                contextProvider))));
        // Created directly from the shared database provider, without a module method and without
        // caching.
        this.relationshipDataStoreProvider =
                RelationshipDataStoreImpl_Factory.create(storIOSQLiteProvider);
        // Wraps a statistic use case that depends only on the Context, passes it through the
        // single-trade-outlet module, and caches the result as the base statistic use case.
        this.statisticUseCaseProvider =
                DoubleCheck.provider(
                        DocumentSingleTradeOutletModule_ProvideInvoiceUseCaseFactory.create(
                                documentSingleTradeOutletModule,
                                (documentsSingleTradeOutletStatisticUseCaseProvider =
                                        DocumentsSingleTradeOutletStatisticUseCase_Factory.create(contextProvider))));
        // The FragmentManager comes from the base module and is cached. The info dispatcher, and
        // through it the click delegate, depend on it.
        this.fragmentManagerProvider =
                DoubleCheck.provider(BaseInvoiceTabModule_ProvideFragmentManagerFactory.create(baseInvoiceTabModule));
        // Not cached here. A new dispatcher is built each time a click delegate is built.
        this.infoFragmentDispatcherProvider =
                InfoFragmentDispatcher_Factory.create(fragmentManagerProvider);
        // The click delegate combines the Context with the info dispatcher and is not cached. The
        // presenter it is injected into is cached, though, so in practice it is created once.
        this.invoiceItemClickDelegateProvider =
                InvoiceItemClickDelegate_Factory.create(contextProvider, infoFragmentDispatcherProvider);
        // Settings are derived from the base module and the Context, then cached so repeated reads
        // return the same object.
        this.settingsProvider =
                DoubleCheck.provider(BaseInvoiceTabModule_ProvideSettingsFactory.create(baseInvoiceTabModule, contextProvider));
        // The layout manager is cached, so the same instance goes to the presenter each time it is
        // requested from this component.
        this.linearLayoutManagerProvider =
                DoubleCheck.provider(
                        BaseInvoiceTabModule_ProvideLinearLayoutManagerFactory.create(
                                baseInvoiceTabModule, contextProvider));
        // Collects the seven dependencies for the base presenter. The argument order is fixed by
        // the presenter factory's create signature.
        this.basePresenterProvider =
                BaseInvoiceTabPresenter_Factory.create(
                        invoicesUseCaseProvider,
                        relationshipDataStoreProvider,
                        statisticUseCaseProvider,
                        invoiceItemClickDelegateProvider,
                        settingsProvider,
                        linearLayoutManagerProvider,
                        contextProvider);
        // Passes the base presenter through the module, which exposes it as the contract's
        // Presenter type, then caches it. This is the only presenter the tab receives.
        this.presenterProvider =
                DoubleCheck.provider(
                        BaseInvoiceTabModule_ProvidePresenterFactory.create(
                                baseInvoiceTabModule, basePresenterProvider));
    }

    /**
     * Satisfies the component interface by handing off to injectTab.
     */
    @Override
    public void inject(DocumentSingleTradeOutletTab tab) {
        injectTab(tab);
    }

    /**
     * The first call triggers presenterProvider.get, which builds the presenter and everything
     * beneath it. A second tab injected by the same component receives that same presenter
     * instance.
     */
    public final DocumentSingleTradeOutletTab injectTab(DocumentSingleTradeOutletTab instance) {
        BaseInvoicesTab_MembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Collects the inputs for the component. A missing single-trade-outlet module is allowed, but
     * the base module and AppComponent are required.
     */
    public static final class Builder {
        public DocumentSingleTradeOutletModule documentSingleTradeOutletModule;
        public BaseInvoiceTabModule baseInvoiceTabModule;
        public AppComponent appComponent;

        public Builder() {
        }

        /**
         * Validates the inputs and then constructs the component. Each call produces a new
         * component with its own cached database, stores and presenter.
         */
        public DocumentSingleTradeOutletTabComponent build() {
            // This module needs no arguments, so a default instance is created when the caller
            // sets none.
            if (documentSingleTradeOutletModule == null) {
                this.documentSingleTradeOutletModule = new DocumentSingleTradeOutletModule();
            }
            // The base module cannot be defaulted because it supplies the Context, FragmentManager
            // and database. Leaving it unset throws IllegalStateException with a message like
            // "<canonical class name> must be set".
            if (baseInvoiceTabModule == null) {
                throw new IllegalStateException(BaseInvoiceTabModule.class.getCanonicalName()
                        + " must be set");
            }
            // AppComponent is checked the same way as the base module, so build fails unless it
            // was set.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDocumentSingleTradeOutletTabComponent(documentSingleTradeOutletModule,
                    baseInvoiceTabModule, appComponent);
        }

        /**
         * Replaces the default module. A null argument is rejected immediately by checkNotNull
         * rather than at build time.
         */
        public Builder documentSingleTradeOutletModule(
                DocumentSingleTradeOutletModule documentSingleTradeOutletModule) {
            this.documentSingleTradeOutletModule = Preconditions.checkNotNull(documentSingleTradeOutletModule);
            return this;
        }

        /**
         * Required before build. Passing null fails here through checkNotNull, so the null case in
         * build only arises when this setter is never called.
         */
        public Builder baseInvoiceTabModule(BaseInvoiceTabModule baseInvoiceTabModule) {
            this.baseInvoiceTabModule = Preconditions.checkNotNull(baseInvoiceTabModule);
            return this;
        }

        /**
         * Required before build, and rejected right away by checkNotNull if null. Returns the
         * Builder so calls can be chained.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
