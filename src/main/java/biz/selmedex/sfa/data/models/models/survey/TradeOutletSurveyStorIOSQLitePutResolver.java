/*
 * Tells StorIO how to write a TradeOutletSurvey: which values to store, and which insert and
 * update queries to use. DefaultPutResolver uses the update query's where clause on both ids to
 * choose between updating the existing row for that outlet and survey pair and inserting a new
 * one.
 */
package biz.selmedex.sfa.data.models.models.survey;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class TradeOutletSurveyStorIOSQLitePutResolver extends DefaultPutResolver<TradeOutletSurvey> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull TradeOutletSurvey object) {
        // The insert query only names the table; the column values come from mapToContentValues.
        return InsertQuery.builder()
                .table(TradeOutletSurveyTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull TradeOutletSurvey object) {
        // The where clause and its argument order match the delete resolver, so put and delete
        // address the same row for a given outlet and survey pair.
        return UpdateQuery.builder()
                .table(TradeOutletSurveyTable.NAME)
                .where(
                        TradeOutletSurveyTable.TRADE_OUTLET_ID_COLUMN + " = ? AND " +
                                TradeOutletSurveyTable.SURVEY_ID_COLUMN + " = ?")
                .whereArgs(object.tradeOutletId, object.surveyId)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull TradeOutletSurvey object) {
        // The capacity of 3 matches the three columns put below. Both key columns are written, so
        // an insert always sets the full composite key.
        ContentValues contentValues = new ContentValues(3);

        contentValues.put(TradeOutletSurveyTable.TRADE_OUTLET_ID_COLUMN, object.tradeOutletId);
        contentValues.put(TradeOutletSurveyTable.SURVEY_ID_COLUMN, object.surveyId);
        contentValues.put(TradeOutletSurveyTable.ANSWER_TIMESTAMP_COLUMN, object.answerTimestamp);

        return contentValues;
    }
}
