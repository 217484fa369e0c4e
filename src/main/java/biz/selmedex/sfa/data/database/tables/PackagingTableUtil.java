/*
 * Builds the create and drop strings for the packaging table. Its columns name a package unit and
 * give its ordering limits. Both strings use the TABLE constant through the TableUtils helpers.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class PackagingTableUtil {

    private static final String TABLE = "packaging";

    interface Columns {
        String ID = "id";
        String VENDOR_ID = "vendorId";
        String NAME = "name";
        String SHORT_NAME = "shortName";
        String WEIGHTED = "weighted";
        String MULTIPLICITY = "multiplicity";
        String MIN_ORDER = "minOrder";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE,
                Columns.ID + " TEXT, " +
                        Columns.VENDOR_ID + " TEXT, " +
                        Columns.NAME + " TEXT, " +
                        Columns.SHORT_NAME + " TEXT, " +
                        Columns.WEIGHTED + " SMALLINT, " +
                        Columns.MULTIPLICITY + " FLOAT, " +
                        Columns.MIN_ORDER + " FLOAT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
