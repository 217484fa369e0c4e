/*
 * Supplies PromotionToViewPromotionMapper objects that take the Android Application. get() obtains
 * it from the stored provider and delegates construction to newInstance.
 */
package biz.selmedex.sfa.useCases.order.main.mapper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionToViewPromotionMapper_Factory implements Factory<PromotionToViewPromotionMapper> {
  public final Provider<Application> applicationProvider;

  public PromotionToViewPromotionMapper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PromotionToViewPromotionMapper get() {
    return newInstance(applicationProvider.get());
  }

  public static PromotionToViewPromotionMapper_Factory create(
      Provider<Application> applicationProvider) {
    // Unlike the no-argument factories, create() allocates a new factory on each call because it
    // must keep the given provider.
    return new PromotionToViewPromotionMapper_Factory(applicationProvider);
  }

  public static PromotionToViewPromotionMapper newInstance(Application application) {
    return new PromotionToViewPromotionMapper(application);
  }
}
