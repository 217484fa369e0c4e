/*
 * Supplies a Gson from WebserviceModule with a null check. The binding has no inputs, so create()
 * returns one factory instance, built lazily by InstanceHolder.
 */
package biz.selmedex.sfa.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebserviceModule_GsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return gson();
  }

  public static WebserviceModule_GsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson gson() {
    // A null Gson from the module throws a NullPointerException.
    return Preconditions.checkNotNull(
        WebserviceModule.INSTANCE.gson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static final WebserviceModule_GsonFactory INSTANCE = new WebserviceModule_GsonFactory();
  }
}
