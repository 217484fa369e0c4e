/*
 * Holds one order row for a list adapter and moves it between Android components as a Parcel.
 * writeToParcel and the Parcel constructor share one field order. The nullable delivery timestamp
 * is written as a presence byte, followed by the value only when present. orderSums and
 * refactoredOrderType are not written, so an instance rebuilt by CREATOR has orderSums null and
 * refactoredOrderType false. getType returns 1 for order rows.
 */
package biz.selmedex.sfa.ui.invoice.model.invoice;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;
import biz.selmedex.sfa.data.models.models.Sum;
import biz.selmedex.sfa.data.models.utils.AdapterModel;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapterModel implements AdapterModel, UniqueModel, Parcelable {

    public String id;
    public String statusId;
    /**
     * Starts as an empty list, so a model built with the no-argument constructor can be read
     * without a null check; setSumList or a parcel holding a null list can still make it null.
     */
    public List<Sum> sumList = new ArrayList<>();
    public String paymentForm;
    /**
     * Boxed Long, so null stays distinct from 0, and a flag byte keeps that difference through
     * parceling.
     */
    public Long deliveryDateTimestamp;
    public long createdTimestamp;
    public long updatedTimestamp;
    public String address;
    public int actionVisibility;
    public String orderInfo;
    public Spannable orderSums;
    public int iconColorResId;
    public int iconResId;
    public String number;
    public String status;
    public String tradeOutletId;
    public boolean refactoredOrderType = false;

    public OrderAdapterModel() {
    }

    @Override
    public int getType() {
        return 1;
    }

    public int getActionVisibility() {
        return actionVisibility;
    }

    public String getAddress() {
        return address;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public Long getDeliveryDateTimestamp() {
        return deliveryDateTimestamp;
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

    public String getOrderInfo() {
        return orderInfo;
    }

    public Spannable getOrderSums() {
        return orderSums;
    }

    public String getPaymentForm() {
        return paymentForm;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusId() {
        return statusId;
    }

    public List<Sum> getSumList() {
        return sumList;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public long getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public boolean isRefactoredOrderType() {
        return refactoredOrderType;
    }

    public void setActionVisibility(int actionVisibility) {
        this.actionVisibility = actionVisibility;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setDeliveryDateTimestamp(Long deliveryDateTimestamp) {
        this.deliveryDateTimestamp = deliveryDateTimestamp;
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

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setOrderSums(Spannable orderSums) {
        this.orderSums = orderSums;
    }

    public void setPaymentForm(String paymentForm) {
        this.paymentForm = paymentForm;
    }

    public void setRefactoredOrderType(boolean refactoredOrderType) {
        this.refactoredOrderType = refactoredOrderType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    /**
     * Stores the given list itself without copying, and accepts null, which replaces the empty
     * default.
     */
    public void setSumList(List<Sum> sumList) {
        this.sumList = sumList;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setUpdatedTimestamp(long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.statusId);
        // Each Sum is written by its own writeToParcel and read back through Sum.CREATOR.
        dest.writeTypedList(this.sumList);
        dest.writeString(this.paymentForm);
        // For null, only the byte 0 is written; for a value such as 5000, the byte 1 is written
        // followed by the long 5000.
        if (this.deliveryDateTimestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Unboxing runs only in this branch, where the value is known to be non-null.
            dest.writeLong(this.deliveryDateTimestamp);
        }
        dest.writeLong(this.createdTimestamp);
        dest.writeLong(this.updatedTimestamp);
        dest.writeString(this.address);
        dest.writeInt(this.actionVisibility);
        dest.writeString(this.orderInfo);
        dest.writeInt(this.iconColorResId);
        dest.writeInt(this.iconResId);
        dest.writeString(this.number);
        dest.writeString(this.status);
        dest.writeString(this.tradeOutletId);
    }

    /**
     * Reads in the same order as writeToParcel; the flag byte decides whether a long follows, so
     * ignoring it would misread every later field.
     */
    public OrderAdapterModel(Parcel in) {
        this.id = in.readString();
        this.statusId = in.readString();
        // Yields null when a null sumList was written, which replaces the empty-list default.
        this.sumList = in.createTypedArrayList(Sum.CREATOR);
        this.paymentForm = in.readString();
        // Any byte other than 0 is taken to mean a long follows.
        if (in.readByte() == 0) {
            this.deliveryDateTimestamp = null;
        } else {
            this.deliveryDateTimestamp = in.readLong();
        }
        this.createdTimestamp = in.readLong();
        this.updatedTimestamp = in.readLong();
        this.address = in.readString();
        this.actionVisibility = in.readInt();
        this.orderInfo = in.readString();
        this.iconColorResId = in.readInt();
        this.iconResId = in.readInt();
        this.number = in.readString();
        this.status = in.readString();
        this.tradeOutletId = in.readString();
    }

    public static final Creator<OrderAdapterModel> CREATOR = new Creator<OrderAdapterModel>() {
        @Override
        public OrderAdapterModel createFromParcel(Parcel source) {
            return new OrderAdapterModel(source);
        }

        @Override
        public OrderAdapterModel[] newArray(int size) {
            return new OrderAdapterModel[size];
        }
    };
}
