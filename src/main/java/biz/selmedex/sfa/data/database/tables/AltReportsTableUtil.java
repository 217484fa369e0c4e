/*
 * Provides the SQL to create and drop the altReports table. Both strings are built by TableUtils
 * from the table name, plus the column list for create.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы altReports
 */

public class AltReportsTableUtil {

    @NonNull
    public static String create() {
        // The columns are passed as one string, so each added column must start with a comma.
        return TableUtils.createTableDeprecated("altReports", "id TEXT" +
                ", name TEXT" +
                ", type INTEGER" +
                ", extension INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("altReports");
    }
}
