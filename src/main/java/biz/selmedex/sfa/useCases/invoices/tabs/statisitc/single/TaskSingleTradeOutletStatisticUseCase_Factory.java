/*
 * Lets injection build TaskSingleTradeOutletStatisticUseCase. The factory holds a Provider of
 * Context, and each get() fetches a Context and calls newInstance, which returns a fresh use case.
 * create builds the factory around a provider it does not call yet.
 */
package biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskSingleTradeOutletStatisticUseCase_Factory
    implements Factory<TaskSingleTradeOutletStatisticUseCase> {
  public final Provider<Context> contextProvider;

  public TaskSingleTradeOutletStatisticUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TaskSingleTradeOutletStatisticUseCase get() {
    // Each call takes a new Context from the provider and returns a separate instance.
    return newInstance(contextProvider.get());
  }

  public static TaskSingleTradeOutletStatisticUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new TaskSingleTradeOutletStatisticUseCase_Factory(contextProvider);
  }

  public static TaskSingleTradeOutletStatisticUseCase newInstance(Context context) {
    return new TaskSingleTradeOutletStatisticUseCase(context);
  }
}
