/*
 * Supplies the create and drop SQL strings for the tradeOutlets table, both built by TableUtils
 * from the same name literal.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class TradeOutletsTableUtil {

    @NonNull
    public static String create() {
        // Location, product sets, relationships, working and receiving hours and properties are
        // TEXT columns ending in Json, so they are stored as serialized strings. isBlocked is a
        // SMALLINT flag, and blockReason holds its text.
        return TableUtils.createTableDeprecated("tradeOutlets",
                "id TEXT, " +
                        "name TEXT, " +
                        "vendorId TEXT, " +
                        "locationJson TEXT, " +
                        "productSetIdsJson TEXT, " +
                        "relationshipIdsJson TEXT, " +
                        "categoryId TEXT, " +
                        "formatId TEXT, " +
                        "routeId TEXT, " +
                        "blockReason TEXT, " +
                        "isBlocked SMALLINT, " +
                        "workingHoursJson TEXT, " +
                        "receivingHoursJson TEXT, " +
                        "propertiesJson TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("tradeOutlets");
    }
}
