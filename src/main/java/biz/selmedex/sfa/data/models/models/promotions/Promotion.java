/*
 * Models one promotion in two forms: as Gson JSON and, through StorIO annotations, as a row of the
 * promotions table. It also holds the promotion's list of positions, which arrives in JSON but has
 * no column in this table. The class can travel as a Parcelable, so writeToParcel and the Parcel
 * constructor, reached through CREATOR, must handle the same fields in the same order. The
 * promoOffer flag is neither a column nor written to the parcel, so it exists only on the
 * in-memory object.
 */
package biz.selmedex.sfa.data.models.models.promotions;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * this model represents data from promotions table it includes not only data from promotions table but positions too
 */
@StorIOSQLiteType(table = "promotions")
public class Promotion implements Parcelable, Serializable, UniqueModel {
    /**
     * id is the table's key column; the put and delete resolvers match rows on it.
     */
    @SerializedName("id")
    @Expose
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    @SerializedName("vendorId")
    @Expose
    @StorIOSQLiteColumn(name = "vendorId")
    public String vendorId;

    @SerializedName("name")
    @Expose
    @StorIOSQLiteColumn(name = "name")
    public String name;

    @SerializedName("description")
    @Expose
    @StorIOSQLiteColumn(name = "description")
    public String description;

    @SerializedName("dateFromTimestamp")
    @Expose
    @StorIOSQLiteColumn(name = "dateFromTimestamp")
    public long dateFromTimestamp;

    @SerializedName("dateTillTimestamp")
    @Expose
    @StorIOSQLiteColumn(name = "dateTillTimestamp")
    public long dateTillTimestamp;

    /**
     * orderIndex is a boxed Integer so it can be null; the get resolver leaves it null when the
     * column holds SQL NULL.
     */
    @SerializedName("orderIndex")
    @Expose
    @StorIOSQLiteColumn(name = "orderIndex")
    public Integer orderIndex;

    @SerializedName("highlight")
    @Expose
    @StorIOSQLiteColumn(name = "highlight")
    public boolean highlight;

    @SerializedName("hidden")
    @Expose
    @StorIOSQLiteColumn(name = "hidden")
    public boolean hidden;

    /**
     * This list has no StorIO column, so reads from the promotions table leave it as the empty
     * list created here; its entries come from JSON or a setter.
     */
    @SerializedName("promotionPositions")
    @Expose
    private List<PromotionPosition> promotionPositions = new ArrayList<>();

    //do not persist this field to local db, only for current run
    public boolean promoOffer;

    /**
     * The no-argument constructor is what the get resolver uses before it assigns each column.
     */
    public Promotion() { }

    public long getDateFromTimestamp() {
        return dateFromTimestamp;
    }

    public long getDateTillTimestamp() {
        return dateTillTimestamp;
    }

    public String getDescription() {
        return description;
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

    /**
     * Returns the list held by this object itself, so changes the caller makes to it show up here.
     */
    public List<PromotionPosition> getPromotionPositions() {
        return promotionPositions;
    }

    public String getVendorId() {
        return vendorId;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public boolean isPromoOffer() {
        return promoOffer;
    }

    public void setDateFromTimestamp(long dateFromTimestamp) {
        this.dateFromTimestamp = dateFromTimestamp;
    }

    public void setDateTillTimestamp(long dateTillTimestamp) {
        this.dateTillTimestamp = dateTillTimestamp;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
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

    public void setPromoOffer(boolean promoOffer) {
        this.promoOffer = promoOffer;
    }

    public void setPromotionPositions(List<PromotionPosition> promotionPositions) {
        this.promotionPositions = promotionPositions;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    @Override
    public String toString() {
        // The output covers the stored fields and the positions, but not promoOffer.
        return "PromoOfferViewModel{" +
                "id='" + id + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", dateFromTimestamp=" + dateFromTimestamp +
                ", dateTillTimestamp=" + dateTillTimestamp +
                ", orderIndex=" + orderIndex +
                ", highlight=" + highlight +
                ", hidden=" + hidden +
                ", promotionPositions=" + promotionPositions +
                '}';
    }

    /**
     * promoOffer is not written, so a Promotion rebuilt from a parcel always has promoOffer false.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(vendorId);
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeLong(dateFromTimestamp);
        parcel.writeLong(dateTillTimestamp);
        // writeValue is used instead of writeInt so that a null orderIndex survives the round
        // trip.
        parcel.writeValue(orderIndex);
        parcel.writeByte((byte) (highlight ? 0x01 : 0x00));
        parcel.writeByte((byte) (hidden ? 0x01 : 0x00));
        // writeList writes each position in turn; the Parcel constructor reads them back with
        // PromotionPosition's class loader.
        parcel.writeList(promotionPositions);
    }

    public static final Parcelable.Creator<Promotion> CREATOR = new Parcelable.Creator<Promotion>() {
        public Promotion createFromParcel(Parcel in) {
            return new Promotion(in);
        }

        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };

    public Promotion(Parcel in) {
        id = in.readString();
        vendorId = in.readString();
        name = in.readString();
        description = in.readString();
        dateFromTimestamp = in.readLong();
        dateTillTimestamp = in.readLong();
        // readValue returns whatever writeValue stored, including null, so the cast keeps a
        // missing orderIndex as null.
        orderIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        highlight = in.readByte() != 0x00;
        hidden = in.readByte() != 0x00;
        // A fresh list is created first because readList adds the parcel's entries into the list
        // it is given.
        promotionPositions = new ArrayList();
        in.readList(promotionPositions, PromotionPosition.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel content holds no file descriptors.
        return 0;
    }
}
