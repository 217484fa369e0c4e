/*
 * Tells StorIO how to write a GroupPriceCategory. It gives the table for an insert, an id filter
 * for an update, and the four column values for both.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class GroupPriceCategoryStorIOSQLitePutResolver extends DefaultPutResolver<GroupPriceCategory> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull GroupPriceCategory object) {
        // Carries only the table name; the inserted values come from mapToContentValues.
        return InsertQuery.builder()
                .table(GroupPriceCategoryTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull GroupPriceCategory object) {
        // Selects the row by id, so storing an object whose id already exists overwrites that
        // row's group, price category and relationship.
        return UpdateQuery.builder()
                .table(GroupPriceCategoryTable.NAME)
                .where(GroupPriceCategoryTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull GroupPriceCategory object) {
        // The initial capacity of 4 matches the four columns put below.
        ContentValues contentValues = new ContentValues(4);

        contentValues.put(GroupPriceCategoryTable.ID_COLUMN, object.id);
        // relationshipId is stored in the database even though the field has no JSON mapping.
        contentValues.put(GroupPriceCategoryTable.RELATIONSHIP_ID_COLUMN, object.relationshipId);
        contentValues.put(GroupPriceCategoryTable.GROUP_ID_COLUMN, object.groupId);
        contentValues.put(GroupPriceCategoryTable.PRICE_CATEGORY_ID_COLUMN, object.priceCategoryId);

        return contentValues;
    }
}
