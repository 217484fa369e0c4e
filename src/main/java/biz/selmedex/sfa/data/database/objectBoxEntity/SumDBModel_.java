/*
 * Describes the SumDBModel entity to ObjectBox. The static Property objects name each stored field
 * for query building, and the cursor factory and id getter let the store read and write rows. The
 * order relation ties each sum to an OrderDbModel through the indexed orderId column. Every
 * interface getter returns one of these static fields. Static fields initialize in textual order,
 * so __INSTANCE is built before the properties that reference it, and the property array and id
 * property are filled in the static block only after every Property exists.
 */
package biz.selmedex.sfa.data.database.objectBoxEntity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "SumDBModel". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SumDBModel_ implements EntityInfo<SumDBModel> {

  public static final String __DB_NAME = "SumDBModel";

  public static final int __ENTITY_ID = 3;

  public static final String __ENTITY_NAME = "SumDBModel";

  public static final Class<SumDBModel> __ENTITY_CLASS = SumDBModel.class;

  public static final CursorFactory<SumDBModel> __CURSOR_FACTORY = new SumDBModelCursor.Factory2();

  @Internal
  public static final SumIdGetter idGetter = new SumIdGetter();

  // Leave initializers out so that the initialization below us is in the right order.
  public static final Property<SumDBModel>[] __ALL_PROPERTIES;
  public static final Property<SumDBModel> __ID_PROPERTY;
  /**
   * This must stay above the property declarations, because each Property constructor receives
   * __INSTANCE and a later declaration would hand them null.
   */
  public static final SumDBModel_ __INSTANCE = new SumDBModel_();

  /**
   * This is ordinal 0 with property id 1, and the true flag marks it as the entity id, the same
   * property the static block stores in __ID_PROPERTY.
   */
  public static final Property<SumDBModel> localId =
      new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

  public static final Property<SumDBModel> id =
      new Property<>(__INSTANCE, 1, 2, String.class, "id");

  public static final Property<SumDBModel> currencyIso =
      new Property<>(__INSTANCE, 2, 3, String.class, "currencyIso");

  public static final Property<SumDBModel> sum =
      new Property<>(__INSTANCE, 3, 4, double.class, "sum");

  public static final Property<SumDBModel> orderId =
      new Property<>(__INSTANCE, 4, 5, long.class, "orderId", true /* indexed */);

  /**
   * The relation finds its target through the orderId property and reaches the entity's ToOne
   * field through this getter, so orderId has to carry the related OrderDbModel's id.
   */
  public static final RelationInfo<SumDBModel, OrderDbModel> order =
      new RelationInfo<>(__INSTANCE, OrderDbModel_.__INSTANCE,
      orderId, new ToOneGetter<SumDBModel>() {
    @Override
    public ToOne<OrderDbModel> getToOne(SumDBModel entity) {
       return entity.order;
    }
  });

  static {
        __ALL_PROPERTIES = new Property[]{localId, id, currencyIso, sum, orderId,};
        __ID_PROPERTY = localId;
  }

  @Override
  public Property<SumDBModel>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory<SumDBModel> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<SumDBModel> getIdGetter() {
    return idGetter;
  }

  @Override
  public Property<SumDBModel> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<SumDBModel> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Internal
  public static final class SumIdGetter implements IdGetter<SumDBModel> {

    @Override
    public long getId(SumDBModel object) {
        // ObjectBox identifies rows by the long localId, not by the String id property.
        return object.getLocalId();
    }

  }

}
