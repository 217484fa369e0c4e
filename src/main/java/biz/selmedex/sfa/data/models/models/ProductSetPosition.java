/*
 * One entry of a product set: which product and how much of it. id, productId and amount are read
 * from and written to JSON and also stored in productSetPositions. productSetId is a column only,
 * with no JSON annotation, so it stays null after parsing until setProductSetId links the entry to
 * its set.
 */
package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = ProductSetPositionTable.NAME)
public class ProductSetPosition {

    @Expose
    @SerializedName(ProductSetPositionTable.ID_COLUMN)
    @StorIOSQLiteColumn(name = ProductSetPositionTable.ID_COLUMN, key = true)
     public String id;

    /**
     * Not exposed to Gson, so JSON never fills or emits it. It must be set by code before saving
     * if rows are to be found by set.
     */
    @StorIOSQLiteColumn(name = ProductSetPositionTable.PRODUCT_SET_ID_COLUMN)
     public String productSetId;

    @Expose
    @SerializedName(ProductSetPositionTable.PRODUCT_ID_COLUMN)
    @StorIOSQLiteColumn(name = ProductSetPositionTable.PRODUCT_ID_COLUMN)
     public String productId;

    /**
     * Primitive float, so an absent value reads as 0.
     */
    @Expose
    @SerializedName(ProductSetPositionTable.AMOUNT_COLUMN)
    @StorIOSQLiteColumn(name = ProductSetPositionTable.AMOUNT_COLUMN)
     public float amount;

    public float getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductSetId() {
        return productSetId;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductSetId(String productSetId) {
        this.productSetId = productSetId;
    }

    @Override
    public String toString() {
        return "ProductSetPosition{" +
                "id='" + id + '\'' +
                ", productSetId='" + productSetId + '\'' +
                ", productId='" + productId + '\'' +
                ", amount=" + amount +
                '}';
    }
}
