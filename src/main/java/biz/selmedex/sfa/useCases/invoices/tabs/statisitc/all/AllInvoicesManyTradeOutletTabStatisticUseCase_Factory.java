/*
 * Dagger Factory for AllInvoicesManyTradeOutletTabStatisticUseCase. It holds a Context provider
 * and builds the use case from it, either through an instance made by create or directly through
 * newInstance.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllInvoicesManyTradeOutletTabStatisticUseCase_Factory implements Factory<AllInvoicesManyTradeOutletTabStatisticUseCase> {
  public final Provider<Context> contextProvider;

  public AllInvoicesManyTradeOutletTabStatisticUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AllInvoicesManyTradeOutletTabStatisticUseCase get() {
    // Asks the provider for a Context on every call, so each get returns a new use case rather
    // than a cached one.
    return newInstance(contextProvider.get());
  }

  public static AllInvoicesManyTradeOutletTabStatisticUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new AllInvoicesManyTradeOutletTabStatisticUseCase_Factory(contextProvider);
  }

  /**
   * Builds the use case straight from a Context without going through any provider.
   */
  public static AllInvoicesManyTradeOutletTabStatisticUseCase newInstance(Context context) {
    return new AllInvoicesManyTradeOutletTabStatisticUseCase(context);
  }
}
