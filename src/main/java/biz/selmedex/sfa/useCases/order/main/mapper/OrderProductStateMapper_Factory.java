/*
 * Supplies OrderProductStateMapper objects, which need no dependencies; every get() or newInstance
 * call constructs a fresh mapper.
 */
package biz.selmedex.sfa.useCases.order.main.mapper;

import dagger.internal.Factory;

public final class OrderProductStateMapper_Factory implements Factory<OrderProductStateMapper> {
  @Override
  public OrderProductStateMapper get() {
    return newInstance();
  }

  public static OrderProductStateMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static OrderProductStateMapper newInstance() {
    return new OrderProductStateMapper();
  }

  public static final class InstanceHolder {
    /**
     * One factory is enough because it holds no state; create() returns this instance each time it
     * is called.
     */
    public static final OrderProductStateMapper_Factory INSTANCE = new OrderProductStateMapper_Factory();

    public static OrderProductStateMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
