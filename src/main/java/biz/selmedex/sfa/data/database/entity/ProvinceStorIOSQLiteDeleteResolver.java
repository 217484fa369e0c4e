/*
 * Deletes a Province by matching its provinceId against the id column. Only one row can match,
 * because that column is the primary key.
 */
package biz.selmedex.sfa.data.database.entity;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class ProvinceStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Province> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Province object) {
        return DeleteQuery.builder()
                .table(ProvinceTable.NAME)
                .where(ProvinceTable.ID_COLUMN + " = ?")
                .whereArgs(object.provinceId)
                .build();
    }
}
