/*
 * Assembles and supplies the object graph behind the document tab that covers all trade outlets,
 * ending in one presenter that is placed into each injected tab. A Builder collects the two
 * modules and the AppComponent. The constructor runs initialize, which builds every Provider once,
 * starting with a single StorIOSQLite provider shared by all the data stores and ending with the
 * presenter provider. inject then pulls that presenter and sets it on the tab. Because each
 * factory is handed the Provider objects held in the fields at the moment it is created, the
 * assignment order in initialize matters.
 */
package biz.selmedex.sfa.di.components.invoice.all_trade_outlet;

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
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.DocumentAllTradeOutletModule;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.DocumentAllTradeOutletModule_ProvideInvoiceUseCaseFactory;
import biz.selmedex.sfa.di.modules.invoice.all_trade_outlet.DocumentAllTradeOutletModule_ProvideStatisticUseCaseFactory;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter_Factory;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate;
import biz.selmedex.sfa.ui.invoice.base_tab.InvoiceItemClickDelegate_Factory;
import biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet.DocumentAllTradeOutletTab;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.DocumentAllTradeOutletTabUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.DocumentAllTradeOutletTabUseCase_Factory;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.DocumentsManyTradeOutletStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.DocumentsManyTradeOutletStatisticUseCase_Factory;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider per dependency, so objects wrapped in DoubleCheck live as long as this
 * component instance and are shared by every tab it injects.
 */
public final class DaggerDocumentAllTradeOutletTabComponent implements DocumentAllTradeOutletTabComponent {
  public Provider<Settings> settings;

  /**
   * Every data store provider below is created from this same memoized database provider, so all
   * of them share one StorIOSQLite instance per component.
   */
  public Provider<StorIOSQLite> storIOSQLite;

  public Provider<FragmentManager> fragmentManager;

  public Provider<Context> context;

  public Provider<LinearLayoutManager> linearLayoutManager;

  public Provider<InfoFragmentDispatcher> infoFragmentDispatcher;

  public Provider<InvoiceItemClickDelegate> invoiceItemClickDelegate;

  public Provider<TradeOutletDataStore> tradeOutletDataStore;

  public Provider<EquipmentCheckDataStore> equipmentCheckDataStore;

  public Provider<CustomersDataStore> customersDataStore;

  public Provider<OrderDataStore> orderDataStore;

  public Provider<InvoiceDataStore> invoiceDataStore;

  public Provider<PaymentDataStore> paymentDataStore;

  public Provider<TaskDataStore> taskDataStore;

  public Provider<RefundDataStore> refundDataStore;

  public Provider<StoreCheckDataStore> storeCheckDataStore;

  public Provider<DocumentDataStore> documentDataStore;

  public Provider<SumDataStore> sumDataStore;

  public Provider<RelationshipDataStoreImpl> relationshipDataStore;

  /**
   * Not wrapped in DoubleCheck, so this provider does no caching of its own; sharing depends on
   * the memoized provider that consumes it.
   */
  public Provider<DocumentAllTradeOutletTabUseCase> documentAllTradeOutletTabUseCase;

  /**
   * Despite its name, this field holds the BaseInvoicesUseCase that is built from
   * documentAllTradeOutletTabUseCase, not a statistic use case.
   */
  public Provider<BaseInvoicesUseCase> statisticUseCaseProvider;

  public Provider<DocumentsManyTradeOutletStatisticUseCase> documentsManyTradeOutletStatisticUseCase;

  /**
   * Holds the BaseStatisticUseCase built from documentsManyTradeOutletStatisticUseCase. Its
   * counterpart for invoices is statisticUseCaseProvider.
   */
  public Provider<BaseStatisticUseCase> baseStatisticUseCaseProvider;

  /**
   * Builds a presenter without caching. Only providePresenterProvider memoizes the result that
   * tabs receive.
   */
  public Provider<BaseInvoiceTabPresenter<BaseInvoiceTabContract.View>> basePresenterProvider;

  public Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> providePresenterProvider;

