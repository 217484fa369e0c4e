/*
 * Builds the create and drop strings for the two-column posts table through the TableUtils
 * helpers, keyed by TABLE. Both id and name are TEXT, and no key constraint is declared.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class PostsTableUtil {
    private static final String TABLE = "posts";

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
