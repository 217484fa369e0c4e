/*
 * Builds the delete query for a PromoOffer2PositionsGroup, removing the group table row whose id
 * equals the object's id.
 */
package biz.selmedex.sfa.promoOffers2;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

/**
 * PromoOffer2PositionsGroup delete handler for StorIO
 */
public class PromoOffer2PositionsGroupStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PromoOffer2PositionsGroup> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull PromoOffer2PositionsGroup object) {
        // Only the group row is removed; the positions list is not stored in this table and no
        // other table is touched here.
        return DeleteQuery.builder()
                .table(PromoOffer2PositionsGroupTable.NAME)
                .where(PromoOffer2PositionsGroupTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
