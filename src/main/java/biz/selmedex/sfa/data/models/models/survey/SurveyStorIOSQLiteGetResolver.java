/*
 * Builds a Survey from the current cursor row using literal column names, which must match the
 * names in Survey's annotations. surveyGroups and trigger are not columns and stay null.
 */
package biz.selmedex.sfa.data.models.models.survey;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class SurveyStorIOSQLiteGetResolver extends DefaultGetResolver<Survey> {

    @NonNull
    @Override
    public Survey mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        Survey object = new Survey();

        object.id = cursor.getString(cursor.getColumnIndex("id"));
        object.name = cursor.getString(cursor.getColumnIndex("name"));
        object.description = cursor.getString(cursor.getColumnIndex("description"));
        // Booleans are stored as 1 or 0; comparing with 1 turns 1 into true and anything else,
        // NULL included, into false.
        object.manualActivation = cursor.getInt(cursor.getColumnIndex("manualActivation")) == 1;
        object.dateTillTimestamp = cursor.getLong(cursor.getColumnIndex("dateTillTimestamp"));
        object.isFilledBefore = cursor.getInt(cursor.getColumnIndex("isFilledBefore")) == 1;

        return object;
    }
}
