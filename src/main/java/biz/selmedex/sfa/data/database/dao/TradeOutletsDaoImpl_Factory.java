/*
 * Dagger factory for TradeOutletsDaoImpl, which takes no constructor arguments. create() returns
 * one shared factory held in a nested holder class, and get() builds a new TradeOutletsDaoImpl on
 * every call.
 */
package biz.selmedex.sfa.data.database.dao;

import dagger.internal.Factory;

public final class TradeOutletsDaoImpl_Factory implements Factory<TradeOutletsDaoImpl> {
  @Override
  public TradeOutletsDaoImpl get() {
    return newInstance();
  }

  public static TradeOutletsDaoImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TradeOutletsDaoImpl newInstance() {
    return new TradeOutletsDaoImpl();
  }

  public static final class InstanceHolder {
    public static final TradeOutletsDaoImpl_Factory INSTANCE = new TradeOutletsDaoImpl_Factory();
  }
}
