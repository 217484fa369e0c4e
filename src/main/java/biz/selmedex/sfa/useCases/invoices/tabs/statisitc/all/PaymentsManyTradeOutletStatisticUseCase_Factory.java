/*
 * Dagger Factory for PaymentsManyTradeOutletStatisticUseCase. create wraps a Context provider, and
 * get resolves that provider and delegates to newInstance, which calls the injecting constructor.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsManyTradeOutletStatisticUseCase_Factory implements Factory<PaymentsManyTradeOutletStatisticUseCase> {
  public final Provider<Context> contextProvider;

  public PaymentsManyTradeOutletStatisticUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentsManyTradeOutletStatisticUseCase get() {
    // The provider is queried on each call, so no use case instance is shared between calls.
    return newInstance(contextProvider.get());
  }

  public static PaymentsManyTradeOutletStatisticUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new PaymentsManyTradeOutletStatisticUseCase_Factory(contextProvider);
  }

  /**
   * Construction path for callers that already have a Context.
   */
  public static PaymentsManyTradeOutletStatisticUseCase newInstance(Context context) {
    return new PaymentsManyTradeOutletStatisticUseCase(context);
  }
}
