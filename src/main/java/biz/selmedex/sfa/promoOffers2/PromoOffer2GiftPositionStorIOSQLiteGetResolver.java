/*
 * Rebuilds a PromoOffer2GiftPosition from the current cursor row by looking up each column by name
 * and calling the matching setter. The string columns are read directly. Each numeric column is
 * first checked with isNull, and a NULL leaves the boxed field null instead of having a number
 * read from it. Column names here must match the @StorIOSQLiteColumn names and the table's schema.
 */
package biz.selmedex.sfa.promoOffers2;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PromoOffer2GiftPositionStorIOSQLiteGetResolver extends DefaultGetResolver<PromoOffer2GiftPosition> {

    @NonNull
    @Override
    public PromoOffer2GiftPosition mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        PromoOffer2GiftPosition giftPosition = new PromoOffer2GiftPosition();
        // The id, productId, packagingId and entityPropertyId columns are read without a NULL
        // check, so what they hold for NULL is whatever Cursor.getString returns.
        giftPosition.setId(cursor.getString(cursor.getColumnIndex("id")));
        giftPosition.setProductId(cursor.getString(cursor.getColumnIndex("productId")));
        // The isNull check keeps a missing countMin as null. Without it, the int read from a NULL
        // column would turn into a stored bound.
        if (!cursor.isNull(cursor.getColumnIndex("countMin"))) {
            giftPosition.setCountMin(cursor.getInt(cursor.getColumnIndex("countMin")));
        }
        if (!cursor.isNull(cursor.getColumnIndex("countMax"))) {
            giftPosition.setCountMax(cursor.getInt(cursor.getColumnIndex("countMax")));
        }
        giftPosition.setPackagingId(cursor.getString(cursor.getColumnIndex("packagingId")));
        if (!cursor.isNull(cursor.getColumnIndex("packagingMin"))) {
            giftPosition.setPackagingMin(cursor.getDouble(cursor.getColumnIndex("packagingMin")));
        }
        if (!cursor.isNull(cursor.getColumnIndex("packagingMax"))) {
            giftPosition.setPackagingMax(cursor.getDouble(cursor.getColumnIndex("packagingMax")));
        }
        giftPosition.setEntityPropertyId(cursor.getString(cursor.getColumnIndex("entityPropertyId")));
        if (!cursor.isNull(cursor.getColumnIndex("entityPropertyMin"))) {
            giftPosition.setEntityPropertyMin(cursor.getDouble(cursor.getColumnIndex("entityPropertyMin")));
        }
        if (!cursor.isNull(cursor.getColumnIndex("entityPropertyMax"))) {
            giftPosition.setEntityPropertyMax(cursor.getDouble(cursor.getColumnIndex("entityPropertyMax")));
        }
        // The sums are read with getDouble, which matches the Double type of sumMin and sumMax in
        // PromoOffer2GiftPosition.
        if (!cursor.isNull(cursor.getColumnIndex("sumMin"))) {
            giftPosition.setSumMin(cursor.getDouble(cursor.getColumnIndex("sumMin")));
        }
        if (!cursor.isNull(cursor.getColumnIndex("sumMax"))) {
            giftPosition.setSumMax(cursor.getDouble(cursor.getColumnIndex("sumMax")));
        }
        return giftPosition;
    }
}
