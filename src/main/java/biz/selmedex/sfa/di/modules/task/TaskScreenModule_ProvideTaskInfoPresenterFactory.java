/*
 * Supplies the task-info presenter. get() obtains a TaskInfoDataUseCase from its provider, passes
 * it to TaskScreenModule.provideTaskInfoPresenter, and fails fast on a null result. The static
 * methods let a component build the factory or invoke the module directly.
 */
package biz.selmedex.sfa.di.modules.task;

import biz.selmedex.sfa.ui.tradeOutlet.taskInfo.TaskInfoContract;
import biz.selmedex.sfa.useCases.tradeOutlet.taskInfo.TaskInfoDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskScreenModule_ProvideTaskInfoPresenterFactory
    implements Factory<TaskInfoContract.Action> {
  public final TaskScreenModule module;

  /**
   * This provider is resolved on each get(), so the use case that reaches the presenter follows
   * this provider's binding.
   */
  public final Provider<TaskInfoDataUseCase> taskInfoUseCaseProvider;

  public TaskScreenModule_ProvideTaskInfoPresenterFactory(TaskScreenModule module, Provider<TaskInfoDataUseCase> provider) {
    this.module = module;
    this.taskInfoUseCaseProvider = provider;
  }

  public static TaskScreenModule_ProvideTaskInfoPresenterFactory create(TaskScreenModule module, Provider<TaskInfoDataUseCase> taskInfoUseCaseProvider) {
    return new TaskScreenModule_ProvideTaskInfoPresenterFactory(module, taskInfoUseCaseProvider);
  }

  public static TaskInfoContract.Action provideTaskInfoPresenter(TaskScreenModule module, TaskInfoDataUseCase taskInfoUseCase) {
    TaskInfoContract.Action action = module.provideTaskInfoPresenter(taskInfoUseCase);
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(action, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override // javax.inject.Provider
  public TaskInfoContract.Action get() {
    return provideTaskInfoPresenter(this.module, this.taskInfoUseCaseProvider.get());
  }
}
