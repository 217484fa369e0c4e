/*
 * Maps a Promotion to the insert query, the update query and the nine column values that StorIO's
 * put uses for the promotions table. Positions are not written here.
 */
package biz.selmedex.sfa.data.models.models.promotions;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PromotionStorIOSQLitePutResolver extends DefaultPutResolver<Promotion> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Promotion object) {
        // The insert needs only the table name; the row content comes from mapToContentValues.
        return InsertQuery.builder()
                .table(PromotionTable.NAME)
                .build();

    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Promotion object) {
        // The update targets the row with the same id. The default put tries this update first and
        // inserts when no row matched.
        return UpdateQuery.builder()
                .table(PromotionTable.NAME)
                .where(PromotionTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Promotion object) {
        // The capacity of 9 matches the nine columns put below.
        ContentValues contentValues = new ContentValues(9);

        contentValues.put(PromotionTable.ID_COLUMN, object.id);
        contentValues.put(PromotionTable.VENDOR_ID_COLUMN, object.vendorId);
        contentValues.put(PromotionTable.NAME_COLUMN, object.name);
        contentValues.put(PromotionTable.DESCRIPTION_COLUMN, object.description);
        contentValues.put(PromotionTable.DATE_FROM_TIMESTAMP_COLUMN, object.dateFromTimestamp);
        contentValues.put(PromotionTable.DATE_TILL_TIMESTAMP_COLUMN, object.dateTillTimestamp);
        // A null orderIndex is stored as SQL NULL, which the get resolver reads back as null.
        contentValues.put(PromotionTable.ORDER_INDEX_COLUMN, object.orderIndex);
        // Boolean values end up as 1 or 0 in the INTEGER columns, which fits the get resolver's
        // "== 1" test.
        contentValues.put(PromotionTable.HIGHLIGHT_COLUMN, object.highlight);
        contentValues.put(PromotionTable.HIDDEN_COLUMN, object.hidden);

        return contentValues;
    }
}
