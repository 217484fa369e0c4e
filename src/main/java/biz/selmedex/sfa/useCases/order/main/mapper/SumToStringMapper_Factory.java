/*
 * Supplies new SumToStringMapper objects, which take no dependencies; get() defers to the static
 * newInstance.
 */
package biz.selmedex.sfa.useCases.order.main.mapper;

import dagger.internal.Factory;

public final class SumToStringMapper_Factory implements Factory<SumToStringMapper> {
  @Override
  public SumToStringMapper get() {
    return newInstance();
  }

  public static SumToStringMapper_Factory create() {
    // Hands out the one factory held by InstanceHolder, which exists once its class is first
    // loaded.
    return InstanceHolder.getInstance();
  }

  public static SumToStringMapper newInstance() {
    return new SumToStringMapper();
  }

  public static final class InstanceHolder {
    public static final SumToStringMapper_Factory INSTANCE = new SumToStringMapper_Factory();

    public static SumToStringMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
