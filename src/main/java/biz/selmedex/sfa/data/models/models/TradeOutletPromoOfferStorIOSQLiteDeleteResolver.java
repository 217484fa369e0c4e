/*
 * Builds the StorIO delete query for a TradeOutletPromoOffer. The query removes the
 * tradeOutletPromoOffer row whose id equals the object's id.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class TradeOutletPromoOfferStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<TradeOutletPromoOffer> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull TradeOutletPromoOffer object) {
        // Only the primary key is compared; the outlet and offer ids do not decide which row goes.
        return DeleteQuery.builder()
                .table(TradeOutletPromoOfferTable.NAME)
                .where(TradeOutletPromoOfferTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
