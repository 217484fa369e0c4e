/*
 * Builds an EntityProperty from the current row of a StorIO cursor, copying each entityProperties
 * column into the field of the same meaning by looking the column up by name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class EntityPropertyStorIOSQLiteGetResolver extends DefaultGetResolver<EntityProperty> {
    @NonNull
    @Override
    public EntityProperty mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        EntityProperty entityProperty = new EntityProperty();

        // getColumnIndex gives -1 for a column the query did not select, so the cursor must
        // include every column read here.
        entityProperty.id = cursor.getString(cursor.getColumnIndex(EntityPropertyTable.ID_COLUMN));
        entityProperty.name = cursor.getString(cursor.getColumnIndex(EntityPropertyTable.NAME_COLUMN));
        entityProperty.entityType = cursor.getInt(cursor.getColumnIndex(EntityPropertyTable.ENTITY_TYPE_COLUMN));
        entityProperty.entityDataType = cursor.getInt(cursor.getColumnIndex(EntityPropertyTable.ENTITY_DATA_TYPE_COLUMN));
        // valueLookup is checked for NULL first so an empty value stays null instead of being read
        // as a number; the other integer columns have no such check.
        if (cursor.isNull(cursor.getColumnIndex((EntityPropertyTable.VALUE_LOOKUP_COLUMN))))
            entityProperty.valueLookup = null;
        else
            entityProperty.valueLookup = cursor.getInt(cursor.getColumnIndex(EntityPropertyTable.VALUE_LOOKUP_COLUMN));
        // The flag is stored as an integer; only 1 becomes true, so 0, NULL or any other number
        // reads as false.
        entityProperty.required = cursor.getInt(cursor.getColumnIndex(EntityPropertyTable.REQUIRED_COLUMN)) == 1;

        return entityProperty;
    }
}
