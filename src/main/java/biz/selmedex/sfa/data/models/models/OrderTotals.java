/*
 * Holds one row of the orderTotals table: a string id, an integer orderIndex and a propertyId.
 * StorIO annotations bind each field to a column, @Expose marks all three fields for Gson, and the
 * resolvers in this package read and write the public fields directly.
 */
package biz.selmedex.sfa.data.models.models;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;

import com.google.gson.annotations.Expose;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = OrderTotalsTable.NAME)
public class OrderTotals implements UniqueModel {

    @StorIOSQLiteColumn(name = OrderTotalsTable.ID_COLUMN, key = true)
    @Expose
    public String id;

    @StorIOSQLiteColumn(name = OrderTotalsTable.ORDER_INDEX_COLUMN)
    @Expose
    public int orderIndex;

    @StorIOSQLiteColumn(name = OrderTotalsTable.PROPERTY_ID_COLUMN)
    @Expose
    public String propertyId;

    /**
     * Leaves id null until setId is called, and update and delete match rows by id.
     */
    public OrderTotals(String propertyId, int orderIndex) {
        this.orderIndex = orderIndex;
        this.propertyId = propertyId;
    }

    /**
     * Used by the get resolver, which creates the object first and then fills its fields from a
     * cursor.
     */
    public OrderTotals() {
    }

    @Override
    public String getId() {
        return id;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }
}
