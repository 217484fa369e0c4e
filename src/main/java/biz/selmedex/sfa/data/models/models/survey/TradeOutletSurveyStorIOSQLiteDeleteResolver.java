/*
 * Builds the StorIO delete query that removes the trade_outlet_surveys row matching a given
 * TradeOutletSurvey.
 */
package biz.selmedex.sfa.data.models.models.survey;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class TradeOutletSurveyStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<TradeOutletSurvey> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull TradeOutletSurvey object) {
        // Both key columns are matched, with the outlet id and then the survey id bound as
        // arguments in that order. Matching on the outlet alone would remove every survey row for
        // that outlet.
        return DeleteQuery.builder()
                .table(TradeOutletSurveyTable.NAME)
                .where(
                        TradeOutletSurveyTable.TRADE_OUTLET_ID_COLUMN + " = ? AND " +
                                TradeOutletSurveyTable.SURVEY_ID_COLUMN + " = ?")
                .whereArgs(object.tradeOutletId, object.surveyId)
                .build();
    }
}
