/*
 * Supplies StorIO with the queries and values for saving a SurveyAnswer to survey_answers.
 * DefaultPutResolver uses the update query's "id = ?" clause to find an existing row and updates
 * it, or inserts when none matches. As a result, putting the same id twice leaves one row. Only
 * the seven column fields are written; the answers list must already be serialized into
 * answersJson.
 */
package biz.selmedex.sfa.data.models.models.survey;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class SurveyAnswerStorIOSQLitePutResolver extends DefaultPutResolver<SurveyAnswer> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull SurveyAnswer object) {
        return InsertQuery.builder()
                .table(SurveyAnswerTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull SurveyAnswer object) {
        // The id is the only match key, so two objects with equal ids overwrite each other.
        return UpdateQuery.builder()
                .table(SurveyAnswerTable.NAME)
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull SurveyAnswer object) {
        // Capacity 7 matches the seven columns put below.
        ContentValues contentValues = new ContentValues(7);

        contentValues.put(SurveyAnswerTable.ID_COLUMN, object.id);
        contentValues.put(SurveyAnswerTable.SURVEY_ID_COLUMN, object.surveyId);
        contentValues.put(SurveyAnswerTable.TRADE_OUTLET_ID_COLUMN, object.tradeOutletId);
        contentValues.put(SurveyAnswerTable.ANSWERS_JSON_COLUMN, object.answersJson);
        contentValues.put(SurveyAnswerTable.TRADE_OUTLET_ADDRESS_COLUMN, object.tradeOutletAddress);
        contentValues.put(SurveyAnswerTable.CREATED_TIMESTAMP_COLUMN, object.createdTimestamp);
        // ContentValues keeps the boolean, and SQLite stores it in the INTEGER column as 1 or 0,
        // which the get resolver expects.
        contentValues.put(SurveyAnswerTable.IS_SYNCED_COLUMN, object.isSynced);

        return contentValues;
    }
}
