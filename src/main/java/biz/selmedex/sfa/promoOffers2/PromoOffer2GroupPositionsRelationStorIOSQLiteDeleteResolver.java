/*
 * Builds the delete for a group-position relation row, selected by relationId alone, which the
 * relation table stores in its primary-key column id.
 */
package biz.selmedex.sfa.promoOffers2;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PromoOffer2GroupPositionsRelationStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PromoOffer2GroupPositionsRelation> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull PromoOffer2GroupPositionsRelation priceDifferentiationRelation) {
        // Only relationId of the passed relation is used; groupId and positionId play no part in
        // the match.
        return DeleteQuery.builder()
                .table(PromoOffer2GroupPositionsRelationTable.NAME)
                .where(PromoOffer2GroupPositionsRelationTable.ID_COLUMN + " = ?")
                .whereArgs(priceDifferentiationRelation.relationId)
                .build();
    }

}
