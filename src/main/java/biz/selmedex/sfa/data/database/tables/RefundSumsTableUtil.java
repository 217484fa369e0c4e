/*
 * Supplies the create and drop SQL strings for the refundSums table through TableUtils; the table
 * name literal appears in both methods, so a rename must change both.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class RefundSumsTableUtil {

    @NonNull
    public static String create() {
        return TableUtils.createTableDeprecated("refundSums",
                "currencyIso TEXT, " +
                        "refundId TEXT, " +
                        "id TEXT, " +
                        "sum INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("refundSums");
    }
}
