/*
 * Dagger factory that builds a GeocodeRepository from a GoogleMapsService. Unlike the no-argument
 * factories, create makes a new factory each time, because each one keeps its own service
 * provider.
 */
package biz.selmedex.sfa.data.repository;

import biz.selmedex.sfa.data.api.google.maps.GoogleMapsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeocodeRepository_Factory implements Factory<GeocodeRepository> {
  public final Provider<GoogleMapsService> googleMapsServiceProvider;

  public GeocodeRepository_Factory(Provider<GoogleMapsService> googleMapsServiceProvider) {
    this.googleMapsServiceProvider = googleMapsServiceProvider;
  }

  @Override
  public GeocodeRepository get() {
    // The provider is asked on every get, so instances are not cached here.
    return newInstance(googleMapsServiceProvider.get());
  }

  public static GeocodeRepository_Factory create(
      Provider<GoogleMapsService> googleMapsServiceProvider) {
    return new GeocodeRepository_Factory(googleMapsServiceProvider);
  }

  public static GeocodeRepository newInstance(GoogleMapsService googleMapsService) {
    return new GeocodeRepository(googleMapsService);
  }
}
