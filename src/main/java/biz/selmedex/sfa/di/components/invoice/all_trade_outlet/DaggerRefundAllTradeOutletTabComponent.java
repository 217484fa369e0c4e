/*
 * Builds and injects the dependencies of RefundsAllTradeOutletTab through Dagger providers. The
 * constructor calls initialize, which sets up every provider once, in dependency order. A single
 * StorIOSQLite handle backs all data stores; those and a Context back the refund use cases; and
 * these, with click handling, settings and a layout manager, back the presenter. Builder collects
 * the refund module, BaseInvoiceTabModule and AppComponent, making a default
 * RefundsAllTradeOutletTabModule when none is given. DoubleCheck-wrapped providers keep their
 * first result, so all tabs injected by one component share one presenter and its cached parts,
 * while plain factories create a new object per get.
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
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.RefundsAllTradeOutletTabModule;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.RefundsAllTradeOutletTabModule_ProvideInvoiceUseCaseFactory;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.RefundsAllTradeOutletTabModule_ProvideStatisticUseCaseFactory;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate_Factory;
import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.RefundsAllTradeOutletTab;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.RefundsAllTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.RefundsAllTradeOutletTabUseCase_Factory;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.RefundsManyTradeOutletStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.RefundsManyTradeOutletStatisticUseCase_Factory;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every Provider field receives its value once, in initialize. Factories capture the reference
 * held at creation time, so assignments there must follow dependency order.
 */
public final class DaggerRefundAllTradeOutletTabComponent implements RefundAllTradeOutletTabComponent {
  /**
   * Cached database handle on which every data store provider, the relationship store included, is
   * built. As a result, they all use one StorIOSQLite instance.
   */
  public Provider<StorIOSQLite> storIOSQLite;

  public Provider<TradeOutletDataStore> tradeOutletDataStore;

  public Provider<CustomersDataStore> customersDataStore;

  public Provider<OrderDataStore> orderDataStore;

  public Provider<InvoiceDataStore> invoiceDataStore;

  public Provider<PaymentDataStore> paymentDataStore;

  public Provider<TaskDataStore> taskDataStore;

  public Provider<RefundDataStore> refundDataStore;

  public Provider<StoreCheckDataStore> storeCheckDataStore;

  public Provider<DocumentDataStore> documentDataStore;

  public Provider<SumDataStore> sumDataStore;

  /**
   * Cached Context read by the refund tab use case, the statistic use case, the click delegate,
   * settings, the layout manager and the presenter.
   */
  public Provider<Context> contextProvider;

  /**
   * Unscoped, so a new RefundsAllTradeOutletTabUseCase is built per get. Its only reader is the
   * cached provider on the next field, which keeps the first one.
   */
  public Provider<RefundsAllTradeOutletTabUseCase> refundsAllTradeOutletTabUseCaseProvider;

  /**
   * Typed BaseInvoicesUseCase and produced by the refund module's statistic-use-case factory from
   * the tab use case. It is the presenter's first argument.
   */
  public Provider<BaseInvoicesUseCase> provideStatisticUseCaseProvider;

  /**
   * Unscoped: each get creates a new RelationshipDataStoreImpl over the shared database handle.
   */
  public Provider<RelationshipDataStoreImpl> relationshipDataStoreProvider;

  public Provider<RefundsManyTradeOutletStatisticUseCase> refundsManyTradeOutletStatisticUseCaseProvider;

  /**
   * Typed BaseStatisticUseCase and produced by the refund module's invoice-use-case factory from
   * the refunds statistic use case. It is the presenter's third argument.
   */
  public Provider<BaseStatisticUseCase> provideInvoiceUseCaseProvider;

  public Provider<FragmentManager> provideFragmentManagerProvider;

  public Provider<InfoFragmentDispatcher> infoFragmentDispatcherProvider;

  public Provider<InvoiceItemClickDelegate> invoiceItemClickDelegateProvider;

  public Provider<Settings> provideSettingsProvider;

  public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

