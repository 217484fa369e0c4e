/*
 * Maps an Indicator to SQL writes on the indicators table. StorIO's DefaultPutResolver runs the
 * update query matched on id first. When no row is updated, it runs the insert query with the same
 * content values, so a put acts as an upsert keyed on id.
 */
package biz.selmedex.sfa.data.models.models.indicator;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class IndicatorStorIOSQLitePutResolver extends DefaultPutResolver<Indicator> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull final Indicator object) {
        return InsertQuery.builder()
                .table(IndicatorTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull final Indicator object) {
        return UpdateQuery.builder()
                .table(IndicatorTable.NAME)
                .where(IndicatorTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull final Indicator object) {
        // Capacity 4 matches the four columns. The unit list is not written, so saving an
        // Indicator stores none of its units.
        final ContentValues contentValues = new ContentValues(4);

        contentValues.put(IndicatorTable.ID_COLUMN, object.id);
        contentValues.put(IndicatorTable.HEX_COLOR_COLUMN, object.hexColor);
        contentValues.put(IndicatorTable.NAME_COLUMN, object.name);
        contentValues.put(IndicatorTable.ORDER_INDEX_COLUMN, object.orderIndex);

        return contentValues;
    }
}
