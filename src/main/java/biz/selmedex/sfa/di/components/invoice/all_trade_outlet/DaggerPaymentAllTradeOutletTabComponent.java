/*
 * Builds and injects the dependencies of PaymentAllTradeOutletTab through Dagger providers. The
 * constructor runs initialize, which creates each provider once, in dependency order. One
 * StorIOSQLite handle feeds every data store; those and a Context feed the tab's use cases; and
 * these, plus click handling, settings and a layout manager, feed the presenter. Builder gathers
 * the two modules and AppComponent and supplies a default PaymentAllTradeOutletModule when none is
 * set. DoubleCheck-wrapped providers keep their first result, so tabs injected by one component
 * share one presenter and its cached parts, while plain factories make a new object on each get.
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
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.PaymentAllTradeOutletModule;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.PaymentAllTradeOutletModule_ProvideInvoiceUseCaseFactory;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.PaymentAllTradeOutletModule_ProvideStatisticUseCaseFactory;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate_Factory;
import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.PaymentAllTradeOutletTab;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.PaymentAllTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.PaymentAllTradeOutletTabUseCase_Factory;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.PaymentsManyTradeOutletStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.PaymentsManyTradeOutletStatisticUseCase_Factory;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each Provider field is assigned once, in initialize. A factory created there keeps the reference
 * the field held at that moment, so the order of assignments in initialize is the dependency
 * order.
 */
public final class DaggerPaymentAllTradeOutletTabComponent implements PaymentAllTradeOutletTabComponent {
  /**
   * Cached database handle. Every data store provider, including the relationship one, is built on
   * this same reference, so they all work against one StorIOSQLite instance.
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
   * Cached Context shared by the tab use case, the statistic use case, the click delegate,
   * settings, the layout manager and the presenter.
   */
  public Provider<Context> contextProvider;

  /**
   * Unscoped, so each get builds a new PaymentAllTradeOutletTabUseCase. It is read only by the
   * cached provider on the next field, which keeps the first one.
   */
  public Provider<PaymentAllTradeOutletTabUseCase> paymentAllTradeOutletTabUseCaseProvider;

  /**
   * Typed BaseInvoicesUseCase and filled by the module's statistic-use-case factory from the tab
   * use case. The presenter receives it as its first argument.
   */
  public Provider<BaseInvoicesUseCase> provideStatisticUseCaseProvider;

  /**
   * Unscoped: each get makes a new RelationshipDataStoreImpl over the shared database handle.
   */
  public Provider<RelationshipDataStoreImpl> relationshipDataStoreProvider;

  public Provider<PaymentsManyTradeOutletStatisticUseCase> paymentsManyTradeOutletStatisticUseCaseProvider;

  /**
   * Typed BaseStatisticUseCase and filled by the module's invoice-use-case factory from the
   * statistic use case above. The presenter receives it as its third argument.
   */
  public Provider<BaseStatisticUseCase> provideInvoiceUseCaseProvider;

  public Provider<FragmentManager> provideFragmentManagerProvider;

  public Provider<InfoFragmentDispatcher> infoFragmentDispatcherProvider;

  public Provider<InvoiceItemClickDelegate> invoiceItemClickDelegateProvider;

  public Provider<Settings> provideSettingsProvider;

  public Provider<LinearLayoutManager> provideLinearLayoutManagerProvider;

  /**
   * Unscoped presenter factory; it yields a single shared presenter only through the cached
   * provider below.
   */
  public Provider<BaseInvoiceTabPresenter<BaseInvoiceTabContract.View>> baseInvoiceTabPresenterProvider;

  /**
   * Cached presenter that injectTab hands to the tab. Its first get builds the whole chain of
   * objects behind it.
   */
  public Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> providePresenterProvider;

  /**
   * Builder passes modules already checked for null. The factories keep these exact module
   * objects, so every provide call later goes to them.
   */
  public DaggerPaymentAllTradeOutletTabComponent(PaymentAllTradeOutletModule paymentAllTradeOutletModuleParam,
      BaseInvoiceTabModule baseInvoiceTabModuleParam, AppComponent appComponentParam) {

    initialize(paymentAllTradeOutletModuleParam, baseInvoiceTabModuleParam, appComponentParam);

  }

