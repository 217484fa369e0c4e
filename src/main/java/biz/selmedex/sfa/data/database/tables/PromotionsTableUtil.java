/*
 * Builds the create and drop strings for the promotions table through the TableUtils helpers,
 * keyed by TABLE. The column order in the create string matches the Columns interface.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class PromotionsTableUtil {
    private static final String TABLE = "promotions";

    interface Columns {
        String ID = "id";
        String DATE_TILL_TIMESTAMP = "dateTillTimestamp";
        String DATE_FROM_TIMESTAMP = "dateFromTimestamp";
        String ORDER_INDEX = "orderIndex";
        String DESCRIPTION = "description";
        String VENDOR_ID = "vendorId";
        String NAME = "name";
        String HIDDEN = "hidden";
        String HIGHLIGHT = "highlight";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " +
                Columns.DATE_TILL_TIMESTAMP + " BIGINT, " +
                Columns.DATE_FROM_TIMESTAMP + " BIGINT, " +
                Columns.ORDER_INDEX + " INT, " +
                Columns.DESCRIPTION + " TEXT, " +
                Columns.VENDOR_ID + " TEXT, " +
                Columns.NAME + " TEXT, " +
                Columns.HIDDEN + " SMALLINT, " +
                Columns.HIGHLIGHT + " SMALLINT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
