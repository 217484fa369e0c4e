/*
 * Builds an IndicatorUnit from the current cursor row, looking up all seven columns by name. Any
 * query that feeds this resolver must therefore select id, iconUrl, name, value, indicatorId,
 * measure and orderIndex.
 */
package biz.selmedex.sfa.data.models.models.indicator;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class IndicatorUnitStorIOSQLiteGetResolver extends DefaultGetResolver<IndicatorUnit> {
    @NonNull
    @Override
    public IndicatorUnit mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        final IndicatorUnit object = new IndicatorUnit();

        // Each column index is looked up per row, so column order in the query does not matter,
        // only the names.
        object.id = cursor.getString(cursor.getColumnIndex(IndicatorUnitTable.ID_COLUMN));
        object.iconUrl = cursor.getString(cursor.getColumnIndex(IndicatorUnitTable.ICON_URL_COLUMN));
        object.name = cursor.getString(cursor.getColumnIndex(IndicatorUnitTable.NAME_COLUMN));
        object.value = cursor.getString(cursor.getColumnIndex(IndicatorUnitTable.VALUE_COLUMN));
        object.indicatorId = cursor.getString(cursor.getColumnIndex(IndicatorUnitTable.INDICATOR_ID_COLUMN));
        object.measure = cursor.getString(cursor.getColumnIndex(IndicatorUnitTable.MEASURE_COLUMN));
        // orderIndex is the single integer column; every other field is read as text.
        object.orderIndex = cursor.getInt(cursor.getColumnIndex(IndicatorUnitTable.ORDER_INDEX_COLUMN));

        return object;
    }
}
