/*
 * Produces a BaseInvoicesUseCase. get takes an OrdersAllTradeOutletTabUseCase from its provider
 * and hands it to the static provideStatisticUseCase, which calls
 * OrdersAllTradeOutletTabModule.bindOrdersInvoicesUseCase on the stored module.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.OrdersAllTradeOutletTabUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersAllTradeOutletTabModule_ProvideStatisticUseCaseFactory implements Factory<BaseInvoicesUseCase> {
  public final OrdersAllTradeOutletTabModule module;

  /**
   * Read again on each get. Whether two calls yield the same object depends on this provider, not
   * on this class.
   */
  public final Provider<OrdersAllTradeOutletTabUseCase> ordersInvoicesUseCaseProvider;

  public OrdersAllTradeOutletTabModule_ProvideStatisticUseCaseFactory(
      OrdersAllTradeOutletTabModule module,
      Provider<OrdersAllTradeOutletTabUseCase> ordersInvoicesUseCaseProvider) {
    this.module = module;
    this.ordersInvoicesUseCaseProvider = ordersInvoicesUseCaseProvider;
  }

  @Override
  public BaseInvoicesUseCase get() {
    return provideStatisticUseCase(module, ordersInvoicesUseCaseProvider.get());
  }

  /**
   * Builds a factory around the given module and provider, storing both as passed.
   */
  public static OrdersAllTradeOutletTabModule_ProvideStatisticUseCaseFactory create(
      OrdersAllTradeOutletTabModule module,
      Provider<OrdersAllTradeOutletTabUseCase> ordersInvoicesUseCaseProvider) {
    return new OrdersAllTradeOutletTabModule_ProvideStatisticUseCaseFactory(module, ordersInvoicesUseCaseProvider);
  }

  public static BaseInvoicesUseCase provideStatisticUseCase(OrdersAllTradeOutletTabModule instance,
      OrdersAllTradeOutletTabUseCase ordersInvoicesUseCase) {
    // The module method hands back its argument unchanged. A null result makes checkNotNull throw
    // NullPointerException with the given message instead of returning it.
    return Preconditions.checkNotNull(instance.bindOrdersInvoicesUseCase(ordersInvoicesUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
