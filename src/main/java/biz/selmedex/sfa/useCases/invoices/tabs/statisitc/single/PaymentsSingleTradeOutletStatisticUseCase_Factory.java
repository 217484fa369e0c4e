/*
 * Factory for PaymentsSingleTradeOutletStatisticUseCase built around a Provider of Context. Every
 * get() asks the provider for a Context and passes it to newInstance, which returns a new use
 * case. create and newInstance let callers skip a factory instance or a provider.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsSingleTradeOutletStatisticUseCase_Factory
    implements Factory<PaymentsSingleTradeOutletStatisticUseCase> {
  public final Provider<Context> contextProvider;

  public PaymentsSingleTradeOutletStatisticUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentsSingleTradeOutletStatisticUseCase get() {
    // No caching happens here, so two get() calls return two separate use case objects.
    return newInstance(contextProvider.get());
  }

  public static PaymentsSingleTradeOutletStatisticUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new PaymentsSingleTradeOutletStatisticUseCase_Factory(contextProvider);
  }

  public static PaymentsSingleTradeOutletStatisticUseCase newInstance(Context context) {
    return new PaymentsSingleTradeOutletStatisticUseCase(context);
  }
}
