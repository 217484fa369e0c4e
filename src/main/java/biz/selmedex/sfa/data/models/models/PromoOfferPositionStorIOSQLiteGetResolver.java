/*
 * Rebuilds a PromoOfferPosition from the cursor's current row, looking up each column by name. It
 * is the read side for the promoOfferPositions table.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PromoOfferPositionStorIOSQLiteGetResolver extends DefaultGetResolver<PromoOfferPosition> {

    @NonNull
    @Override
    public PromoOfferPosition mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        PromoOfferPosition object = new PromoOfferPosition();

        object.id = cursor.getString(cursor.getColumnIndex(PromoOfferPositionTable.ID_COLUMN));
        object.productId = cursor.getString(cursor.getColumnIndex(PromoOfferPositionTable.PRODUCT_ID_COLUMN));
        object.promotionId = cursor.getString(cursor.getColumnIndex(PromoOfferPositionTable.PROMOTION_ID_COLUMN));
        // Only INTEGER 1 reads as true. minCount on the next line has no NULL check, so a NULL
        // there becomes 0.0.
        object.required = cursor.getInt(cursor.getColumnIndex(PromoOfferPositionTable.REQUIRED_COLUMN)) == 1;
        object.minCount = cursor.getDouble(cursor.getColumnIndex(PromoOfferPositionTable.MIN_COUNT_COLUMN));

        return object;
    }
}
