/*
 * Builds the create and drop strings for productSetPositions through the TableUtils helpers. Each
 * row ties a productId to a productSetId with an amount.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class ProductSetPositionsTableUtil {
    private static final String TABLE = "productSetPositions";

    interface Columns {
        String ID = "id";
        String PRODUCT_SET_ID = "productSetId";
        String PRODUCT_ID = "productId";
        String AMOUNT = "amount";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " +
                Columns.PRODUCT_SET_ID + " TEXT, " +
                Columns.PRODUCT_ID + " TEXT, " +
                Columns.AMOUNT + " INTEGER");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
