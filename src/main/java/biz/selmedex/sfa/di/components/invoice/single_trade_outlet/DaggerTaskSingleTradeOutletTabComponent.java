/*
 * Wires the task tab of a single trade outlet: the builder collects two modules and the app
 * component, the constructor links every binding into Provider fields in dependency order, and
 * injection hands the tab its presenter. Each data store provider, and the relationship store,
 * draws on one shared StorIOSQLite provider. Data flows from the stores into the invoice and
 * statistic use cases, and from those into the presenter. Bindings wrapped in DoubleCheck are
 * built on the first get() and then reused for the life of the component, while the rest build a
 * new object on each get().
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
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.TaskSingleTradeOutletModule;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.TaskSingleTradeOutletModule_ProvideInvoiceUseCaseFactory;
import biz.selmedex.sfa.di.modules.invoice.single_trade_outlet.TaskSingleTradeOutletModule_ProvideStatisticUseCaseFactory;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate_Factory;
import biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet.TaskSingleTradeOutletTab;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.TaskSingleTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.TaskSingleTradeOutletTabUseCase_Factory;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.TaskSingleTradeOutletStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.TaskSingleTradeOutletStatisticUseCase_Factory;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider per binding, and no object behind them is built until inject asks for the
 * presenter, which pulls the whole chain into being.
 */
public final class DaggerTaskSingleTradeOutletTabComponent implements TaskSingleTradeOutletTabComponent {
  /**
   * Cached per component, so every store below shares one database handle rather than opening its
   * own.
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

  public Provider<Context> contextProvider;

  /**
   * Not wrapped in DoubleCheck, so every get() on it constructs a fresh use case from the eleven
   * providers it receives.
   */
  public Provider<TaskSingleTradeOutletTabUseCase> taskSingleTradeOutletTabUseCaseProvider;

  public Provider<BaseInvoicesUseCase> baseInvoicesUseCaseProvider;

  /**
   * Unscoped: each get() builds a new store over the shared StorIOSQLite handle.
   */
  public Provider<RelationshipDataStoreImpl> relationshipDataStoreImplProvider;

  public Provider<TaskSingleTradeOutletStatisticUseCase> taskSingleTradeOutletStatisticUseCaseProvider;

  public Provider<BaseStatisticUseCase> baseStatisticUseCaseProvider;

  public Provider<FragmentManager> fragmentManagerProvider;

  public Provider<InfoFragmentDispatcher> infoFragmentDispatcherProvider;

  public Provider<InvoiceItemClickDelegate> invoiceItemClickDelegateProvider;

  public Provider<Settings> settingsProvider;

  public Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Unscoped, so each get() makes a new presenter; injection reads the cached presenterProvider
   * instead, which holds one.
   */
  public Provider<BaseInvoiceTabPresenter<BaseInvoiceTabContract.View>> baseInvoiceTabPresenterProvider;

  /**
   * The cached presenter handed to each tab injected by this component, so two tabs injected by
   * the same component share one presenter.
   */
  public Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider;

