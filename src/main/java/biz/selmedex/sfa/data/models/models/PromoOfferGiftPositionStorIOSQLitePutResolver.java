/*
 * Produces the queries and column values StorIO uses to write a PromoOfferGiftPosition into
 * promoOfferGiftPositions. An existing row with the same id is updated; otherwise a new row is
 * inserted.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PromoOfferGiftPositionStorIOSQLitePutResolver extends DefaultPutResolver<PromoOfferGiftPosition> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull PromoOfferGiftPosition object) {
        return InsertQuery.builder()
                .table(PromoOfferGiftPositionTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull PromoOfferGiftPosition object) {
        // DefaultPutResolver checks this id = ? clause first to decide between an update and an
        // insert.
        return UpdateQuery.builder()
                .table(PromoOfferGiftPositionTable.NAME)
                .where(PromoOfferGiftPositionTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull PromoOfferGiftPosition object) {
        // The capacity of 7 equals the seven columns put below, which are the same set the get
        // resolver reads and the table creates.
        ContentValues contentValues = new ContentValues(7);

        contentValues.put(PromoOfferGiftPositionTable.ID_COLUMN, object.id);
        contentValues.put(PromoOfferGiftPositionTable.PRODUCT_ID_COLUMN, object.productId);
        contentValues.put(PromoOfferGiftPositionTable.PROMOTION_ID_COLUMN, object.promotionId);
        contentValues.put(PromoOfferGiftPositionTable.CURRENCY_ID_COLUMN, object.currencyId);
        contentValues.put(PromoOfferGiftPositionTable.PRICE_COLUMN, object.price);
        // The boolean is bound as 1 or 0, matching the == 1 test on read.
        contentValues.put(PromoOfferGiftPositionTable.REQUIRED_COLUMN, object.required);
        contentValues.put(PromoOfferGiftPositionTable.MIN_COUNT_COLUMN, object.minCount);

        return contentValues;
    }
}
