/*
 * Builds the object graph for the all-trade-outlet orders tab and injects its presenter into an
 * OrdersAllTradeOutletTab fragment. Its Builder takes OrdersAllTradeOutletTabModule,
 * BaseInvoiceTabModule and an AppComponent, and the constructor hands them to initialize.
 * initialize links providers so that one cached StorIOSQLite supports ten cached data stores,
 * which with the cached Context produce the orders tab use case. That use case joins the orders
 * statistic use case, relationship store, click delegate, settings and layout manager as inputs to
 * BaseInvoiceTabPresenter. inject fetches the cached presenter, so all fragments injected by one
 * component share it.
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
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.OrdersAllTradeOutletTabModule;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.OrdersAllTradeOutletTabModule_ProvideInvoiceUseCaseFactory;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.OrdersAllTradeOutletTabModule_ProvideStatisticUseCaseFactory;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate_Factory;
import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.OrdersAllTradeOutletTab;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.OrdersAllTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.OrdersAllTradeOutletTabUseCase_Factory;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.OrdersManyTradeOutletStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.OrdersManyTradeOutletStatisticUseCase_Factory;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Providers are assigned once in initialize. The ones wrapped in DoubleCheck.provider hand back
 * one instance per component, and the rest keep their factories as given.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOrderAllTradeOutletTabComponent implements OrderAllTradeOutletTabComponent {
  // One database handle per component: each data store and the relationship store is created from
  // this cached provider.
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

  // Cached Context, shared by the orders use case, statistic use case, click delegate, settings,
  // layout manager and presenter.
  public Provider<Context> provideContextProvider;

  public Provider<OrdersAllTradeOutletTabUseCase> ordersAllTradeOutletTabUseCaseProvider;

  // Holds a BaseInvoicesUseCase that the orders module derives from
  // ordersAllTradeOutletTabUseCaseProvider, and it becomes the presenter's first input.
  public Provider<BaseInvoicesUseCase> provideStatisticUseCaseProvider;

  public Provider<RelationshipDataStoreImpl> relationshipDataStoreImplProvider;

  public Provider<OrdersManyTradeOutletStatisticUseCase> ordersManyTradeOutletStatisticUseCaseProvider;

  // Holds a BaseStatisticUseCase that the orders module derives from the many-trade-outlet orders
  // statistic use case, and it becomes the presenter's third input.
  public Provider<BaseStatisticUseCase> provideInvoiceUseCaseProvider;

  public Provider<FragmentManager> provideFragmentManagerProvider;

  public Provider<InfoFragmentDispatcher> infoFragmentDispatcherProvider;

  public Provider<InvoiceItemClickDelegate> invoiceItemClickDelegateProvider;

  public Provider<Settings> provideSettingsProvider;

  public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

  // Read only by providePresenterProvider, whose DoubleCheck calls it at most once per component.
  public Provider<BaseInvoiceTabPresenter<BaseInvoiceTabContract.View>> basePresenterProvider;

  // The presenter instance that injectOrdersAllTradeOutletTab puts on every fragment.
  public Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> providePresenterProvider;

  // Wiring runs in the constructor, so all provider fields are ready before inject. Builder.build
  // is the normal caller and supplies a default orders module when none was set.
  public DaggerOrderAllTradeOutletTabComponent(OrdersAllTradeOutletTabModule ordersAllTradeOutletTabModuleParam, BaseInvoiceTabModule baseInvoiceTabModuleParam, AppComponent appComponent) {

    initialize(ordersAllTradeOutletTabModuleParam, baseInvoiceTabModuleParam, appComponent);
  }

  // Obtain a Builder here; build() decides which inputs are mandatory.
  public static Builder builder() {
    return new Builder();
  }

  // Each create call captures the provider fields as they stand when it runs. A line moved above
  // the assignment of one of its inputs would therefore receive null. Objects themselves are only
  // made on the first get().
  public final void initialize(final OrdersAllTradeOutletTabModule ordersAllTradeOutletTabModuleParam, final BaseInvoiceTabModule baseInvoiceTabModuleParam, final AppComponent appComponent) {
    // Start of the storage chain; the ten data stores and the relationship store all take this
    // cached handle.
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
    // Depends only on the module, but it must be set before the use case on the next line, which
    // is the first reader.
    this.provideContextProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideContextFactory.create(baseInvoiceTabModuleParam));
    // Eleven inputs in fixed order: the ten data store providers, then Context. It is left
    // uncached, and its only consumer is the cached module provider on the next line.
    this.ordersAllTradeOutletTabUseCaseProvider = OrdersAllTradeOutletTabUseCase_Factory.create(provideTradeOutletDataStoreProvider, provideCustomersDataStoreProvider, provideOrderDataStoreProvider, provideInvoiceDataStoreProvider, providePaymentDataStoreProvider, provideTaskDataStoreProvider, provideRefundDataStoreProvider, provideStoreCheckDataStoreProvider, provideDocumentDataStoreProvider, provideSumDataStoreProvider, provideContextProvider);
    // The orders module maps the tab use case to the BaseInvoicesUseCase type, and DoubleCheck
    // keeps the first result.
    this.provideStatisticUseCaseProvider = DoubleCheck.provider(OrdersAllTradeOutletTabModule_ProvideStatisticUseCaseFactory.create(ordersAllTradeOutletTabModuleParam, ordersAllTradeOutletTabUseCaseProvider));
    // Created from the shared StorIOSQLite without going through BaseInvoiceTabModule, and left
    // uncached.
    this.relationshipDataStoreImplProvider = RelationshipDataStoreImpl_Factory.create(provideStorIOSQLiteProvider);
    // Uses only Context; because its single consumer below is cached, at most one instance is made
    // per component.
    this.ordersManyTradeOutletStatisticUseCaseProvider = OrdersManyTradeOutletStatisticUseCase_Factory.create(provideContextProvider);
    this.provideInvoiceUseCaseProvider = DoubleCheck.provider(OrdersAllTradeOutletTabModule_ProvideInvoiceUseCaseFactory.create(ordersAllTradeOutletTabModuleParam, ordersManyTradeOutletStatisticUseCaseProvider));
    // The FragmentManager is cached, so the dispatcher built next always uses the same manager.
    this.provideFragmentManagerProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideFragmentManagerFactory.create(baseInvoiceTabModuleParam));
    this.infoFragmentDispatcherProvider = InfoFragmentDispatcher_Factory.create(provideFragmentManagerProvider);
    // The click delegate is built from the cached Context and an InfoFragmentDispatcher that wraps
    // the cached FragmentManager.
    this.invoiceItemClickDelegateProvider = InvoiceItemClickDelegate_Factory.create(provideContextProvider, infoFragmentDispatcherProvider);
    // Settings and the LinearLayoutManager are each derived from the cached Context and cached in
    // turn.
    this.provideSettingsProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideSettingsFactory.create(baseInvoiceTabModuleParam, provideContextProvider));
    this.provideLinearLayoutManagerProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideLinearLayoutManagerFactory.create(baseInvoiceTabModuleParam, provideContextProvider));
    // Seven inputs in this order: the BaseInvoicesUseCase, relationship store,
    // BaseStatisticUseCase, click delegate, Settings, layout manager and Context. All of them must
    // be assigned earlier in this method.
    this.basePresenterProvider = BaseInvoiceTabPresenter_Factory.create(provideStatisticUseCaseProvider, relationshipDataStoreImplProvider, provideInvoiceUseCaseProvider, invoiceItemClickDelegateProvider, provideSettingsProvider, provideLinearLayoutManagerProvider, provideContextProvider);
    // Last cache in the chain: the module exposes the concrete presenter as the Presenter contract
    // type. For example, a second inject on the same component gets the presenter made during the
    // first.
    this.providePresenterProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvidePresenterFactory.create(baseInvoiceTabModuleParam, basePresenterProvider));
  }

  @Override
  public void inject(OrdersAllTradeOutletTab fragment) {
    injectOrdersAllTradeOutletTab(fragment);
  }

  // Writes the presenter into the fragment through BaseInvoicesTab_MembersInjector and returns
  // that fragment. The first call triggers construction of the chain, and later calls reuse the
  // cached presenter.
  public final OrdersAllTradeOutletTab injectOrdersAllTradeOutletTab(OrdersAllTradeOutletTab instance) {
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  // Holds the three constructor arguments until build(); calling a setter twice keeps the later
  // value.
  public static final class Builder {
    public OrdersAllTradeOutletTabModule ordersAllTradeOutletTabModule;

    public BaseInvoiceTabModule baseInvoiceTabModule;

    public AppComponent appComponent;

    public Builder() {
    }

    /**
     * checkNotNull makes a null module fail right here instead of in build().
     */
    public Builder ordersAllTradeOutletTabModule(OrdersAllTradeOutletTabModule ordersAllTradeOutletTabModule) {
      this.ordersAllTradeOutletTabModule = Preconditions.checkNotNull(ordersAllTradeOutletTabModule);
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

    /**
     * An unset OrdersAllTradeOutletTabModule is replaced by a fresh no-argument instance.
     * BaseInvoiceTabModule and AppComponent must both be set, or checkBuilderRequirement throws
     * IllegalStateException. For example, builder().appComponent(c).build() fails because
     * BaseInvoiceTabModule is missing.
     */
    public OrderAllTradeOutletTabComponent build() {
      if(ordersAllTradeOutletTabModule == null) {
        this.ordersAllTradeOutletTabModule = new OrdersAllTradeOutletTabModule();
      }
      Preconditions.checkBuilderRequirement(baseInvoiceTabModule, BaseInvoiceTabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderAllTradeOutletTabComponent(ordersAllTradeOutletTabModule, baseInvoiceTabModule, appComponent);
    }
  }
}
