/*
 * Hands out the Settings object held by a BaseActivityModule: get() calls the static
 * provideSettings, which invokes the module and fails fast with a NullPointerException when the
 * module returns null.
 */
package biz.selmedex.sfa.di.modules;

import biz.selmedex.sfa.data.models.models.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvideSettingsFactory
    implements Factory<Settings> {
  public final BaseActivityModule module;

  public BaseActivityModule_ProvideSettingsFactory(BaseActivityModule module) {
    this.module = module;
  }

  @Override
  public Settings get() {
    // Each call goes back to the module; this factory stores only the module reference.
    return provideSettings(module);
  }

  public static BaseActivityModule_ProvideSettingsFactory create(BaseActivityModule module) {
    return new BaseActivityModule_ProvideSettingsFactory(module);
  }

  /**
   * Usable without a factory instance, with the same null check as get().
   */
  public static Settings provideSettings(BaseActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
