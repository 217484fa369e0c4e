/*
 * Builds the create and drop strings for productPrices through the TableUtils helpers, keyed by
 * TABLE. Each row links a productId and a priceCategoryId to a currency and a price.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class ProductPricesTableUtil {
    private static final String TABLE = "productPrices";

    interface Columns {
        String ID = "id";
        String PRODUCT_ID = "productId";
        String PRICE_CATEGORY_ID = "priceCategoryId";
        String CURRENCY_ISO = "currencyIso";
        String DESCRIPTION = "description";
        String PRICE = "price";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " +
                Columns.PRODUCT_ID + " TEXT, " +
                Columns.PRICE_CATEGORY_ID + " TEXT, " +
                Columns.CURRENCY_ISO + " TEXT, " +
                Columns.DESCRIPTION + " TEXT, " +
                Columns.PRICE + " FLOAT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
