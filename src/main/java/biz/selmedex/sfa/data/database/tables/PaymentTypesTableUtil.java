/*
 * Builds the create and drop strings for paymentTypes through the TableUtils helpers. Both strings
 * use the single TABLE constant.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class PaymentTypesTableUtil {
    private static final String TABLE = "paymentTypes";

    interface Columns {
        String ID = "id";
        String VENDOR_ID = "vendorId";
        String NAME = "name";
        /**
         * orderIndex is INTEGER, so sorting on it is numeric and 9 comes before 10. The
         * orderTotals table, by contrast, stores orderIndex as TEXT.
         */
        String ORDER_INDEX = "orderIndex";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " +
                Columns.VENDOR_ID + " TEXT, " +
                Columns.NAME + " TEXT, " +
                Columns.ORDER_INDEX + " INTEGER");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
