/*
 * Holds a brandline group, identified only by its id, for Gson through the annotations on id, for
 * the brandlineGroups table through StorIO, and for Parcel transfer. _id is parcelled but never
 * stored in the table.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "brandlineGroups")
public class BrandlineGroup implements Parcelable {

    /**
     * This field has no column annotation, so the brandline group resolvers never store or load
     * it.
     */
    public int _id;

    @SerializedName("id")
    @Expose
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    public int get_id() {
        return _id;
    }

    public String getId() {
        return id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BrandlineGroup(String id, String dd) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "BrandlineGroup{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                '}';
    }

    /**
     * The get resolver uses this no-argument constructor before it sets id from the cursor.
     */
    public BrandlineGroup() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here, _id then id, must match the order the Parcel constructor reads in.
        parcel.writeInt(this._id);
        parcel.writeString(this.id);
    }

    public BrandlineGroup(Parcel in) {
        this._id = in.readInt();
        this.id = in.readString();
    }

    /**
     * Android uses this creator to rebuild a BrandlineGroup, or an array of them, from a Parcel.
     */
    public static final Creator<BrandlineGroup> CREATOR = new Creator<BrandlineGroup>() {
        @Override
        public BrandlineGroup createFromParcel(Parcel parcel) {
            return new BrandlineGroup(parcel);
        }

        @Override
        public BrandlineGroup[] newArray(int i) {
            return new BrandlineGroup[i];
        }
    };
}
