/*
 * One product line inside a store check, serialized by Gson to and from StoreCheck.storeCheckJson
 * and also parcelable on its own. Its four measurements and its expiration date are boxed or
 * nullable types, so an absent value stays null instead of becoming zero. The parcel methods keep
 * that null through writeValue and readValue.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public class StoreCheckPosition implements Parcelable {
    /**
     * The JSON key comes from StoreCheck's constants, so both classes must agree for stored JSON
     * to parse back into these fields.
     */
    @Expose
    @SerializedName(StoreCheck.COMMON)
    @Nullable
    public Double common;
    @Expose
    @SerializedName(StoreCheck.FACES)
    @Nullable
    public Integer faces;
    @Expose
    @SerializedName("productId")
    public String productId;
    @Expose
    @SerializedName(StoreCheck.SHELF)
    @Nullable
    public Double shelf;
    @Expose
    @SerializedName(StoreCheck.WAREHOUSE)
    @Nullable
    public Double warehouse;

    /**
     * Kept as a string exactly as it appears in the JSON; no date parsing happens here.
     */
    @Expose
    @SerializedName("expirationDate")
    @Nullable
    public String expirationDate;

    public static final Creator<StoreCheckPosition> CREATOR = new Creator<StoreCheckPosition>() {
        @Override
        public StoreCheckPosition createFromParcel(Parcel in) {
            return new StoreCheckPosition(in);
        }

        @Override
        public StoreCheckPosition[] newArray(int size) {
            return new StoreCheckPosition[size];
        }
    };

    public StoreCheckPosition() {
    }

    /**
     * Leaves expirationDate null; set it separately when it is needed.
     */
    public StoreCheckPosition(Double common, Integer faces, String productId, Double shelf, Double warehouse) {
        this.common = common;
        this.faces = faces;
        this.productId = productId;
        this.shelf = shelf;
        this.warehouse = warehouse;
    }

    /**
     * Reads in the same order writeToParcel writes: common, faces, productId, shelf, warehouse,
     * then expirationDate; readValue returns null wherever null was written.
     */
    public StoreCheckPosition(Parcel in) {
        common = (Double) in.readValue(Double.class.getClassLoader());
        faces = (Integer) in.readValue(Integer.class.getClassLoader());
        productId = in.readString();
        shelf = (Double) in.readValue(Double.class.getClassLoader());
        warehouse = (Double) in.readValue(Double.class.getClassLoader());
        expirationDate = in.readString();
    }

    public Double getCommon() {
        return common;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public Integer getFaces() {
        return faces;
    }

    public String getProductId() {
        return productId;
    }

    public Double getShelf() {
        return shelf;
    }

    public Double getWarehouse() {
        return warehouse;
    }

    public void setCommon(Double common) {
        this.common = common;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setFaces(Integer faces) {
        this.faces = faces;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setShelf(Double shelf) {
        this.shelf = shelf;
    }

    public void setWarehouse(Double warehouse) {
        this.warehouse = warehouse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each boxed value with its type, which is what lets a null measurement
     * survive the parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(common);
        dest.writeValue(faces);
        dest.writeString(productId);
        dest.writeValue(shelf);
        dest.writeValue(warehouse);
        dest.writeString(expirationDate);
    }

}
