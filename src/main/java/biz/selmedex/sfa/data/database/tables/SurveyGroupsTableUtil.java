/*
 * Supplies the create and drop SQL for the survey_groups table via TableUtils, using one table
 * name in both methods.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class SurveyGroupsTableUtil {

    @NonNull
    public static String create() {
        // questionsJson keeps a group's questions as TEXT, and surveyId links the group to its
        // survey.
        return TableUtils.createTableDeprecated("survey_groups",
                "id TEXT, " +
                        "surveyId TEXT, " +
                        "name TEXT, " +
                        "questionsJson TEXT, " +
                        "orderIndex TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("survey_groups");
    }
}
