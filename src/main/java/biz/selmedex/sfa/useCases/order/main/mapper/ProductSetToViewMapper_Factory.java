/*
 * Supplies ProductSetToViewMapper objects built around the Android Application, which is fetched
 * from a stored provider each time get() runs.
 */
package biz.selmedex.sfa.useCases.order.main.mapper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSetToViewMapper_Factory implements Factory<ProductSetToViewMapper> {
  public final Provider<Application> applicationProvider;

  public ProductSetToViewMapper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductSetToViewMapper get() {
    return newInstance(applicationProvider.get());
  }

  public static ProductSetToViewMapper_Factory create(
      Provider<Application> applicationProvider) {
    return new ProductSetToViewMapper_Factory(applicationProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold the Application; get()
   * also goes through it.
   */
  public static ProductSetToViewMapper newInstance(Application application) {
    return new ProductSetToViewMapper(application);
  }
}
