/*
 * Builds PromoOffersMapper objects for Dagger from a product data store and the Application. Each
 * get() reads both providers afresh and passes them to newInstance, which calls the mapper's
 * constructor with the data store first and the application second. Every call therefore yields a
 * new mapper. create and newInstance let other code build the factory or a mapper directly.
 */
package biz.selmedex.sfa.promoOffers2;

import android.app.Application;

import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoOffersMapper_Factory implements Factory<PromoOffersMapper> {
  public final Provider<ProductDataStoreImpl> productDataStoreProvider;

  public final Provider<Application> applicationProvider;

  public PromoOffersMapper_Factory(Provider<ProductDataStoreImpl> productDataStoreProvider,
      Provider<Application> applicationProvider) {
    this.productDataStoreProvider = productDataStoreProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PromoOffersMapper get() {
    return newInstance(productDataStoreProvider.get(), applicationProvider.get());
  }

  public static PromoOffersMapper_Factory create(
      Provider<ProductDataStoreImpl> productDataStoreProvider,
      Provider<Application> applicationProvider) {
    return new PromoOffersMapper_Factory(productDataStoreProvider, applicationProvider);
  }

  public static PromoOffersMapper newInstance(ProductDataStoreImpl productDataStore,
      Application application) {
    return new PromoOffersMapper(productDataStore, application);
  }
}
