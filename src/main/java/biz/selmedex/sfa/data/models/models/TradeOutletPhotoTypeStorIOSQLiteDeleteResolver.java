/*
 * Builds the StorIO delete query for a TradeOutletPhotoType. The query removes the row in the
 * trade_outlet_photo_type table whose id column equals the object's id.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class TradeOutletPhotoTypeStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<TradeOutletPhotoType> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull TradeOutletPhotoType object) {
        // The match is on the primary key alone, so vendorId and name play no part in which row is
        // deleted.
        return DeleteQuery.builder()
                .table(TradeOutletPhotoTypeTable.NAME)
                .where(TradeOutletPhotoTypeTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
