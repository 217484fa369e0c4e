/*
 * Dagger factory for ProvincesRepository, which takes no arguments. The factory holds no state, so
 * create returns a holder's single instance, initialized when the holder class first loads. get
 * still builds a new repository on each call.
 */
package biz.selmedex.sfa.data.repository;

import dagger.internal.Factory;

public final class ProvincesRepository_Factory implements Factory<ProvincesRepository> {
  @Override
  public ProvincesRepository get() {
    return newInstance();
  }

  public static ProvincesRepository_Factory create() {
    return ProvincesRepositoryFactoryHolder.getInstance();
  }

  public static ProvincesRepository newInstance() {
    return new ProvincesRepository();
  }

  public static final class ProvincesRepositoryFactoryHolder {
    public static final ProvincesRepository_Factory INSTANCE = new ProvincesRepository_Factory();

    public static ProvincesRepository_Factory getInstance() {
      return INSTANCE;
    }
  }
}
