/*
 * Assembles a presenter and injects it into AllInvoicesAllTradeOutletTab. initialize builds the
 * graph bottom-up. One cached StorIOSQLite feeds ten cached data stores, which together with a
 * cached Context feed the tab use case. The Context alone feeds the statistic use case and, with a
 * dispatcher built on the FragmentManager, the item-click delegate. These go into
 * BaseInvoiceTabPresenter along with settings, a layout manager and a relationship data store, and
 * its module-provided contract is cached and read on each inject call. The builder must receive
 * BaseInvoiceTabModule and AppComponent before build.
 */
package biz.selmedex.sfa.di.components.invoice.all_trade_outlet;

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
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.AllInvoicesAllTradeOutletModule;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.AllInvoicesAllTradeOutletModule_ProvideInvoiceUseCaseFactory;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.AllInvoicesAllTradeOutletModule_ProvideStatisticUseCaseFactory;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate_Factory;
import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.AllInvoicesAllTradeOutletTab;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.AllInvoicesAllTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.AllInvoicesAllTradeOutletTabUseCase_Factory;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.AllInvoicesManyTradeOutletTabStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.AllInvoicesManyTradeOutletTabStatisticUseCase_Factory;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAllInvoicesAllTradeOutletComponent implements AllInvoicesAllTradeOutletComponent {
  /**
   * Shared by the ten module-provided data stores and by the relationship data store; DoubleCheck
   * keeps it a single instance per component.
   */
  private Provider<StorIOSQLite> provideStorIOSQLiteProvider;

  private Provider<TradeOutletDataStore> provideTradeOutletDataStoreProvider;

  private Provider<CustomersDataStore> provideCustomersDataStoreProvider;

  private Provider<OrderDataStore> provideOrderDataStoreProvider;

  private Provider<InvoiceDataStore> provideInvoiceDataStoreProvider;

  private Provider<PaymentDataStore> providePaymentDataStoreProvider;

  private Provider<TaskDataStore> provideTaskDataStoreProvider;

  private Provider<RefundDataStore> provideRefundDataStoreProvider;

  private Provider<StoreCheckDataStore> provideStoreCheckDataStoreProvider;

  private Provider<DocumentDataStore> provideDocumentDataStoreProvider;

  private Provider<SumDataStore> provideSumDataStoreProvider;

  /**
   * Cached Context from BaseInvoiceTabModule. It reaches the tab use case, the statistic use case,
   * the click delegate, settings, the layout manager and the presenter itself.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Unscoped: every get creates a new tab use case from eleven cached inputs, but its only reader
   * is the cached module provider below, so one instance is made per component.
   */
  private Provider<AllInvoicesAllTradeOutletTabUseCase> allInvoicesAllTradeOutletTabUseCaseProvider;

  /**
   * Holds the BaseInvoicesUseCase that the module derives from the tab use case; it is the first
   * argument to the presenter factory.
   */
  private Provider<BaseInvoicesUseCase> provideStatisticUseCaseProvider;

  /**
   * Unscoped, unlike the other data stores: the concrete RelationshipDataStoreImpl comes straight
   * from its own factory rather than through BaseInvoiceTabModule.
   */
  private Provider<RelationshipDataStoreImpl> relationshipDataStoreImplProvider;

  private Provider<AllInvoicesManyTradeOutletTabStatisticUseCase> allInvoicesManyTradeOutletTabStatisticUseCaseProvider;

  /**
   * Holds the BaseStatisticUseCase that the module derives from
   * AllInvoicesManyTradeOutletTabStatisticUseCase, which needs only the Context.
   */
  private Provider<BaseStatisticUseCase> provideInvoiceUseCaseProvider;

  private Provider<FragmentManager> provideFragmentManagerProvider;

  private Provider<InfoFragmentDispatcher> infoFragmentDispatcherProvider;

  private Provider<InvoiceItemClickDelegate> invoiceItemClickDelegateProvider;

  private Provider<Settings> provideSettingsProvider;

  private Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

  /**
   * Unscoped: each get constructs a new presenter from seven providers, and the cached
   * providePresenterProvider calls it once per component.
   */
  private Provider<BaseInvoiceTabPresenter<BaseInvoiceTabContract.View>> baseInvoiceTabPresenterProvider;

  private Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> providePresenterProvider;

  private DaggerAllInvoicesAllTradeOutletComponent(
      AllInvoicesAllTradeOutletModule allInvoicesAllTradeOutletModuleParam,
      BaseInvoiceTabModule baseInvoiceTabModuleParam, AppComponent appComponentParam) {

    initialize(allInvoicesAllTradeOutletModuleParam, baseInvoiceTabModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AllInvoicesAllTradeOutletModule allInvoicesAllTradeOutletModuleParam,
      final BaseInvoiceTabModule baseInvoiceTabModuleParam, final AppComponent appComponentParam) {
    // These steps must run top-down, because each factory captures provider fields assigned before
    // it. Only providers are created here, and nothing is constructed until the first get.
    this.provideStorIOSQLiteProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideStorIOSQLiteFactory.create(baseInvoiceTabModuleParam));
    this.provideTradeOutletDataStoreProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideTradeOutletDataStoreFactory.create(baseInvoiceTabModuleParam, provideStorIOSQLiteProvider));
    this.provideCustomersDataStoreProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideCustomersDataStoreFactory.create(baseInvoiceTabModuleParam, provideStorIOSQLiteProvider));
    this.provideOrderDataStoreProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideOrderDataStoreFactory.create(baseInvoiceTabModuleParam, provideStorIOSQLiteProvider));
    this.provideInvoiceDataStoreProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideInvoiceDataStoreFactory.create(baseInvoiceTabModuleParam, provideStorIOSQLiteProvider));
    this.providePaymentDataStoreProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvidePaymentDataStoreFactory.create(baseInvoiceTabModuleParam, provideStorIOSQLiteProvider));
    this.provideTaskDataStoreProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideTaskDataStoreFactory.create(baseInvoiceTabModuleParam, provideStorIOSQLiteProvider));
    this.provideRefundDataStoreProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideRefundDataStoreFactory.create(baseInvoiceTabModuleParam, provideStorIOSQLiteProvider));
    this.provideStoreCheckDataStoreProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideStoreCheckDataStoreFactory.create(baseInvoiceTabModuleParam, provideStorIOSQLiteProvider));
    this.provideDocumentDataStoreProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideDocumentDataStoreFactory.create(baseInvoiceTabModuleParam, provideStorIOSQLiteProvider));
    this.provideSumDataStoreProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideSumDataStoreFactory.create(baseInvoiceTabModuleParam, provideStorIOSQLiteProvider));
    this.provideContextProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideContextFactory.create(baseInvoiceTabModuleParam));
    // The eleven arguments are positional and all cached, so every tab use case built by this
    // component shares the same data stores and Context.
    this.allInvoicesAllTradeOutletTabUseCaseProvider = AllInvoicesAllTradeOutletTabUseCase_Factory.create(provideTradeOutletDataStoreProvider, provideCustomersDataStoreProvider, provideOrderDataStoreProvider, provideInvoiceDataStoreProvider, providePaymentDataStoreProvider, provideTaskDataStoreProvider, provideRefundDataStoreProvider, provideStoreCheckDataStoreProvider, provideDocumentDataStoreProvider, provideSumDataStoreProvider, provideContextProvider);
    // The module method runs once per component: the first get builds the tab use case and passes
    // it in, and later gets return that same BaseInvoicesUseCase.
    this.provideStatisticUseCaseProvider = DoubleCheck.provider(AllInvoicesAllTradeOutletModule_ProvideStatisticUseCaseFactory.create(allInvoicesAllTradeOutletModuleParam, allInvoicesAllTradeOutletTabUseCaseProvider));
    // Each get wraps the shared StorIOSQLite in a new RelationshipDataStoreImpl, so every
    // presenter built from this graph gets its own instance.
    this.relationshipDataStoreImplProvider = RelationshipDataStoreImpl_Factory.create(provideStorIOSQLiteProvider);
    this.allInvoicesManyTradeOutletTabStatisticUseCaseProvider = AllInvoicesManyTradeOutletTabStatisticUseCase_Factory.create(provideContextProvider);
    this.provideInvoiceUseCaseProvider = DoubleCheck.provider(AllInvoicesAllTradeOutletModule_ProvideInvoiceUseCaseFactory.create(allInvoicesAllTradeOutletModuleParam, allInvoicesManyTradeOutletTabStatisticUseCaseProvider));
    this.provideFragmentManagerProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideFragmentManagerFactory.create(baseInvoiceTabModuleParam));
    this.infoFragmentDispatcherProvider = InfoFragmentDispatcher_Factory.create(provideFragmentManagerProvider);
    // The delegate and its dispatcher are unscoped and are built fresh with each presenter, but
    // they share the cached Context and FragmentManager.
    this.invoiceItemClickDelegateProvider = InvoiceItemClickDelegate_Factory.create(provideContextProvider, infoFragmentDispatcherProvider);
    this.provideSettingsProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideSettingsFactory.create(baseInvoiceTabModuleParam, provideContextProvider));
    // Settings and the layout manager both derive from the Context and are cached, so one
    // LinearLayoutManager exists per component.
    this.provideLinearLayoutManagerProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideLinearLayoutManagerFactory.create(baseInvoiceTabModuleParam, provideContextProvider));
    // The arguments are positional by type: BaseInvoicesUseCase, RelationshipDataStoreImpl,
    // BaseStatisticUseCase, click delegate, Settings, LinearLayoutManager, Context.
    this.baseInvoiceTabPresenterProvider = BaseInvoiceTabPresenter_Factory.create(provideStatisticUseCaseProvider, relationshipDataStoreImplProvider, provideInvoiceUseCaseProvider, invoiceItemClickDelegateProvider, provideSettingsProvider, provideLinearLayoutManagerProvider, provideContextProvider);
    // Caching the contract makes the presenter a per-component singleton: two tabs injected by one
    // component share a presenter, while a new component yields a new presenter with fresh
    // unscoped collaborators.
    this.providePresenterProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvidePresenterFactory.create(baseInvoiceTabModuleParam, baseInvoiceTabPresenterProvider));
  }

  private AllInvoicesAllTradeOutletTab injectAllInvoicesAllTradeOutletTab(
      AllInvoicesAllTradeOutletTab instance) {

    // The presenter field belongs to the base tab class, so the base tab's members injector is
    // used. The first get here triggers construction of the whole chain from database to
    // presenter.
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * The tab is modified in place, and the helper's return value is dropped.
   */
  @Override
  public void inject(AllInvoicesAllTradeOutletTab fragment) {
    injectAllInvoicesAllTradeOutletTab(fragment);

  }

  /**
   * Collects the inputs for build. Each setter returns the builder for chaining and can be called
   * again, and the last value set wins.
   */
  public static final class Builder {
    private AllInvoicesAllTradeOutletModule allInvoicesAllTradeOutletModule;

    private BaseInvoiceTabModule baseInvoiceTabModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder allInvoicesAllTradeOutletModule(
        AllInvoicesAllTradeOutletModule allInvoicesAllTradeOutletModule) {
      // A null argument throws NullPointerException here; to get the default module, skip this
      // call instead.
      this.allInvoicesAllTradeOutletModule = Preconditions.checkNotNull(allInvoicesAllTradeOutletModule);
      return this;
    }

    public Builder baseInvoiceTabModule(BaseInvoiceTabModule baseInvoiceTabModule) {
      this.baseInvoiceTabModule = Preconditions.checkNotNull(baseInvoiceTabModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AllInvoicesAllTradeOutletComponent build() {
      // AllInvoicesAllTradeOutletModule is optional and is created with its no-argument
      // constructor when absent. BaseInvoiceTabModule and AppComponent have no default, and each
      // missing one throws IllegalStateException. For example, builder().appComponent(c).build()
      // fails on the BaseInvoiceTabModule check before the AppComponent check runs.
      if (allInvoicesAllTradeOutletModule == null) {
        this.allInvoicesAllTradeOutletModule = new AllInvoicesAllTradeOutletModule();
      }
      Preconditions.checkBuilderRequirement(baseInvoiceTabModule, BaseInvoiceTabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAllInvoicesAllTradeOutletComponent(allInvoicesAllTradeOutletModule, baseInvoiceTabModule, appComponent);
    }
  }
}
