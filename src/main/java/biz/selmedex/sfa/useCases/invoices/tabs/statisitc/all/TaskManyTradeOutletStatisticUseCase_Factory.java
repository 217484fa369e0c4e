/*
 * Dagger Factory for TaskManyTradeOutletStatisticUseCase. It holds a Context provider and, on each
 * get, passes the provided Context to newInstance, which runs the constructor.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskManyTradeOutletStatisticUseCase_Factory implements Factory<TaskManyTradeOutletStatisticUseCase> {
  public final Provider<Context> contextProvider;

  public TaskManyTradeOutletStatisticUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskManyTradeOutletStatisticUseCase get() {
    // The provider is resolved on every call, so each result is a separate use case.
    return newInstance(contextProvider.get());
  }

  public static TaskManyTradeOutletStatisticUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new TaskManyTradeOutletStatisticUseCase_Factory(contextProvider);
  }

  /**
   * Makes the use case from a given Context without consulting a provider.
   */
  public static TaskManyTradeOutletStatisticUseCase newInstance(Context context) {
    return new TaskManyTradeOutletStatisticUseCase(context);
  }
}
