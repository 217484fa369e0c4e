/*
 * Supplies StorIO with the queries and values for saving a Survey to the "surveys" table.
 * DefaultPutResolver finds an existing row through the "id = ?" update clause and updates it, or
 * inserts otherwise. Only the six column fields are written, so surveyGroups and trigger are
 * dropped on save.
 */
package biz.selmedex.sfa.data.models.models.survey;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class SurveyStorIOSQLitePutResolver extends DefaultPutResolver<Survey> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Survey object) {
        return InsertQuery.builder()
                .table("surveys")
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Survey object) {
        return UpdateQuery.builder()
                .table("surveys")
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Survey object) {
        // Capacity 6 matches the six columns put below.
        ContentValues contentValues = new ContentValues(6);

        contentValues.put("id", object.id);
        contentValues.put("name", object.name);
        contentValues.put("description", object.description);
        // SQLite stores the boolean as 1 or 0, which the get resolver compares with 1.
        contentValues.put("manualActivation", object.manualActivation);
        contentValues.put("dateTillTimestamp", object.dateTillTimestamp);
        contentValues.put("isFilledBefore", object.isFilledBefore);

        return contentValues;
    }
}
