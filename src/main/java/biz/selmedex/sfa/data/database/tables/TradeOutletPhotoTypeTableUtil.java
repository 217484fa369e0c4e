/*
 * Returns the create and drop SQL for the trade_outlet_photo_type table via TableUtils; its three
 * TEXT columns are id, name and vendorId.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class TradeOutletPhotoTypeTableUtil {

    @NonNull
    public static String create() {
        return TableUtils.createTableDeprecated("trade_outlet_photo_type",
                "id TEXT, " +
                        "name TEXT, " +
                        "vendorId TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("trade_outlet_photo_type");
    }
}
