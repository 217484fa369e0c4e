/*
 * Dagger Factory for RefundsManyTradeOutletStatisticUseCase. A Context provider, stored through
 * create or the constructor, is resolved on each get, and newInstance turns the Context into the
 * use case.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundsManyTradeOutletStatisticUseCase_Factory implements Factory<RefundsManyTradeOutletStatisticUseCase> {
  public final Provider<Context> contextProvider;

  public RefundsManyTradeOutletStatisticUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RefundsManyTradeOutletStatisticUseCase get() {
    // Each call obtains a Context from the provider again and returns a newly constructed use
    // case.
    return newInstance(contextProvider.get());
  }

  public static RefundsManyTradeOutletStatisticUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new RefundsManyTradeOutletStatisticUseCase_Factory(contextProvider);
  }

  /**
   * Builds directly from a Context and bypasses the stored provider.
   */
  public static RefundsManyTradeOutletStatisticUseCase newInstance(Context context) {
    return new RefundsManyTradeOutletStatisticUseCase(context);
  }
}
