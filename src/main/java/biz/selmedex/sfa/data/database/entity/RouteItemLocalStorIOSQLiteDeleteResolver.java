/*
 * Removes a RouteItemLocal by its vendorId, the table key. Other items for the same trade outlet
 * or the same day are not touched.
 */
package biz.selmedex.sfa.data.database.entity;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class RouteItemLocalStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<RouteItemLocal> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull RouteItemLocal object) {
        return DeleteQuery.builder()
                .table(RouteItemLocalTable.NAME)
                .where(RouteItemLocalTable.VENDOR_ID_COLUMN + " = ?")
                .whereArgs(object.vendorId)
                .build();
    }
}
