/*
 * Supplies the LocationManager for the check-in service by delegating to
 * CheckinServiceModule.provideLocationManager on every get().
 */
package biz.selmedex.sfa.di.modules.checkin;

import biz.selmedex.sfa.manager.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckinServiceModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  public final CheckinServiceModule module;

  public CheckinServiceModule_ProvideLocationManagerFactory(CheckinServiceModule module) {
    this.module = module;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(module);
  }

  public static CheckinServiceModule_ProvideLocationManagerFactory create(
      CheckinServiceModule module) {
    return new CheckinServiceModule_ProvideLocationManagerFactory(module);
  }

  public static LocationManager provideLocationManager(CheckinServiceModule instance) {
    // Throws NullPointerException with this message if the module returns null, so injected
    // LocationManager values are never null.
    return Preconditions.checkNotNull(instance.provideLocationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
