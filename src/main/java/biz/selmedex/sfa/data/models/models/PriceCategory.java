/*
 * Describes a vendor's price category by its server id, name and sort position. One object serves
 * at once as a Gson JSON model, a StorIO row of the price_category_types table and a Parcelable
 * list item. The StorIO annotations tie each stored field to a PriceCategoryTable column, with id
 * as the key. The _id field carries no column or JSON annotation but does travel in parcels.
 * getType returns a fixed item type for the AdapterModel contract.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;
import biz.selmedex.sfa.data.models.utils.AdapterModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = PriceCategoryTable.NAME)
public class PriceCategory implements Parcelable, AdapterModel, UniqueModel {

    @StorIOSQLiteColumn(key = true, name = PriceCategoryTable.ID_COLUMN)
    @Expose
    @SerializedName("id")
    public String id;

    /**
     * Has no column or serialized-name annotation, and the resolvers in this package neither write
     * nor read it, so after a database load it keeps its default of 0.
     */
    public int _id;

    @StorIOSQLiteColumn(name = PriceCategoryTable.VENDOR_ID_COLUMN)
    @Expose
    @SerializedName("vendorId")
    public String vendorId;

    @StorIOSQLiteColumn(name = PriceCategoryTable.NAME_COLUMN)
    @Expose
    @SerializedName("name")
    public String name;

    /**
     * An Integer rather than an int, so a missing order stays null. The get resolver leaves it
     * null for a NULL column, and the put resolver stores a null as NULL.
     */
    @StorIOSQLiteColumn(name = PriceCategoryTable.ORDER_INDEX_COLUMN)
    @Expose
    @SerializedName("orderIndex")
    public Integer orderIndex;

    public PriceCategory(String id, String vendorId, String name, Integer orderIndex) {
        this.id = id;
        this.vendorId = vendorId;
        this.name = name;
        this.orderIndex = orderIndex;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getOrderIndex() {
        return orderIndex;
    }

    public String getVendorId() {
        return vendorId;
    }

    public int get_id() {
        return _id;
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

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public PriceCategory() {
    }

    @Override
    public String toString() {
        return "PriceCategory{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", name='" + name + '\'' +
                ", orderIndex=" + orderIndex +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parcel order is _id, id, vendorId, name, orderIndex, and PriceCategory(Parcel) reads
        // in exactly that order. writeValue keeps a null orderIndex as null.
        parcel.writeInt(_id);
        parcel.writeString(id);
        parcel.writeString(vendorId);
        parcel.writeString(name);
        parcel.writeValue(orderIndex);
    }

    public PriceCategory(Parcel parcel) {
        _id = parcel.readInt();
        id = parcel.readString();
        vendorId = parcel.readString();
        name = parcel.readString();
        orderIndex = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    /**
     * Returns the constant 1 for every instance; this is the item type the model reports through
     * AdapterModel.
     */
    @Override
    public int getType() {
        return 1;
    }

    public static final Parcelable.Creator<PriceCategory> CREATOR = new
            Parcelable.Creator<PriceCategory>() {
                @Override
                public PriceCategory createFromParcel(Parcel source) {
                    return new PriceCategory(source);
                }

                @Override
                public PriceCategory[] newArray(int size) {
                    return new PriceCategory[size];
                }
            };

}
