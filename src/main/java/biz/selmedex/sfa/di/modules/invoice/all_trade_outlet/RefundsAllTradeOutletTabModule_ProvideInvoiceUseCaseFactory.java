/*
 * Produces a BaseStatisticUseCase. get pulls a RefundsManyTradeOutletStatisticUseCase from its
 * provider and sends it through the static provideInvoiceUseCase, which calls
 * RefundsAllTradeOutletTabModule.bindRefundsStatisticUseCase on the stored module.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.RefundsManyTradeOutletStatisticUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefundsAllTradeOutletTabModule_ProvideInvoiceUseCaseFactory implements Factory<BaseStatisticUseCase> {
  public final RefundsAllTradeOutletTabModule module;

  /**
   * Asked for a value on every get call. Nothing is cached here, so reuse depends entirely on this
   * provider.
   */
  public final Provider<RefundsManyTradeOutletStatisticUseCase> refundsStatisticUseCaseProvider;

  public RefundsAllTradeOutletTabModule_ProvideInvoiceUseCaseFactory(
      RefundsAllTradeOutletTabModule module,
      Provider<RefundsManyTradeOutletStatisticUseCase> refundsStatisticUseCaseProvider) {
    this.module = module;
    this.refundsStatisticUseCaseProvider = refundsStatisticUseCaseProvider;
  }

  @Override
  public BaseStatisticUseCase get() {
    return provideInvoiceUseCase(module, refundsStatisticUseCaseProvider.get());
  }

  /**
   * Same effect as the constructor. The arguments are stored as given, with no null check.
   */
  public static RefundsAllTradeOutletTabModule_ProvideInvoiceUseCaseFactory create(
      RefundsAllTradeOutletTabModule module,
      Provider<RefundsManyTradeOutletStatisticUseCase> refundsStatisticUseCaseProvider) {
    return new RefundsAllTradeOutletTabModule_ProvideInvoiceUseCaseFactory(module, refundsStatisticUseCaseProvider);
  }

  public static BaseStatisticUseCase provideInvoiceUseCase(RefundsAllTradeOutletTabModule instance,
      RefundsManyTradeOutletStatisticUseCase refundsStatisticUseCase) {
    // bindRefundsStatisticUseCase returns the object it receives, so the result is the provider's
    // instance. A null from that method makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.bindRefundsStatisticUseCase(refundsStatisticUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
