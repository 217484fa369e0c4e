/*
 * Supplies the queries and values StorIO needs to save a DebtRelationship: DefaultPutResolver
 * first runs the update query with the content values, and only when no row matched the id does it
 * run the insert query with those same values.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class DebtRelationshipStorIOSQLitePutResolver extends DefaultPutResolver<DebtRelationship> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull DebtRelationship object) {
        // Only the table is set; the inserted columns and values come from mapToContentValues.
        return InsertQuery.builder()
                .table(DebtRelationshipTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull DebtRelationship object) {
        // Matching on id targets at most one row, because id is the table's primary key.
        return UpdateQuery.builder()
                .table(DebtRelationshipTable.NAME)
                .where(DebtRelationshipTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull DebtRelationship object) {
        // Capacity 4 equals the four puts below; each key must match a column created by
        // DebtRelationshipTable, or the database rejects the write.
        ContentValues contentValues = new ContentValues(4);

        contentValues.put(DebtRelationshipTable.ID_COLUMN, object.id);
        contentValues.put(DebtRelationshipTable.RELATIONSHIP_ID_COLUMN, object.relationshipId);
        contentValues.put(DebtRelationshipTable.CURRENCY_ISO_COLUMN, object.currencyIso);
        contentValues.put(DebtRelationshipTable.SUM_COLUMN, object.sum);

        return contentValues;
    }
}
