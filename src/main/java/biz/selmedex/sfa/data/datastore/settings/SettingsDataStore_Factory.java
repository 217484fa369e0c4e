/*
 * Dagger Factory for SettingsDataStore, which takes no dependencies. create always returns the one
 * shared factory held in InstanceHolder. get and newInstance each build a new SettingsDataStore
 * bound to the App instance.
 */
package biz.selmedex.sfa.data.datastore.settings;

import dagger.internal.Factory;

@SuppressWarnings("rawtypes")
public final class SettingsDataStore_Factory implements Factory<SettingsDataStore> {
  @Override
  public SettingsDataStore get() {
    return newInstance();
  }

  public static SettingsDataStore_Factory create() {
    return SettingsDataStore_Factory.InstanceHolder.getInstance();
  }

  public static SettingsDataStore newInstance() {
    return new SettingsDataStore();
  }

  public static final class InstanceHolder {
    public static final SettingsDataStore_Factory INSTANCE = new SettingsDataStore_Factory();

    public static SettingsDataStore_Factory getInstance() {
      return INSTANCE;
    }
  }
}
