/*
 * Supplies StorIO with the values and queries for writing a Trigger. DefaultPutResolver uses the
 * update query's where clause on surveyId to choose between updating the existing row for that
 * survey and inserting a new one.
 */
package biz.selmedex.sfa.data.models.models.survey;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class TriggerStorIOSQLitePutResolver extends DefaultPutResolver<Trigger> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Trigger object) {
        // The insert query only names the table; the column values come from mapToContentValues.
        return InsertQuery.builder()
                .table(TriggerTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Trigger object) {
        return UpdateQuery.builder()
                .table(TriggerTable.NAME)
                .where(TriggerTable.SURVEY_ID_COLUMN + " = ?")
                .whereArgs(object.surveyId)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Trigger object) {
        // The capacity of 4 matches the four columns put below. surveyId is included, so an
        // inserted row always carries its key.
        ContentValues contentValues = new ContentValues(4);

        contentValues.put(TriggerTable.SURVEY_ID_COLUMN, object.surveyId);
        contentValues.put(TriggerTable.EVENT_COLUMN, object.event);
        contentValues.put(TriggerTable.SCHEDULER_COLUMN, object.scheduler);
        // ContentValues keeps the boolean as given, and Android binds it into the INTEGER column
        // as 1 or 0. The get resolver then turns that back into true or false.
        contentValues.put(TriggerTable.REQUIRED_COLUMN, object.required);

        return contentValues;
    }
}
