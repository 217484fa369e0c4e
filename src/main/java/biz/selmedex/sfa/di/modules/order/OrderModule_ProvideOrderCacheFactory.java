/*
 * Dependency-free Dagger factory for OrderCache. It delegates to OrderModule.provideOrderCache and
 * shares one factory object through a nested holder.
 */
package biz.selmedex.sfa.di.modules.order;

import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideOrderCacheFactory implements Factory<OrderCache> {
  @Override
  public OrderCache get() {
    return provideOrderCache();
  }

  public static OrderModule_ProvideOrderCacheFactory create() {
    // Always returns the same factory object, since the factory has no fields and needs no
    // per-caller state.
    return InstanceHolder.getInstance();
  }

  public static OrderCache provideOrderCache() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(OrderModule.provideOrderCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is initialized only when it is first accessed, so the JVM's class
   * initialization creates INSTANCE lazily and exactly once.
   */
  public static final class InstanceHolder {
    public static final OrderModule_ProvideOrderCacheFactory INSTANCE = new OrderModule_ProvideOrderCacheFactory();

    public static OrderModule_ProvideOrderCacheFactory getInstance() {
      return INSTANCE;
    }
  }
}
