/*
 * Returns the create and drop SQL for the user_data table, which holds a userName TEXT and an
 * allDataLoaded SMALLINT flag.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class UserDataTableUtil {

    @NonNull
    public static String create() {
        return TableUtils.createTableDeprecated("user_data",
                "userName TEXT, " +
                        "allDataLoaded SMALLINT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("user_data");
    }
}
