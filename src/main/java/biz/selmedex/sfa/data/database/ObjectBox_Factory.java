/*
 * Dagger factory for ObjectBox: get takes the Application from its provider on every call and
 * passes it to newInstance. Each get therefore builds a new ObjectBox. create only wraps the
 * provider.
 */
package biz.selmedex.sfa.data.database;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObjectBox_Factory implements Factory<ObjectBox> {
  public final Provider<Application> applicationProvider;

  public ObjectBox_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ObjectBox get() {
    return newInstance(applicationProvider.get());
  }

  public static ObjectBox_Factory create(Provider<Application> applicationProvider) {
    return new ObjectBox_Factory(applicationProvider);
  }

  public static ObjectBox newInstance(Application application) {
    return new ObjectBox(application);
  }
}
