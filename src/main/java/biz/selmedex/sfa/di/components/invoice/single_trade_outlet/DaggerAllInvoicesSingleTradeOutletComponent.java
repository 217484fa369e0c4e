/*
 * Wires the object graph for the single-trade-outlet invoices tab and hands the finished presenter
 * to that tab. The Builder collects two modules and an AppComponent. The constructor passes them
 * to initialize, which builds a chain of providers: one StorIOSQLite feeds ten data stores, those
 * stores plus a Context feed the tab use case, and then use cases, a relationship store, a click
 * delegate, settings and a layout manager feed the presenter. Providers wrapped in DoubleCheck
 * create their object on the first get() and return that same object afterwards, so those
 * instances are shared across one component's graph. inject then pulls the cached presenter and
 * stores it in the tab.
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
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.AllInvoicesSingleTradeOutletModule;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.AllInvoicesSingleTradeOutletModule_ProvideInvoiceUseCaseFactory;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.AllInvoicesSingleTradeOutletModule_ProvideStatisticUseCaseFactory;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate_Factory;
import biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet.AllInvoicesSingleTradeOutletTab;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.AllInvoicesSingleTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.AllInvoicesSingleTradeOutletTabUseCase_Factory;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.AllInvoicesSingleTradeOutletStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.AllInvoicesSingleTradeOutletStatisticUseCase_Factory;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The class-level unchecked suppression covers the raw Provider cast and the presenter cast
 * further down.
 */
