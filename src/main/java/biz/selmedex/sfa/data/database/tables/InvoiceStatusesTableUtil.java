/*
 * Returns the create and drop schema strings for the two-column invoiceStatuses table. Both
 * strings come from the TableUtils helpers and use the TABLE constant.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class InvoiceStatusesTableUtil {
    private static final String TABLE = "invoiceStatuses";

    interface Columns {
        String ID = "id";
        String NAME = "name";
    }

    @NonNull
    public static String create() {
        // Both columns are TEXT, and this definition puts no key constraint on id.
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " +
                Columns.NAME + " TEXT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
