/*
 * Returns the create and drop SQL for the triggers table, which has no id column. Each row links a
 * surveyId TEXT to scheduler, event and required values stored as INTEGER, and both methods share
 * the name triggers.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class TriggersTableUtil {

    @NonNull
    public static String create() {
        return TableUtils.createTableDeprecated("triggers",
                                                "surveyId TEXT, " +
                                                        "scheduler INTEGER, " +
                                                        "event INTEGER, " +
                                                        "required INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("triggers");
    }
}
