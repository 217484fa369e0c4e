/*
 * Supplies RelationshipDiscountMapper objects, which have no dependencies; get() and newInstance
 * each construct a new mapper.
 */
package biz.selmedex.sfa.useCases.order.main.mapper;

import dagger.internal.Factory;

public final class RelationshipDiscountMapper_Factory implements Factory<RelationshipDiscountMapper> {
  @Override
  public RelationshipDiscountMapper get() {
    return newInstance();
  }

  public static RelationshipDiscountMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RelationshipDiscountMapper newInstance() {
    return new RelationshipDiscountMapper();
  }

  public static final class InstanceHolder {
    /**
     * Single stateless factory, created on first load of InstanceHolder and returned by every
     * create() call.
     */
    public static final RelationshipDiscountMapper_Factory INSTANCE = new RelationshipDiscountMapper_Factory();

    public static RelationshipDiscountMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
