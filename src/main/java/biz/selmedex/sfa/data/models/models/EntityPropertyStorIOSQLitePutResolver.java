/*
 * Gives StorIO what it needs to write one EntityProperty into entityProperties: the column values,
 * an update query aimed at the row with the same id, and an insert query for a new row.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class EntityPropertyStorIOSQLitePutResolver extends DefaultPutResolver<EntityProperty> {
    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull EntityProperty entityProperty) {
        // Capacity 6 matches the six columns put below; a null valueLookup is stored as NULL.
        final ContentValues contentValues = new ContentValues(6);
        contentValues.put(EntityPropertyTable.ID_COLUMN, entityProperty.id);
        contentValues.put(EntityPropertyTable.NAME_COLUMN, entityProperty.name);
        contentValues.put(EntityPropertyTable.ENTITY_TYPE_COLUMN, entityProperty.entityType);
        contentValues.put(EntityPropertyTable.ENTITY_DATA_TYPE_COLUMN, entityProperty.entityDataType);
        contentValues.put(EntityPropertyTable.VALUE_LOOKUP_COLUMN, entityProperty.valueLookup);
        // The boolean is written as 1 or 0, which the get resolver turns back into true only for
        // 1.
        contentValues.put(EntityPropertyTable.REQUIRED_COLUMN, entityProperty.required);

        return contentValues;
    }

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull EntityProperty entityProperty) {
        // Only the table is named; the inserted columns and values come from mapToContentValues.
        return InsertQuery.builder()
                .table(EntityPropertyTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull EntityProperty entityProperty) {
        // StorIO uses this id filter to find an existing row and updates it; when no row matches,
        // the insert query is used instead.
        return UpdateQuery.builder()
                .table(EntityPropertyTable.NAME)
                .where(EntityPropertyTable.ID_COLUMN + " = ?")
                .whereArgs(entityProperty.id)
                .build();
    }
}
