/*
 * Builds a Province from the current cursor row by reading the id and name columns by name. The
 * query must select both columns, because getColumnIndex returns -1 for a column that is missing.
 */
package biz.selmedex.sfa.data.database.entity;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

/**
 * It creates a new Province for each row and leaves the cursor where it is.
 */
public class ProvinceStorIOSQLiteGetResolver extends DefaultGetResolver<Province> {

    @NonNull
    @Override
    public Province mapFromCursor(@NonNull StorIOSQLite storIOSQLite,
                                  @NonNull Cursor cursor) {
        Province object = new Province();

        object.provinceId = cursor.getString(cursor.getColumnIndex(ProvinceTable.ID_COLUMN));
        object.provinceName = cursor.getString(cursor.getColumnIndex(ProvinceTable.NAME_COLUMN));

        return object;
    }
}