  /**
   * Unscoped presenter factory; only the cached provider below makes it yield a single shared
   * presenter.
   */
  public Provider<BaseInvoiceTabPresenter<BaseInvoiceTabContract.View>> baseInvoiceTabPresenterProvider;

  /**
   * Cached presenter given to the tab by injectTab. The first get constructs everything it depends
   * on.
   */
  public Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> providePresenterProvider;

  /**
   * The modules arrive from Builder already non-null. Factories hold on to these very module
   * objects and call into them on each uncached get.
   */
  public DaggerRefundAllTradeOutletTabComponent(RefundsAllTradeOutletTabModule refundsAllTradeOutletTabModuleParam,
      BaseInvoiceTabModule baseInvoiceTabModuleParam, AppComponent appComponentParam) {

    initialize(refundsAllTradeOutletTabModuleParam, baseInvoiceTabModuleParam, appComponentParam);

  }

  /**
   * Set baseInvoiceTabModule and appComponent on the returned Builder, optionally the refund
   * module, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wraps and links providers. No store, use case or presenter is created until injectTab
   * calls get. A line that read a field assigned further down would hand null to its factory.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final RefundsAllTradeOutletTabModule refundsAllTradeOutletTabModuleParam,
      final BaseInvoiceTabModule baseInvoiceTabModuleParam, final AppComponent appComponentParam) {

    // Assigning storIOSQLite inside this argument ensures it is set before every later line that
    // reads it; the cached trade outlet store uses it first.
    this.tradeOutletDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvideTradeOutletDataStoreFactory.create(
        baseInvoiceTabModuleParam, (storIOSQLite =
            DoubleCheck.provider(
                BaseInvoiceTabModule_ProvideStorIOSQLiteFactory.create(baseInvoiceTabModuleParam)))));
    // Each data store here follows one pattern: cached per component and built from the module
    // plus the shared database handle.
    this.customersDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvideCustomersDataStoreFactory.create(
        baseInvoiceTabModuleParam, storIOSQLite));
    this.orderDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvideOrderDataStoreFactory.create(
        baseInvoiceTabModuleParam, storIOSQLite));
    this.invoiceDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvideInvoiceDataStoreFactory.create(
        baseInvoiceTabModuleParam, storIOSQLite));
    this.paymentDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvidePaymentDataStoreFactory.create(
        baseInvoiceTabModuleParam, storIOSQLite));
    this.taskDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvideTaskDataStoreFactory.create(
        baseInvoiceTabModuleParam, storIOSQLite));
    this.refundDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvideRefundDataStoreFactory.create(
        baseInvoiceTabModuleParam, storIOSQLite));
    this.storeCheckDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvideStoreCheckDataStoreFactory.create(
        baseInvoiceTabModuleParam, storIOSQLite));
    this.documentDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvideDocumentDataStoreFactory.create(
        baseInvoiceTabModuleParam, storIOSQLite));
    this.sumDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvideSumDataStoreFactory.create(
        baseInvoiceTabModuleParam, storIOSQLite));
    // Context comes from the module alone and is cached, so every consumer below receives one
    // object.
    this.contextProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideContextFactory.create(
        baseInvoiceTabModuleParam));
    // The eleven providers are passed in the order this factory's create declares: ten data
    // stores, then Context. Because the types differ only by store, misplacing one would wire the
    // wrong store.
    this.refundsAllTradeOutletTabUseCaseProvider = RefundsAllTradeOutletTabUseCase_Factory.create(tradeOutletDataStore, customersDataStore, orderDataStore, invoiceDataStore, paymentDataStore, taskDataStore, refundDataStore, storeCheckDataStore, documentDataStore, sumDataStore, contextProvider);
    // The refund module adapts the tab use case to BaseInvoicesUseCase; DoubleCheck keeps that
    // first instance for later gets.
    this.provideStatisticUseCaseProvider =
        DoubleCheck.provider(RefundsAllTradeOutletTabModule_ProvideStatisticUseCaseFactory.create(
            refundsAllTradeOutletTabModuleParam, refundsAllTradeOutletTabUseCaseProvider));
    this.relationshipDataStoreProvider = RelationshipDataStoreImpl_Factory.create(storIOSQLite);
    // The refunds statistic use case needs nothing but Context.
    this.refundsManyTradeOutletStatisticUseCaseProvider = RefundsManyTradeOutletStatisticUseCase_Factory.create(contextProvider);
    this.provideInvoiceUseCaseProvider =
        DoubleCheck.provider(RefundsAllTradeOutletTabModule_ProvideInvoiceUseCaseFactory.create(
            refundsAllTradeOutletTabModuleParam, refundsManyTradeOutletStatisticUseCaseProvider));
    // FragmentManager is provided by BaseInvoiceTabModule and cached. The dispatcher and click
    // delegate depending on it are unscoped, so each presenter built gets a new delegate.
    this.provideFragmentManagerProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideFragmentManagerFactory.create(
        baseInvoiceTabModuleParam));
    this.infoFragmentDispatcherProvider = InfoFragmentDispatcher_Factory.create(provideFragmentManagerProvider);
    this.invoiceItemClickDelegateProvider = InvoiceItemClickDelegate_Factory.create(contextProvider, infoFragmentDispatcherProvider);
    // Settings and LinearLayoutManager derive from the cached Context and are cached as well, so a
    // component hands out one layout manager object.
    this.provideSettingsProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideSettingsFactory.create(
        baseInvoiceTabModuleParam, contextProvider));
    this.provideLinearLayoutManagerProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideLinearLayoutManagerFactory.create(
        baseInvoiceTabModuleParam, contextProvider));
    // Seven providers in the order the presenter factory declares, each assigned on an earlier
    // line.
    this.baseInvoiceTabPresenterProvider = BaseInvoiceTabPresenter_Factory.create(provideStatisticUseCaseProvider, relationshipDataStoreProvider, provideInvoiceUseCaseProvider, invoiceItemClickDelegateProvider, provideSettingsProvider, provideLinearLayoutManagerProvider, contextProvider);
    // DoubleCheck makes the unscoped presenter factory above produce one presenter per component.
    this.providePresenterProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvidePresenterFactory.create(
        baseInvoiceTabModuleParam, baseInvoiceTabPresenterProvider));
  }

  /**
   * Stores the cached presenter in the tab and returns that tab. For example, when two refund tabs
   * are injected by one component, the second get returns the presenter built for the first.
   */
  public final RefundsAllTradeOutletTab injectTab(RefundsAllTradeOutletTab instance) {
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * Implements the component interface; the tab is modified in place, so injectTab's result is
   * dropped.
   */
  @Override
  public void inject(RefundsAllTradeOutletTab tab) {
    injectTab(tab);
  }

  /**
   * Each setter throws NullPointerException on null right away, whereas a required module left
   * unset fails only inside build.
   */
  public static final class Builder {
    public RefundsAllTradeOutletTabModule refundsAllTradeOutletTabModule;

    public BaseInvoiceTabModule baseInvoiceTabModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public RefundAllTradeOutletTabComponent build() {
      // The refund module is optional: build creates a default one if none was supplied.
      if (refundsAllTradeOutletTabModule == null) {
        this.refundsAllTradeOutletTabModule = new RefundsAllTradeOutletTabModule();
      }
      // checkBuilderRequirement throws IllegalStateException on null here, because every data
      // store, Context and presenter provider relies on this module.
      Preconditions.checkBuilderRequirement(baseInvoiceTabModule, BaseInvoiceTabModule.class);
      // AppComponent is required too and fails the same way when missing.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRefundAllTradeOutletTabComponent(refundsAllTradeOutletTabModule, baseInvoiceTabModule, appComponent);
    }

    /**
     * Overrides the default module that build would otherwise create.
     */
    public Builder refundsAllTradeOutletTabModule(
        RefundsAllTradeOutletTabModule refundsAllTradeOutletTabModule) {
      this.refundsAllTradeOutletTabModule = Preconditions.checkNotNull(refundsAllTradeOutletTabModule);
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
  }
}
