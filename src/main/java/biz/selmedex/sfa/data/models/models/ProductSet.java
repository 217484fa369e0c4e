/*
 * Describes a named set of products with a sort position and a validity window stored as two long
 * timestamps. The id, name, orderIndex and timestamp fields are both JSON fields and columns of
 * products_set. The positions list is a JSON field only, so a set read from the database has an
 * empty list until something fills it. _id is neither serialized nor stored.
 */
package biz.selmedex.sfa.data.models.models;

import biz.selmedex.sfa.data.models.interfaces.OrderIndexComparable;
import biz.selmedex.sfa.data.models.interfaces.UniqueModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.util.ArrayList;
import java.util.List;

@StorIOSQLiteType(table = ProductSetTable.NAME)
public class ProductSet implements UniqueModel, OrderIndexComparable {
    @Expose
    @SerializedName(ProductSetTable.ID_COLUMN)
    @StorIOSQLiteColumn(name = ProductSetTable.ID_COLUMN, key = true)
     public String id;

    @Expose
    @SerializedName(ProductSetTable.NAME_COLUMN)
    @StorIOSQLiteColumn(name = ProductSetTable.NAME_COLUMN)
     public String name;

    /**
     * Boxed, so a missing order index stays null in JSON and in the database rather than becoming
     * 0.
     */
    @Expose
    @SerializedName(ProductSetTable.ORDER_INDEX_COLUMN)
    @StorIOSQLiteColumn(name = ProductSetTable.ORDER_INDEX_COLUMN)
     public Integer orderIndex;

    /**
     * Primitive, so a missing JSON value or an unset field is 0.
     */
    @Expose
    @SerializedName(ProductSetTable.DATE_FROM_TIMESTAMP_COLUMN)
    @StorIOSQLiteColumn(name = ProductSetTable.DATE_FROM_TIMESTAMP_COLUMN)
     public long dateFromTimestamp;

    @Expose
    @SerializedName(ProductSetTable.DATE_TILL_TIMESTAMP_COLUMN)
    @StorIOSQLiteColumn(name = ProductSetTable.DATE_TILL_TIMESTAMP_COLUMN)
     public long dateTillTimestamp;

    /**
     * Read from and written to the JSON key productSetPositions but has no column. Starts as an
     * empty list, so getPositions gives an empty list rather than null until setPositions replaces
     * it.
     */
    @Expose
    @SerializedName("productSetPositions")
    private List<ProductSetPosition> positions = new ArrayList<>();

    /**
     * No annotations, so it is neither serialized nor stored and stays 0 unless code assigns it.
     * Only toString reads it.
     */
    public int _id;

    public long getDateFromTimestamp() {
        return dateFromTimestamp;
    }

    public long getDateTillTimestamp() {
        return dateTillTimestamp;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public Integer getOrderIndex() {
        return orderIndex;
    }

    /**
     * Returns the live list rather than a copy, so changes by the caller change this set.
     */
    public List<ProductSetPosition> getPositions() {
        return positions;
    }

    public int get_id() {
        return _id;
    }


    public void setDateFromTimestamp(long dateFromTimestamp) {
        this.dateFromTimestamp = dateFromTimestamp;
    }

    public void setDateTillTimestamp(long dateTillTimestamp) {
        this.dateTillTimestamp = dateTillTimestamp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setPositions(List<ProductSetPosition> positions) {
        this.positions = positions;
    }

    @Override
    public String toString() {
        return "ProductSet{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", orderIndex=" + orderIndex +
                ", dateFromTimestamp='" + dateFromTimestamp + '\'' +
                ", dateTillTimestamp='" + dateTillTimestamp + '\'' +
                ", positions=" + positions +
                '}';
    }
}
