/*
 * Bundles the put, get and delete resolvers for TradeOutletSurvey into one StorIO type mapping, so
 * registering this single object enables all three operations for that class.
 */
package biz.selmedex.sfa.data.models.models.survey;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class TradeOutletSurveySQLiteTypeMapping extends SQLiteTypeMapping<TradeOutletSurvey> {

    public TradeOutletSurveySQLiteTypeMapping() {
        super(new TradeOutletSurveyStorIOSQLitePutResolver(),
                new TradeOutletSurveyStorIOSQLiteGetResolver(),
                new TradeOutletSurveyStorIOSQLiteDeleteResolver());
    }
}
