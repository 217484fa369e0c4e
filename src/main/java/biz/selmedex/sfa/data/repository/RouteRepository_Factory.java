/*
 * Dagger factory for RouteRepository, built with no arguments. create always returns the same
 * stateless factory from its holder class, while get and newInstance each return a new
 * RouteRepository.
 */
package biz.selmedex.sfa.data.repository;

import dagger.internal.Factory;

public final class RouteRepository_Factory implements Factory<RouteRepository> {
  @Override
  public RouteRepository get() {
    return newInstance();
  }

  public static RouteRepository_Factory create() {
    return RouteRepositoryFactoryHolder.getInstance();
  }

  public static RouteRepository newInstance() {
    return new RouteRepository();
  }

  public static final class RouteRepositoryFactoryHolder {
    public static final RouteRepository_Factory INSTANCE = new RouteRepository_Factory();

    public static RouteRepository_Factory getInstance() {
      return INSTANCE;
    }
  }
}
