/*
 * Implements TaskAllTradeOutletTabComponent with Dagger by wiring a graph of providers that ends
 * in one presenter for a TaskAllTradeOutletTab. The Builder collects two modules and an
 * AppComponent, and the private constructor passes them to initialize. initialize creates every
 * provider in dependency order but builds no object yet. Objects are created lazily when inject
 * asks presenterProvider for the presenter, which pulls in the use cases, data stores, click
 * delegate, settings and layout manager through their providers. Providers wrapped in DoubleCheck
 * hand out one shared instance per component, and the data stores all receive the same
 * StorIOSQLite provider.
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
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.TaskAllTradeOutletModule;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.TaskAllTradeOutletModule_ProvideInvoiceUseCaseFactory;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.TaskAllTradeOutletModule_ProvideStatisticUseCaseFactory;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate_Factory;
import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.TaskAllTradeOutletTab;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.TaskAllTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.TaskAllTradeOutletTabUseCase_Factory;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.TaskManyTradeOutletStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.TaskManyTradeOutletStatisticUseCase_Factory;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider field per binding. The fields are assigned only inside initialize and never
 * reassigned afterwards, so the graph stays fixed for the life of one component instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerTaskAllTradeOutletTabComponent implements TaskAllTradeOutletTabComponent {
  /**
   * Memoized database handle. It is assigned inline inside the first statement of initialize and
   * then passed to every data store factory and to RelationshipDataStoreImpl_Factory.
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

  private Provider<Context> context;

  /**
   * Not wrapped in DoubleCheck, so each get() builds a fresh use case. It is only read through
   * baseInvoicesUseCase, whose DoubleCheck wrapper keeps the first result.
   */
  private Provider<TaskAllTradeOutletTabUseCase> taskAllTradeOutletTabUseCase;

  private Provider<BaseInvoicesUseCase> baseInvoicesUseCase;

  private Provider<RelationshipDataStoreImpl> relationshipDataStore;

  private Provider<TaskManyTradeOutletStatisticUseCase> taskManyTradeOutletStatisticUseCase;

  private Provider<BaseStatisticUseCase> baseStatisticUseCase;

  private Provider<FragmentManager> fragmentManager;

  private Provider<InfoFragmentDispatcher> infoFragmentDispatcher;

  private Provider<InvoiceItemClickDelegate> invoiceItemClickDelegate;

  private Provider<Settings> settings;

  private Provider<LinearLayoutManager> linearLayoutManager;

  /**
   * Unscoped presenter factory: each get() constructs a new BaseInvoiceTabPresenter from the
   * providers below.
   */
  private Provider<BaseInvoiceTabPresenter<BaseInvoiceTabContract.View>>
      baseInvoiceTabPresenter;

  /**
   * Scoped wrapper around the module's presenter binding. Every inject on the same component
   * therefore receives the same presenter object.
   */
  private Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>>
      presenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the
   * required arguments are non-null.
   */
  private DaggerTaskAllTradeOutletTabComponent(
      TaskAllTradeOutletModule taskAllTradeOutletModuleParam,
      BaseInvoiceTabModule baseInvoiceTabModuleParam,
      AppComponent appComponentParam) {
    initialize(taskAllTradeOutletModuleParam, baseInvoiceTabModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each Factory.create call captures the Provider objects passed in, not their values, so every
   * field must be assigned before it is used as an argument. Moving a statement above the one that
   * fills its input would hand that factory a null provider. No get() is called here, so no data
   * store, context or presenter exists until inject runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final TaskAllTradeOutletModule taskAllTradeOutletModuleParam,
      final BaseInvoiceTabModule baseInvoiceTabModuleParam,
      final AppComponent appComponentParam) {
    // storIOSQLite is assigned inside this argument list, so it is set before the following
    // factories read the field. The ten data stores built from BaseInvoiceTabModule all receive
    // this same provider.
    this.tradeOutletDataStore =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideTradeOutletDataStoreFactory.create(
                baseInvoiceTabModuleParam, storIOSQLite = DoubleCheck.provider(
                    BaseInvoiceTabModule_ProvideStorIOSQLiteFactory.create(
                        baseInvoiceTabModuleParam))));
    this.customersDataStore =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideCustomersDataStoreFactory.create(
                baseInvoiceTabModuleParam, storIOSQLite));
    this.orderDataStore =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideOrderDataStoreFactory.create(
                baseInvoiceTabModuleParam, storIOSQLite));
    this.invoiceDataStore =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideInvoiceDataStoreFactory.create(
                baseInvoiceTabModuleParam, storIOSQLite));
    this.paymentDataStore =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvidePaymentDataStoreFactory.create(
                baseInvoiceTabModuleParam, storIOSQLite));
    this.taskDataStore =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideTaskDataStoreFactory.create(
                baseInvoiceTabModuleParam, storIOSQLite));
    this.refundDataStore =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideRefundDataStoreFactory.create(
                baseInvoiceTabModuleParam, storIOSQLite));
    this.storeCheckDataStore =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideStoreCheckDataStoreFactory.create(
                baseInvoiceTabModuleParam, storIOSQLite));
    this.documentDataStore =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideDocumentDataStoreFactory.create(
                baseInvoiceTabModuleParam, storIOSQLite));
    this.sumDataStore =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideSumDataStoreFactory.create(
                baseInvoiceTabModuleParam, storIOSQLite));
    // Memoized context shared by the tab use case, the statistic use case, the click delegate,
    // settings, the layout manager and the presenter below; it must be assigned before all of
    // them.
    this.context =
        DoubleCheck.provider(BaseInvoiceTabModule_ProvideContextFactory.create(
                baseInvoiceTabModuleParam));
    // Takes the ten data stores and the context in the order its factory declares. It is left
    // unscoped because only the scoped baseInvoicesUseCase asks for it.
    this.taskAllTradeOutletTabUseCase =
        TaskAllTradeOutletTabUseCase_Factory.create(
            tradeOutletDataStore,
            customersDataStore,
            orderDataStore,
            invoiceDataStore,
            paymentDataStore,
            taskDataStore,
            refundDataStore,
            storeCheckDataStore,
            documentDataStore,
            sumDataStore,
            context);
    // The module exposes the concrete tab use case as the BaseInvoicesUseCase type that the
    // presenter factory takes. DoubleCheck keeps one instance per component.
    this.baseInvoicesUseCase =
        DoubleCheck.provider(
            TaskAllTradeOutletModule_ProvideStatisticUseCaseFactory.create(
                taskAllTradeOutletModuleParam, taskAllTradeOutletTabUseCase));
    // Unscoped: each get() creates a new RelationshipDataStoreImpl over the shared database
    // provider.
    this.relationshipDataStore = RelationshipDataStoreImpl_Factory.create(storIOSQLite);
    this.taskManyTradeOutletStatisticUseCase =
        TaskManyTradeOutletStatisticUseCase_Factory.create(context);
    // The module exposes the statistic use case, which needs only the context, as the
    // BaseStatisticUseCase type the presenter takes, and DoubleCheck memoizes it.
    this.baseStatisticUseCase =
        DoubleCheck.provider(
            TaskAllTradeOutletModule_ProvideInvoiceUseCaseFactory.create(
                taskAllTradeOutletModuleParam, taskManyTradeOutletStatisticUseCase));
    // The FragmentManager is memoized, while the dispatcher and click delegate built from it below
    // are unscoped. They are created once per presenter because the presenter itself is held by a
    // scoped provider.
    this.fragmentManager =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideFragmentManagerFactory.create(baseInvoiceTabModuleParam));
    this.infoFragmentDispatcher = InfoFragmentDispatcher_Factory.create(fragmentManager);
    this.invoiceItemClickDelegate = InvoiceItemClickDelegate_Factory.create(context,
        infoFragmentDispatcher);
    // Settings and the LinearLayoutManager both come from the module using the context and are
    // memoized, so the presenter of one component always gets the same layout manager.
    this.settings =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideSettingsFactory.create(
                baseInvoiceTabModuleParam, context));
    this.linearLayoutManager =
        DoubleCheck.provider(BaseInvoiceTabModule_ProvideLinearLayoutManagerFactory.create(
                baseInvoiceTabModuleParam, context));
    // Seven providers are passed positionally, and their order must match the parameter order of
    // BaseInvoiceTabPresenter_Factory.create, or the wrong dependency type will not compile.
    this.baseInvoiceTabPresenter =
        BaseInvoiceTabPresenter_Factory.create(
            baseInvoicesUseCase,
            relationshipDataStore,
            baseStatisticUseCase,
            invoiceItemClickDelegate,
            settings,
            linearLayoutManager,
            context);
    // The raw Provider cast lets the concretely typed presenter provider be handed to the module
    // factory, which binds it to the BaseInvoiceTabContract.Presenter type that the tab field
    // receives.
    this.presenterProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvidePresenterFactory.create(
                baseInvoiceTabModuleParam, (Provider) baseInvoiceTabPresenter));
  }

  /**
   * The presenterProvider.get() call is what first builds the whole chain of use cases and data
   * stores. Later calls on this component return the same presenter. The method returns the
   * instance it was given.
   */
  private TaskAllTradeOutletTab injectTaskAllTradeOutletTab(TaskAllTradeOutletTab instance) {
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Delegates to the private injector. Calling it again for another tab from the same component
   * shares the presenter.
   */
  @Override
  public void inject(TaskAllTradeOutletTab tab) {
    injectTaskAllTradeOutletTab(tab);
  }

  /**
   * Fluent builder whose setters reject null at once via checkNotNull. build then supplies
   * defaults or fails for parts that were never set.
   */
  public static final class Builder {
    private TaskAllTradeOutletModule taskAllTradeOutletModule;

    private BaseInvoiceTabModule baseInvoiceTabModule;

    private AppComponent appComponent;

    private Builder() {}

    public TaskAllTradeOutletTabComponent build() {
      // TaskAllTradeOutletModule is optional: when no setter call supplied one, a new instance is
      // made with its no-argument constructor.
      if (taskAllTradeOutletModule == null) {
        this.taskAllTradeOutletModule = new TaskAllTradeOutletModule();
      }
      // BaseInvoiceTabModule and AppComponent cannot be defaulted. If either setter was never
      // called, checkBuilderRequirement throws an IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(baseInvoiceTabModule, BaseInvoiceTabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTaskAllTradeOutletTabComponent(taskAllTradeOutletModule,
          baseInvoiceTabModule, appComponent);
    }

    public Builder taskAllTradeOutletModule(
        TaskAllTradeOutletModule taskAllTradeOutletModule) {
      this.taskAllTradeOutletModule = Preconditions.checkNotNull(taskAllTradeOutletModule);
      return this;
    }

    public Builder baseInvoiceTabModule(
        BaseInvoiceTabModule baseInvoiceTabModule) {
      this.baseInvoiceTabModule = Preconditions.checkNotNull(baseInvoiceTabModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
