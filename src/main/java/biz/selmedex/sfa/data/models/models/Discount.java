/*
 * Holds one discount percentage together with the group, brand and relationship ids it is tied to.
 * Gson fills it from JSON by the exposed names, StorIO maps it to the discounts table with id as
 * the key, and it can be passed between Android components as a Parcelable. The field order
 * differs from the key order: id is declared fourth, and the table, the resolvers and both Parcel
 * methods all follow this same declaration order.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = DiscountTable.NAME)
public class Discount implements Parcelable {

    @Expose
    @SerializedName("groupId")
    @StorIOSQLiteColumn(name = DiscountTable.GROUP_ID_COLUMN)
    public String groupId;

    @Expose
    @SerializedName("brandId")
    @StorIOSQLiteColumn(name = DiscountTable.BRAND_ID_COLUMN)
    public String brandId;

    @Expose
    @SerializedName("relationshipId")
    @StorIOSQLiteColumn(name = DiscountTable.RELATIONSHIP_ID_COLUMN)
    public String relationshipId;

    /**
     * Marked as the key, so the StorIO update and delete queries for Discount match rows on this
     * column alone.
     */
    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(name = DiscountTable.ID_COLUMN, key = true)
    public String id;

    /**
     * When JSON omits percent, Gson builds the object through the no-argument constructor and the
     * value stays 0.0.
     */
    @Expose
    @SerializedName("percent")
    @StorIOSQLiteColumn(name = DiscountTable.PERCENT_COLUMN)
    public double percent;

    /**
     * DiscountStorIOSQLiteGetResolver uses this constructor to create instances before it fills
     * them from a cursor.
     */
    public Discount() {

    }

    public String getBrandId() {
        return brandId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public double getPercent() {
        return percent;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    /**
     * Android calls CREATOR to rebuild a Discount from a Parcel, and createFromParcel hands off to
     * the Parcel constructor.
     */
    public static final Creator<Discount> CREATOR = new Creator<Discount>() {
        @Override
        public Discount createFromParcel(Parcel in) {
            return new Discount(in);
        }

        @Override
        public Discount[] newArray(int size) {
            return new Discount[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order groupId, brandId, relationshipId, id, percent must match the read order
        // in the Parcel constructor; otherwise ids land in the wrong fields.
        dest.writeString(groupId);
        dest.writeString(brandId);
        dest.writeString(relationshipId);
        dest.writeString(id);
        dest.writeDouble(percent);
    }

    /**
     * Reads the five values back in exactly the order writeToParcel wrote them.
     */
    public Discount(Parcel parcel) {
        groupId = parcel.readString();
        brandId = parcel.readString();
        relationshipId = parcel.readString();
        id = parcel.readString();
        percent = parcel.readDouble();
    }
}
