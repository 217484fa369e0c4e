/*
 * Dagger factory for GeoRequestDao, which needs no dependencies. create() hands back one shared
 * factory held in a holder class, but get() still builds a new dao on each call.
 */
package biz.selmedex.sfa.data.database.dao;

import dagger.internal.Factory;

public final class GeoRequestDao_Factory implements Factory<GeoRequestDao> {
  @Override
  public GeoRequestDao get() {
    return newInstance();
  }

  public static GeoRequestDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeoRequestDao newInstance() {
    return new GeoRequestDao();
  }

  public static final class InstanceHolder {
    public static final GeoRequestDao_Factory INSTANCE = new GeoRequestDao_Factory();
  }
}
