/*
 * Builds the create and drop strings for the two-column paymentStatuses table. TABLE and Columns
 * are public, so code in other packages can refer to the table name and its column names.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class PaymentStatusesTableUtil {
    public static final String TABLE = "paymentStatuses";

    public interface Columns {
        String ID = "id";
        String NAME = "name";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " + Columns.NAME + " TEXT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
