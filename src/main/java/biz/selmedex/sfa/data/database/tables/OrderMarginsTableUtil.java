/*
 * Builds the create and drop strings for the order_margin table through the TableUtils helpers.
 * Both strings use the TABLE constant.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

/**
 * Таблица, хранящая информацию об изменении промежуточной суммы в заказе.
 * Это: размер изменения, дата, заказ.
 */
public class OrderMarginsTableUtil {

    private static final String TABLE = "order_margin";

    /**
     * There is no id column. Rows are told apart only by orderId and createdTimestamp, and nothing
     * here stops one order from having several margin rows.
     */
    interface Columns {
        String ORDER_ID = "orderId";
        String CREATED_TIMESTAMP = "createdTimestamp";
        String MARGIN = "margin";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.ORDER_ID + " TEXT, " +
                Columns.CREATED_TIMESTAMP + " BIGINT, " +
                Columns.MARGIN + " INTEGER");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
