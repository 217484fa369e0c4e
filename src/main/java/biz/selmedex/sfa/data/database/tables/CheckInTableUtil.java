/*
 * Provides the SQL to create and drop the check_ins table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы check_ins
 */

public class CheckInTableUtil {

    @NonNull
    public static String create() {
        // CheckInStorIOSQLiteGetResolver reads columns such as routeId, checkInType and
        // dateInUnixFormat by these names. Renaming a column here needs the same change there. The
        // date is kept both as text and as a Unix integer.
        return TableUtils.createTableDeprecated("check_ins",
                "id TEXT" +
                ", tradeOutletId TEXT" +
                ", routeId TEXT" +
                ", tradeOutletName TEXT" +
                ", tradeOutletAddress TEXT" +
                ", dateInStringFormat TEXT" +
                ", checkInType TEXT" +
                ", sync INTEGER" +
                ", latitude INTEGER" +
                ", longitude INTEGER" +
                ", vendorId TEXT" +
                ", accuracy INTEGER" +
                ", dateInUnixFormat INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("check_ins");
    }
}
