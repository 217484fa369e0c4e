/*
 * Maps an IndicatorUnit to SQL writes on the indicatorUnits table. StorIO's DefaultPutResolver
 * runs the update query matched on id first, and runs the insert only when no row was updated. A
 * unit put twice with the same id ends up as one row holding the latest values.
 */
package biz.selmedex.sfa.data.models.models.indicator;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class IndicatorUnitStorIOSQLitePutResolver extends DefaultPutResolver<IndicatorUnit> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull final IndicatorUnit object) {
        // The insert names only the table; its columns and values come from mapToContentValues.
        return InsertQuery.builder()
                .table(IndicatorUnitTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull final IndicatorUnit object) {
        // Matching on id alone means a unit moved to another indicatorId updates its existing row
        // rather than adding a new one.
        return UpdateQuery.builder()
                .table(IndicatorUnitTable.NAME)
                .where(IndicatorUnitTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull final IndicatorUnit object) {
        // Capacity 7 matches the seven puts below, one per table column; keep them in step when
        // adding a column.
        final ContentValues contentValues = new ContentValues(7);

        contentValues.put(IndicatorUnitTable.ID_COLUMN, object.id);
        contentValues.put(IndicatorUnitTable.ICON_URL_COLUMN, object.iconUrl);
        contentValues.put(IndicatorUnitTable.NAME_COLUMN, object.name);
        contentValues.put(IndicatorUnitTable.VALUE_COLUMN, object.value);
        contentValues.put(IndicatorUnitTable.INDICATOR_ID_COLUMN, object.indicatorId);
        contentValues.put(IndicatorUnitTable.MEASURE_COLUMN, object.measure);
        contentValues.put(IndicatorUnitTable.ORDER_INDEX_COLUMN, object.orderIndex);

        return contentValues;
    }
}
