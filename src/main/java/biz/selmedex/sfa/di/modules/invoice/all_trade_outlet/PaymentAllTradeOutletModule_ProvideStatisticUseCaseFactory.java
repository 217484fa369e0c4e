/*
 * Produces a BaseInvoicesUseCase. get obtains a PaymentAllTradeOutletTabUseCase from its provider
 * and passes it to the static provideStatisticUseCase, which runs
 * PaymentAllTradeOutletModule.bindPaymentInvoicesUseCase on the stored module.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.PaymentAllTradeOutletTabUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentAllTradeOutletModule_ProvideStatisticUseCaseFactory implements Factory<BaseInvoicesUseCase> {
  public final PaymentAllTradeOutletModule module;

  /**
   * Called anew for each get. Instance reuse, if any, is decided by this provider.
   */
  public final Provider<PaymentAllTradeOutletTabUseCase> paymentInvoicesUseCaseProvider;

  public PaymentAllTradeOutletModule_ProvideStatisticUseCaseFactory(
      PaymentAllTradeOutletModule module,
      Provider<PaymentAllTradeOutletTabUseCase> paymentInvoicesUseCaseProvider) {
    this.module = module;
    this.paymentInvoicesUseCaseProvider = paymentInvoicesUseCaseProvider;
  }

  @Override
  public BaseInvoicesUseCase get() {
    return provideStatisticUseCase(module, paymentInvoicesUseCaseProvider.get());
  }

  /**
   * Wraps the module and provider in a new factory without checking either for null.
   */
  public static PaymentAllTradeOutletModule_ProvideStatisticUseCaseFactory create(
      PaymentAllTradeOutletModule module,
      Provider<PaymentAllTradeOutletTabUseCase> paymentInvoicesUseCaseProvider) {
    return new PaymentAllTradeOutletModule_ProvideStatisticUseCaseFactory(module, paymentInvoicesUseCaseProvider);
  }

  public static BaseInvoicesUseCase provideStatisticUseCase(PaymentAllTradeOutletModule instance,
      PaymentAllTradeOutletTabUseCase paymentInvoicesUseCase) {
    // The module method returns its argument as is. If it yields null, checkNotNull throws
    // NullPointerException with the supplied message rather than passing null on.
    return Preconditions.checkNotNull(instance.bindPaymentInvoicesUseCase(paymentInvoicesUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
