/*
 * Supplies PriceCategoryToViewMapper objects that need the Android Application. get() asks the
 * stored provider for it and passes it to newInstance, which calls the constructor.
 */
package biz.selmedex.sfa.useCases.order.main.mapper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceCategoryToViewMapper_Factory implements Factory<PriceCategoryToViewMapper> {
  public final Provider<Application> applicationProvider;

  public PriceCategoryToViewMapper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PriceCategoryToViewMapper get() {
    // A new mapper is built on every call, and the Application comes from the provider each time.
    return newInstance(applicationProvider.get());
  }

  public static PriceCategoryToViewMapper_Factory create(
      Provider<Application> applicationProvider) {
    return new PriceCategoryToViewMapper_Factory(applicationProvider);
  }

  public static PriceCategoryToViewMapper newInstance(Application application) {
    return new PriceCategoryToViewMapper(application);
  }
}
