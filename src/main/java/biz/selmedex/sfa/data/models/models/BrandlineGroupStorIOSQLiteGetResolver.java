/*
 * Builds a BrandlineGroup from the current cursor row of the brandlineGroups table.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class BrandlineGroupStorIOSQLiteGetResolver extends DefaultGetResolver<BrandlineGroup> {

    @NonNull
    @Override
    public BrandlineGroup mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        BrandlineGroup brandlineGroup = new BrandlineGroup();
        // Only id is mapped, and _id is left at 0. The cursor must include the id column.
        brandlineGroup.id = cursor.getString(cursor.getColumnIndex(BrandlineGroupTable.ID_COLUMN));

        return brandlineGroup;
    }
}
