/*
 * Supplies the create and drop SQL strings for the user_activity table through TableUtils, with
 * one table name in both methods.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class UserActivityTableUtil {

    @NonNull
    public static String create() {
        // Only sync carries a default: concatenating "sync SMALLINT" with " DEFAULT 0, " yields
        // "sync SMALLINT DEFAULT 0, ", so an insert that leaves sync out stores 0. The date is
        // kept twice, as dateInStringFormat TEXT and dateInUnixFormat BIGINT, and each isHave flag
        // is a SMALLINT.
        return TableUtils.createTableDeprecated("user_activity",
                "id TEXT, " +
                        "customerId TEXT, " +
                        "tradeOutletId TEXT, " +
                        "tradeOutletName TEXT, " +
                        "tradeOutletAddress TEXT, " +
                        "dateInStringFormat TEXT, " +
                        "dateInUnixFormat BIGINT, " +
                        "isCheckIn SMALLINT, " +
                        "checkInType TEXT, " +
                        "isHavePhoto SMALLINT, " +
                        "isHaveOrder SMALLINT, " +
                        "isHaveTask SMALLINT, " +
                        "isHaveProcess SMALLINT, " +
                        "isHavePayment SMALLINT, " +
                        "isHaveStoreCheck SMALLINT, " +
                        "isLastOrderDraft SMALLINT, " +
                        "sync SMALLINT" + " DEFAULT 0, " +
                        "latitude DOUBLEPRECISION, " +
                        "longitude DOUBLEPRECISION");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("user_activity");
    }
}
