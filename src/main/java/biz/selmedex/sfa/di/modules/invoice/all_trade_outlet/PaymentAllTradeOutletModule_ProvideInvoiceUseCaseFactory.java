/*
 * Produces a BaseStatisticUseCase. get fetches a PaymentsManyTradeOutletStatisticUseCase from its
 * provider and routes it through the static provideInvoiceUseCase, which calls
 * PaymentAllTradeOutletModule.bindPaymentsStatisticUseCase on the stored module.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.PaymentsManyTradeOutletStatisticUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentAllTradeOutletModule_ProvideInvoiceUseCaseFactory implements Factory<BaseStatisticUseCase> {
  public final PaymentAllTradeOutletModule module;

  /**
   * Queried on every get call. This class stores no result, so repeated calls return whatever the
   * provider yields each time.
   */
  public final Provider<PaymentsManyTradeOutletStatisticUseCase> paymentsStatisticUseCaseProvider;

  public PaymentAllTradeOutletModule_ProvideInvoiceUseCaseFactory(
      PaymentAllTradeOutletModule module,
      Provider<PaymentsManyTradeOutletStatisticUseCase> paymentsStatisticUseCaseProvider) {
    this.module = module;
    this.paymentsStatisticUseCaseProvider = paymentsStatisticUseCaseProvider;
  }

  @Override
  public BaseStatisticUseCase get() {
    return provideInvoiceUseCase(module, paymentsStatisticUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor. Both keep the arguments as given, with no null check.
   */
  public static PaymentAllTradeOutletModule_ProvideInvoiceUseCaseFactory create(
      PaymentAllTradeOutletModule module,
      Provider<PaymentsManyTradeOutletStatisticUseCase> paymentsStatisticUseCaseProvider) {
    return new PaymentAllTradeOutletModule_ProvideInvoiceUseCaseFactory(module, paymentsStatisticUseCaseProvider);
  }

  public static BaseStatisticUseCase provideInvoiceUseCase(PaymentAllTradeOutletModule instance,
      PaymentsManyTradeOutletStatisticUseCase paymentsStatisticUseCase) {
    // bindPaymentsStatisticUseCase returns its input, so the caller receives the provider's
    // object. A null return from it throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.bindPaymentsStatisticUseCase(paymentsStatisticUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
