/*
 * Builds the delete query StorIO runs when a PromoOffer2Position is deleted, removing the row
 * whose id column equals the object's id.
 */
package biz.selmedex.sfa.promoOffers2;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

/**
 * PromoOffer2Position delete handler for StorIO
 */
public class PromoOffer2PositionStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PromoOffer2Position> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull PromoOffer2Position object) {
        // The id is bound as an argument rather than joined into the SQL text; if no row has that
        // id, nothing is deleted.
        return DeleteQuery.builder()
                .table(PromoOffer2PositionTable.NAME)
                .where(PromoOffer2PositionTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
