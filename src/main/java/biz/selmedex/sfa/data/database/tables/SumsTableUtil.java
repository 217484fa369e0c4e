/*
 * Supplies the create and drop SQL for the sums table; a row carries currencyIso, orderId and
 * invoiceId as TEXT with an INTEGER sum, and both methods use the name sums.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class SumsTableUtil {

    @NonNull
    public static String create() {
        return TableUtils.createTableDeprecated("sums",
                "currencyIso TEXT, " +
                        "orderId TEXT, " +
                        "id TEXT, " +
                        "invoiceId TEXT, " +
                        "sum INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("sums");
    }
}
