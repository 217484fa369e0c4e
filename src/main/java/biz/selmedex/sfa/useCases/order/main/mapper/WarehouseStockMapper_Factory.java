/*
 * Supplies WarehouseStockMapper objects with no dependencies; each get() or newInstance call
 * returns a newly constructed mapper.
 */
package biz.selmedex.sfa.useCases.order.main.mapper;

import dagger.internal.Factory;

public final class WarehouseStockMapper_Factory implements Factory<WarehouseStockMapper> {
  @Override
  public WarehouseStockMapper get() {
    return newInstance();
  }

  public static WarehouseStockMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WarehouseStockMapper newInstance() {
    return new WarehouseStockMapper();
  }

  public static final class InstanceHolder {
    /**
     * Stateless, so one factory serves every create() caller; it is built when InstanceHolder
     * first loads.
     */
    public static final WarehouseStockMapper_Factory INSTANCE = new WarehouseStockMapper_Factory();

    public static WarehouseStockMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
