/*
 * Lets Dagger obtain a FragmentActivity from one BaseActivityModule on demand: get() forwards to
 * the static provideActivity, which calls the module and rejects a null result with a
 * NullPointerException carrying the message below.
 */
package biz.selmedex.sfa.di.modules;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvideActivityFactory
    implements Factory<FragmentActivity> {
  public final BaseActivityModule module;

  /**
   * The module is stored unchecked, so a null module fails only when get() first runs.
   */
  public BaseActivityModule_ProvideActivityFactory(BaseActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return provideActivity(module);
  }

  public static BaseActivityModule_ProvideActivityFactory create(BaseActivityModule module) {
    return new BaseActivityModule_ProvideActivityFactory(module);
  }

  /**
   * Static so a caller that already holds a module gets the same null-checked activity without
   * building a factory.
   */
  public static FragmentActivity provideActivity(BaseActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
