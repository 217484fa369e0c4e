/*
 * Builds an Indicator from the current cursor row, looking up each column by name, so the query
 * must select id, hexColor, name and orderIndex.
 */
package biz.selmedex.sfa.data.models.models.indicator;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class IndicatorStorIOSQLiteGetResolver extends DefaultGetResolver<Indicator> {
    @NonNull
    @Override
    public Indicator mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // Only the four columns are copied; the unit list stays the empty default from the field
        // initializer.
        final Indicator object = new Indicator();

        object.id = cursor.getString(cursor.getColumnIndex(IndicatorTable.ID_COLUMN));
        object.hexColor = cursor.getString(cursor.getColumnIndex(IndicatorTable.HEX_COLOR_COLUMN));
        object.name = cursor.getString(cursor.getColumnIndex(IndicatorTable.NAME_COLUMN));
        object.orderIndex = cursor.getInt(cursor.getColumnIndex(IndicatorTable.ORDER_INDEX_COLUMN));

        return object;
    }
}
