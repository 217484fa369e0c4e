/*
 * Supplies a Context from a BaseActivityModule: get() hands the stored module to provideContext,
 * which calls the module's method and throws a NullPointerException if it returns null.
 */
package biz.selmedex.sfa.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvideContextFactory implements Factory<Context> {
  public final BaseActivityModule module;

  public BaseActivityModule_ProvideContextFactory(BaseActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  /**
   * Same as the constructor; it only wraps the module it is given and calls nothing on it.
   */
  public static BaseActivityModule_ProvideContextFactory create(BaseActivityModule module) {
    return new BaseActivityModule_ProvideContextFactory(module);
  }

  /**
   * Any null from the module is turned into an immediate exception here.
   */
  public static Context provideContext(BaseActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
