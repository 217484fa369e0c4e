/*
 * Holds a single brand id as a row of the availableBrand table and as a JSON object with key
 * brandId; the StorIO resolvers read and write only that field.
 */
package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

//Simple Brand that is used to just get current brand ids
@SuppressWarnings({"SameParameterValue", "unused", "PublicConstructor", "FieldNotUsedInToString"})
@StorIOSQLiteType(table = AvailableBrandTable.NAME)
public class AvailableBrand {
    @StorIOSQLiteColumn(key = true, name = AvailableBrandTable.BRAND_ID_COLUMN)
    @Expose
    @SerializedName("brandId")
    public String brandId;
    // Not written by the put resolver nor filled by the get resolver, so it stays 0 on objects
    // read back.
    public int _id;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public AvailableBrand() {

    }


    public AvailableBrand(String brandId) {
        this.brandId = brandId;
    }
}
