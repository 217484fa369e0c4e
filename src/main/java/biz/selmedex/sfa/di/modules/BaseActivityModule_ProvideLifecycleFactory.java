/*
 * Adapts BaseActivityModule.provideLifecycle to Dagger's Factory interface, so a Lifecycle is
 * fetched from the module each time get() is called and a null result aborts with a
 * NullPointerException.
 */
package biz.selmedex.sfa.di.modules;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvideLifecycleFactory
    implements Factory<Lifecycle> {
  public final BaseActivityModule module;

  public BaseActivityModule_ProvideLifecycleFactory(BaseActivityModule module) {
    this.module = module;
  }

  @Override
  public Lifecycle get() {
    // Nothing is cached: every call asks the module again, so repeated calls return whatever the
    // module returns each time.
    return provideLifecycle(module);
  }

  public static BaseActivityModule_ProvideLifecycleFactory create(BaseActivityModule module) {
    return new BaseActivityModule_ProvideLifecycleFactory(module);
  }

  /**
   * checkNotNull returns its argument unchanged when it is non-null.
   */
  public static Lifecycle provideLifecycle(BaseActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
