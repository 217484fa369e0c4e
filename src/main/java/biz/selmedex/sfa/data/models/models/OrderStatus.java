/*
 * Models an order status as an id and a name. It is filled from JSON by Gson, stored by StorIO in
 * the ordersStatuses table with both columns as the key, and passed between components as a
 * Parcelable. The _id field takes part in neither storage nor the parcel.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = OrderStatusTable.NAME)
public class OrderStatus implements Parcelable{

    /**
     * Unique identifier
     */
    @Expose @SerializedName("id")
    @StorIOSQLiteColumn(name = OrderStatusTable.ID_COLUMN, key = true)
    public String id;

    /**
     * Name
     */
    @Expose @SerializedName("name")
    @StorIOSQLiteColumn(name = OrderStatusTable.NAME_COLUMN, key = true)
    public String name;

    /**
     * Not annotated for JSON or StorIO and not written to the parcel, so it is zero after loading
     * from the table or unparcelling.
     */
    public int _id;

    /**
     * Unique identifier
     *
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * Name
     *
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * Unique identifier
     *
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Name
     *
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // _id is left out of the text.
        return "OrderStatus{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null strings survive the trip; the read
        // side has to use readValue in the same order.
        dest.writeValue(id);
        dest.writeValue(name);
    }

    public static final Parcelable.Creator<OrderStatus> CREATOR = new Parcelable.Creator<OrderStatus> () {

        @Override
        public OrderStatus createFromParcel(Parcel source) {
            OrderStatus orderStatus = new OrderStatus();
            // Reads id and then name, mirroring the write order; the casts hold because only
            // strings or null were written.
            orderStatus.id = (String)source.readValue(String.class.getClassLoader());
            orderStatus.name = (String)source.readValue(String.class.getClassLoader());
            return orderStatus;
        }

        @Override
        public OrderStatus[] newArray(int size) {
            return new OrderStatus[size];
        }
    };

}
