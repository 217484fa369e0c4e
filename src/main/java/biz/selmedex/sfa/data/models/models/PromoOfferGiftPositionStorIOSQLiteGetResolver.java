/*
 * Rebuilds a PromoOfferGiftPosition from the cursor's current row, looking up each column by the
 * name PromoOfferGiftPositionTable defines.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PromoOfferGiftPositionStorIOSQLiteGetResolver extends DefaultGetResolver<PromoOfferGiftPosition> {

    @NonNull
    @Override
    public PromoOfferGiftPosition mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {


        PromoOfferGiftPosition object = new PromoOfferGiftPosition();

        object.id = cursor.getString(cursor.getColumnIndex(PromoOfferGiftPositionTable.ID_COLUMN));
        object.productId = cursor.getString(cursor.getColumnIndex(PromoOfferGiftPositionTable.PRODUCT_ID_COLUMN));
        object.promotionId = cursor.getString(cursor.getColumnIndex(PromoOfferGiftPositionTable.PROMOTION_ID_COLUMN));
        object.currencyId = cursor.getString(cursor.getColumnIndex(PromoOfferGiftPositionTable.CURRENCY_ID_COLUMN));
        // Unlike the guarded reads in the product resolver, price and minCount are read without a
        // NULL check, so getDouble turns a NULL value into 0.0.
        object.price = cursor.getDouble(cursor.getColumnIndex(PromoOfferGiftPositionTable.PRICE_COLUMN));
        // Only an INTEGER of exactly 1 reads as true; 0 or NULL read as false.
        object.required = cursor.getInt(cursor.getColumnIndex(PromoOfferGiftPositionTable.REQUIRED_COLUMN)) == 1;
        object.minCount = cursor.getDouble(cursor.getColumnIndex(PromoOfferGiftPositionTable.MIN_COUNT_COLUMN));

        return object;
    }
}
