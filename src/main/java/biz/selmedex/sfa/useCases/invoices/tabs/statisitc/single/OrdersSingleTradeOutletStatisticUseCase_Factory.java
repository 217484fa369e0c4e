/*
 * Lets injection create OrdersSingleTradeOutletStatisticUseCase. The factory keeps a Provider of
 * Context, each get() takes a Context from it, and newInstance runs the injected constructor. The
 * static create makes a factory without asking for a Context yet.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersSingleTradeOutletStatisticUseCase_Factory
    implements Factory<OrdersSingleTradeOutletStatisticUseCase> {
  /**
   * Queried once per get() call, not when the factory is created, so each instance gets whatever
   * Context the provider returns at that moment.
   */
  public final Provider<Context> contextProvider;

  public OrdersSingleTradeOutletStatisticUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrdersSingleTradeOutletStatisticUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static OrdersSingleTradeOutletStatisticUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new OrdersSingleTradeOutletStatisticUseCase_Factory(contextProvider);
  }

  public static OrdersSingleTradeOutletStatisticUseCase newInstance(Context context) {
    return new OrdersSingleTradeOutletStatisticUseCase(context);
  }
}
