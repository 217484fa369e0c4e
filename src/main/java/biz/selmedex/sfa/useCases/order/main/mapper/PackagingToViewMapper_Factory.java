/*
 * Supplies new PackagingToViewMapper objects without any inputs; get() simply forwards to the
 * static newInstance.
 */
package biz.selmedex.sfa.useCases.order.main.mapper;

import dagger.internal.Factory;

public final class PackagingToViewMapper_Factory implements Factory<PackagingToViewMapper> {
  @Override
  public PackagingToViewMapper get() {
    return newInstance();
  }

  public static PackagingToViewMapper_Factory create() {
    // Returns the shared factory from InstanceHolder, loaded on first use, instead of allocating a
    // new one per call.
    return InstanceHolder.getInstance();
  }

  public static PackagingToViewMapper newInstance() {
    return new PackagingToViewMapper();
  }

  public static final class InstanceHolder {
    public static final PackagingToViewMapper_Factory INSTANCE = new PackagingToViewMapper_Factory();

    public static PackagingToViewMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
