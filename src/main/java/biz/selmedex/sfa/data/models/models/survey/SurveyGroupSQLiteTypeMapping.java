/*
 * Bundles the SurveyGroup put, get and delete resolvers into one StorIO mapping for survey_groups.
 */
package biz.selmedex.sfa.data.models.models.survey;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class SurveyGroupSQLiteTypeMapping extends SQLiteTypeMapping<SurveyGroup> {

    public SurveyGroupSQLiteTypeMapping() {
        super(new SurveyGroupStorIOSQLitePutResolver(), new SurveyGroupStorIOSQLiteGetResolver(), new SurveyGroupStorIOSQLiteDeleteResolver());
    }
}
