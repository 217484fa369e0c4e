/*
 * A warehouse read from JSON by Gson and stored in the warehouses table through its StorIO
 * resolvers. Its Location object is not a column: it is persisted as the locationJson string.
 * convertInnerModelsToJSON must run before a put so that the JSON is current, and
 * convertJsonsToInnerModels after a get, because the get resolver fills only locationJson. The
 * fields _id and orderIndex are not written to or read from the table; they travel only through
 * the Parcelable form.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.interfaces.OrderIndexComparable;
import biz.selmedex.sfa.data.models.interfaces.UniqueModel;
import biz.selmedex.sfa.data.models.utils.InnerModelsConverter;
import biz.selmedex.sfa.di.GsonProvider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.lang.reflect.Type;

@StorIOSQLiteType(table = WarehouseTable.NAME)
public class Warehouse implements Parcelable, OrderIndexComparable, InnerModelsConverter, UniqueModel {

    /**
     * Not read or written by the SQLite resolvers. It survives only a parcel round trip.
     */
    public int _id;

    /**
     * The key column. The update and delete resolvers filter on it.
     */
    @StorIOSQLiteColumn(key = true, name = WarehouseTable.ID_COLUMN)
    @Expose
    @SerializedName("id")
    public String id;

    @StorIOSQLiteColumn(name = WarehouseTable.NAME_COLUMN)
    @Expose
    @SerializedName("name")
    public String name;

    /**
     * Filled by Gson from JSON or from locationJson. It has no column of its own.
     */
    @Expose
    @SerializedName("location")
    private Location location;

    /**
     * Stored form of location. It changes only when setLocationJSONFromObject or setLocationJson
     * is called.
     */
    @StorIOSQLiteColumn(name = WarehouseTable.LOCATION_JSON_COLUMN)
    public String locationJson;

    /**
     * A nullable Integer. Because it is not stored in the table, a warehouse loaded from the
     * database has a null orderIndex.
     */
    @Expose
    @SerializedName("orderIndex")
    public Integer orderIndex;

    public Warehouse() {
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Integer getOrderIndex() {
        return orderIndex;
    }

    public int get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public Location getLocation() {
        return location;
    }

    public String getLocationJson() {
        return locationJson;
    }

    /**
     * Parses locationJson and overwrites the location field as a side effect. With a null
     * locationJson, Gson returns null, so location is cleared.
     */
    public Location getLocationObjectFromJson() {
        Type type = new TypeToken<Location>() {
        }.getType();
        location = GsonProvider.getInstance().fromJson(locationJson, type);

        return location;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Writes JSON only when location is non-null. A null location therefore leaves the previous
     * locationJson in place, and that stale value is what a later put stores.
     */
    public void setLocationJSONFromObject() {
        if (getLocation() != null) {
            locationJson = GsonProvider.getInstance().toJson(location);
        }
    }

    public void setLocationJson(String locationJson) {
        this.locationJson = locationJson;
    }

    @Override
    public void convertJsonsToInnerModels() {
        // Call this after loading from the database, since the get resolver sets only
        // locationJson.
        getLocationObjectFromJson();
    }

    @Override
    public void convertInnerModelsToJSON() {
        // Call this before a put, since the put resolver writes locationJson and never reads
        // location.
        setLocationJSONFromObject();
    }

    @Override
    public String toString() {
        return "Warehouse{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", location=" + location +
                ", locationJson='" + locationJson + '\'' +
                ", orderIndex=" + orderIndex +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in Warehouse(Parcel): _id, id, name, location,
        // locationJson, then orderIndex.
        dest.writeInt(this._id);
        dest.writeString(this.id);
        dest.writeString(this.name);
        // A null location is written as a null marker, and readParcelable then returns null.
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.locationJson);
        // A presence byte distinguishes a null orderIndex from a value. For example, null writes
        // only 0, while 5 writes 1 followed by 5.
        if (this.orderIndex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.orderIndex);
        }
    }

    public static final Parcelable.Creator<Warehouse> CREATOR = new Parcelable.Creator<Warehouse>() {
        @Override
        public Warehouse createFromParcel(Parcel source) {
            return new Warehouse(source);
        }

        @Override
        public Warehouse[] newArray(int size) {
            return new Warehouse[size];
        }
    };

    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    public Warehouse(Parcel in) {
        this._id = in.readInt();
        this.id = in.readString();
        this.name = in.readString();
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.locationJson = in.readString();
        // A byte of 0 means writeToParcel found orderIndex null, and no int follows it.
        if (in.readByte() == 0) {
            this.orderIndex = null;
        } else {
            this.orderIndex = in.readInt();
        }
    }
}
