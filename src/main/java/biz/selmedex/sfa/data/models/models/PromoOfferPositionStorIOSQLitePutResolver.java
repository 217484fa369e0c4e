/*
 * Turns a PromoOfferPosition into the StorIO queries and column values used to save it in the
 * promoOfferPositions table. StorIO's DefaultPutResolver runs the update built here first and
 * inserts when no row matched; both writes use the values from mapToContentValues.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PromoOfferPositionStorIOSQLitePutResolver extends DefaultPutResolver<PromoOfferPosition> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull PromoOfferPosition object) {
        return InsertQuery.builder().table(PromoOfferPositionTable.NAME).build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull PromoOfferPosition object) {
        // Matches the stored row by its primary key, so saving a position whose id is already
        // present overwrites that row instead of adding a second one.
        return UpdateQuery.builder().table(PromoOfferPositionTable.NAME).where("id = ?").whereArgs(object.id).build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull PromoOfferPosition object) {
        // Sized for the five columns put below; each key must be a column that
        // PromoOfferPositionTable.createTable creates.
        final ContentValues values = new ContentValues(5);
        values.put(PromoOfferPositionTable.ID_COLUMN, object.id);
        values.put(PromoOfferPositionTable.PRODUCT_ID_COLUMN, object.productId);
        values.put(PromoOfferPositionTable.PROMOTION_ID_COLUMN, object.promotionId);
        values.put(PromoOfferPositionTable.REQUIRED_COLUMN, object.required);
        values.put(PromoOfferPositionTable.MIN_COUNT_COLUMN, object.minCount);
        return values;
    }
}
