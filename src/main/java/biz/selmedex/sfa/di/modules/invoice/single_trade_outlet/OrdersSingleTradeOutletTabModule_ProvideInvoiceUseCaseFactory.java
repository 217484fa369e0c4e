/*
 * Presents the module's bindStatisticUseCase as a Dagger Factory of BaseStatisticUseCase. get()
 * takes the orders statistic use case from the provider, passes it to the module and throws if the
 * result is null. The factory itself stores nothing, so each call goes through the provider and
 * module again.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.OrdersSingleTradeOutletStatisticUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrdersSingleTradeOutletTabModule_ProvideInvoiceUseCaseFactory
    implements Factory<BaseStatisticUseCase> {
  /**
   * Module used for the mapping on every call.
   */
  public final OrdersSingleTradeOutletTabModule module;

  /**
   * Source of the orders statistic use case per get() call.
   */
  public final Provider<OrdersSingleTradeOutletStatisticUseCase> providerProvider;

  public OrdersSingleTradeOutletTabModule_ProvideInvoiceUseCaseFactory(
      OrdersSingleTradeOutletTabModule module, Provider<OrdersSingleTradeOutletStatisticUseCase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Static form that skips the Provider; throws a NullPointerException with the message below when
   * the module returns null.
   */
  public static BaseStatisticUseCase provideInvoiceUseCase(
      OrdersSingleTradeOutletTabModule module, OrdersSingleTradeOutletStatisticUseCase ostosuc) {
    return Preconditions.checkNotNull(
        module.bindStatisticUseCase(ostosuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The dependency is obtained before the module call, so creation errors surface from this
   * method.
   */
  @Override
  public BaseStatisticUseCase get() {
    return provideInvoiceUseCase(module, providerProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static OrdersSingleTradeOutletTabModule_ProvideInvoiceUseCaseFactory create(
      OrdersSingleTradeOutletTabModule module, Provider<OrdersSingleTradeOutletStatisticUseCase> providerProvider) {
    return new OrdersSingleTradeOutletTabModule_ProvideInvoiceUseCaseFactory(module, providerProvider);
  }
}
