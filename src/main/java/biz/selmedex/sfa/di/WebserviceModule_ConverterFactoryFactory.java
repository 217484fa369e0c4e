/*
 * Supplies Retrofit's Converter.Factory built around a Gson. get() fetches the Gson from its
 * provider and passes it to WebserviceModule's converter method. The static method serves callers
 * that already hold a Gson.
 */
package biz.selmedex.sfa.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class WebserviceModule_ConverterFactoryFactory
    implements Factory<Converter.Factory> {
  /**
   * The Gson is resolved on each get() call, not at construction.
   */
  public final Provider<Gson> gsonProvider;

  public WebserviceModule_ConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return converterFactory(gsonProvider.get());
  }

  public static WebserviceModule_ConverterFactoryFactory create(Provider<Gson> gsonProvider) {
    return new WebserviceModule_ConverterFactoryFactory(gsonProvider);
  }

  public static Converter.Factory converterFactory(Gson gson) {
    // A null converter factory throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        WebserviceModule.INSTANCE.converterFactory(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
