/*
 * Dagger factory for the no-argument RouteDao. create() returns a single shared factory from a
 * holder class, and get() builds a new RouteDao each call.
 */
package biz.selmedex.sfa.data.database.dao;

import dagger.internal.Factory;

public final class RouteDao_Factory implements Factory<RouteDao> {
  @Override
  public RouteDao get() {
    return newInstance();
  }

  public static RouteDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RouteDao newInstance() {
    return new RouteDao();
  }

  public static final class InstanceHolder {
    public static final RouteDao_Factory INSTANCE = new RouteDao_Factory();
  }
}
