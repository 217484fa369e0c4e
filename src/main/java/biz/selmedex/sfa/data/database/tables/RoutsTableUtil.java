/*
 * Supplies the create and drop SQL strings for a table named route rather than routs, so both
 * methods and any query must use that literal.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class RoutsTableUtil {

    @NonNull
    public static String create() {
        // Brand, group, price policy and warehouse data sit in TEXT columns ending in Json, so
        // they are stored as serialized strings; ignoreOtherDiscounts is a SMALLINT flag and
        // dateFromTimestamp a BIGINT.
        return TableUtils.createTableDeprecated("route",
                "id TEXT, " +
                        "name TEXT, " +
                        "vendorId TEXT, " +
                        "typeId TEXT, " +
                        "salesDepartmentId TEXT, " +
                        "dateFromTimestamp BIGINT, " +
                        "responsibleId TEXT, " +
                        "brandIdsJson TEXT, " +
                        "groupIdsJson TEXT, " +
                        "orderPricePolicyJson TEXT, " +
                        "refundPricePolicyJson TEXT, " +
                        "warehousesJson TEXT, " +
                        "warehouseIdsJson TEXT, " +
                        "ignoreOtherDiscounts SMALLINT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("route");
    }
}
