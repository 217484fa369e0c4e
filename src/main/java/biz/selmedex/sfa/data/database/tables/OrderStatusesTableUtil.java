/*
 * Builds the create and drop strings for a two-column table named "ordersStatuses", with an s
 * after "order". Any query must match that spelling exactly, so it should use the TABLE value
 * rather than retyping the name.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class OrderStatusesTableUtil {
    private static final String TABLE = "ordersStatuses";

    interface Columns {
        String ID = "id";
        String NAME = "name";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " +
                Columns.NAME + " TEXT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
