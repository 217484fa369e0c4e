/*
 * Builds the schema strings for the invoicePositions table. create() joins each Columns name with
 * its SQL type and passes that list to TableUtils.createTableDeprecated. drop() passes the same
 * table name to dropTable. Both methods read the one TABLE constant, so the two strings always
 * name the same table.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class InvoicePositionsTableUtil {
    private static final String TABLE = "invoicePositions";

    /**
     * These are the column names used by the create string. Other classes in this package can also
     * reach them, because fields in an interface are implicitly public static final.
     */
    interface Columns {
        String ID = "id";
        String INVOICE_ID = "invoiceId";
        String PRODUCT_ID = "productId";
        String CURRENCY_ISO = "currencyIso";
        String QUANTITY = "quantity";
        String PRICE = "price";
        String SUM = "sum";
        String QUANTITY_DELTA = "quantityDelta";
        String PRICE_DELTA = "priceDelta";
        String SUM_DELTA = "sumDelta";
        String PACKAGING_ID = "packagingId";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " +
                Columns.INVOICE_ID + " TEXT, " +
                Columns.PRODUCT_ID + " TEXT, " +
                Columns.CURRENCY_ISO + " TEXT, " +
                Columns.QUANTITY + " INTEGER, " +
                Columns.PRICE + " INTEGER, " +
                Columns.SUM + " INTEGER, " +
                Columns.QUANTITY_DELTA + " INTEGER, " +
                Columns.PRICE_DELTA + " INTEGER, " +
                Columns.SUM_DELTA + " INTEGER, " +
                Columns.PACKAGING_ID + " TEXT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
