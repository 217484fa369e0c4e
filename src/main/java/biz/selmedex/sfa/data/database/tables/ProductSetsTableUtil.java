/*
 * Builds the create and drop strings for the products_set table, whose name differs from the class
 * name. Both strings use TABLE through the TableUtils helpers.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class ProductSetsTableUtil {
    private static final String TABLE = "products_set";

    interface Columns {
        String ID = "id";
        String NAME = "name";
        String DATE_FROM_TIMESTAMP = "dateFromTimestamp";
        String DATE_TILL_TIMESTAMP = "dateTillTimestamp";
        String ORDER_INDEX = "orderIndex";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " + Columns.NAME + " TEXT, " +
                Columns.DATE_FROM_TIMESTAMP + " BIGINT, " + Columns.DATE_TILL_TIMESTAMP + " BIGINT, " +
                Columns.ORDER_INDEX + " INTEGER");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
