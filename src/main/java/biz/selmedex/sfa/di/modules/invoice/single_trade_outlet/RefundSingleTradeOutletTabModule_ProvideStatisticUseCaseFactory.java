/*
 * Dagger factory that yields a BaseInvoicesUseCase for the refund single-trade-outlet tab. get()
 * fetches a RefundsSingleTradeOutletTabUseCase from its provider and passes it through the
 * module's provideInvoicesUseCase, which returns it as the base type.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.RefundsSingleTradeOutletTabUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefundSingleTradeOutletTabModule_ProvideStatisticUseCaseFactory implements Factory<BaseInvoicesUseCase> {
  public final RefundSingleTradeOutletTabModule module;

  /**
   * Supplies the concrete refund tab use case that is fetched on each get().
   */
  public final Provider<RefundsSingleTradeOutletTabUseCase> tabUseCaseProvider;

  public RefundSingleTradeOutletTabModule_ProvideStatisticUseCaseFactory(
      RefundSingleTradeOutletTabModule module,
      Provider<RefundsSingleTradeOutletTabUseCase> tabUseCaseProvider) {
    this.module = module;
    this.tabUseCaseProvider = tabUseCaseProvider;
  }

  @Override
  public BaseInvoicesUseCase get() {
    // Delegates to the static method below, so both paths share the same null check.
    return provideStatisticUseCase(module, tabUseCaseProvider.get());
  }

  public static RefundSingleTradeOutletTabModule_ProvideStatisticUseCaseFactory create(
      RefundSingleTradeOutletTabModule module,
      Provider<RefundsSingleTradeOutletTabUseCase> tabUseCaseProvider) {
    return new RefundSingleTradeOutletTabModule_ProvideStatisticUseCaseFactory(module, tabUseCaseProvider);
  }

  public static BaseInvoicesUseCase provideStatisticUseCase(RefundSingleTradeOutletTabModule instance,
      RefundsSingleTradeOutletTabUseCase tabUseCase) {
    // Calls provideInvoicesUseCase on the given module. checkNotNull turns a null return into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInvoicesUseCase(tabUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
