/*
 * Builds the object graph for the all-trade-outlet invoice tab and injects its presenter into an
 * InvoiceAllTradeOutletTab fragment. The Builder collects two modules and an AppComponent, and the
 * constructor passes them to initialize. initialize chains providers in dependency order: one
 * cached StorIOSQLite feeds ten cached data stores. Those stores and a cached Context feed the tab
 * use case, which joins the statistic use case, relationship store, click delegate, settings and
 * layout manager as inputs to BaseInvoiceTabPresenter. inject reads the cached presenter and sets
 * it on the fragment, so every fragment injected through one component shares that presenter.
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
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.InvoiceAllTradeOutletModule;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.InvoiceAllTradeOutletModule_ProvideInvoiceUseCaseFactory;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.InvoiceAllTradeOutletModule_ProvideStatisticUseCaseFactory;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate_Factory;
import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.InvoiceAllTradeOutletTab;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.InvoicesAllTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.InvoicesAllTradeOutletTabUseCase_Factory;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.InvoicesManyTradeOutletStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.InvoicesManyTradeOutletStatisticUseCase_Factory;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field is a Provider assigned once in initialize. Fields wrapped with DoubleCheck.provider
 * return the same object from every get() for the life of this component, and the others hold
 * their factories directly.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerInvoiceAllTradeOutletTabComponent implements InvoiceAllTradeOutletTabComponent {
  // Single database handle for the component: all ten data stores and the relationship store are
  // created from this one cached provider.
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

  // Cached Context from BaseInvoiceTabModule. It reaches the tab use case, statistic use case,
  // click delegate, settings, layout manager and the presenter.
  public Provider<Context> provideContextProvider;

  public Provider<InvoicesAllTradeOutletTabUseCase> invoicesAllTradeOutletTabUseCaseProvider;

  // Holds a BaseInvoicesUseCase that the module derives from
  // invoicesAllTradeOutletTabUseCaseProvider. The presenter receives it as its first input.
  public Provider<BaseInvoicesUseCase> provideStatisticUseCaseProvider;

  public Provider<RelationshipDataStoreImpl> relationshipDataStoreImplProvider;

  public Provider<InvoicesManyTradeOutletStatisticUseCase> invoicesManyTradeOutletStatisticUseCaseProvider;

  // Holds a BaseStatisticUseCase that the module derives from the many-trade-outlet statistic use
  // case. The presenter receives it as its third input.
  public Provider<BaseStatisticUseCase> provideInvoiceUseCaseProvider;

  public Provider<FragmentManager> provideFragmentManagerProvider;

  public Provider<InfoFragmentDispatcher> infoFragmentDispatcherProvider;

  public Provider<InvoiceItemClickDelegate> invoiceItemClickDelegateProvider;

  public Provider<Settings> provideSettingsProvider;

  public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

  // Only read through providePresenterProvider, whose DoubleCheck asks it for a presenter at most
  // once per component.
  public Provider<BaseInvoiceTabPresenter<BaseInvoiceTabContract.View>> basePresenterProvider;

  // The cached presenter that injectInvoiceAllTradeOutletTab hands to each fragment.
  public Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> providePresenterProvider;

  // All wiring happens at construction, so every provider field is set before inject can run.
  // Builder.build is the usual caller, because it fills in the default module and checks the other
  // two arguments.
  public DaggerInvoiceAllTradeOutletTabComponent(InvoiceAllTradeOutletModule invoiceAllTradeOutletModuleParam, BaseInvoiceTabModule baseInvoiceTabModuleParam, AppComponent appComponent) {

    initialize(invoiceAllTradeOutletModuleParam, baseInvoiceTabModuleParam, appComponent);
  }

  // Start here and finish with build(); see Builder.build for which inputs are required.
  public static Builder builder() {
    return new Builder();
  }

  // Each create call reads the provider fields it needs at the moment it runs, so the order of
  // these lines matters. Moving a line above the one that assigns its inputs would pass a null
  // provider into the factory. Nothing is built here; objects are made on the first get().
  public final void initialize(final InvoiceAllTradeOutletModule invoiceAllTradeOutletModuleParam, final BaseInvoiceTabModule baseInvoiceTabModuleParam, final AppComponent appComponent) {
    // Root of the storage chain; the next ten lines and the relationship store all take this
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
    // Context depends only on the module, so it can be assigned after the data stores. It must
    // still come before the use case, which is the first line to read it.
    this.provideContextProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideContextFactory.create(baseInvoiceTabModuleParam));
    // Eleven inputs in a fixed order: the ten data store providers, then Context. This factory is
    // left uncached and is only consumed by the DoubleCheck on the next line.
    this.invoicesAllTradeOutletTabUseCaseProvider = InvoicesAllTradeOutletTabUseCase_Factory.create(provideTradeOutletDataStoreProvider, provideCustomersDataStoreProvider, provideOrderDataStoreProvider, provideInvoiceDataStoreProvider, providePaymentDataStoreProvider, provideTaskDataStoreProvider, provideRefundDataStoreProvider, provideStoreCheckDataStoreProvider, provideDocumentDataStoreProvider, provideSumDataStoreProvider, provideContextProvider);
    // The module turns the tab use case into the BaseInvoicesUseCase the presenter expects, and
    // DoubleCheck keeps the first result.
    this.provideStatisticUseCaseProvider = DoubleCheck.provider(InvoiceAllTradeOutletModule_ProvideStatisticUseCaseFactory.create(invoiceAllTradeOutletModuleParam, invoicesAllTradeOutletTabUseCaseProvider));
    // Built straight from the shared StorIOSQLite rather than through BaseInvoiceTabModule, and
    // not cached.
    this.relationshipDataStoreImplProvider = RelationshipDataStoreImpl_Factory.create(provideStorIOSQLiteProvider);
    // Needs only Context; it is pulled solely by the cached module provider below, so it is built
    // at most once per component.
    this.invoicesManyTradeOutletStatisticUseCaseProvider = InvoicesManyTradeOutletStatisticUseCase_Factory.create(provideContextProvider);
    this.provideInvoiceUseCaseProvider = DoubleCheck.provider(InvoiceAllTradeOutletModule_ProvideInvoiceUseCaseFactory.create(invoiceAllTradeOutletModuleParam, invoicesManyTradeOutletStatisticUseCaseProvider));
    // The FragmentManager comes from BaseInvoiceTabModule and is cached, so the dispatcher always
    // works with one manager.
    this.provideFragmentManagerProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideFragmentManagerFactory.create(baseInvoiceTabModuleParam));
    this.infoFragmentDispatcherProvider = InfoFragmentDispatcher_Factory.create(provideFragmentManagerProvider);
    // The click delegate is wired from the cached Context and an InfoFragmentDispatcher built on
    // the cached FragmentManager.
    this.invoiceItemClickDelegateProvider = InvoiceItemClickDelegate_Factory.create(provideContextProvider, infoFragmentDispatcherProvider);
    // Settings and the LinearLayoutManager are both derived from the cached Context and cached
    // themselves.
    this.provideSettingsProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideSettingsFactory.create(baseInvoiceTabModuleParam, provideContextProvider));
    this.provideLinearLayoutManagerProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideLinearLayoutManagerFactory.create(baseInvoiceTabModuleParam, provideContextProvider));
    // Seven inputs in this order: the BaseInvoicesUseCase, relationship store,
    // BaseStatisticUseCase, click delegate, Settings, layout manager and Context. Every one of
    // them must already be assigned above.
    this.basePresenterProvider = BaseInvoiceTabPresenter_Factory.create(provideStatisticUseCaseProvider, relationshipDataStoreImplProvider, provideInvoiceUseCaseProvider, invoiceItemClickDelegateProvider, provideSettingsProvider, provideLinearLayoutManagerProvider, provideContextProvider);
    // Final cache: the module exposes the concrete presenter as the Presenter contract type. For
    // example, two inject calls on one component both receive the presenter built by the first
    // call.
    this.providePresenterProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvidePresenterFactory.create(baseInvoiceTabModuleParam, basePresenterProvider));
  }

  @Override
  public void inject(InvoiceAllTradeOutletTab fragment) {
    injectInvoiceAllTradeOutletTab(fragment);
  }

  // Sets the presenter field through BaseInvoicesTab_MembersInjector and returns the same
  // fragment. The first call builds the whole chain on demand, and later calls reuse the cached
  // presenter.
  public final InvoiceAllTradeOutletTab injectInvoiceAllTradeOutletTab(InvoiceAllTradeOutletTab instance) {
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  // Collects the constructor arguments. Each setter can be called again to replace an earlier
  // value before build().
  public static final class Builder {
    public InvoiceAllTradeOutletModule invoiceAllTradeOutletModule;

    public BaseInvoiceTabModule baseInvoiceTabModule;

    public AppComponent appComponent;

    public Builder() {
    }

    /**
     * A null argument is rejected at once by checkNotNull, not later in build().
     */
    public Builder invoiceAllTradeOutletModule(InvoiceAllTradeOutletModule invoiceAllTradeOutletModule) {
      this.invoiceAllTradeOutletModule = Preconditions.checkNotNull(invoiceAllTradeOutletModule);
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
     * If InvoiceAllTradeOutletModule was never set, build() uses a new no-argument instance. The
     * other two inputs are required, and checkBuilderRequirement throws IllegalStateException for
     * either one left null. For example, builder().baseInvoiceTabModule(m).build() fails on the
     * missing AppComponent.
     */
    public InvoiceAllTradeOutletTabComponent build() {
      if(invoiceAllTradeOutletModule == null) {
        this.invoiceAllTradeOutletModule = new InvoiceAllTradeOutletModule();
      }
      Preconditions.checkBuilderRequirement(baseInvoiceTabModule, BaseInvoiceTabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInvoiceAllTradeOutletTabComponent(invoiceAllTradeOutletModule, baseInvoiceTabModule, appComponent);
    }
  }
}
