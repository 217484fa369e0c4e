/*
 * Dagger Factory that builds BaseInvoiceTabPresenter instances from seven Providers, one per
 * constructor argument. Each get() asks every provider for a value and constructs a new presenter,
 * so whether dependencies are shared is decided by the providers, not here. create wraps a set of
 * providers in a factory, while newInstance constructs a presenter directly from values.
 */
package biz.selmedex.sfa.ui.invoice.base_tab;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseInvoiceTabPresenter_Factory<V extends BaseInvoiceTabContract.View> implements Factory<BaseInvoiceTabPresenter<V>> {
  public final Provider<BaseInvoicesUseCase> invoicesUseCaseProvider;

  public final Provider<RelationshipDataStoreImpl> relationshipDataStoreProvider;

  public final Provider<BaseStatisticUseCase> statisticUseCaseProvider;

  public final Provider<InvoiceItemClickDelegate> clickDelegateProvider;

  /**
   * Its value is passed through unchecked; the presenter accepts null settings and treats them as
   * payments disabled.
   */
  public final Provider<Settings> settingsProvider;

  public final Provider<LinearLayoutManager> layoutManagerProvider;

  public final Provider<Context> contextProvider;

  public BaseInvoiceTabPresenter_Factory(Provider<BaseInvoicesUseCase> invoicesUseCaseProvider,
      Provider<RelationshipDataStoreImpl> relationshipDataStoreProvider,
      Provider<BaseStatisticUseCase> statisticUseCaseProvider,
      Provider<InvoiceItemClickDelegate> clickDelegateProvider,
      Provider<Settings> settingsProvider, Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<Context> contextProvider) {
    this.invoicesUseCaseProvider = invoicesUseCaseProvider;
    this.relationshipDataStoreProvider = relationshipDataStoreProvider;
    this.statisticUseCaseProvider = statisticUseCaseProvider;
    this.clickDelegateProvider = clickDelegateProvider;
    this.settingsProvider = settingsProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches a value from every provider on each call, in constructor argument order, and returns a
   * fresh presenter; no instance is cached.
   */
  @Override
  public BaseInvoiceTabPresenter<V> get() {
    return newInstance(invoicesUseCaseProvider.get(), relationshipDataStoreProvider.get(), statisticUseCaseProvider.get(), clickDelegateProvider.get(), settingsProvider.get(), layoutManagerProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the providers; none is queried until get() is called.
   */
  public static <V extends BaseInvoiceTabContract.View> BaseInvoiceTabPresenter_Factory<V> create(
      Provider<BaseInvoicesUseCase> invoicesUseCaseProvider,
      Provider<RelationshipDataStoreImpl> relationshipDataStoreProvider,
      Provider<BaseStatisticUseCase> statisticUseCaseProvider,
      Provider<InvoiceItemClickDelegate> clickDelegateProvider,
      Provider<Settings> settingsProvider, Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<Context> contextProvider) {
    return new BaseInvoiceTabPresenter_Factory<V>(invoicesUseCaseProvider, relationshipDataStoreProvider, statisticUseCaseProvider, clickDelegateProvider, settingsProvider, layoutManagerProvider, contextProvider);
  }

  /**
   * Calls the constructor directly without touching any provider, for callers that already hold
   * the dependencies.
   */
  public static <V extends BaseInvoiceTabContract.View> BaseInvoiceTabPresenter<V> newInstance(
      BaseInvoicesUseCase invoicesUseCase, RelationshipDataStoreImpl relationshipDataStore,
      BaseStatisticUseCase statisticUseCase, InvoiceItemClickDelegate clickDelegate,
      Settings settings, LinearLayoutManager layoutManager, Context context) {
    return new BaseInvoiceTabPresenter<V>(invoicesUseCase, relationshipDataStore, statisticUseCase, clickDelegate, settings, layoutManager, context);
  }
}
