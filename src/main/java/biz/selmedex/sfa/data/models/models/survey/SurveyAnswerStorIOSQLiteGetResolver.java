/*
 * Builds a SurveyAnswer from the current cursor row, filling the seven columns by name. The
 * answers list is not filled; it stays null until a caller parses answersJson.
 */
package biz.selmedex.sfa.data.models.models.survey;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class SurveyAnswerStorIOSQLiteGetResolver extends DefaultGetResolver<SurveyAnswer> {

    @NonNull
    @Override
    public SurveyAnswer mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        SurveyAnswer object = new SurveyAnswer();

        // getColumnIndex gives -1 for a column missing from the query projection, and reading
        // index -1 then fails, so queries must select every column used here.
        object.id = cursor.getString(cursor.getColumnIndex(SurveyAnswerTable.ID_COLUMN));
        object.surveyId = cursor.getString(cursor.getColumnIndex(SurveyAnswerTable.SURVEY_ID_COLUMN));
        object.tradeOutletId = cursor.getString(cursor.getColumnIndex(SurveyAnswerTable.TRADE_OUTLET_ID_COLUMN));
        object.answersJson = cursor.getString(cursor.getColumnIndex(SurveyAnswerTable.ANSWERS_JSON_COLUMN));
        object.tradeOutletAddress = cursor.getString(cursor.getColumnIndex(SurveyAnswerTable.TRADE_OUTLET_ADDRESS_COLUMN));
        object.createdTimestamp = cursor.getLong(cursor.getColumnIndex(SurveyAnswerTable.CREATED_TIMESTAMP_COLUMN));
        // The put resolver stores the boolean as 1 or 0, so comparing with 1 rebuilds it; a NULL
        // cell reads as 0 and becomes false.
        object.isSynced = cursor.getInt(cursor.getColumnIndex(SurveyAnswerTable.IS_SYNCED_COLUMN)) == 1;

        return object;
    }
}
