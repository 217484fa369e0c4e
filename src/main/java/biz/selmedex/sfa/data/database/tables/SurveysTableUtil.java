/*
 * Returns the create and drop SQL for the surveys table. manualActivation and isFilledBefore are
 * INTEGER flags, and dateTillTimestamp is an INTEGER time value stored next to id, name and
 * description as TEXT.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class SurveysTableUtil {

    @NonNull
    public static String create() {
        return TableUtils.createTableDeprecated("surveys",
                "id TEXT, " +
                        "name TEXT, " +
                        "description TEXT, " +
                        "manualActivation INTEGER, " +
                        "isFilledBefore INTEGER, " +
                        "dateTillTimestamp INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("surveys");
    }
}
