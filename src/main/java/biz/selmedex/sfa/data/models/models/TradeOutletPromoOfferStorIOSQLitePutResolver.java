/*
 * Supplies StorIO with what it needs to write a TradeOutletPromoOffer. The library's default put
 * chooses between the id-targeted update and the insert, and both take their values from
 * mapToContentValues.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class TradeOutletPromoOfferStorIOSQLitePutResolver extends DefaultPutResolver<TradeOutletPromoOffer> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull TradeOutletPromoOffer object) {
        // Only the table is set. All inserted values, the key included, come from
        // mapToContentValues.
        return InsertQuery.builder()
                .table(TradeOutletPromoOfferTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull TradeOutletPromoOffer object) {
        // Matching on the primary key means at most one row is updated.
        return UpdateQuery.builder()
                .table(TradeOutletPromoOfferTable.NAME)
                .where(TradeOutletPromoOfferTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull TradeOutletPromoOffer object) {
        // The capacity of 3 matches the three columns below.
        ContentValues contentValues = new ContentValues(3);

        // Storing the id with the row lets later updates and deletes keyed on id find it.
        contentValues.put(TradeOutletPromoOfferTable.ID_COLUMN, object.id);
        contentValues.put(TradeOutletPromoOfferTable.TRADE_OUTLET_ID_COLUMN, object.tradeOutletId);
        contentValues.put(TradeOutletPromoOfferTable.PROMO_OFFER_ID_COLUMN, object.promoOfferId);

        return contentValues;
    }
}
