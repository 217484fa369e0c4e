/*
 * Bundles the Survey put, get and delete resolvers into one StorIO mapping for the surveys table.
 */
package biz.selmedex.sfa.data.models.models.survey;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class SurveySQLiteTypeMapping extends SQLiteTypeMapping<Survey> {
    public SurveySQLiteTypeMapping() {
        super(new SurveyStorIOSQLitePutResolver(), new SurveyStorIOSQLiteGetResolver(), new SurveyStorIOSQLiteDeleteResolver());
    }
}