  /**
   * Builder.build() calls this after its null checks, and all wiring is finished before the
   * constructor returns, so inject can be used at once.
   */
  public DaggerTaskSingleTradeOutletTabComponent(
      TaskSingleTradeOutletModule taskSingleTradeOutletModuleParam,
      BaseInvoiceTabModule baseInvoiceTabModuleParam,
      AppComponent appComponentParam) {
    initialize(taskSingleTradeOutletModuleParam, baseInvoiceTabModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives a field's value at the moment it is created, so a
   * provider must be assigned before any later line passes it on, or the factory would hold null
   * and fail on get(). For example, storIOSQLiteProvider is set first because the data stores on
   * the following lines pass it to their factories. The unchecked warning comes from the raw cast
   * on the last line.
   */
  @SuppressWarnings("unchecked")
  public void initialize(final TaskSingleTradeOutletModule taskSingleTradeOutletModuleParam,
      final BaseInvoiceTabModule baseInvoiceTabModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck makes the first get() call the module and then return that same object on every
    // later get(), even across threads.
    this.storIOSQLiteProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideStorIOSQLiteFactory.create(baseInvoiceTabModuleParam));
    this.tradeOutletDataStoreProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideTradeOutletDataStoreFactory.create(baseInvoiceTabModuleParam, this.storIOSQLiteProvider));
    this.customersDataStoreProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideCustomersDataStoreFactory.create(baseInvoiceTabModuleParam, this.storIOSQLiteProvider));
    this.orderDataStoreProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideOrderDataStoreFactory.create(baseInvoiceTabModuleParam, this.storIOSQLiteProvider));
    this.invoiceDataStoreProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideInvoiceDataStoreFactory.create(baseInvoiceTabModuleParam, this.storIOSQLiteProvider));
    this.paymentDataStoreProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvidePaymentDataStoreFactory.create(baseInvoiceTabModuleParam, this.storIOSQLiteProvider));
    this.taskDataStoreProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideTaskDataStoreFactory.create(baseInvoiceTabModuleParam, this.storIOSQLiteProvider));
    this.refundDataStoreProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideRefundDataStoreFactory.create(baseInvoiceTabModuleParam, this.storIOSQLiteProvider));
    this.storeCheckDataStoreProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideStoreCheckDataStoreFactory.create(baseInvoiceTabModuleParam, this.storIOSQLiteProvider));
    this.documentDataStoreProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideDocumentDataStoreFactory.create(baseInvoiceTabModuleParam, this.storIOSQLiteProvider));
    this.sumDataStoreProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideSumDataStoreFactory.create(baseInvoiceTabModuleParam, this.storIOSQLiteProvider));
    this.contextProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideContextFactory.create(baseInvoiceTabModuleParam));
    // The tab use case takes all ten data stores plus the context; only this adapted result, and
    // not the raw use case, reaches the presenter.
    this.taskSingleTradeOutletTabUseCaseProvider = TaskSingleTradeOutletTabUseCase_Factory.create(tradeOutletDataStoreProvider, customersDataStoreProvider, orderDataStoreProvider, invoiceDataStoreProvider, paymentDataStoreProvider, taskDataStoreProvider, refundDataStoreProvider, storeCheckDataStoreProvider, documentDataStoreProvider, sumDataStoreProvider, contextProvider);
    // The module method receives the tab use case provider and yields the BaseInvoicesUseCase that
    // the presenter consumes, cached once per component.
    this.baseInvoicesUseCaseProvider = DoubleCheck.provider(TaskSingleTradeOutletModule_ProvideStatisticUseCaseFactory.create(taskSingleTradeOutletModuleParam, taskSingleTradeOutletTabUseCaseProvider));
    this.relationshipDataStoreImplProvider = RelationshipDataStoreImpl_Factory.create(storIOSQLiteProvider);
    // Needs only the context, and is unscoped like the tab use case above.
    this.taskSingleTradeOutletStatisticUseCaseProvider = TaskSingleTradeOutletStatisticUseCase_Factory.create(contextProvider);
    // The module turns the statistic use case provider into the cached BaseStatisticUseCase the
    // presenter receives.
    this.baseStatisticUseCaseProvider = DoubleCheck.provider(TaskSingleTradeOutletModule_ProvideInvoiceUseCaseFactory.create(taskSingleTradeOutletModuleParam, taskSingleTradeOutletStatisticUseCaseProvider));
    this.fragmentManagerProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideFragmentManagerFactory.create(baseInvoiceTabModuleParam));
    // A new dispatcher per get(), always over the one cached FragmentManager.
    this.infoFragmentDispatcherProvider = InfoFragmentDispatcher_Factory.create(fragmentManagerProvider);
    // The click delegate combines the context with the dispatcher, and both reach the presenter
    // only through this provider.
    this.invoiceItemClickDelegateProvider = InvoiceItemClickDelegate_Factory.create(contextProvider, infoFragmentDispatcherProvider);
    // Settings and the layout manager come from the module using the same cached context, and each
    // is built once.
    this.settingsProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideSettingsFactory.create(baseInvoiceTabModuleParam, contextProvider));
    this.linearLayoutManagerProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvideLinearLayoutManagerFactory.create(baseInvoiceTabModuleParam, contextProvider));
    // Seven inputs meet here; the two use case providers and settings are cached, but the
    // relationship store and click delegate are rebuilt each time a presenter is made.
    this.baseInvoiceTabPresenterProvider = BaseInvoiceTabPresenter_Factory.create(baseInvoicesUseCaseProvider, relationshipDataStoreImplProvider, baseStatisticUseCaseProvider, invoiceItemClickDelegateProvider, settingsProvider, linearLayoutManagerProvider, contextProvider);
    // The raw Provider cast lets the concrete presenter's provider pass where the module takes a
    // provider of the contract type; the module's result is then cached as the single presenter.
    this.presenterProvider = DoubleCheck.provider(BaseInvoiceTabModule_ProvidePresenterFactory.create(baseInvoiceTabModuleParam, (Provider) baseInvoiceTabPresenterProvider));
  }

  /**
   * The first call runs the module and every factory it depends on; later calls on the same
   * component reuse the cached presenter.
   */
  public TaskSingleTradeOutletTab injectTab(TaskSingleTradeOutletTab instance) {
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Interface entry point that delegates so callers get no return value; the tab must already
   * exist, since only its presenter field is set.
   */
  @Override
  public void inject(TaskSingleTradeOutletTab tab) {
    injectTab(tab);
  }

  /**
   * Collects the inputs for one component; a builder can be reused, but each build() makes a
   * separate component with its own caches.
   */
  public static final class Builder {
    public TaskSingleTradeOutletModule taskSingleTradeOutletModule;

    public BaseInvoiceTabModule baseInvoiceTabModule;

    public AppComponent appComponent;

    public Builder() {
    }

    /**
     * The task module has a no-argument default and is created if unset, but the other two inputs
     * have no default, so checkBuilderRequirement throws IllegalStateException when either is
     * missing.
     */
    public TaskSingleTradeOutletTabComponent build() {
      if (taskSingleTradeOutletModule == null) {
        this.taskSingleTradeOutletModule = new TaskSingleTradeOutletModule();
      }
      Preconditions.checkBuilderRequirement(baseInvoiceTabModule, BaseInvoiceTabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTaskSingleTradeOutletTabComponent(taskSingleTradeOutletModule, baseInvoiceTabModule, appComponent);
    }

    /**
     * Rejects null with a NullPointerException; calling it again replaces the earlier module.
     */
    public Builder taskSingleTradeOutletModule(
        TaskSingleTradeOutletModule taskSingleTradeOutletModule) {
      this.taskSingleTradeOutletModule = Preconditions.checkNotNull(taskSingleTradeOutletModule);
      return this;
    }

    /**
     * Required before build(); null is rejected here rather than later in build().
     */
    public Builder baseInvoiceTabModule(BaseInvoiceTabModule baseInvoiceTabModule) {
      this.baseInvoiceTabModule = Preconditions.checkNotNull(baseInvoiceTabModule);
      return this;
    }

    /**
     * Required before build(), although initialize does not use it when wiring providers.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
