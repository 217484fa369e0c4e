/*
 * Supplies OkHttp's Call.Factory from WebserviceModule. There are no dependencies, so create()
 * returns a single shared factory, built when InstanceHolder is first loaded.
 */
package biz.selmedex.sfa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Call;

public final class WebserviceModule_CallFactoryFactory implements Factory<Call.Factory> {
  @Override
  public Call.Factory get() {
    return callFactory();
  }

  public static WebserviceModule_CallFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Call.Factory callFactory() {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(
        WebserviceModule.INSTANCE.callFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final WebserviceModule_CallFactoryFactory INSTANCE =
        new WebserviceModule_CallFactoryFactory();
  }
}
