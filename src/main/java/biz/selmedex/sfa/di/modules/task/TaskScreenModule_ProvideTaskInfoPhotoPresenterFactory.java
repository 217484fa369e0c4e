/*
 * Supplies TaskInfoContract.Action.Photo by calling the module's no-argument
 * provideTaskInfoPhotoPresenter on each get(), with no dependencies of its own.
 */
package biz.selmedex.sfa.di.modules.task;

import biz.selmedex.sfa.ui.tradeOutlet.taskInfo.TaskInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskScreenModule_ProvideTaskInfoPhotoPresenterFactory implements Factory<TaskInfoContract.Action.Photo> {
  public final TaskScreenModule module;

  public TaskScreenModule_ProvideTaskInfoPhotoPresenterFactory(TaskScreenModule module) {
    this.module = module;
  }

  public static TaskScreenModule_ProvideTaskInfoPhotoPresenterFactory create(TaskScreenModule module) {
    return new TaskScreenModule_ProvideTaskInfoPhotoPresenterFactory(module);
  }

  public static TaskInfoContract.Action.Photo provideTaskInfoPhotoPresenter(TaskScreenModule module) {
    TaskInfoContract.Action.Photo photo = module.provideTaskInfoPhotoPresenter();
    // A null from the module method is turned into a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(photo, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override // javax.inject.Provider
  public TaskInfoContract.Action.Photo get() {
    // Every call delegates again to the module, so any caching comes from the component and not
    // from this factory.
    return provideTaskInfoPhotoPresenter(this.module);
  }
}
