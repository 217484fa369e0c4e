/*
 * Supplies UserInfoDataStore through TaskModule's provideUserInfoDataStoreImpl as a Dagger
 * Factory. get() resolves the Application, hands it to the module, and throws a
 * NullPointerException if the module returns null.
 */
package biz.selmedex.sfa.di.modules.task;

import android.app.Application;

import biz.selmedex.sfa.data.datastore.settings.userInfo.UserInfoDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideUserInfoDataStoreImplFactory
    implements Factory<UserInfoDataStore> {
  public final TaskModule module;

  /**
   * Shares the Application binding with the unsynced-items handler's factory; neither factory
   * creates it.
   */
  public final Provider<Application> applicationProvider;

  public TaskModule_ProvideUserInfoDataStoreImplFactory(
      TaskModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserInfoDataStore get() {
    // No caching here: every call reaches the module, and one store per task component comes from
    // @TaskScope.
    return Preconditions.checkNotNull(
        module.provideUserInfoDataStoreImpl(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TaskModule_ProvideUserInfoDataStoreImplFactory create(
      TaskModule module, Provider<Application> applicationProvider) {
    return new TaskModule_ProvideUserInfoDataStoreImplFactory(module, applicationProvider);
  }

  /**
   * Direct variant for a resolved Application, enforcing the same non-null rule on the store
   * returned.
   */
  public static UserInfoDataStore provideUserInfoDataStoreImpl(
      TaskModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideUserInfoDataStoreImpl(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
