/*
 * Writes SumDBModel objects into ObjectBox. put saves any unsaved order held by the ToOne, then
 * sends id, currencyIso, the orderId link and sum in one native collect call that returns the
 * stored id. The property-id constants are read from SumDBModel_ when the class loads, and
 * Factory2 creates this cursor for a transaction.
 */
package biz.selmedex.sfa.data.database.objectBoxEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class SumDBModelCursor extends Cursor<SumDBModel> {
    public static final SumDBModel_.SumIdGetter idGetter = SumDBModel_.idGetter;
    public static final int idPropId;
    public static final int currencyIsoPropId;
    public static final int sumPropId;
    public static final int orderIdPropId;

    static {
        idPropId = SumDBModel_.id.id;
        currencyIsoPropId = SumDBModel_.currencyIso.id;
        sumPropId = SumDBModel_.sum.id;
        orderIdPropId = SumDBModel_.orderId.id;
    }

    public SumDBModelCursor(final Transaction tx, final long cursor, final BoxStore boxStore) {
        super(tx, cursor, SumDBModel_.__INSTANCE, boxStore);
    }

    public final void attachBoxStore(final SumDBModel entity) {
        entity.__boxStore = this.boxStoreForEntities;
    }

    @Override
    public final long getId(final SumDBModel entity) {
        return SumDBModelCursor.idGetter.getId(entity);
    }

    @Override
    public final long put(final SumDBModel entity) {
        final ToOne<OrderDbModel> order = entity.order;
        // An unsaved target order is put first through an order cursor, which the finally closes,
        // so getTargetId has a stored id to return.
        if (order != null && order.internalRequiresPutTarget()) {
            final Cursor<OrderDbModel> targetCursor = this.getRelationTargetCursor(OrderDbModel.class);
            try {
                order.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        final String name = entity.getId();
        // A null string gets property id 0 and is left out of the record.
        final int n = (name != null) ? SumDBModelCursor.idPropId : 0;
        final String currencyIso = entity.getCurrencyIso();
        final int n2 = (currencyIso != null) ? SumDBModelCursor.currencyIsoPropId : 0;
        // One call carries every field, with localId as the key and flag 3. The position cursor
        // uses 1 on its first call and 2 on its last, so this single call both opens and completes
        // the write. A new sum with localId 0 gets a fresh id, which setLocalId saves back.
        final long collect313311 = Cursor.collect313311(this.cursor, entity.getLocalId(), 3, n, name, n2, currencyIso, 0, null, 0, null, SumDBModelCursor.orderIdPropId, entity.order.getTargetId(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, SumDBModelCursor.sumPropId, entity.getSum());
        entity.setLocalId(collect313311);
        this.attachBoxStore(entity);
        return collect313311;
    }

    @Internal
    public static final class Factory2 implements CursorFactory<SumDBModel> {
        @Override
        public Cursor<SumDBModel> createCursor(final Transaction tx, final long cursor, final BoxStore boxStore) {
            return new SumDBModelCursor(tx, cursor, boxStore);
        }
    }
}
