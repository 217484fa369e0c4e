/*
 * Builds the StorIO delete query for a settings object, which removes the row whose tradeOutletId
 * matches the object's key.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class OrderRelationshipSettingsStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<OrderRelationshipSettings> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull OrderRelationshipSettings object) {

        // Only tradeOutletId is used here, so the object's other fields do not affect which row is
        // deleted.
        return DeleteQuery.builder()
                .table("orderRelationshipSettings")
                .where("tradeOutletId = ?")
                .whereArgs(object.tradeOutletId)
                .build();
    }
}
