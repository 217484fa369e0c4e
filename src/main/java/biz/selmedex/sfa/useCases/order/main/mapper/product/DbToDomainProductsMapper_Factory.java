/*
 * Supplies DbToDomainProductsMapper objects that need the Android Application, which get() fetches
 * from the stored provider before delegating to newInstance.
 */
package biz.selmedex.sfa.useCases.order.main.mapper.product;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbToDomainProductsMapper_Factory implements Factory<DbToDomainProductsMapper> {
  public final Provider<Application> applicationProvider;

  public DbToDomainProductsMapper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DbToDomainProductsMapper get() {
    // Every call produces a separate mapper; newInstance can be called directly when the
    // Application is already at hand.
    return newInstance(applicationProvider.get());
  }

  public static DbToDomainProductsMapper_Factory create(
      Provider<Application> applicationProvider) {
    return new DbToDomainProductsMapper_Factory(applicationProvider);
  }

  public static DbToDomainProductsMapper newInstance(Application application) {
    return new DbToDomainProductsMapper(application);
  }
}
