/*
 * Creates RefundsSingleTradeOutletStatisticUseCase objects from a Provider of Context. get() takes
 * a Context from the provider on each call and hands it to newInstance, which calls the class's
 * Context constructor. create wraps a provider in a new factory without calling it.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundsSingleTradeOutletStatisticUseCase_Factory
    implements Factory<RefundsSingleTradeOutletStatisticUseCase> {
  public final Provider<Context> contextProvider;

  public RefundsSingleTradeOutletStatisticUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RefundsSingleTradeOutletStatisticUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static RefundsSingleTradeOutletStatisticUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new RefundsSingleTradeOutletStatisticUseCase_Factory(contextProvider);
  }

  /**
   * Direct construction path that skips the provider; get() goes through it too, so every instance
   * is built the same way.
   */
  public static RefundsSingleTradeOutletStatisticUseCase newInstance(Context context) {
    return new RefundsSingleTradeOutletStatisticUseCase(context);
  }
}
