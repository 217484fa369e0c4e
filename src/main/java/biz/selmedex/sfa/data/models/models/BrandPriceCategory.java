/*
 * Holds an id, a relationshipId, a brandId and a priceCategoryId as a row of the
 * brandPriceCategories table, a JSON object and a Parcelable. Only id is a key column, so StorIO
 * updates and deletes by id alone. relationshipId is stored in the table and parcelled but has no
 * JSON annotation, while brandId and priceCategoryId carry JSON names.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@SuppressWarnings({"unused", "PublicConstructor", "FieldNotUsedInToString"})
@StorIOSQLiteType(table = "brandPriceCategories")
public class BrandPriceCategory implements Parcelable {

    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(key = true, name = "id")
    public String id;
    // Stored and parcelled, but lacks @Expose and @SerializedName, unlike the other three fields.
    @StorIOSQLiteColumn(name = "relationshipId")
    public String relationshipId;
    @Expose
    @SerializedName("brandId")
    @StorIOSQLiteColumn(name = "brandId")
    public String brandId;
    @Expose
    @SerializedName("priceCategoryId")
    @StorIOSQLiteColumn(name = "priceCategoryId")
    public String priceCategoryId;

    public String getBrandId() {
        return brandId;
    }

    public String getId() {
        return id;
    }

    public String getPriceCategoryId() {
        return priceCategoryId;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPriceCategoryId(String priceCategoryId) {
        this.priceCategoryId = priceCategoryId;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public BrandPriceCategory() {

    }

    @Override
    public String toString() {
        return "BrandPriceCategory{" +
                "id='" + id + '\'' +
                ", relationshipId='" + relationshipId + '\'' +
                ", brandId='" + brandId + '\'' +
                ", priceCategoryId='" + priceCategoryId + '\'' +
                '}';
    }

    // Rebuilds objects from a Parcel through the Parcel constructor; newArray returns an array of
    // nulls of the requested size.
    public static final Creator<BrandPriceCategory> CREATOR = new Creator<BrandPriceCategory>() {
        @Override
        public BrandPriceCategory createFromParcel(Parcel source) {
            return new BrandPriceCategory(source);
        }

        @Override
        public BrandPriceCategory[] newArray(int size) {
            return new BrandPriceCategory[size];
        }
    };

    // Returns 0 because no field holds a file descriptor.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, relationshipId, brandId and priceCategoryId in this order; the Parcel
        // constructor reads them back in the same order, and any mismatch would put each value
        // into the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.relationshipId);
        dest.writeString(this.brandId);
        dest.writeString(this.priceCategoryId);
    }

    public BrandPriceCategory(Parcel in) {
        this.id = in.readString();
        this.relationshipId = in.readString();
        this.brandId = in.readString();
        this.priceCategoryId = in.readString();
    }
}
