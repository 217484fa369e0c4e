/*
 * Produces a BaseInvoicesUseCase. get takes a RefundsAllTradeOutletTabUseCase from its provider
 * and hands it to the static provideStatisticUseCase, which invokes
 * RefundsAllTradeOutletTabModule.bindRefundsInvoicesUseCase on the stored module.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.RefundsAllTradeOutletTabUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefundsAllTradeOutletTabModule_ProvideStatisticUseCaseFactory implements Factory<BaseInvoicesUseCase> {
  public final RefundsAllTradeOutletTabModule module;

  /**
   * Read on each get. Whether the same instance comes back twice is up to this provider, not this
   * class.
   */
  public final Provider<RefundsAllTradeOutletTabUseCase> refundsInvoicesUseCaseProvider;

  public RefundsAllTradeOutletTabModule_ProvideStatisticUseCaseFactory(
      RefundsAllTradeOutletTabModule module,
      Provider<RefundsAllTradeOutletTabUseCase> refundsInvoicesUseCaseProvider) {
    this.module = module;
    this.refundsInvoicesUseCaseProvider = refundsInvoicesUseCaseProvider;
  }

  @Override
  public BaseInvoicesUseCase get() {
    return provideStatisticUseCase(module, refundsInvoicesUseCaseProvider.get());
  }

  /**
   * Creates a factory holding the module and provider exactly as passed.
   */
  public static RefundsAllTradeOutletTabModule_ProvideStatisticUseCaseFactory create(
      RefundsAllTradeOutletTabModule module,
      Provider<RefundsAllTradeOutletTabUseCase> refundsInvoicesUseCaseProvider) {
    return new RefundsAllTradeOutletTabModule_ProvideStatisticUseCaseFactory(module, refundsInvoicesUseCaseProvider);
  }

  public static BaseInvoicesUseCase provideStatisticUseCase(RefundsAllTradeOutletTabModule instance,
      RefundsAllTradeOutletTabUseCase refundsInvoicesUseCase) {
    // The module method returns its input unchanged. A null result causes checkNotNull to throw
    // NullPointerException with the given message instead of returning null.
    return Preconditions.checkNotNull(instance.bindRefundsInvoicesUseCase(refundsInvoicesUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
