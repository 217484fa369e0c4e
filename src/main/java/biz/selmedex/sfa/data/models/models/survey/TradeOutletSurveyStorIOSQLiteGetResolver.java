/*
 * Turns one cursor row of trade_outlet_surveys into a new TradeOutletSurvey, copying each of the
 * three columns into the matching public field.
 */
package biz.selmedex.sfa.data.models.models.survey;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class TradeOutletSurveyStorIOSQLiteGetResolver extends DefaultGetResolver<TradeOutletSurvey> {

    @NonNull
    @Override
    public TradeOutletSurvey mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        TradeOutletSurvey tradeOutletSurvey = new TradeOutletSurvey();

        // Columns are looked up by name, so their order in the cursor does not matter. A column
        // missing from the query's projection gives index -1, and the read then fails.
        tradeOutletSurvey.tradeOutletId = cursor.getString(cursor.getColumnIndex(TradeOutletSurveyTable.TRADE_OUTLET_ID_COLUMN));
        tradeOutletSurvey.surveyId = cursor.getString(cursor.getColumnIndex(TradeOutletSurveyTable.SURVEY_ID_COLUMN));
        tradeOutletSurvey.answerTimestamp = cursor.getLong(cursor.getColumnIndex(TradeOutletSurveyTable.ANSWER_TIMESTAMP_COLUMN));

        return tradeOutletSurvey;
    }
}
