/*
 * Wraps bindInvoicesUseCase as a Dagger Factory producing BaseInvoicesUseCase. Each get() obtains
 * the orders tab use case from its provider, runs it through the module and rejects null. Nothing
 * is cached, so repeated calls repeat the lookup.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.OrdersSingleTradeOutletTabUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersSingleTradeOutletTabModule_ProvideStatisticUseCaseFactory
    implements Factory<BaseInvoicesUseCase> {
  /**
   * Module applied to each provided instance.
   */
  public final OrdersSingleTradeOutletTabModule module;

  /**
   * Supplies the orders tab use case every time get() runs.
   */
  public final Provider<OrdersSingleTradeOutletTabUseCase> providerProvider;

  public OrdersSingleTradeOutletTabModule_ProvideStatisticUseCaseFactory(
      OrdersSingleTradeOutletTabModule module, Provider<OrdersSingleTradeOutletTabUseCase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Usable without a Provider; a null module result becomes a NullPointerException carrying the
   * message below.
   */
  public static BaseInvoicesUseCase provideStatisticUseCase(
      OrdersSingleTradeOutletTabModule module, OrdersSingleTradeOutletTabUseCase ostotuc) {
    return Preconditions.checkNotNull(
        module.bindInvoicesUseCase(ostotuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Fetches the dependency, then returns the module's mapping of it.
   */
  @Override
  public BaseInvoicesUseCase get() {
    return provideStatisticUseCase(module, providerProvider.get());
  }

  /**
   * Static counterpart to the constructor.
   */
  public static OrdersSingleTradeOutletTabModule_ProvideStatisticUseCaseFactory create(
      OrdersSingleTradeOutletTabModule module, Provider<OrdersSingleTradeOutletTabUseCase> providerProvider) {
    return new OrdersSingleTradeOutletTabModule_ProvideStatisticUseCaseFactory(module, providerProvider);
  }
}
