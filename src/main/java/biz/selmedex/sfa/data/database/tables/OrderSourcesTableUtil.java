/*
 * Builds the create and drop strings for the orderSources table. Unlike most tables here, TABLE
 * and Columns are public. Code outside this package can therefore name the table and its columns
 * directly.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class OrderSourcesTableUtil {
    public static final String TABLE = "orderSources";

    public interface Columns {
        String ID = "id";
        String NAME = "name";
        String VENDOR_ID = "vendorId";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " +
                Columns.NAME + " TEXT, " +
                Columns.VENDOR_ID + " TEXT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
