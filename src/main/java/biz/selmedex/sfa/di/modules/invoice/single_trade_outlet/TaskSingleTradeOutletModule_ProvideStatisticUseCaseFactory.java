/*
 * Dagger factory yielding a BaseInvoicesUseCase for the task single-trade-outlet tab. get() pulls
 * a TaskSingleTradeOutletTabUseCase from its provider and passes it to the module's
 * provideInvoicesUseCase.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.TaskSingleTradeOutletTabUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskSingleTradeOutletModule_ProvideStatisticUseCaseFactory implements Factory<BaseInvoicesUseCase> {
  public final TaskSingleTradeOutletModule module;

  public final Provider<TaskSingleTradeOutletTabUseCase> tabUseCaseProvider;

  public TaskSingleTradeOutletModule_ProvideStatisticUseCaseFactory(
      TaskSingleTradeOutletModule module,
      Provider<TaskSingleTradeOutletTabUseCase> tabUseCaseProvider) {
    this.module = module;
    this.tabUseCaseProvider = tabUseCaseProvider;
  }

  @Override
  public BaseInvoicesUseCase get() {
    // Nothing is cached here; each call queries the provider again and reruns the module method.
    return provideStatisticUseCase(module, tabUseCaseProvider.get());
  }

  public static TaskSingleTradeOutletModule_ProvideStatisticUseCaseFactory create(
      TaskSingleTradeOutletModule module,
      Provider<TaskSingleTradeOutletTabUseCase> tabUseCaseProvider) {
    return new TaskSingleTradeOutletModule_ProvideStatisticUseCaseFactory(module, tabUseCaseProvider);
  }

  public static BaseInvoicesUseCase provideStatisticUseCase(TaskSingleTradeOutletModule instance,
      TaskSingleTradeOutletTabUseCase tabUseCase) {
    // Calls the module's provideInvoicesUseCase. If that returns null, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInvoicesUseCase(tabUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