  /**
   * Expects non-null arguments; Builder.build is the path that checks them before calling here.
   */
  public DaggerDocumentAllTradeOutletTabComponent(
      DocumentAllTradeOutletModule documentAllTradeOutletModuleParam,
      BaseInvoiceTabModule baseInvoiceTabModuleParam,
      AppComponent appComponentParam) {
    initialize(documentAllTradeOutletModuleParam, baseInvoiceTabModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields in dependency order. A provider passed to a factory before its field was
   * set would be captured as null, so any reordering must keep each field assigned before its
   * first use as an argument.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(
      final DocumentAllTradeOutletModule documentAllTradeOutletModuleParam,
      final BaseInvoiceTabModule baseInvoiceTabModuleParam,
      final AppComponent appComponentParam) {
    // Created first because the eleven data store providers that follow all take it as their
    // source.
    this.storIOSQLite =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideStorIOSQLiteFactory.create(baseInvoiceTabModuleParam));
    // DoubleCheck memoizes the first value returned by get, so repeated requests within this
    // component reuse one data store rather than creating a new one each time.
    this.tradeOutletDataStore =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideTradeOutletDataStoreFactory.create(
                baseInvoiceTabModuleParam, storIOSQLite));
    this.equipmentCheckDataStore =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideEquipmentCheckDataStoreFactory.create(
                baseInvoiceTabModuleParam, storIOSQLite));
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
    // Assigned after the data stores but before the use case, which is the first consumer that
    // needs the context.
    this.context =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideContextFactory.create(baseInvoiceTabModuleParam));
    // Combines all eleven data stores with the context into the invoices use case for this tab. It
    // is left uncached because the provider that consumes it next is memoized.
    this.documentAllTradeOutletTabUseCase =
        DocumentAllTradeOutletTabUseCase_Factory.create(
            tradeOutletDataStore,
            equipmentCheckDataStore,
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
    // Turns the concrete use case into the BaseInvoicesUseCase type the presenter expects, and
    // caches it so the presenter gets the same instance each time.
    this.statisticUseCaseProvider =
        DoubleCheck.provider(
            DocumentAllTradeOutletModule_ProvideStatisticUseCaseFactory.create(
                documentAllTradeOutletModuleParam, documentAllTradeOutletTabUseCase));
    // Uses the same shared database provider as the other stores, but without memoization, so each
    // get may yield a fresh RelationshipDataStoreImpl.
    this.relationshipDataStore = RelationshipDataStoreImpl_Factory.create(storIOSQLite);
    // The statistic use case depends only on the context, unlike the invoices use case, which
    // pulls in every data store.
    this.documentsManyTradeOutletStatisticUseCase =
        DocumentsManyTradeOutletStatisticUseCase_Factory.create(context);
    // Exposes the statistic use case as BaseStatisticUseCase and caches it, mirroring the invoice
    // use case above.
    this.baseStatisticUseCaseProvider =
        DoubleCheck.provider(
            DocumentAllTradeOutletModule_ProvideInvoiceUseCaseFactory.create(
                documentAllTradeOutletModuleParam, documentsManyTradeOutletStatisticUseCase));
    // Must be set before infoFragmentDispatcher, whose factory captures this provider.
    this.fragmentManager =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideFragmentManagerFactory.create(baseInvoiceTabModuleParam));
    this.infoFragmentDispatcher =
        InfoFragmentDispatcher_Factory.create(fragmentManager);
    // The click delegate depends on the dispatcher built just above, so these two lines cannot
    // swap.
    this.invoiceItemClickDelegate =
        InvoiceItemClickDelegate_Factory.create(context, infoFragmentDispatcher);
    // Settings and the layout manager both come from the module using the shared context provider,
    // and each is cached per component.
    this.settings =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideSettingsFactory.create(baseInvoiceTabModuleParam, context));
    this.linearLayoutManager =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvideLinearLayoutManagerFactory.create(
                baseInvoiceTabModuleParam, context));
    // Gathers every dependency of the presenter: both use cases, the relationship store, the click
    // delegate, settings, the layout manager and the context. All of them must already be assigned
    // at this point.
    this.basePresenterProvider =
        BaseInvoiceTabPresenter_Factory.create(
            statisticUseCaseProvider,
            relationshipDataStore,
            baseStatisticUseCaseProvider,
            invoiceItemClickDelegate,
            settings,
            linearLayoutManager,
            context);
    // Lets the module expose the concrete presenter as the contract interface, and caches it.
    // Every tab injected through this component therefore receives the same presenter instance.
    this.providePresenterProvider =
        DoubleCheck.provider(
            BaseInvoiceTabModule_ProvidePresenterFactory.create(
                baseInvoiceTabModuleParam, basePresenterProvider));
  }

  /**
   * Returns the same instance it was given, after setting its presenter field through the members
   * injector.
   */
  @SuppressWarnings("unchecked")
  public final DocumentAllTradeOutletTab injectTab(DocumentAllTradeOutletTab instance) {
    // Calling get here is what first builds the chain of memoized objects. Until a tab is
    // injected, no data store, use case or presenter is created.
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * Interface entry point; it delegates to injectTab and ignores the returned instance.
   */
  @Override
  public void inject(DocumentAllTradeOutletTab fragment) {
    injectTab(fragment);
  }

  /**
   * Collects the component's inputs. Each setter rejects null at once, and build checks that the
   * required parts were supplied.
   */
  public static final class Builder {
    public DocumentAllTradeOutletModule documentAllTradeOutletModule;

    public BaseInvoiceTabModule baseInvoiceTabModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a missing module can only
     * come from never calling this setter, and build handles that case.
     */
    public Builder documentAllTradeOutletModule(DocumentAllTradeOutletModule module) {
      this.documentAllTradeOutletModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder baseInvoiceTabModule(BaseInvoiceTabModule module) {
      this.baseInvoiceTabModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Only documentAllTradeOutletModule is optional. Both baseInvoiceTabModule and appComponent
     * must have been set, or build throws.
     */
    public DocumentAllTradeOutletTabComponent build() {
      // Falls back to a default module built with its no-argument constructor when the caller
      // supplied none.
      if (documentAllTradeOutletModule == null) {
        this.documentAllTradeOutletModule = new DocumentAllTradeOutletModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming the missing class if this
      // module or the AppComponent was never set.
      Preconditions.checkBuilderRequirement(baseInvoiceTabModule, BaseInvoiceTabModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each call builds a new component with its own set of memoized providers. Tabs injected
      // through different builds therefore do not share presenters or data stores.
      return new DaggerDocumentAllTradeOutletTabComponent(
          documentAllTradeOutletModule, baseInvoiceTabModule, appComponent);
    }
  }
}
