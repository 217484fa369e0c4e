/*
 * Dagger Factory for InvoicesManyTradeOutletStatisticUseCase. An instance from create keeps the
 * Context provider, and every get passes a freshly provided Context to newInstance.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicesManyTradeOutletStatisticUseCase_Factory implements Factory<InvoicesManyTradeOutletStatisticUseCase> {
  public final Provider<Context> contextProvider;

  public InvoicesManyTradeOutletStatisticUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InvoicesManyTradeOutletStatisticUseCase get() {
    // There is no caching here: each call resolves the provider again and constructs a separate
    // use case.
    return newInstance(contextProvider.get());
  }

  public static InvoicesManyTradeOutletStatisticUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new InvoicesManyTradeOutletStatisticUseCase_Factory(contextProvider);
  }

  /**
   * Direct construction path that needs only a Context.
   */
  public static InvoicesManyTradeOutletStatisticUseCase newInstance(Context context) {
    return new InvoicesManyTradeOutletStatisticUseCase(context);
  }
}
