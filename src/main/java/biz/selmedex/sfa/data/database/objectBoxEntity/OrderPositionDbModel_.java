/*
 * Describes the OrderPositionDbModel entity to ObjectBox with 19 Property objects, using localId
 * as the id property. It also defines a to-one relation to OrderDbModel, held in the orderId
 * property. The static block builds the properties, then __ALL_PROPERTIES in ordinal order, then
 * the relation, which reads the finished orderId. OrderPositionDbModelCursor copies these
 * properties' schema ids for its writes. OrderDbModel_ reads orderId and the order ToOne to build
 * its positions backlink.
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

public final class OrderPositionDbModel_ implements EntityInfo<OrderPositionDbModel> {
    public static final String __DB_NAME = "OrderPositionDbModel";
    public static final Class<OrderPositionDbModel> __ENTITY_CLASS = OrderPositionDbModel.class;
    public static final String __ENTITY_NAME = "OrderPositionDbModel";
    public static final int __ENTITY_ID = 1;
    public static final CursorFactory<OrderPositionDbModel> __CURSOR_FACTORY = new OrderPositionDbModelCursor.Factory2();
    @Internal
    public static final OrderPositionDbModel_.OrderPositionIdGetter idGetter = new OrderPositionDbModel_.OrderPositionIdGetter();
    /**
     * __INSTANCE is declared before the static block so it is already set when each Property and
     * the RelationInfo take it as their owner.
     */
    public static final OrderPositionDbModel_ __INSTANCE = new OrderPositionDbModel_();
    public static final Property<OrderPositionDbModel> localId;
    public static final Property<OrderPositionDbModel> promoOfferId;
    public static final Property<OrderPositionDbModel> isPriceCategoryChangedManually;
    public static final Property<OrderPositionDbModel> isGift;
    public static final Property<OrderPositionDbModel> originalPrice;
    public static final Property<OrderPositionDbModel> quantityDelta;
    public static final Property<OrderPositionDbModel> priceDelta;
    public static final Property<OrderPositionDbModel> sumDelta;
    public static final Property<OrderPositionDbModel> productName;
    public static final Property<OrderPositionDbModel> id;
    public static final Property<OrderPositionDbModel> currencyIso;
    public static final Property<OrderPositionDbModel> quantity;
    public static final Property<OrderPositionDbModel> discountPercent;
    public static final Property<OrderPositionDbModel> priceCategoryId;
    public static final Property<OrderPositionDbModel> price;
    public static final Property<OrderPositionDbModel> sum;
    public static final Property<OrderPositionDbModel> warehouseId;
    public static final Property<OrderPositionDbModel> productId;
    public static final Property<OrderPositionDbModel> orderId;
    public static final Property<OrderPositionDbModel>[] __ALL_PROPERTIES;
    public static final Property<OrderPositionDbModel> __ID_PROPERTY;
    public static final RelationInfo<OrderPositionDbModel, OrderDbModel> order;

    static {
        // Ordinals run 0 to 18 in array order, while schema ids follow the stored schema. For
        // example, productName has ordinal 8 and id 22, and id has ordinal 9 and id 2.
        localId = new Property<OrderPositionDbModel>(__INSTANCE, 0, 1, Long.TYPE, "localId", true, "localId");
        promoOfferId = new Property<OrderPositionDbModel>(__INSTANCE, 1, 10, String.class, "promoOfferId");
        // The cursor writes Boolean.TYPE properties as longs, 1 or 0.
        isPriceCategoryChangedManually = new Property<OrderPositionDbModel>(__INSTANCE, 2, 21, Boolean.TYPE, "isPriceCategoryChangedManually");
        isGift = new Property<OrderPositionDbModel>(__INSTANCE, 3, 11, Boolean.TYPE, "isGift");
        // originalPrice and the three deltas are boxed Double, so they may be null, and the cursor
        // then skips them. quantity, discountPercent, price and sum use Double.TYPE and are always
        // written.
        originalPrice = new Property<OrderPositionDbModel>(__INSTANCE, 4, 13, Double.class, "originalPrice");
        quantityDelta = new Property<OrderPositionDbModel>(__INSTANCE, 5, 15, Double.class, "quantityDelta");
        priceDelta = new Property<OrderPositionDbModel>(__INSTANCE, 6, 16, Double.class, "priceDelta");
        sumDelta = new Property<OrderPositionDbModel>(__INSTANCE, 7, 17, Double.class, "sumDelta");
        productName = new Property<OrderPositionDbModel>(__INSTANCE, 8, 22, String.class, "productName");
        id = new Property<OrderPositionDbModel>(__INSTANCE, 9, 2, String.class, "id");
        currencyIso = new Property<OrderPositionDbModel>(__INSTANCE, 10, 6, String.class, "currencyIso");
        quantity = new Property<OrderPositionDbModel>(__INSTANCE, 11, 7, Double.TYPE, "quantity");
        discountPercent = new Property<OrderPositionDbModel>(__INSTANCE, 12, 8, Double.TYPE, "discountPercent");
        priceCategoryId = new Property<OrderPositionDbModel>(__INSTANCE, 13, 9, String.class, "priceCategoryId");
        price = new Property<OrderPositionDbModel>(__INSTANCE, 14, 12, Double.TYPE, "price");
        sum = new Property<OrderPositionDbModel>(__INSTANCE, 15, 14, Double.TYPE, "sum");
        warehouseId = new Property<OrderPositionDbModel>(__INSTANCE, 16, 18, String.class, "warehouseId");
        productId = new Property<OrderPositionDbModel>(__INSTANCE, 17, 20, String.class, "productId");
        // orderId holds the linked order's id as a long. It is the link field for the relation
        // below, for OrderDbModel_.positions, and for the cursor's write of
        // entity.order.getTargetId().
        orderId = new Property<OrderPositionDbModel>(__INSTANCE, 18, 4, Long.TYPE, "orderId", true);
        // Entries must sit at their ordinal indexes, 0 to 18.
        __ALL_PROPERTIES = (Property<OrderPositionDbModel>[]) new Property[]{OrderPositionDbModel_.localId, OrderPositionDbModel_.promoOfferId, OrderPositionDbModel_.isPriceCategoryChangedManually, OrderPositionDbModel_.isGift, OrderPositionDbModel_.originalPrice, OrderPositionDbModel_.quantityDelta, OrderPositionDbModel_.priceDelta, OrderPositionDbModel_.sumDelta, OrderPositionDbModel_.productName, OrderPositionDbModel_.id, OrderPositionDbModel_.currencyIso, OrderPositionDbModel_.quantity, OrderPositionDbModel_.discountPercent, OrderPositionDbModel_.priceCategoryId, OrderPositionDbModel_.price, OrderPositionDbModel_.sum, OrderPositionDbModel_.warehouseId, OrderPositionDbModel_.productId, OrderPositionDbModel_.orderId};
        __ID_PROPERTY = OrderPositionDbModel_.localId;
        final OrderDbModel_ orderEntityyInfo = OrderDbModel_.__INSTANCE;
        final ToOneGetter toOne = new ToOneGetter<OrderPositionDbModel>() {
            @Override
            public ToOne<OrderDbModel> getToOne(final OrderPositionDbModel entity) {
                return entity.order;
            }
        };
        // Builds a to-one relation from the source info, the target info, the orderId property
        // that stores the link, and the getter for the entity's ToOne.
        order = new RelationInfo<>(__INSTANCE, orderEntityyInfo, orderId, toOne);
    }

    @Override
    public String getDbName() {
        return "OrderPositionDbModel";
    }

    @Override
    public Class<OrderPositionDbModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "OrderPositionDbModel";
    }

    @Override
    public int getEntityId() {
        // Returns the same value as __ENTITY_ID; OrderDbModel_ uses 2.
        return 1;
    }

    @Override
    public IdGetter<OrderPositionDbModel> getIdGetter() {
        return OrderPositionDbModel_.idGetter;
    }

    @Override
    public CursorFactory<OrderPositionDbModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Property<OrderPositionDbModel>[] getAllProperties() {
        return OrderPositionDbModel_.__ALL_PROPERTIES;
    }

    @Override
    public Property<OrderPositionDbModel> getIdProperty() {
        return OrderPositionDbModel_.__ID_PROPERTY;
    }

    @Internal
    public static final class OrderPositionIdGetter implements IdGetter<OrderPositionDbModel> {
        @Override
        public long getId(final OrderPositionDbModel object) {
            // Returns localId, matching __ID_PROPERTY; the cursor's getId goes through this
            // getter.
            return object.getLocalId();
        }
    }
}
