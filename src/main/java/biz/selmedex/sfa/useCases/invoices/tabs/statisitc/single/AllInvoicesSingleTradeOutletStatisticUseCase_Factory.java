/*
 * Lets the injector create AllInvoicesSingleTradeOutletStatisticUseCase. The factory keeps a
 * Provider of Context, and each get() takes a Context from it and passes it to newInstance, which
 * calls the injected constructor. The static create and newInstance let callers skip holding a
 * provider or a factory.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllInvoicesSingleTradeOutletStatisticUseCase_Factory
    implements Factory<AllInvoicesSingleTradeOutletStatisticUseCase> {
  public final Provider<Context> contextProvider;

  public AllInvoicesSingleTradeOutletStatisticUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AllInvoicesSingleTradeOutletStatisticUseCase get() {
    // The provider is asked again on every call and a new use case is returned each time, so
    // instances are shared only if the caller caches them.
    return newInstance(contextProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory; no Context is requested
   * until get() runs.
   */
  public static AllInvoicesSingleTradeOutletStatisticUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new AllInvoicesSingleTradeOutletStatisticUseCase_Factory(contextProvider);
  }

  public static AllInvoicesSingleTradeOutletStatisticUseCase newInstance(Context context) {
    return new AllInvoicesSingleTradeOutletStatisticUseCase(context);
  }
}
