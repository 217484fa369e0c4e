/*
 * Supplies LocationManager objects for dependency injection. get reads the application and
 * lifecycle providers and passes both to newInstance, which calls the LocationManager constructor.
 * Each get call builds a new LocationManager, so any sharing has to come from whatever wraps this
 * factory.
 */
package biz.selmedex.sfa.manager;

import android.app.Application;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationManager_Factory implements Factory<LocationManager> {
  public final Provider<Application> applicationProvider;

  public final Provider<Lifecycle> lifecycleProvider;

  public LocationManager_Factory(Provider<Application> applicationProvider,
      Provider<Lifecycle> lifecycleProvider) {
    this.applicationProvider = applicationProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public LocationManager get() {
    // The application is resolved before the lifecycle, following argument order, and both are
    // fetched anew on each call.
    return newInstance(applicationProvider.get(), lifecycleProvider.get());
  }

  public static LocationManager_Factory create(Provider<Application> applicationProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new LocationManager_Factory(applicationProvider, lifecycleProvider);
  }

  public static LocationManager newInstance(Application application, Lifecycle lifecycle) {
    return new LocationManager(application, lifecycle);
  }
}
