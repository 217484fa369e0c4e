/*
 * One product row of a store check, holding product details copied from the product and the counts
 * entered against it. It crosses a Parcel field by field, and the counts stay boxed so a null
 * survives. As an AdapterModel it is identified by its product id, the same key CountHandler uses
 * for its rows. StoreCheckModelsMapper creates these rows and reads them.
 */
package biz.selmedex.sfa.useCases.storeCheck.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.utils.AdapterModel;

/**
 * One product row of a store check with the counts entered for it; null counts mean not entered.
 */
public class StoreCheckAdapterModel implements AdapterModel {

    /**
     * Rebuilds rows from a Parcel through the Parcel constructor and sizes arrays for them.
     */
    public static final Creator<StoreCheckAdapterModel> CREATOR = new Creator<StoreCheckAdapterModel>() {
        @Override
        public StoreCheckAdapterModel createFromParcel(Parcel in) {
            return new StoreCheckAdapterModel(in);
        }

        @Override
        public StoreCheckAdapterModel[] newArray(int size) {
            return new StoreCheckAdapterModel[size];
        }
    };

    public String productId;
    public String productName;
    public String productArticle;
    public String brandId;
    public String groupId;
    public String imageUrl;
    public long version;
    public boolean hasImage;
    public boolean weighted;
    /**
     * Faces are whole numbers, while shelf, warehouse and common may be fractional.
     */
    public Integer faces;
    public Double shelf;
    public Double warehouse;
    public Double common;
    /**
     * A string; CountHandler treats null or empty as no date.
     */
    public String expirationDate;

    /**
     * Leaves every count and the date null, which is the not-entered state.
     */
    public StoreCheckAdapterModel() {
    }

    /**
     * Must read in exactly the order writeToParcel writes, or each field gets its neighbour's
     * value.
     */
    public StoreCheckAdapterModel(Parcel in) {
        productId = in.readString();
        productName = in.readString();
        productArticle = in.readString();
        brandId = in.readString();
        groupId = in.readString();
        imageUrl = in.readString();
        version = in.readLong();
        // Booleans travel as one byte, and any non-zero byte reads as true.
        hasImage = in.readByte() != 0;
        weighted = in.readByte() != 0;
        // readValue returns null where null was written, so an unset count stays unset.
        faces = (Integer) in.readValue(Integer.class.getClassLoader());
        shelf = (Double) in.readValue(Double.class.getClassLoader());
        warehouse = (Double) in.readValue(Double.class.getClassLoader());
        common = (Double) in.readValue(Double.class.getClassLoader());
        expirationDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeString(productArticle);
        dest.writeString(brandId);
        dest.writeString(groupId);
        dest.writeString(imageUrl);
        dest.writeLong(version);
        dest.writeByte((byte) (hasImage ? 1 : 0));
        dest.writeByte((byte) (weighted ? 1 : 0));
        // writeValue records the type with each value, which lets null counts survive the trip.
        dest.writeValue(faces);
        dest.writeValue(shelf);
        dest.writeValue(warehouse);
        dest.writeValue(common);
        dest.writeString(expirationDate);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public String getId() {
        // The row's id is its product id, so two rows for one product share an id.
        return productId;
    }

    @Override
    public int getType() {
        // Always TYPE_ITEM.
        return TYPE_ITEM;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductArticle() {
        return productArticle;
    }

    public void setProductArticle(String productArticle) {
        this.productArticle = productArticle;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public boolean isHasImage() {
        return hasImage;
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    public boolean isWeighted() {
        return weighted;
    }

    public void setWeighted(boolean weighted) {
        this.weighted = weighted;
    }

    public Integer getFaces() {
        return faces;
    }

    public void setFaces(Integer faces) {
        this.faces = faces;
    }

    public Double getShelf() {
        return shelf;
    }

    public void setShelf(Double shelf) {
        this.shelf = shelf;
    }

    public Double getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(Double warehouse) {
        this.warehouse = warehouse;
    }

    public Double getCommon() {
        return common;
    }

    public void setCommon(Double common) {
        this.common = common;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }
}
