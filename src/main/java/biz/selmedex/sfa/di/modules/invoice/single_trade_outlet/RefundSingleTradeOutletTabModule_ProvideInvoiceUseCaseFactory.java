/*
 * Dagger factory producing a BaseStatisticUseCase. get() pulls a
 * RefundsSingleTradeOutletStatisticUseCase from its provider and hands it to the module's
 * provideStatisticUseCase, which returns it as the base type. create() builds the factory from a
 * module and a provider, while the static provideInvoiceUseCase yields the value directly without
 * a factory instance.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.RefundsSingleTradeOutletStatisticUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefundSingleTradeOutletTabModule_ProvideInvoiceUseCaseFactory implements Factory<BaseStatisticUseCase> {
  public final RefundSingleTradeOutletTabModule module;

  /**
   * Source of the concrete statistic use case; it is asked for a value on each get().
   */
  public final Provider<RefundsSingleTradeOutletStatisticUseCase> statisticUseCaseProvider;

  public RefundSingleTradeOutletTabModule_ProvideInvoiceUseCaseFactory(
      RefundSingleTradeOutletTabModule module,
      Provider<RefundsSingleTradeOutletStatisticUseCase> statisticUseCaseProvider) {
    this.module = module;
    this.statisticUseCaseProvider = statisticUseCaseProvider;
  }

  @Override
  public BaseStatisticUseCase get() {
    // No value is cached here, so each call goes back to the provider and the module method.
    return provideInvoiceUseCase(module, statisticUseCaseProvider.get());
  }

  public static RefundSingleTradeOutletTabModule_ProvideInvoiceUseCaseFactory create(
      RefundSingleTradeOutletTabModule module,
      Provider<RefundsSingleTradeOutletStatisticUseCase> statisticUseCaseProvider) {
    return new RefundSingleTradeOutletTabModule_ProvideInvoiceUseCaseFactory(module, statisticUseCaseProvider);
  }

  public static BaseStatisticUseCase provideInvoiceUseCase(
      RefundSingleTradeOutletTabModule instance,
      RefundsSingleTradeOutletStatisticUseCase statisticUseCase) {
    // Delegates to the module's provideStatisticUseCase. A null result fails checkNotNull, which
    // throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideStatisticUseCase(statisticUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
