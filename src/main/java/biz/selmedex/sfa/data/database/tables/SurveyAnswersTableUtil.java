/*
 * Returns the create and drop SQL for the survey_answers table by calling TableUtils with the same
 * table name in both methods.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class SurveyAnswersTableUtil {

    @NonNull
    public static String create() {
        // All answers for a row go into the answersJson TEXT column, tied to a survey and an
        // outlet, and isSynced is an INTEGER flag.
        return TableUtils.createTableDeprecated("survey_answers",
                "id TEXT, " +
                        "surveyId TEXT, " +
                        "tradeOutletId TEXT, " +
                        "tradeOutletAddress TEXT, " +
                        "createdTimestamp INTEGER, " +
                        "isSynced INTEGER, " +
                        "answersJson TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("survey_answers");
    }
}