  /**
   * Set baseInvoiceTabModule and appComponent on the returned Builder, optionally the payment
   * module, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates provider objects only: no data store, use case or presenter exists until the first
   * get, which injectTab triggers. Each line may read only fields assigned above it; reading a
   * later one would capture null into the factory.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final PaymentAllTradeOutletModule paymentAllTradeOutletModuleParam,
      final BaseInvoiceTabModule baseInvoiceTabModuleParam, final AppComponent appComponentParam) {

    // storIOSQLite is assigned inside this argument, so it is set before any line below reads it,
    // and the cached trade outlet store is built on it.
    this.tradeOutletDataStore = DoubleCheck.provider(BaseInvoiceTabModule_ProvideTradeOutletDataStoreFactory.create(
        baseInvoiceTabModuleParam, (storIOSQLite =
            DoubleCheck.provider(
                BaseInvoiceTabModule_ProvideStorIOSQLiteFactory.create(baseInvoiceTabModuleParam)))));
    // These data stores repeat the same pattern: each is cached per component and takes the module
    // and the shared database handle.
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
    // Context needs nothing but the module; cached so every consumer below gets the same object.
    this.contextProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideContextFactory.create(
        baseInvoiceTabModuleParam));
    // Eleven providers go in the parameter order this factory's create declares: ten data stores,
    // then Context. Swapping two of the same type would compile but wire the wrong store.
    this.paymentAllTradeOutletTabUseCaseProvider = PaymentAllTradeOutletTabUseCase_Factory.create(tradeOutletDataStore, customersDataStore, orderDataStore, invoiceDataStore, paymentDataStore, taskDataStore, refundDataStore, storeCheckDataStore, documentDataStore, sumDataStore, contextProvider);
    // The module converts the tab use case into a BaseInvoicesUseCase. DoubleCheck then keeps that
    // first result for every later get.
    this.provideStatisticUseCaseProvider =
        DoubleCheck.provider(PaymentAllTradeOutletModule_ProvideStatisticUseCaseFactory.create(
            paymentAllTradeOutletModuleParam, paymentAllTradeOutletTabUseCaseProvider));
    this.relationshipDataStoreProvider = RelationshipDataStoreImpl_Factory.create(storIOSQLite);
    // The statistic use case depends on Context alone.
    this.paymentsManyTradeOutletStatisticUseCaseProvider = PaymentsManyTradeOutletStatisticUseCase_Factory.create(contextProvider);
    this.provideInvoiceUseCaseProvider =
        DoubleCheck.provider(PaymentAllTradeOutletModule_ProvideInvoiceUseCaseFactory.create(
            paymentAllTradeOutletModuleParam, paymentsManyTradeOutletStatisticUseCaseProvider));
    // FragmentManager comes from BaseInvoiceTabModule and is cached. The dispatcher and click
    // delegate built on it are unscoped, so each presenter built gets a fresh delegate.
    this.provideFragmentManagerProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideFragmentManagerFactory.create(
        baseInvoiceTabModuleParam));
    this.infoFragmentDispatcherProvider = InfoFragmentDispatcher_Factory.create(provideFragmentManagerProvider);
    this.invoiceItemClickDelegateProvider = InvoiceItemClickDelegate_Factory.create(contextProvider, infoFragmentDispatcherProvider);
    // Settings and LinearLayoutManager are both derived from the cached Context and cached
    // themselves, so one layout manager object is handed out per component.
    this.provideSettingsProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideSettingsFactory.create(
        baseInvoiceTabModuleParam, contextProvider));
    this.provideLinearLayoutManagerProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideLinearLayoutManagerFactory.create(
        baseInvoiceTabModuleParam, contextProvider));
    // Seven providers in the argument order the presenter factory expects; all of them are already
    // assigned at this point.
    this.baseInvoiceTabPresenterProvider = BaseInvoiceTabPresenter_Factory.create(provideStatisticUseCaseProvider, relationshipDataStoreProvider, provideInvoiceUseCaseProvider, invoiceItemClickDelegateProvider, provideSettingsProvider, provideLinearLayoutManagerProvider, contextProvider);
    // Wrapping the presenter in DoubleCheck turns the unscoped factory above into one presenter
    // per component.
    this.providePresenterProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvidePresenterFactory.create(
        baseInvoiceTabModuleParam, baseInvoiceTabPresenterProvider));
  }

  /**
   * Sets the tab's presenter and returns the same tab. For example, injecting tab A and then tab B
   * through one component gives both the same presenter object, because the second get returns the
   * cached one.
   */
  public final PaymentAllTradeOutletTab injectTab(PaymentAllTradeOutletTab instance) {
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * Satisfies the component interface and changes the tab in place, so injectTab's return value is
   * not needed.
   */
  @Override
  public void inject(PaymentAllTradeOutletTab tab) {
    injectTab(tab);
  }

  /**
   * Setters reject null at once with NullPointerException; a required module that was never set is
   * reported only when build runs.
   */
  public static final class Builder {
    public PaymentAllTradeOutletModule paymentAllTradeOutletModule;

    public BaseInvoiceTabModule baseInvoiceTabModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public PaymentAllTradeOutletTabComponent build() {
      // The payment module is optional: a default one is created when none was set.
      if (paymentAllTradeOutletModule == null) {
        this.paymentAllTradeOutletModule = new PaymentAllTradeOutletModule();
      }
      // checkBuilderRequirement throws IllegalStateException when this is null, since every data
      // store, Context and presenter provider depends on this module.
      Preconditions.checkBuilderRequirement(baseInvoiceTabModule, BaseInvoiceTabModule.class);
      // AppComponent must be set as well, or build fails the same way.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPaymentAllTradeOutletTabComponent(paymentAllTradeOutletModule, baseInvoiceTabModule, appComponent);
    }

    /**
     * Replaces the default module that build would otherwise create.
     */
    public Builder paymentAllTradeOutletModule(PaymentAllTradeOutletModule paymentAllTradeOutletModule) {
      this.paymentAllTradeOutletModule = Preconditions.checkNotNull(paymentAllTradeOutletModule);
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
