/*
 * Supplies Retrofit's CallAdapter.Factory from WebserviceModule and rejects null. The binding has
 * no inputs, so create() always returns the one factory instance that InstanceHolder builds
 * lazily.
 */
package biz.selmedex.sfa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class WebserviceModule_CallAdapterFactoryFactory
    implements Factory<CallAdapter.Factory> {
  @Override
  public CallAdapter.Factory get() {
    return callAdapterFactory();
  }

  public static WebserviceModule_CallAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallAdapter.Factory callAdapterFactory() {
    // A null from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        WebserviceModule.INSTANCE.callAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final WebserviceModule_CallAdapterFactoryFactory INSTANCE =
        new WebserviceModule_CallAdapterFactoryFactory();
  }
}
