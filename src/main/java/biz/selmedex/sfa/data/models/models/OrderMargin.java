/*
 * Holds one stored margin per order, keyed by orderId in the order_margin table, together with the
 * time it was created. margin is a boxed Double, so an absent value stays null and is stored as
 * SQL NULL. _id has no column annotation, so the resolvers never read or write it, and it stays 0
 * unless set by hand.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.Nullable;

import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "order_margin")
public class OrderMargin {

    public int _id;

    @StorIOSQLiteColumn(key = true, name = "orderId")
    public String orderId;

    @StorIOSQLiteColumn(name = "createdTimestamp")
    public long createdTimestamp;

    @StorIOSQLiteColumn(name = "margin")
    public Double margin;

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    @Nullable
    public Double getMargin() {
        return margin;
    }

    public String getOrderId() {
        return orderId;
    }

    public int get_id() {
        return _id;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setMargin(@Nullable Double margin) {
        this.margin = margin;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
