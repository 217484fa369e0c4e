/*
 * Supplies the create and drop SQL strings for the reports table via TableUtils; type and
 * extension are stored as INTEGER columns, and id and name as TEXT.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class ReportsTableUtil {

    @NonNull
    public static String create() {
        return TableUtils.createTableDeprecated("reports",
                "id TEXT, " +
                        "name TEXT, " +
                        "type INTEGER, " +
                        "extension INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("reports");
    }
}
