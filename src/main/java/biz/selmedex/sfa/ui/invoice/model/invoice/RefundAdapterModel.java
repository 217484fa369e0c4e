/*
 * Holds the display data for one refund row in a list and carries it between Android components as
 * a Parcel. Its fields are public and also reachable through plain getters and setters, so callers
 * can fill it either way. writeToParcel and the Parcel constructor must stay in step, because the
 * stream holds no field names and each value is read back by its position in the write order. The
 * styled sumInfo text is carried by neither the Parcel nor Java serialization.
 */
package biz.selmedex.sfa.ui.invoice.model.invoice;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;

import biz.selmedex.sfa.data.models.models.RefundSum;
import biz.selmedex.sfa.data.models.utils.AdapterModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RefundAdapterModel implements Parcelable, AdapterModel, Serializable {

  /**
   * Used by the platform to rebuild instances; it delegates to the Parcel constructor, so any
   * change in field order must be made there too.
   */
  public static final Creator<RefundAdapterModel> CREATOR = new Creator<RefundAdapterModel>() {
    @Override
    public RefundAdapterModel createFromParcel(Parcel in) {
      return new RefundAdapterModel(in);
    }

    @Override
    public RefundAdapterModel[] newArray(int size) {
      return new RefundAdapterModel[size];
    }
  };

  public String id;
  public String number;
  public String statusId;
  /**
   * Marked transient and skipped in writeToParcel, so a copy rebuilt from a Parcel or from Java
   * serialization has this as null, and the caller must set it again.
   */
  public transient Spannable sumInfo;
  /**
   * Starts as an empty list, but a Parcel written while the list was null reads back as null here,
   * not as an empty list.
   */
  public List<RefundSum> sumList = new ArrayList<>();
  public String paymentForm;
  public long createdTimestamp;
  public String address;
  public int iconColorResId;
  public int iconResId;
  public String status;
  public String refundInfo;
  public int actionButtonVisibility;

  public RefundAdapterModel() {
  }

  public RefundAdapterModel(Parcel in) {
    id = in.readString();
    number = in.readString();
    statusId = in.readString();
    sumList = in.createTypedArrayList(RefundSum.CREATOR);
    paymentForm = in.readString();
    createdTimestamp = in.readLong();
    address = in.readString();
    iconColorResId = in.readInt();
    iconResId = in.readInt();
    status = in.readString();
    refundInfo = in.readString();
    actionButtonVisibility = in.readInt();
  }

  /**
   * Returns the fixed value 5; the other models shown return 1, 4 and 6, so each class reports its
   * own constant.
   */
  @Override public int getType() {   return 5;}

  public int getActionButtonVisibility() {
    return actionButtonVisibility;
  }

  public String getAddress() {
    return address;
  }

  public long getCreatedTimestamp() {
    return createdTimestamp;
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

  public String getNumber() {
    return number;
  }

  public String getPaymentForm() {
    return paymentForm;
  }

  public String getRefundInfo() {
    return refundInfo;
  }

  public String getStatus() {
    return status;
  }

  public String getStatusId() {
    return statusId;
  }

  public Spannable getSumInfo() {
    return sumInfo;
  }

  public List<RefundSum> getSumList() {
    return sumList;
  }

  public void setActionButtonVisibility(int actionButtonVisibility) {
    this.actionButtonVisibility = actionButtonVisibility;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setCreatedTimestamp(long createdTimestamp) {
    this.createdTimestamp = createdTimestamp;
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

  public void setNumber(String number) {
    this.number = number;
  }

  public void setPaymentForm(String paymentForm) {
    this.paymentForm = paymentForm;
  }

  public void setRefundInfo(String refundInfo) {
    this.refundInfo = refundInfo;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setStatusId(String statusId) {
    this.statusId = statusId;
  }

  public void setSumInfo(Spannable sumInfo) {
    this.sumInfo = sumInfo;
  }

  public void setSumList(List<RefundSum> sumList) {
    this.sumList = sumList;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order here must match the Parcel constructor field for field: id, number, statusId, the
    // sum list, then the rest, with sumInfo left out.
    dest.writeString(id);
    dest.writeString(number);
    dest.writeString(statusId);
    dest.writeTypedList(sumList);
    dest.writeString(paymentForm);
    dest.writeLong(createdTimestamp);
    dest.writeString(address);
    dest.writeInt(iconColorResId);
    dest.writeInt(iconResId);
    dest.writeString(status);
    dest.writeString(refundInfo);
    dest.writeInt(actionButtonVisibility);
  }
}
