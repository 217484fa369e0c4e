/*
 * Builds a SurveyGroup from the current cursor row by column name, filling the five stored fields
 * through setters. questions stays null until convertJsonsToInnerModels parses questionsJson.
 */
package biz.selmedex.sfa.data.models.models.survey;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class SurveyGroupStorIOSQLiteGetResolver extends DefaultGetResolver<SurveyGroup> {

    @NonNull
    @Override
    public SurveyGroup mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        SurveyGroup object = new SurveyGroup();

        // A column missing from the projection yields index -1, and the read then fails, so
        // queries must select all five columns.
        object.setId(cursor.getString(cursor.getColumnIndex(SurveyGroupTable.ID_COLUMN)));
        object.setSurveyId(cursor.getString(cursor.getColumnIndex(SurveyGroupTable.SURVEY_ID_COLUMN)));
        object.setName(cursor.getString(cursor.getColumnIndex(SurveyGroupTable.NAME_COLUMN)));
        object.setQuestionsJson(cursor.getString(cursor.getColumnIndex(SurveyGroupTable.QUESTIONS_JSON_COLUMN)));
        object.setOrderIndex(cursor.getInt(cursor.getColumnIndex(SurveyGroupTable.ORDER_INDEX_COLUMN)));

        return object;
    }
}
