/*
 * Produces a BaseInvoicesUseCase. get obtains a TaskAllTradeOutletTabUseCase from its provider and
 * passes it to the static provideStatisticUseCase, which calls
 * TaskAllTradeOutletModule.bindTaskInvoicesUseCase on the stored module.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.TaskAllTradeOutletTabUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskAllTradeOutletModule_ProvideStatisticUseCaseFactory implements Factory<BaseInvoicesUseCase> {
  public final TaskAllTradeOutletModule module;

  /**
   * Called again for each get. Any sharing of one instance is decided by this provider.
   */
  public final Provider<TaskAllTradeOutletTabUseCase> taskInvoicesUseCaseProvider;

  public TaskAllTradeOutletModule_ProvideStatisticUseCaseFactory(TaskAllTradeOutletModule module,
      Provider<TaskAllTradeOutletTabUseCase> taskInvoicesUseCaseProvider) {
    this.module = module;
    this.taskInvoicesUseCaseProvider = taskInvoicesUseCaseProvider;
  }

  @Override
  public BaseInvoicesUseCase get() {
    return provideStatisticUseCase(module, taskInvoicesUseCaseProvider.get());
  }

  /**
   * Builds a factory around the given module and provider, stored as passed.
   */
  public static TaskAllTradeOutletModule_ProvideStatisticUseCaseFactory create(
      TaskAllTradeOutletModule module,
      Provider<TaskAllTradeOutletTabUseCase> taskInvoicesUseCaseProvider) {
    return new TaskAllTradeOutletModule_ProvideStatisticUseCaseFactory(module, taskInvoicesUseCaseProvider);
  }

  public static BaseInvoicesUseCase provideStatisticUseCase(TaskAllTradeOutletModule instance,
      TaskAllTradeOutletTabUseCase taskInvoicesUseCase) {
    // The module method returns its argument as is. A null result makes checkNotNull throw
    // NullPointerException carrying the given message.
    return Preconditions.checkNotNull(instance.bindTaskInvoicesUseCase(taskInvoicesUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
