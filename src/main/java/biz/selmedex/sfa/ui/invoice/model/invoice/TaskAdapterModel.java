/*
 * Holds the display data for one task row and its task flags, and moves it between Android
 * components as a Parcel. The class is also Java-serializable, with every field included. Values
 * are written and read by position, in an order that differs from the field declarations, so
 * writeToParcel and the Parcel constructor must be changed together. The three booleans travel as
 * single bytes.
 */
package biz.selmedex.sfa.ui.invoice.model.invoice;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.utils.AdapterModel;

import java.io.Serializable;

public class TaskAdapterModel implements AdapterModel, Parcelable, Serializable {


  /**
   * Rebuilds instances through the Parcel constructor; newArray only allocates an array of nulls.
   */
  public static final Parcelable.Creator<TaskAdapterModel> CREATOR =
      new Parcelable.Creator<TaskAdapterModel>() {
        @Override
        public TaskAdapterModel createFromParcel(Parcel source) {
          return new TaskAdapterModel(source);
        }

        @Override
        public TaskAdapterModel[] newArray(int size) {
          return new TaskAdapterModel[size];
        }
      };

  public String id;
  public String tradeOutletId;
  public String name;
  public long createdTimestamp;
  public long dateTillTimestamp;
  public boolean confirmImageRequired;
  public boolean canTaskPerform;
  public String statusId;
  public boolean synced;
  public String address;
  public String description;
  public int iconColorResId;
  public int iconResId;
  public String status;
  public String time;
  public int timeColorResId;


  public TaskAdapterModel() {
  }

  /**
   * Reads in the same sequence writeToParcel writes: id, name, dateTillTimestamp, statusId,
   * synced, address, tradeOutletId, confirmImageRequired, description, the two icon values,
   * status, time, timeColorResId, canTaskPerform and finally createdTimestamp.
   */
  public TaskAdapterModel(Parcel in) {
    this.id = in.readString();
    this.name = in.readString();
    this.dateTillTimestamp = in.readLong();
    this.statusId = in.readString();
    // A boolean is stored as one byte, and any non-zero byte reads back as true, matching the 1 or
    // 0 that is written.
    this.synced = in.readByte() != 0;
    this.address = in.readString();
    this.tradeOutletId = in.readString();
    this.confirmImageRequired = in.readByte() != 0;
    this.description = in.readString();
    this.iconColorResId = in.readInt();
    this.iconResId = in.readInt();
    this.status = in.readString();
    this.time = in.readString();
    this.timeColorResId = in.readInt();
    this.canTaskPerform = in.readByte() != 0;
    this.createdTimestamp = in.readLong();
  }

  /**
   * Returns the fixed value 4, distinct from the 1, 5 and 6 of the other models shown.
   */
  @Override public int getType() {
    return 4;
  }

  public boolean canTaskPerform() {
    return canTaskPerform;
  }

  public String getAddress() {
    return address;
  }

  public long getCreatedTimestamp() {
    return createdTimestamp;
  }

  public long getDateTillTimestamp() {
    return dateTillTimestamp;
  }

  public String getDescription() {
    return description;
  }

  public int getIconColorResId() {
    return iconColorResId;
  }

  public int getIconResId() {
    return iconResId;
  }

  @Override
  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getStatus() {
    return status;
  }

  public String getStatusId() {
    return statusId;
  }

  public String getTime() {
    return time;
  }

  public int getTimeColorResId() {
    return timeColorResId;
  }

  public String getTradeOutletId() { return tradeOutletId; }

  public boolean isConfirmImageRequired() {
    return confirmImageRequired;
  }

  public boolean isSynced() {
    return synced;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setCanTaskPerform(boolean canTaskPerform) {
    this.canTaskPerform = canTaskPerform;
  }

  public void setConfirmImageRequired(boolean confirmImageRequired) {
    this.confirmImageRequired = confirmImageRequired;
  }

  public void setCreatedTimestamp(long createdTimestamp) {
    this.createdTimestamp = createdTimestamp;
  }

  public void setDateTillTimestamp(long dateTillTimestamp) {
    this.dateTillTimestamp = dateTillTimestamp;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setIconColorResId(int iconColorResId) {
    this.iconColorResId = iconColorResId;
  }

  public void setIconResId(int iconResId) {
    this.iconResId = iconResId;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setStatusId(String statusId) {
    this.statusId = statusId;
  }

  public void setSynced(boolean synced) {
    this.synced = synced;
  }

  public void setTime(String time) {
    this.time = time;
  }

  /**
   * Sets timeColorResId; the setter name drops the Id suffix that the getter getTimeColorResId
   * keeps.
   */
  public void setTimeColorRes(int timeColorResId) {
    this.timeColorResId = timeColorResId;
  }

  public void setTradeOutletId(String tradeOutletId) { this.tradeOutletId = tradeOutletId; }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.name);
    dest.writeLong(this.dateTillTimestamp);
    dest.writeString(this.statusId);
    // Written as 1 or 0 so that the constructor's non-zero test restores the same value;
    // confirmImageRequired and canTaskPerform use the same pattern.
    dest.writeByte(this.synced ? (byte) 1 : (byte) 0);
    dest.writeString(this.address);
    dest.writeString(this.tradeOutletId);
    dest.writeByte(this.confirmImageRequired ? (byte) 1 : (byte) 0);
    dest.writeString(this.description);
    dest.writeInt(this.iconColorResId);
    dest.writeInt(this.iconResId);
    dest.writeString(this.status);
    dest.writeString(this.time);
    dest.writeInt(this.timeColorResId);
    dest.writeByte(this.canTaskPerform ? (byte) 1 : (byte) 0);
    // createdTimestamp goes last, after canTaskPerform, and the constructor reads it last as well;
    // a new field must be added at the same place in both methods.
    dest.writeLong(this.createdTimestamp);
  }
}
