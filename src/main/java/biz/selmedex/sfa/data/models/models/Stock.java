/*
 * One product's amount at one warehouse, stored in the stock table by StorIO and also sent and
 * received as JSON, as in AppServerSpecs.checkStocks, which posts a list of these and gets a list
 * back.
 */
package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = StockTable.NAME)
public class Stock {

    /**
     * id is the table key, so putting a Stock whose id already exists updates that row.
     */
    @Expose @SerializedName("id")
    @StorIOSQLiteColumn(name = StockTable.ID_COLUMN, key = true)
    public String id;

    @Expose @SerializedName("warehouseId")
    @StorIOSQLiteColumn(name = StockTable.WAREHOUSE_ID_COLUMN)
    public String warehouseId;

    @Expose @SerializedName("productId")
    @StorIOSQLiteColumn(name = StockTable.PRODUCT_ID_COLUMN)
    public String productId;

    /**
     * As a double, amount keeps fractional quantities, and it is 0 when the JSON omits it.
     */
    @Expose @SerializedName("amount")
    @StorIOSQLiteColumn(name = StockTable.AMOUNT_COLUMN)
    public double amount;

    public Stock() {
    }

    /**
     * Leaves id null, so objects built this way are not yet tied to a stored row; the argument
     * order is amount, product, warehouse, which differs from the field order.
     */
    public Stock(double amount, String productId, String warehouseId) {
        this.amount = amount;
        this.productId = productId;
        this.warehouseId = warehouseId;
    }

    public String getId() {
        return id;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public String getProductId() {
        return productId;
    }

    public double getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        return "Stock{" +
                "id='" + id + '\'' +
                ", warehouseId='" + warehouseId + '\'' +
                ", productId='" + productId + '\'' +
                ", amount=" + amount +
                '}';
    }
}
