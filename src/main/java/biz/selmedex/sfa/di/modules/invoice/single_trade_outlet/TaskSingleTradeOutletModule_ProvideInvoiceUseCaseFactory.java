/*
 * Dagger factory for BaseStatisticUseCase in the task single-trade-outlet setup. get() takes a
 * TaskSingleTradeOutletStatisticUseCase from its provider and runs it through the module's
 * provideStatisticUseCase. create() and the static provideInvoiceUseCase give callers a
 * factory-based path and a factory-free path to the same value.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.TaskSingleTradeOutletStatisticUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskSingleTradeOutletModule_ProvideInvoiceUseCaseFactory implements Factory<BaseStatisticUseCase> {
  public final TaskSingleTradeOutletModule module;

  public final Provider<TaskSingleTradeOutletStatisticUseCase> statisticUseCaseProvider;

  public TaskSingleTradeOutletModule_ProvideInvoiceUseCaseFactory(
      TaskSingleTradeOutletModule module,
      Provider<TaskSingleTradeOutletStatisticUseCase> statisticUseCaseProvider) {
    this.module = module;
    this.statisticUseCaseProvider = statisticUseCaseProvider;
  }

  @Override
  public BaseStatisticUseCase get() {
    // A fresh provider lookup and module call happen on every get(), because this class holds no
    // cached result.
    return provideInvoiceUseCase(module, statisticUseCaseProvider.get());
  }

  public static TaskSingleTradeOutletModule_ProvideInvoiceUseCaseFactory create(
      TaskSingleTradeOutletModule module,
      Provider<TaskSingleTradeOutletStatisticUseCase> statisticUseCaseProvider) {
    return new TaskSingleTradeOutletModule_ProvideInvoiceUseCaseFactory(module, statisticUseCaseProvider);
  }

  public static BaseStatisticUseCase provideInvoiceUseCase(TaskSingleTradeOutletModule instance,
      TaskSingleTradeOutletStatisticUseCase statisticUseCase) {
    // Delegates to the module's provideStatisticUseCase. A null return throws a
    // NullPointerException with this message rather than being injected.
    return Preconditions.checkNotNull(instance.provideStatisticUseCase(statisticUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
