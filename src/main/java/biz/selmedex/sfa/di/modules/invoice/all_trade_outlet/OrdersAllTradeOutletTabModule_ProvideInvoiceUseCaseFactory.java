/*
 * Produces a BaseStatisticUseCase. get pulls an OrdersManyTradeOutletStatisticUseCase from its
 * provider and passes it to the static provideInvoiceUseCase, which runs
 * OrdersAllTradeOutletTabModule.bindOrdersStatisticUseCase on the stored module.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.OrdersManyTradeOutletStatisticUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersAllTradeOutletTabModule_ProvideInvoiceUseCaseFactory implements Factory<BaseStatisticUseCase> {
  public final OrdersAllTradeOutletTabModule module;

  /**
   * Queried on every get call. This class holds no instance of its own, so any reuse comes from
   * the provider.
   */
  public final Provider<OrdersManyTradeOutletStatisticUseCase> ordersStatisticUseCaseProvider;

  public OrdersAllTradeOutletTabModule_ProvideInvoiceUseCaseFactory(
      OrdersAllTradeOutletTabModule module,
      Provider<OrdersManyTradeOutletStatisticUseCase> ordersStatisticUseCaseProvider) {
    this.module = module;
    this.ordersStatisticUseCaseProvider = ordersStatisticUseCaseProvider;
  }

  @Override
  public BaseStatisticUseCase get() {
    return provideInvoiceUseCase(module, ordersStatisticUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor. Neither one checks its arguments for null.
   */
  public static OrdersAllTradeOutletTabModule_ProvideInvoiceUseCaseFactory create(
      OrdersAllTradeOutletTabModule module,
      Provider<OrdersManyTradeOutletStatisticUseCase> ordersStatisticUseCaseProvider) {
    return new OrdersAllTradeOutletTabModule_ProvideInvoiceUseCaseFactory(module, ordersStatisticUseCaseProvider);
  }

  public static BaseStatisticUseCase provideInvoiceUseCase(OrdersAllTradeOutletTabModule instance,
      OrdersManyTradeOutletStatisticUseCase ordersStatisticUseCase) {
    // bindOrdersStatisticUseCase returns its input, so the result is the object the provider gave.
    // If that method returned null, checkNotNull would throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.bindOrdersStatisticUseCase(ordersStatisticUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
