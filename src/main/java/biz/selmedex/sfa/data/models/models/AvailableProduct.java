/*
 * Holds a single product id as a row of the availableProduct table and as a JSON object with key
 * productId; the StorIO resolvers store only that field.
 */
package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

//Simple Product that is used to just get current product ids
@SuppressWarnings({"SameParameterValue", "unused", "PublicConstructor", "FieldNotUsedInToString"})
@StorIOSQLiteType(table = AvailableProductTable.NAME)
public class AvailableProduct {
    @StorIOSQLiteColumn(key = true, name = AvailableProductTable.PRODUCT_ID_COLUMN)
    @Expose
    @SerializedName("productId")
    public String productId;
    // Has accessors but no column or JSON annotation; the resolvers neither write nor read it, so
    // loaded objects carry 0 unless set_id is called.
    public int _id;

    public String getProductId() {
        return productId;
    }
    public int get_id() {
        return _id;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public AvailableProduct() {

    }


    public AvailableProduct(String productId) {
        this.productId = productId;
    }
}
