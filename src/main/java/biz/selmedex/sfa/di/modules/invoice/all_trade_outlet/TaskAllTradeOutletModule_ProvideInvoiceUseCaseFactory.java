/*
 * Produces a BaseStatisticUseCase. get fetches a TaskManyTradeOutletStatisticUseCase from its
 * provider and runs it through the static provideInvoiceUseCase, which calls
 * TaskAllTradeOutletModule.bindTaskStatisticUseCase on the stored module.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.TaskManyTradeOutletStatisticUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskAllTradeOutletModule_ProvideInvoiceUseCaseFactory implements Factory<BaseStatisticUseCase> {
  public final TaskAllTradeOutletModule module;

  /**
   * Queried on every get call. This class keeps no instance, so reuse comes only from the
   * provider.
   */
  public final Provider<TaskManyTradeOutletStatisticUseCase> taskStatisticUseCaseProvider;

  public TaskAllTradeOutletModule_ProvideInvoiceUseCaseFactory(
      TaskAllTradeOutletModule module,
      Provider<TaskManyTradeOutletStatisticUseCase> taskStatisticUseCaseProvider) {
    this.module = module;
    this.taskStatisticUseCaseProvider = taskStatisticUseCaseProvider;
  }

  @Override
  public BaseStatisticUseCase get() {
    return provideInvoiceUseCase(module, taskStatisticUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor. Both store the arguments without checking them for null.
   */
  public static TaskAllTradeOutletModule_ProvideInvoiceUseCaseFactory create(
      TaskAllTradeOutletModule module,
      Provider<TaskManyTradeOutletStatisticUseCase> taskStatisticUseCaseProvider) {
    return new TaskAllTradeOutletModule_ProvideInvoiceUseCaseFactory(module, taskStatisticUseCaseProvider);
  }

  public static BaseStatisticUseCase provideInvoiceUseCase(TaskAllTradeOutletModule instance,
      TaskManyTradeOutletStatisticUseCase taskStatisticUseCase) {
    // bindTaskStatisticUseCase returns its input, so the caller gets the provider's object. A null
    // return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.bindTaskStatisticUseCase(taskStatisticUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
