/*
 * Converts a PromoOffer into the StorIO insert and update queries and the eleven column values
 * used to store it in the promoOffer table. Writes run the id-keyed update first and insert only
 * when no row changed, so saving the same id twice leaves a single row.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PromoOfferStorIOSQLitePutResolver extends DefaultPutResolver<PromoOffer> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull PromoOffer object) {
        return InsertQuery.builder().table(PromoOfferTable.NAME).build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull PromoOffer object) {
        // The where clause targets the primary key; if the object's id changes, the update misses
        // the old row and a new row is inserted instead.
        return UpdateQuery.builder().table(PromoOfferTable.NAME).where("id = ?").whereArgs(object.id).build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull PromoOffer object) {

        // Capacity 11 matches the puts below and the columns PromoOfferTable creates; a new column
        // needs a put here and a read in the get resolver.
        final ContentValues values = new ContentValues(11);

        values.put(PromoOfferTable.ID_COLUMN, object.id);
        values.put(PromoOfferTable.NAME_COLUMN, object.name);
        values.put(PromoOfferTable.DESCRIPTION_COLUMN, object.description);

        values.put(PromoOfferTable.DATE_FROM_TIMESTAMP_COLUMN, object.dateFromTimestamp);
        values.put(PromoOfferTable.DATE_TILL_TIMESTAMP_COLUMN, object.dateTillTimestamp);
        values.put(PromoOfferTable.ORDER_INDEX_COLUMN, object.orderIndex);
        values.put(PromoOfferTable.MIN_SKU_COUNT_COLUMN, object.minSkuCount);
        values.put(PromoOfferTable.MAX_SKU_COUNT_COLUMN, object.maxSkuCount);
        values.put(PromoOfferTable.MIN_GIFT_COUNT_COLUMN, object.minGiftCount);
        values.put(PromoOfferTable.MAX_GIFT_COUNT_COLUMN, object.maxGiftCount);
        values.put(PromoOfferTable.DISCOUNT_COLUMN, object.discount);

        return values;
    }
}
