/*
 * Supplies a FusedLocationProviderClient to Dagger by passing the Application to AppModule's
 * provider method and rejecting a null result. get() reads the Application from the stored
 * provider on each call and then hands off to the static method. Callers that already hold an
 * Application can call the static method directly.
 */
package biz.selmedex.sfa.di;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_FusedLocationProviderClientFactory
    implements Factory<FusedLocationProviderClient> {
  public final Provider<Application> applicationProvider;

  public AppModule_FusedLocationProviderClientFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // No result is kept here, so every get() runs the module method again.
    return fusedLocationProviderClient(applicationProvider.get());
  }

  public static AppModule_FusedLocationProviderClientFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_FusedLocationProviderClientFactory(applicationProvider);
  }

  public static FusedLocationProviderClient fusedLocationProviderClient(
      Application application) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        AppModule.INSTANCE.fusedLocationProviderClient(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
