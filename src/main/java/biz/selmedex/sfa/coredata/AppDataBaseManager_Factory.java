/*
 * Supplies AppDataBaseManager objects to Dagger. get builds a new manager on every call, while
 * create returns one shared factory held in a lazily loaded nested class.
 */
package biz.selmedex.sfa.coredata;

import dagger.internal.Factory;

public final class AppDataBaseManager_Factory implements Factory<AppDataBaseManager> {
  @Override
  public AppDataBaseManager get() {
    return newInstance();
  }

  public static AppDataBaseManager_Factory create() {
    return AppDataBaseManager_Factory.InstanceHolder.INSTANCE;
  }

  public static AppDataBaseManager newInstance() {
    return new AppDataBaseManager();
  }

  public static final class InstanceHolder {
    public static final AppDataBaseManager_Factory INSTANCE = new AppDataBaseManager_Factory();
  }
}
