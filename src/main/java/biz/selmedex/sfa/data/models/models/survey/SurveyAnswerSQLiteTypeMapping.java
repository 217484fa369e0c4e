/*
 * Bundles the SurveyAnswer put, get and delete resolvers so StorIO can store and load SurveyAnswer
 * objects.
 */
package biz.selmedex.sfa.data.models.models.survey;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class SurveyAnswerSQLiteTypeMapping extends SQLiteTypeMapping<SurveyAnswer> {

    public SurveyAnswerSQLiteTypeMapping() {
        super(new SurveyAnswerStorIOSQLitePutResolver(), new SurveyAnswerStorIOSQLiteGetResolver(), new SurveyAnswerStorIOSQLiteDeleteResolver());
    }
}
