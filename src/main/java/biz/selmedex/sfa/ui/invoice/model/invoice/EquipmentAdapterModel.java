/*
 * Holds one equipment row for a list adapter and carries it across Android components as a Parcel.
 * writeToParcel writes all sixteen fields, and the Parcel constructor reads them back in the same
 * order, so the two methods must change together. Photo IDs are kept twice: as a raw string in
 * photoIdsJson and as a list in photoIds. The shown code copies each of them separately and never
 * derives one from the other. getType returns 8 for this row kind.
 */
package biz.selmedex.sfa.ui.invoice.model.invoice;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.utils.AdapterModel;

import java.util.List;

public class EquipmentAdapterModel implements Parcelable, AdapterModel {

    public String id;
    public String tradeOutletId;
    public String equipmentId;
    public String name;
    /**
     * A separate string; setting photoIds does not update it, and setting this does not update
     * photoIds.
     */
    public String photoIdsJson;
    /**
     * createStringArrayList restores this as a new ArrayList, or as null when null was written.
     */
    public List<String> photoIds;
    public int count;
    public String status;
    /**
     * Stored in the parcel as a single byte, 1 or 0.
     */
    public boolean photoSynced;
    public long createdTimestamp;
    public String relationshipId;
    /**
     * Kept as a string rather than a numeric timestamp and passed through unchanged.
     */
    public String dateFromUtc;
    public String vendorId;
    public String serialNumber;
    public String comment;
    public String address;

    /**
     * The field order matches writeToParcel exactly; a mismatch would assign each later value to
     * the wrong field.
     */
    public EquipmentAdapterModel(Parcel in) {
        id = in.readString();
        tradeOutletId = in.readString();
        equipmentId = in.readString();
        name = in.readString();
        photoIdsJson = in.readString();
        // Pairs with writeStringList, which writes a length before the strings.
        photoIds = in.createStringArrayList();
        count = in.readInt();
        status = in.readString();
        // Any nonzero byte reads as true, which matches the 1 written for true.
        photoSynced = in.readByte() != 0;
        createdTimestamp = in.readLong();
        relationshipId = in.readString();
        dateFromUtc = in.readString();
        vendorId = in.readString();
        serialNumber = in.readString();
        comment = in.readString();
        address = in.readString();
    }

    /**
     * The no-argument form leaves references null, count 0 and photoSynced false, for filling
     * through setters.
     */
    public EquipmentAdapterModel() {

    }

    public static final Creator<EquipmentAdapterModel> CREATOR = new Creator<EquipmentAdapterModel>() {
        @Override
        public EquipmentAdapterModel createFromParcel(Parcel in) {
            return new EquipmentAdapterModel(in);
        }

        @Override
        public EquipmentAdapterModel[] newArray(int size) {
            return new EquipmentAdapterModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public String getComment() {
        return comment;
    }

    public int getCount() {
        return count;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public String getDateFromUtc() {
        return dateFromUtc;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getPhotoIds() {
        return photoIds;
    }

    public String getPhotoIdsJson() {
        return photoIdsJson;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public String getVendorId() {
        return vendorId;
    }

    public boolean isPhotoSynced() {
        return photoSynced;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setDateFromUtc(String dateFromUtc) {
        this.dateFromUtc = dateFromUtc;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the given list itself without copying, so later changes made by the caller show
     * through this model and through getPhotoIds.
     */
    public void setPhotoIds(List<String> photoIds) {
        this.photoIds = photoIds;
    }

    public void setPhotoIdsJson(String photoIdsJson) {
        this.photoIdsJson = photoIdsJson;
    }

    public void setPhotoSynced(boolean photoSynced) {
        this.photoSynced = photoSynced;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tradeOutletId);
        dest.writeString(equipmentId);
        dest.writeString(name);
        dest.writeString(photoIdsJson);
        // For a null list, writeStringList writes -1, and the reading side turns that back into
        // null.
        dest.writeStringList(photoIds);
        dest.writeInt(count);
        dest.writeString(status);
        dest.writeByte((byte) (photoSynced ? 1 : 0));
        dest.writeLong(createdTimestamp);
        dest.writeString(relationshipId);
        dest.writeString(dateFromUtc);
        dest.writeString(vendorId);
        dest.writeString(serialNumber);
        dest.writeString(comment);
        dest.writeString(address);
    }

    @Override
    public int getType() {
        return 8;
    }
}
