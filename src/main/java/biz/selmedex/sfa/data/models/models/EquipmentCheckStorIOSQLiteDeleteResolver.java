/*
 * Builds the delete query for one EquipmentCheck: the equipmentCheck row whose id equals the
 * object's id.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class EquipmentCheckStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<EquipmentCheck> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull final EquipmentCheck equipmentCheck) {
        // Only id is used, so no other field needs to be set for a delete; if no row matches,
        // nothing is removed.
        return DeleteQuery.builder()
                .table(EquipmentCheckTable.NAME)
                .where(EquipmentCheckTable.ID_COLUMN + " = ?")
                .whereArgs(equipmentCheck.id)
                .build();
    }
}
