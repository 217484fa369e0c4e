/*
 * An id and name pair for a price category that can travel in a Parcel and be compared by value.
 * equals requires both name and id to match, while hashCode uses only the id. Objects that are
 * equal therefore always share a hash.
 */
package biz.selmedex.sfa.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class PriceCategoryCatalogModel implements Parcelable {
    public String id;
    public String name;

    public PriceCategoryCatalogModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public PriceCategoryCatalogModel(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public static final Creator<PriceCategoryCatalogModel> CREATOR = new Creator<PriceCategoryCatalogModel>() {
        @Override
        public PriceCategoryCatalogModel createFromParcel(Parcel in) {
            return new PriceCategoryCatalogModel(in);
        }

        @Override
        public PriceCategoryCatalogModel[] newArray(int size) {
            return new PriceCategoryCatalogModel[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) returns false. The other object's name and
        // id must be non-null, because equals is called on its getName() and getId() results.
        if (!(obj instanceof PriceCategoryCatalogModel)) {
            return false;
        }
        PriceCategoryCatalogModel objModel = (PriceCategoryCatalogModel) obj;
        return objModel.getName().equals(name) && objModel.getId().equals(id);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Hashes the bytes of id in the platform default charset, so equal ids give equal hashes.
        // id must be non-null here.
        return Arrays.hashCode(id.getBytes());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }
}
