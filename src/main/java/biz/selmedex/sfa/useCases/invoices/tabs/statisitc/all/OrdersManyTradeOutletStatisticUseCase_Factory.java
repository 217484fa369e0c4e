/*
 * Dagger Factory for OrdersManyTradeOutletStatisticUseCase. It keeps a Context provider from
 * create or the constructor and turns each provided Context into a use case through newInstance.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersManyTradeOutletStatisticUseCase_Factory implements Factory<OrdersManyTradeOutletStatisticUseCase> {
  public final Provider<Context> contextProvider;

  public OrdersManyTradeOutletStatisticUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrdersManyTradeOutletStatisticUseCase get() {
    // Every call pulls a Context from the provider and returns a distinct use case instance.
    return newInstance(contextProvider.get());
  }

  public static OrdersManyTradeOutletStatisticUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new OrdersManyTradeOutletStatisticUseCase_Factory(contextProvider);
  }

  /**
   * Builds the use case from an existing Context, with no provider involved.
   */
  public static OrdersManyTradeOutletStatisticUseCase newInstance(Context context) {
    return new OrdersManyTradeOutletStatisticUseCase(context);
  }
}
