/*
 * Builds the delete query that removes an Equipment's row by its id.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class EquipmentStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Equipment> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull final Equipment equipment) {
        // The literals "equipment" and "id" match the table and key column declared by the
        // annotations on Equipment.
        return DeleteQuery.builder()
                .table("equipment")
                .where("id = ?")
                .whereArgs(equipment.id)
                .build();
    }
}
