/*
 * Builds the create and drop strings for the orderTotals table through the TableUtils helpers. All
 * three columns are TEXT.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class OrderTotalsTableUtil {
    private static final String TABLE = "orderTotals";

    interface Columns {
        String ID = "id";
        String ORDER_INDEX = "orderIndex";
        String PROPERTY_ID = "propertyId";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " +
                Columns.ORDER_INDEX + " TEXT, " +
                Columns.PROPERTY_ID + " TEXT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
