/*
 * Factory for InvoicesSingleTradeOutletStatisticUseCase that holds a Provider of Context. Each
 * get() asks that provider for a Context and calls newInstance, which constructs a fresh use case.
 * create builds the factory itself around a given provider.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicesSingleTradeOutletStatisticUseCase_Factory
    implements Factory<InvoicesSingleTradeOutletStatisticUseCase> {
  public final Provider<Context> contextProvider;

  public InvoicesSingleTradeOutletStatisticUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InvoicesSingleTradeOutletStatisticUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static InvoicesSingleTradeOutletStatisticUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new InvoicesSingleTradeOutletStatisticUseCase_Factory(contextProvider);
  }

  /**
   * Builds the use case straight from a Context without a provider; get() goes through here as
   * well, so there is one construction path.
   */
  public static InvoicesSingleTradeOutletStatisticUseCase newInstance(Context context) {
    return new InvoicesSingleTradeOutletStatisticUseCase(context);
  }
}
