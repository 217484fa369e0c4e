/*
 * Supplies UnsyncedItemsHandler through TaskModule as a Dagger Factory. get() takes the
 * Application from its provider, passes it to provideUnsyncedItemsHandler, and rejects a null
 * result with a NullPointerException.
 */
package biz.selmedex.sfa.di.modules.task;

import android.app.Application;

import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideUnsyncedItemsHandlerFactory
    implements Factory<UnsyncedItemsHandler> {
  public final TaskModule module;

  /**
   * The Application must be bound by the enclosing component, since TaskModule does not provide
   * it.
   */
  public final Provider<Application> applicationProvider;

  public TaskModule_ProvideUnsyncedItemsHandlerFactory(
      TaskModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UnsyncedItemsHandler get() {
    // Resolves the Application on every call. The factory holds no handler instance, so sharing
    // comes only from @TaskScope.
    return Preconditions.checkNotNull(
        module.provideUnsyncedItemsHandler(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TaskModule_ProvideUnsyncedItemsHandlerFactory create(
      TaskModule module, Provider<Application> applicationProvider) {
    return new TaskModule_ProvideUnsyncedItemsHandlerFactory(module, applicationProvider);
  }

  /**
   * Static form taking the Application directly, with the same non-null requirement on the
   * module's result.
   */
  public static UnsyncedItemsHandler provideUnsyncedItemsHandler(
      TaskModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideUnsyncedItemsHandler(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
