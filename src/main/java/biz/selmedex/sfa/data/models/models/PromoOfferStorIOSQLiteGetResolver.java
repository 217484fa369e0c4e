/*
 * Rebuilds a PromoOffer from a cursor row by reading each promoOffer column by name into the
 * matching public field, as the read side of PromoOfferStorIOSQLitePutResolver.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PromoOfferStorIOSQLiteGetResolver extends DefaultGetResolver<PromoOffer> {

    @NonNull
    @Override
    public PromoOffer mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {

        // Reads only the row the cursor currently points at and does not move the cursor; StorIO
        // steps through the rows and calls this once per row.
        PromoOffer object = new PromoOffer();
        object.id = cursor.getString(cursor.getColumnIndex(PromoOfferTable.ID_COLUMN));
        object.name = cursor.getString(cursor.getColumnIndex(PromoOfferTable.NAME_COLUMN));
        object.description = cursor.getString(cursor.getColumnIndex(PromoOfferTable.DESCRIPTION_COLUMN));

        // getColumnIndex returns -1 for a column missing from the query's projection, and the
        // typed getters then fail, so any query feeding this mapper must select every column read
        // here.
        object.dateFromTimestamp = cursor.getLong(cursor.getColumnIndex(PromoOfferTable.DATE_FROM_TIMESTAMP_COLUMN));
        object.dateTillTimestamp = cursor.getLong(cursor.getColumnIndex(PromoOfferTable.DATE_TILL_TIMESTAMP_COLUMN));
        object.orderIndex = cursor.getLong(cursor.getColumnIndex(PromoOfferTable.ORDER_INDEX_COLUMN));
        object.minSkuCount = cursor.getInt(cursor.getColumnIndex(PromoOfferTable.MIN_SKU_COUNT_COLUMN));
        object.maxSkuCount = cursor.getInt(cursor.getColumnIndex(PromoOfferTable.MAX_SKU_COUNT_COLUMN));
        object.minGiftCount = cursor.getInt(cursor.getColumnIndex(PromoOfferTable.MIN_GIFT_COUNT_COLUMN));
        object.maxGiftCount = cursor.getInt(cursor.getColumnIndex(PromoOfferTable.MAX_GIFT_COUNT_COLUMN));
        object.discount = cursor.getDouble(cursor.getColumnIndex(PromoOfferTable.DISCOUNT_COLUMN));

        return object;

    }

}
