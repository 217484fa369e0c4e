/*
 * Builds the create and drop SQL for the storeChecks table through TableUtils; the table name
 * differs from the class name, so queries must use storeChecks.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class StoreCheckTableUtil {

    @NonNull
    public static String create() {
        // The whole check body is kept in the storeCheckJson TEXT column, beside sync as a
        // SMALLINT.
        return TableUtils.createTableDeprecated("storeChecks",
                "id TEXT, " +
                        "address TEXT, " +
                        "tradeOutletId TEXT, " +
                        "createdTimestamp INTEGER, " +
                        "number TEXT, " +
                        "sync SMALLINT, " +
                        "storeCheckJson TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("storeChecks");
    }
}
