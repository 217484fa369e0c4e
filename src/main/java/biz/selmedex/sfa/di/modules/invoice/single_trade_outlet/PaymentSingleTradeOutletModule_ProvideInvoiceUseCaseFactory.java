/*
 * Turns the module's bindStatisticUseCase into a Dagger Factory of BaseStatisticUseCase. get()
 * gets the payments statistic use case from the provider, maps it through the module and throws if
 * the module returns null. No instance is held here, so every call performs the provider lookup
 * again.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.PaymentsSingleTradeOutletStatisticUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentSingleTradeOutletModule_ProvideInvoiceUseCaseFactory
    implements Factory<BaseStatisticUseCase> {
  /**
   * Module that does the mapping; shared by all calls.
   */
  public final PaymentSingleTradeOutletModule module;

  /**
   * Yields the concrete payments statistic use case for each get().
   */
  public final Provider<PaymentsSingleTradeOutletStatisticUseCase> providerProvider;

  public PaymentSingleTradeOutletModule_ProvideInvoiceUseCaseFactory(
      PaymentSingleTradeOutletModule module, Provider<PaymentsSingleTradeOutletStatisticUseCase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Static entry for callers with the dependency in hand; Dagger's checkNotNull raises a
   * NullPointerException with the message below on a null return.
   */
  public static BaseStatisticUseCase provideInvoiceUseCase(
      PaymentSingleTradeOutletModule module, PaymentsSingleTradeOutletStatisticUseCase pstosuc) {
    return Preconditions.checkNotNull(
        module.bindStatisticUseCase(pstosuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the provider first, so a failure while building the dependency surfaces here.
   */
  @Override
  public BaseStatisticUseCase get() {
    return provideInvoiceUseCase(module, providerProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static PaymentSingleTradeOutletModule_ProvideInvoiceUseCaseFactory create(
      PaymentSingleTradeOutletModule module, Provider<PaymentsSingleTradeOutletStatisticUseCase> providerProvider) {
    return new PaymentSingleTradeOutletModule_ProvideInvoiceUseCaseFactory(module, providerProvider);
  }
}