@SuppressWarnings("unchecked")
public final class DaggerAllInvoicesSingleTradeOutletComponent
        implements AllInvoicesSingleTradeOutletComponent {

    /**
     * Gives one database handle per component instance, and every data-store provider below,
     * including the relationship store, is built on it.
     */
    public Provider<StorIOSQLite> provideStorIOSQLiteProvider;

    /**
     * This and the nine data-store fields that follow are all DoubleCheck-cached and all read the
     * same StorIOSQLite provider.
     */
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

    /**
     * A cached Context shared by the use cases, click delegate, settings, layout manager and
     * presenter.
     */
    public Provider<Context> provideContextProvider;

    /**
     * An unscoped factory, so each get() builds a fresh tab use case from the ten data stores and
     * the Context.
     */
    public Provider<AllInvoicesSingleTradeOutletTabUseCase> allInvoicesSingleTradeOutletTabUseCaseProvider;

    /**
     * Holds the BaseInvoicesUseCase that the single-trade-outlet module derives from the tab use
     * case, cached once created.
     */
    public Provider<BaseInvoicesUseCase> provideStatisticUseCaseProvider;

    /**
     * Unscoped, so each get() creates a new RelationshipDataStoreImpl over the shared database
     * handle.
     */
    public Provider<RelationshipDataStoreImpl> relationshipDataStoreImplProvider;

    /**
     * A statistic use case that needs only the Context, unscoped like the tab use case.
     */
    public Provider<AllInvoicesSingleTradeOutletStatisticUseCase> allInvoicesSingleTradeOutletStatisticUseCaseProvider;

    /**
     * Holds the BaseStatisticUseCase that the single-trade-outlet module derives from the
     * statistic use case, cached once created.
     */
    public Provider<BaseStatisticUseCase> provideInvoiceUseCaseProvider;

    public Provider<FragmentManager> provideFragmentManagerProvider;

    /**
     * Unscoped, so each click delegate built gets a new dispatcher over the one cached
     * FragmentManager.
     */
    public Provider<InfoFragmentDispatcher> infoFragmentDispatcherProvider;

    public Provider<InvoiceItemClickDelegate> invoiceItemClickDelegateProvider;

    public Provider<Settings> provideSettingsProvider;

    public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

    /**
     * An unscoped presenter factory whose result is reached only through
     * providePresenterProvider2, which caches it.
     */
    public Provider<BaseInvoiceTabPresenter<BaseInvoiceTabContract.View>>
            baseInvoiceTabPresenterProvider;

    /**
     * The cached presenter given to the tab, so injecting two tabs with the same component
     * instance gives both the same presenter object.
     */
    public Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> providePresenterProvider2;

    /**
     * Builds the provider chain at once, and calling this directly skips the Builder's null checks
     * and its default for the single-trade-outlet module.
     */
    public DaggerAllInvoicesSingleTradeOutletComponent(
            AllInvoicesSingleTradeOutletModule allInvoicesSingleTradeOutletModuleParam,
            BaseInvoiceTabModule baseInvoiceTabModuleParam,
            AppComponent appComponentParam) {

        initialize(allInvoicesSingleTradeOutletModuleParam, baseInvoiceTabModuleParam,
                appComponentParam);
    }

    /**
     * To use it, set baseInvoiceTabModule and appComponent, optionally set the single-trade-outlet
     * module, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns providers in dependency order: each create call receives the current value of the
     * fields passed to it, so a provider must be assigned above every line that passes it on, or
     * null would be handed to a factory. Only providers are built here, and the objects themselves
     * are created on the first get().
     */
    public final void initialize(
            final AllInvoicesSingleTradeOutletModule allInvoicesSingleTradeOutletModuleParam,
            final BaseInvoiceTabModule baseInvoiceTabModuleParam,
            final AppComponent appComponentParam) {
        // The first get() calls the module, and later calls return that same instance.
        this.provideStorIOSQLiteProvider = DoubleCheck.provider(
                BaseInvoiceTabModule_ProvideStorIOSQLiteFactory
                        .create(baseInvoiceTabModuleParam));

        this.provideTradeOutletDataStoreProvider = DoubleCheck.provider(
                BaseInvoiceTabModule_ProvideTradeOutletDataStoreFactory
                        .create(baseInvoiceTabModuleParam, provideStorIOSQLiteProvider)
        );

        this.provideCustomersDataStoreProvider = DoubleCheck.provider(
                BaseInvoiceTabModule_ProvideCustomersDataStoreFactory
                        .create(baseInvoiceTabModuleParam, provideStorIOSQLiteProvider)
        );

        this.provideOrderDataStoreProvider = DoubleCheck.provider(
                BaseInvoiceTabModule_ProvideOrderDataStoreFactory
                        .create(baseInvoiceTabModuleParam, provideStorIOSQLiteProvider)
        );

        this.provideInvoiceDataStoreProvider = DoubleCheck.provider(
                BaseInvoiceTabModule_ProvideInvoiceDataStoreFactory
                        .create(baseInvoiceTabModuleParam, provideStorIOSQLiteProvider)
        );

        this.providePaymentDataStoreProvider = DoubleCheck.provider(
                BaseInvoiceTabModule_ProvidePaymentDataStoreFactory
                        .create(baseInvoiceTabModuleParam, provideStorIOSQLiteProvider)
        );

        this.provideTaskDataStoreProvider = DoubleCheck.provider(
                BaseInvoiceTabModule_ProvideTaskDataStoreFactory
                        .create(baseInvoiceTabModuleParam, provideStorIOSQLiteProvider)
        );

        this.provideRefundDataStoreProvider = DoubleCheck.provider(
                BaseInvoiceTabModule_ProvideRefundDataStoreFactory
                        .create(baseInvoiceTabModuleParam, provideStorIOSQLiteProvider)
        );

        this.provideStoreCheckDataStoreProvider = DoubleCheck.provider(
                BaseInvoiceTabModule_ProvideStoreCheckDataStoreFactory
                        .create(baseInvoiceTabModuleParam, provideStorIOSQLiteProvider)
        );

        this.provideDocumentDataStoreProvider = DoubleCheck.provider(
                BaseInvoiceTabModule_ProvideDocumentDataStoreFactory
                        .create(baseInvoiceTabModuleParam, provideStorIOSQLiteProvider)
        );

        this.provideSumDataStoreProvider = DoubleCheck.provider(
                BaseInvoiceTabModule_ProvideSumDataStoreFactory
                        .create(baseInvoiceTabModuleParam, provideStorIOSQLiteProvider)
        );

        // The Context comes straight from BaseInvoiceTabModule and needs no other provider, yet it
        // is assigned only after the data stores because nothing above depends on it.
        this.provideContextProvider = DoubleCheck.provider(
                BaseInvoiceTabModule_ProvideContextFactory.create(baseInvoiceTabModuleParam));

        // Takes all ten data stores and the cached Context, left without DoubleCheck so no caching
        // applies at this level.
        this.allInvoicesSingleTradeOutletTabUseCaseProvider =
                AllInvoicesSingleTradeOutletTabUseCase_Factory.create(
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

        // For example, the first get() here calls the module with the tab use case provider, and a
        // second get() returns the stored result without calling the module again.
        this.provideStatisticUseCaseProvider = DoubleCheck.provider(
                AllInvoicesSingleTradeOutletModule_ProvideStatisticUseCaseFactory
                        .create(allInvoicesSingleTradeOutletModuleParam,
                                allInvoicesSingleTradeOutletTabUseCaseProvider));

        // Built from the database handle alone, with no module involved.
        this.relationshipDataStoreImplProvider =
                RelationshipDataStoreImpl_Factory.create(provideStorIOSQLiteProvider);

        // Depends only on the Context, so it could sit anywhere after that provider is assigned.
        this.allInvoicesSingleTradeOutletStatisticUseCaseProvider =
                AllInvoicesSingleTradeOutletStatisticUseCase_Factory.create(
                        provideContextProvider);

        // Caches the module's result the same way, so the statistic use case feeding it is
        // requested through a single cached path.
        this.provideInvoiceUseCaseProvider = DoubleCheck.provider(
                AllInvoicesSingleTradeOutletModule_ProvideInvoiceUseCaseFactory
                        .create(allInvoicesSingleTradeOutletModuleParam,
                                allInvoicesSingleTradeOutletStatisticUseCaseProvider));

        // Cached, so every InfoFragmentDispatcher created shares one FragmentManager.
        this.provideFragmentManagerProvider = DoubleCheck.provider(
                BaseInvoiceTabModule_ProvideFragmentManagerFactory
                        .create(baseInvoiceTabModuleParam));

        this.infoFragmentDispatcherProvider =
                InfoFragmentDispatcher_Factory.create(provideFragmentManagerProvider);

        // Needs both the Context and the dispatcher provider, so it must follow both assignments.
        this.invoiceItemClickDelegateProvider =
                InvoiceItemClickDelegate_Factory.create(provideContextProvider,
                        infoFragmentDispatcherProvider);

        // Settings and the layout manager both derive from the cached Context and are cached
        // themselves.
        this.provideSettingsProvider = DoubleCheck.provider(
                BaseInvoiceTabModule_ProvideSettingsFactory
                        .create(baseInvoiceTabModuleParam, provideContextProvider));

        this.provideLinearLayoutManagerProvider = DoubleCheck.provider(
                BaseInvoiceTabModule_ProvideLinearLayoutManagerFactory
                        .create(baseInvoiceTabModuleParam, provideContextProvider));

        // Receives all seven dependencies as providers, so none of them is built until this
        // factory's get() runs.
        this.baseInvoiceTabPresenterProvider = BaseInvoiceTabPresenter_Factory.create(
                provideStatisticUseCaseProvider,
                relationshipDataStoreImplProvider,
                provideInvoiceUseCaseProvider,
                invoiceItemClickDelegateProvider,
                provideSettingsProvider,
                provideLinearLayoutManagerProvider,
                provideContextProvider
        );

        // The raw Provider cast lets the presenter provider pass where the module factory expects
        // a different parameterized type. DoubleCheck makes the module's presenter method run at
        // most once per component.
        this.providePresenterProvider2 = DoubleCheck.provider(
                BaseInvoiceTabModule_ProvidePresenterFactory
                        .create(baseInvoiceTabModuleParam,
                                (Provider) baseInvoiceTabPresenterProvider));
    }

    /**
     * Delegates to injectTab and drops its return value.
     */
    @Override public void inject(AllInvoicesSingleTradeOutletTab allInvoicesSingleTradeOutletTab) {
        injectTab(allInvoicesSingleTradeOutletTab);
    }

    /**
     * The first call triggers construction of the whole provider chain through the presenter's
     * get(), and later calls reuse the cached presenter. Returns the same tab it was given.
     */
    public final AllInvoicesSingleTradeOutletTab injectTab(
            AllInvoicesSingleTradeOutletTab allInvoicesSingleTradeOutletTab) {

        BaseInvoicesTab_MembersInjector.injectPresenter(allInvoicesSingleTradeOutletTab,
                (BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>)
                        providePresenterProvider2.get());
        return allInvoicesSingleTradeOutletTab;
    }

    /**
     * Setters reject null at once via checkNotNull, while required inputs that were never set are
     * reported only in build().
     */
    public static final class Builder {
        public AllInvoicesSingleTradeOutletModule allInvoicesSingleTradeOutletModule;

        public BaseInvoiceTabModule baseInvoiceTabModule;

        public AppComponent appComponent;

        public Builder() { }

        /**
         * Optional: if it is never set, build() supplies a module made with the no-arg
         * constructor.
         */
        public Builder allInvoicesSingleTradeOutletModule(
                AllInvoicesSingleTradeOutletModule allInvoicesSingleTradeOutletModuleParam) {
            this.allInvoicesSingleTradeOutletModule =
                    Preconditions.checkNotNull(allInvoicesSingleTradeOutletModuleParam);
            return this;
        }

        /**
         * Required, and build() fails if it was never set.
         */
        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Required, since it supplies the database handle, Context, FragmentManager and presenter
         * bindings.
         */
        public Builder baseInvoiceTabModule(
                BaseInvoiceTabModule baseInvoiceTabModuleParam) {
            this.baseInvoiceTabModule = Preconditions.checkNotNull(baseInvoiceTabModuleParam);
            return this;
        }

        /**
         * For example, builder().baseInvoiceTabModule(m).appComponent(a).build() succeeds with a
         * default single-trade-outlet module, while leaving out appComponent makes
         * checkBuilderRequirement throw IllegalStateException naming AppComponent.
         */
        public AllInvoicesSingleTradeOutletComponent build() {
            if (allInvoicesSingleTradeOutletModule == null) {
                this.allInvoicesSingleTradeOutletModule = new AllInvoicesSingleTradeOutletModule();
            }
            // The required-input checks run after the optional module is defaulted, so only
            // baseInvoiceTabModule and appComponent can fail here.
            Preconditions.checkBuilderRequirement(baseInvoiceTabModule, BaseInvoiceTabModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAllInvoicesSingleTradeOutletComponent(
                    allInvoicesSingleTradeOutletModule, baseInvoiceTabModule, appComponent);
        }
    }
}
