/*
 * Tells StorIO how to write a Province. Under DefaultPutResolver, a put first tries the update
 * query, which matches on provinceId. If no row was updated, it runs the insert query instead.
 */
package biz.selmedex.sfa.data.database.entity;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class ProvinceStorIOSQLitePutResolver extends DefaultPutResolver<Province> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Province object) {
        // The insert needs only the table name, because the columns come from mapToContentValues.
        return InsertQuery.builder()
                .table(ProvinceTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Province object) {
        return UpdateQuery.builder()
                .table(ProvinceTable.NAME)
                .where(ProvinceTable.ID_COLUMN + " = ?")
                .whereArgs(object.provinceId)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Province object) {
        // The 2 is only a starting capacity and matches the two columns written below.
        ContentValues contentValues = new ContentValues(2);
        contentValues.put(ProvinceTable.ID_COLUMN, object.provinceId);
        contentValues.put(ProvinceTable.NAME_COLUMN, object.provinceName);
        return contentValues;
    }
}
