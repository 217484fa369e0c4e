/*
 * Maps a PromotionPosition to the insert query, the update query and the column values that
 * StorIO's put uses for the promotionPositions table.
 */
package biz.selmedex.sfa.data.models.models.promotions;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PromotionPositionStorIOSQLitePutResolver extends DefaultPutResolver<PromotionPosition> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull PromotionPosition object) {
        // The insert needs only the table name; the row content comes from mapToContentValues.
        return InsertQuery.builder()
                .table(PromotionPositionTable.NAME)
                .build();

    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull PromotionPosition object) {
        // The update targets the row with the same id. The default put tries this update first and
        // falls back to the insert when no row matched.
        return UpdateQuery.builder()
                .table(PromotionPositionTable.NAME)
                .where(PromotionPositionTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull PromotionPosition object) {
        // The capacity of 5 matches the five columns put below.
        ContentValues contentValues = new ContentValues(5);

        contentValues.put(PromotionPositionTable.ID_COLUMN, object.id);
        contentValues.put(PromotionPositionTable.PROMOTION_ID_COLUMN, object.promotionId);
        contentValues.put(PromotionPositionTable.PRODUCT_ID_COLUMN, object.productId);
        // A null discount is stored as SQL NULL, which the get resolver reads back as null.
        contentValues.put(PromotionPositionTable.DISCOUNT_COLUMN, object.discount);
        // pricesJson is written as it stands, so run convertInnerModelsToJSON first or changes to
        // prices are not saved.
        contentValues.put(PromotionPositionTable.PRICES_JSON_COLUMN, object.pricesJson);

        return contentValues;
    }
}
