/*
 * Writes OrderPositionDbModel objects into ObjectBox through native collect calls. The schema
 * property ids are copied from OrderPositionDbModel_ into int constants when the class loads. put
 * first saves any unsaved order referenced by the ToOne, then sends the fields in batches through
 * fixed-slot calls. The final call returns the stored id, which is written back into localId
 * before the entity is attached to the store. OrderPositionDbModel_ supplies this cursor to the
 * store through Factory2.
 */
package biz.selmedex.sfa.data.database.objectBoxEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class OrderPositionDbModelCursor extends Cursor<OrderPositionDbModel> {
    public static final OrderPositionDbModel_.OrderPositionIdGetter idGetter = OrderPositionDbModel_.idGetter;
    public static final int promoOfferIdPropId;
    public static final int isPriceCategoryChangedManuallyPropId;
    public static final int isGiftPropId;
    public static final int originalPricePropId;
    public static final int quantityDeltaPropId;
    public static final int priceDeltaPropId;
    public static final int sumDeltaPropId;
    public static final int productNamePropId;
    public static final int idPropId;
    public static final int currencyIsoPropId;
    public static final int quantityPropId;
    public static final int discountPercentPropId;
    public static final int priceCategoryIdPropId;
    public static final int pricePropId;
    public static final int sumPropId;
    public static final int warehouseIdPropId;
    public static final int productIdPropId;
    public static final int orderIdPropId;

    static {
        // Each constant is the Property's schema id, not its ordinal. For example, idPropId is 2
        // and productNamePropId is 22. These are the ids the collect calls pass.
        promoOfferIdPropId = OrderPositionDbModel_.promoOfferId.id;
        isPriceCategoryChangedManuallyPropId = OrderPositionDbModel_.isPriceCategoryChangedManually.id;
        isGiftPropId = OrderPositionDbModel_.isGift.id;
        originalPricePropId = OrderPositionDbModel_.originalPrice.id;
        quantityDeltaPropId = OrderPositionDbModel_.quantityDelta.id;
        priceDeltaPropId = OrderPositionDbModel_.priceDelta.id;
        sumDeltaPropId = OrderPositionDbModel_.sumDelta.id;
        productNamePropId = OrderPositionDbModel_.productName.id;
        idPropId = OrderPositionDbModel_.id.id;
        currencyIsoPropId = OrderPositionDbModel_.currencyIso.id;
        quantityPropId = OrderPositionDbModel_.quantity.id;
        discountPercentPropId = OrderPositionDbModel_.discountPercent.id;
        priceCategoryIdPropId = OrderPositionDbModel_.priceCategoryId.id;
        pricePropId = OrderPositionDbModel_.price.id;
        sumPropId = OrderPositionDbModel_.sum.id;
        warehouseIdPropId = OrderPositionDbModel_.warehouseId.id;
        productIdPropId = OrderPositionDbModel_.productId.id;
        orderIdPropId = OrderPositionDbModel_.orderId.id;
    }

    public OrderPositionDbModelCursor(final Transaction tx, final long cursor, final BoxStore boxStore) {
        super(tx, cursor, OrderPositionDbModel_.__INSTANCE, boxStore);
    }

    public final void attachBoxStore(final OrderPositionDbModel entity) {
        // Stores this cursor's box store on the entity after a put, so the entity's relation
        // fields can reach the store.
        entity.__boxStore = this.boxStoreForEntities;
    }

    @Override
    public final long getId(final OrderPositionDbModel entity) {
        return OrderPositionDbModelCursor.idGetter.getId(entity);
    }

    @Override
    public final long put(final OrderPositionDbModel entity) {
        final ToOne<OrderDbModel> order = entity.order;
        // If the ToOne holds a target object that still needs putting, that object is saved first
        // through a cursor on the order box. This gives getTargetId below a stored id. The finally
        // closes the cursor even if that put fails.
        if (order != null && order.internalRequiresPutTarget()) {
            final Cursor<OrderDbModel> targetCursor = this.getRelationTargetCursor(OrderDbModel.class);
            try {
                order.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        // The entity is written in several native collect calls; only the last one completes the put and yields the id.
        final String name = entity.getPromoOfferId();
        // A null String gets property id 0, which leaves its slot unused, so the field is left out
        // of the record. For example, a null promoOfferId sends 0 and null.
        final int n = (name != null) ? OrderPositionDbModelCursor.promoOfferIdPropId : 0;
        final String name2 = entity.getProductName();
        final int n2 = (name2 != null) ? OrderPositionDbModelCursor.productNamePropId : 0;
        final String id = entity.getId();
        final int n3 = (id != null) ? OrderPositionDbModelCursor.idPropId : 0;
        final String currencyIso = entity.getCurrencyIso();
        final int n4 = (currencyIso != null) ? OrderPositionDbModelCursor.currencyIsoPropId : 0;
        // The first call passes key 0 and flag 1 and carries the four strings promoOfferId,
        // productName, id and currencyIso.
        Cursor.collect400000(this.cursor, 0L, 1, n, name, n2, name2, n3, id, n4, currencyIso);
        final String priceCategoryId = entity.getPriceCategoryId();
        final int n5 = (priceCategoryId != null) ? OrderPositionDbModelCursor.priceCategoryIdPropId : 0;
        final String warehouseId = entity.getWarehouseId();
        final int n6 = (warehouseId != null) ? OrderPositionDbModelCursor.warehouseIdPropId : 0;
        final String productId = entity.getProductId();
        final int n7 = (productId != null) ? OrderPositionDbModelCursor.productIdPropId : 0;
        final Double originalPrice = entity.getOriginalPrice();
        final int n8 = (originalPrice != null) ? OrderPositionDbModelCursor.originalPricePropId : 0;
        // This call carries three more strings, an unused byte-array slot, the orderId link, and
        // the two booleans sent as longs 1 or 0. The int and float slots are unused, and
        // originalPrice goes in the double slot. A null originalPrice sends id 0 and 0.0, so the
        // value is never unboxed.
        Cursor.collect313311(this.cursor, 0L, 0, n5, priceCategoryId, n6, warehouseId, n7, productId, 0, null, OrderPositionDbModelCursor.orderIdPropId, entity.order.getTargetId(), OrderPositionDbModelCursor.isPriceCategoryChangedManuallyPropId, entity.isPriceCategoryChangedManually() ? 1L : 0L, OrderPositionDbModelCursor.isGiftPropId, entity.isGift() ? 1L : 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, n8, (n8 != 0) ? originalPrice.doubleValue() : 0.0);
        final Double quantityDelta = entity.getQuantityDelta();
        final int n9 = (quantityDelta != null) ? OrderPositionDbModelCursor.quantityDeltaPropId : 0;
        final Double priceDelta = entity.getPriceDelta();
        final int n10 = (priceDelta != null) ? OrderPositionDbModelCursor.priceDeltaPropId : 0;
        final Double sumDelta = entity.getSumDelta();
        final int n11 = (sumDelta != null) ? OrderPositionDbModelCursor.sumDeltaPropId : 0;
        // Sends the three nullable Double deltas in the double slots only; each one that is null
        // is skipped with id 0.
        Cursor.collect002033(this.cursor, 0L, 0, 0, 0L, 0, 0L, 0, 0.0f, 0, 0.0f, 0, 0.0f, n9, (n9 != 0) ? quantityDelta.doubleValue() : 0.0, n10, (n10 != 0) ? priceDelta.doubleValue() : 0.0, n11, (n11 != 0) ? sumDelta.doubleValue() : 0.0);
        // quantity, discountPercent and price are primitive doubles, so they are always sent, zero
        // included.
        Cursor.collect002033(this.cursor, 0L, 0, 0, 0L, 0, 0L, 0, 0.0f, 0, 0.0f, 0, 0.0f, OrderPositionDbModelCursor.quantityPropId, entity.getQuantity(), OrderPositionDbModelCursor.discountPercentPropId, entity.getDiscountPercent(), OrderPositionDbModelCursor.pricePropId, entity.getPrice());
        // The last call passes the entity's localId and flag 2, with sum in the double slot, and
        // returns the stored id. A new entity with localId 0 gets a fresh id, and setLocalId keeps
        // it, so a later put of the same object updates that record.
        final long long1 = Cursor.collect313311(this.cursor, entity.getLocalId(), 2, 0, null, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, OrderPositionDbModelCursor.sumPropId, entity.getSum());
        entity.setLocalId(long1);
        this.attachBoxStore(entity);
        return long1;
    }

    @Internal
    public static final class Factory2 implements CursorFactory<OrderPositionDbModel> {
        @Override
        public Cursor<OrderPositionDbModel> createCursor(final Transaction tx, final long cursor, final BoxStore boxStore) {
            return new OrderPositionDbModelCursor(tx, cursor, boxStore);
        }
    }
}
