/*
 * Supplies the FragmentActivity from a MainActivityModule instance. Unlike the AppModule
 * factories, which call a static module singleton, this factory keeps the module object itself.
 * Each factory is therefore tied to the module it was created with.
 */
package biz.selmedex.sfa.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideActivityFactory implements Factory<FragmentActivity> {
  public final MainActivityModule module;

  public MainActivityModule_ProvideActivityFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    // The activity is read from the module on each call and is not cached here.
    return provideActivity(module);
  }

  public static MainActivityModule_ProvideActivityFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideActivityFactory(module);
  }

  public static FragmentActivity provideActivity(MainActivityModule module) {
    // A null activity from the module throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
