/*
 * Tells StorIO how to delete a GeoRequestSync: remove the geoRequestSync row whose id equals the
 * object's id.
 */
package biz.selmedex.sfa.synchronization.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class GeoRequestSyncStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<GeoRequestSync> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull GeoRequestSync object) {
        // The table and column names are literals, so they must stay equal to
        // GeoRequestSyncTable.NAME and ID_COLUMN.
        return DeleteQuery.builder()
                .table("geoRequestSync")
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }
}
