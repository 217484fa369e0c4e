/*
 * Describes the OrderDbModel entity to ObjectBox. Each stored field gets a static Property
 * carrying its position, schema id, Java type and name. The two one-to-many relations, to sums and
 * to positions, are built from the child entities' orderId properties. The static block builds
 * every Property, then the ordered __ALL_PROPERTIES array and the id property, then the relations,
 * because each step reads fields set in the step before. The EntityInfo methods hand these shared
 * statics to the store, and the cursor factory and id getter link stored rows back to OrderDbModel
 * objects.
 */
package biz.selmedex.sfa.data.database.objectBoxEntity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class OrderDbModel_ implements EntityInfo<OrderDbModel> {
    public static final String __DB_NAME = "OrderDbModel";
    public static final Class<OrderDbModel> __ENTITY_CLASS = OrderDbModel.class;
    public static final String __ENTITY_NAME = "OrderDbModel";
    public static final int __ENTITY_ID = 2;
    /**
     * Reads and writes of orders go through cursors created by this factory, which
     * getCursorFactory returns.
     */
    public static final CursorFactory<OrderDbModel> __CURSOR_FACTORY = new OrderDbModelCursor.Factory2();
    @Internal
    public static final OrderDbModel_.OrderIdGetter idGetter = new OrderDbModel_.OrderIdGetter();
    /**
     * __INSTANCE must be set before the static block runs, because every Property and RelationInfo
     * below receives it as its owning entity. Java runs static field initializers and static
     * blocks in textual order, so this declaration has to stay above the block.
     */
    public static final OrderDbModel_ __INSTANCE = new OrderDbModel_();
    public static final Property<OrderDbModel> localId;
    public static final Property<OrderDbModel> id;
    public static final Property<OrderDbModel> vendorId;
    public static final Property<OrderDbModel> mobileId;
    public static final Property<OrderDbModel> number;
    public static final Property<OrderDbModel> priceCategoryId;
    public static final Property<OrderDbModel> statusId;
    public static final Property<OrderDbModel> relationshipId;
    public static final Property<OrderDbModel> tradeOutletId;
    public static final Property<OrderDbModel> paymentTypeId;
    public static final Property<OrderDbModel> deliveryTypeId;
    public static final Property<OrderDbModel> paymentForm;
    public static final Property<OrderDbModel> deliveryDateTimeStamp;
    public static final Property<OrderDbModel> deliveryTimeFrom;
    public static final Property<OrderDbModel> deliveryTimeTill;
    public static final Property<OrderDbModel> createdTimeStamp;
    public static final Property<OrderDbModel> propertiesJson;
    public static final Property<OrderDbModel> customerId;
    public static final Property<OrderDbModel> notes;
    public static final Property<OrderDbModel> warehouseId;
    public static final Property<OrderDbModel> updatedTimeStamp;
    public static final Property<OrderDbModel>[] __ALL_PROPERTIES;
    public static final Property<OrderDbModel> __ID_PROPERTY;
    public static final RelationInfo<OrderDbModel, SumDBModel> sums;
    public static final RelationInfo<OrderDbModel, OrderPositionDbModel> positions;

    static {
        // The arguments are the owner, the ordinal (the index in __ALL_PROPERTIES), the schema id,
        // the Java type and the name. localId also passes true and a database name, which marks it
        // as the id property. Ordinals count 0 to 20 in array order, but schema ids do not follow
        // that order.
        localId = new Property<OrderDbModel>(__INSTANCE, 0, 1, Long.TYPE, "localId", true, "localId");
        id = new Property<OrderDbModel>(__INSTANCE, 1, 3, String.class, "id");
        vendorId = new Property<OrderDbModel>(__INSTANCE, 2, 4, String.class, "vendorId");
        mobileId = new Property<OrderDbModel>(__INSTANCE, 3, 5, String.class, "mobileId");
        number = new Property<OrderDbModel>(__INSTANCE, 4, 6, String.class, "number");
        priceCategoryId = new Property<OrderDbModel>(__INSTANCE, 5, 9, String.class, "priceCategoryId");
        statusId = new Property<OrderDbModel>(__INSTANCE, 6, 7, String.class, "statusId");
        relationshipId = new Property<OrderDbModel>(__INSTANCE, 7, 10, String.class, "relationshipId");
        tradeOutletId = new Property<OrderDbModel>(__INSTANCE, 8, 11, String.class, "tradeOutletId");
        paymentTypeId = new Property<OrderDbModel>(__INSTANCE, 9, 12, String.class, "paymentTypeId");
        deliveryTypeId = new Property<OrderDbModel>(__INSTANCE, 10, 13, String.class, "deliveryTypeId");
        paymentForm = new Property<OrderDbModel>(__INSTANCE, 11, 14, Integer.TYPE, "paymentForm");
        deliveryDateTimeStamp = new Property<OrderDbModel>(__INSTANCE, 12, 15, Long.TYPE, "deliveryDateTimeStamp");
        deliveryTimeFrom = new Property<OrderDbModel>(__INSTANCE, 13, 16, String.class, "deliveryTimeFrom");
        deliveryTimeTill = new Property<OrderDbModel>(__INSTANCE, 14, 17, String.class, "deliveryTimeTill");
        createdTimeStamp = new Property<OrderDbModel>(__INSTANCE, 15, 18, Long.TYPE, "createdTimeStamp");
        propertiesJson = new Property<OrderDbModel>(__INSTANCE, 16, 19, String.class, "propertiesJson");
        customerId = new Property<OrderDbModel>(__INSTANCE, 17, 20, String.class, "customerId");
        notes = new Property<OrderDbModel>(__INSTANCE, 18, 21, String.class, "notes");
        // warehouseId has ordinal 19 but schema id 2, and updatedTimeStamp below has ordinal 20
        // with id 8. The ids identify the stored fields, so reordering the declarations must leave
        // them unchanged.
        warehouseId = new Property<OrderDbModel>(__INSTANCE, 19, 2, String.class, "warehouseId");
        updatedTimeStamp = new Property<OrderDbModel>(__INSTANCE, 20, 8, Long.TYPE, "updatedTimeStamp");
        // The order of entries must match each Property's ordinal, since the ordinal is its index
        // here: localId sits at 0 and updatedTimeStamp at 20, for 21 entries.
        __ALL_PROPERTIES = (Property<OrderDbModel>[]) new Property[]{OrderDbModel_.localId, OrderDbModel_.id, OrderDbModel_.vendorId, OrderDbModel_.mobileId, OrderDbModel_.number, OrderDbModel_.priceCategoryId, OrderDbModel_.statusId, OrderDbModel_.relationshipId, OrderDbModel_.tradeOutletId, OrderDbModel_.paymentTypeId, OrderDbModel_.deliveryTypeId, OrderDbModel_.paymentForm, OrderDbModel_.deliveryDateTimeStamp, OrderDbModel_.deliveryTimeFrom, OrderDbModel_.deliveryTimeTill, OrderDbModel_.createdTimeStamp, OrderDbModel_.propertiesJson, OrderDbModel_.customerId, OrderDbModel_.notes, OrderDbModel_.warehouseId, OrderDbModel_.updatedTimeStamp};
        __ID_PROPERTY = OrderDbModel_.localId;
        // sums is a backlink. The list lives on the order, but the link is stored as each
        // SumDBModel's orderId, and the ToOne getter gives the sum's side of the link.
        final SumDBModel_ sumEntityyInfo = SumDBModel_.__INSTANCE;
        final ToManyGetter toMany = new ToManyGetter<OrderDbModel>() {
            @Override
            public List<SumDBModel> getToMany(final OrderDbModel entity) {
                return entity.sums;
            }
        };
        final Property orderIdProperty = SumDBModel_.orderId;
        final ToOneGetter toOne = new ToOneGetter<SumDBModel>() {
            @Override
            public ToOne<OrderDbModel> getToOne(final SumDBModel entity) {
                return entity.order;
            }
        };
        sums = new RelationInfo<>(__INSTANCE, sumEntityyInfo, toMany, orderIdProperty, toOne);
        // positions is built the same way, from OrderPositionDbModel's orderId and its order
        // ToOne.
        final OrderPositionDbModel_ orderPositionEntityyInfo = OrderPositionDbModel_.__INSTANCE;
        final ToManyGetter toMany2 = new ToManyGetter<OrderDbModel>() {
            @Override
            public List<OrderPositionDbModel> getToMany(final OrderDbModel entity) {
                return entity.positions;
            }
        };
        final Property orderIdProperty2 = OrderPositionDbModel_.orderId;
        final ToOneGetter toOne2 = new ToOneGetter<OrderPositionDbModel>() {
            @Override
            public ToOne<OrderDbModel> getToOne(final OrderPositionDbModel entity) {
                return entity.order;
            }
        };
        positions = new RelationInfo<>(__INSTANCE, orderPositionEntityyInfo, toMany2, orderIdProperty2, toOne2);
    }

    @Override
    public String getDbName() {
        // Returns the same literal as __DB_NAME, so the two must be changed together.
        return "OrderDbModel";
    }

    @Override
    public Class<OrderDbModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "OrderDbModel";
    }

    @Override
    public int getEntityId() {
        // Returns the same value as __ENTITY_ID, which is 2; OrderPositionDbModel_ uses 1.
        return 2;
    }

    @Override
    public IdGetter<OrderDbModel> getIdGetter() {
        return OrderDbModel_.idGetter;
    }

    @Override
    public CursorFactory<OrderDbModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Property<OrderDbModel>[] getAllProperties() {
        return OrderDbModel_.__ALL_PROPERTIES;
    }

    @Override
    public Property<OrderDbModel> getIdProperty() {
        return OrderDbModel_.__ID_PROPERTY;
    }

    @Internal
    public static final class OrderIdGetter implements IdGetter<OrderDbModel> {
        @Override
        public long getId(final OrderDbModel object) {
            // The id used here is the long localId, the property set as __ID_PROPERTY, not the
            // String id field.
            return object.getLocalId();
        }
    }
}
