/*
 * Builds the create and drop strings for the table named refundReason, which is singular unlike
 * the class name. Its columns are id, name, vendorId and an INTEGER orderIndex that sorts
 * numerically.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class RefundReasonsTableUtil {
    private static final String TABLE = "refundReason";

    interface Columns {
        String ID = "id";
        String NAME = "name";
        String VENDOR_ID = "vendorId";
        String ORDER_INDEX = "orderIndex";
    }

    @NonNull
    public static String create() {
        // No key constraint is declared, so two rows may share an id.
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " +
                Columns.NAME + " TEXT, " +
                Columns.VENDOR_ID + " TEXT, " +
                Columns.ORDER_INDEX + " INTEGER");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
