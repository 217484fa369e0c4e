/*
 * Dagger factory that supplies a BaseInvoicesUseCase for the payment single-trade-outlet tab.
 * get() takes a PaymentSingleTradeOutletTabUseCase from its provider and passes it to the module's
 * bindInvoicesUseCase, whose result becomes the bound value.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.PaymentSingleTradeOutletTabUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentSingleTradeOutletModule_ProvideStatisticUseCaseFactory implements Factory<BaseInvoicesUseCase> {
  public final PaymentSingleTradeOutletModule module;

  public final Provider<PaymentSingleTradeOutletTabUseCase> tabUseCaseProvider;

  public PaymentSingleTradeOutletModule_ProvideStatisticUseCaseFactory(
      PaymentSingleTradeOutletModule module,
      Provider<PaymentSingleTradeOutletTabUseCase> tabUseCaseProvider) {
    this.module = module;
    this.tabUseCaseProvider = tabUseCaseProvider;
  }

  @Override
  public BaseInvoicesUseCase get() {
    // The tab use case is requested from the provider on every call. The factory stores nothing,
    // so any reuse of one instance has to come from scoping applied outside this class.
    return provideStatisticUseCase(module, tabUseCaseProvider.get());
  }

  public static PaymentSingleTradeOutletModule_ProvideStatisticUseCaseFactory create(
      PaymentSingleTradeOutletModule module,
      Provider<PaymentSingleTradeOutletTabUseCase> tabUseCaseProvider) {
    return new PaymentSingleTradeOutletModule_ProvideStatisticUseCaseFactory(module, tabUseCaseProvider);
  }

  /**
   * Static entry point, so a caller that already holds the module and the tab use case can get the
   * value without building a factory.
   */
  public static BaseInvoicesUseCase provideStatisticUseCase(PaymentSingleTradeOutletModule instance,
      PaymentSingleTradeOutletTabUseCase tabUseCase) {
    // If bindInvoicesUseCase returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the injection site.
    return Preconditions.checkNotNull(instance.bindInvoicesUseCase(tabUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
