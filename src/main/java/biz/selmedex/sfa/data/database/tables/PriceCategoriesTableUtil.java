/*
 * Builds the create and drop strings for price_category_types. TABLE and Columns are public so
 * they can be used from other packages.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class PriceCategoriesTableUtil {

    public static final String TABLE = "price_category_types";

    public interface Columns {
        String ID = "id";
        String NAME = "name";
        String VENDOR_ID = "vendorId";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " +
                Columns.NAME + " TEXT, " +
                "orderIndex INTEGER, " +
                Columns.VENDOR_ID + " TEXT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
