/*
 * Builds the create and drop strings for overdueDebts through the TableUtils helpers, keyed by
 * TABLE. Each row links an id and relationshipId to a currency and a sum.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class OverdueDebtsTableUtil {
    private static final String TABLE = "overdueDebts";

    interface Columns {
        String ID = "id";
        String RELATIONSHIP_ID = "relationshipId";
        String CURRENCY_ISO = "currencyIso";
        String SUM = "sum";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " +
                Columns.RELATIONSHIP_ID + " TEXT, " +
                Columns.CURRENCY_ISO + " TEXT, " +
                Columns.SUM + " INTEGER");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
