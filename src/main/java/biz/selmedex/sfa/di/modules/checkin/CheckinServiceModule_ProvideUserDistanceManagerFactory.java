/*
 * Supplies a CheckUserDistance by calling CheckinServiceModule.provideUserDistanceManager with no
 * other inputs; get forwards to the static helper on every call and keeps nothing between calls.
 */
package biz.selmedex.sfa.di.modules.checkin;

import biz.selmedex.sfa.core.views.popups.CheckUserDistance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckinServiceModule_ProvideUserDistanceManagerFactory
    implements Factory<CheckUserDistance> {
  public final CheckinServiceModule module;

  public CheckinServiceModule_ProvideUserDistanceManagerFactory(CheckinServiceModule module) {
    this.module = module;
  }

  @Override
  public CheckUserDistance get() {
    return provideUserDistanceManager(module);
  }

  public static CheckinServiceModule_ProvideUserDistanceManagerFactory create(
      CheckinServiceModule module) {
    return new CheckinServiceModule_ProvideUserDistanceManagerFactory(module);
  }

  public static CheckUserDistance provideUserDistanceManager(CheckinServiceModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNull(
        instance.provideUserDistanceManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
