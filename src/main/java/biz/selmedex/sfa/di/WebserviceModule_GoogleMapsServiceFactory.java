/*
 * Builds the GoogleMapsService from three parts: an OkHttp Call.Factory, a Retrofit
 * CallAdapter.Factory and a Retrofit Converter.Factory. Each part is held as a Provider and is
 * only fetched when get() runs. All three then go to WebserviceModule's googleMapsService method.
 * The static method takes the parts directly for callers that already have them.
 */
package biz.selmedex.sfa.di;

import biz.selmedex.sfa.data.api.google.maps.GoogleMapsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class WebserviceModule_GoogleMapsServiceFactory
    implements Factory<GoogleMapsService> {
  /**
   * Building the factory stores the three providers but resolves none of them.
   */
  public final Provider<Call.Factory> callFactoryProvider;

  public final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public final Provider<Converter.Factory> converterFactoryProvider;

  public WebserviceModule_GoogleMapsServiceFactory(
      Provider<Call.Factory> callFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.callFactoryProvider = callFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public GoogleMapsService get() {
    // Java evaluates the arguments left to right: call factory, then call adapter factory, then
    // converter factory. If one provider throws, the providers after it are never queried.
    return googleMapsService(
        callFactoryProvider.get(),
        callAdapterFactoryProvider.get(),
        converterFactoryProvider.get());
  }

  public static WebserviceModule_GoogleMapsServiceFactory create(
      Provider<Call.Factory> callFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new WebserviceModule_GoogleMapsServiceFactory(
        callFactoryProvider, callAdapterFactoryProvider, converterFactoryProvider);
  }

  public static GoogleMapsService googleMapsService(
      Call.Factory callFactory,
      CallAdapter.Factory callAdapterFactory,
      Converter.Factory converterFactory) {
    // A null service from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        WebserviceModule.INSTANCE.googleMapsService(
            callFactory, callAdapterFactory, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
