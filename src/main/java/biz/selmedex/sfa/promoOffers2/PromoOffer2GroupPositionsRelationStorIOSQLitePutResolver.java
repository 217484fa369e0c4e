/*
 * Maps a group-position relation to the three columns of its table and keys puts on relationId.
 * The default put resolver updates the row with that id if one exists and inserts otherwise.
 * Either way it writes the values built in mapToContentValues.
 */
package biz.selmedex.sfa.promoOffers2;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PromoOffer2GroupPositionsRelationStorIOSQLitePutResolver extends DefaultPutResolver<PromoOffer2GroupPositionsRelation> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull PromoOffer2GroupPositionsRelation priceDifferentiationRelation) {
        // Only the table is named, because the column values come from mapToContentValues.
        return InsertQuery.builder()
                .table(PromoOffer2GroupPositionsRelationTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull PromoOffer2GroupPositionsRelation priceDifferentiationRelation) {
        // id is the table's primary key, so an update reaches at most one row.
        return UpdateQuery.builder()
                .table(PromoOffer2GroupPositionsRelationTable.NAME)
                .where(PromoOffer2GroupPositionsRelationTable.ID_COLUMN + " = ?")
                .whereArgs(priceDifferentiationRelation.relationId)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull PromoOffer2GroupPositionsRelation priceDifferentiationRelation) {

        // The capacity of 3 equals the three columns written: the relation id, the group id and
        // the position id.
        final ContentValues contentValues = new ContentValues(3);

        contentValues.put(PromoOffer2GroupPositionsRelationTable.ID_COLUMN, priceDifferentiationRelation.relationId);
        contentValues.put(PromoOffer2GroupPositionsRelationTable.GROUP_ID_COLUMN, priceDifferentiationRelation.groupId);
        contentValues.put(PromoOffer2GroupPositionsRelationTable.POSITION_ID_COLUMN, priceDifferentiationRelation.positionId);

        return contentValues;
    }

}
