/*
 * Holds one payment row for a list adapter and carries it across Android components as a Parcel.
 * writeToParcel writes all ten fields, and the Parcel constructor reads them back in the same
 * order, so a new field must be added to both at the same position. getType returns 3 for payment
 * rows.
 */
package biz.selmedex.sfa.ui.invoice.model.invoice;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.data.models.utils.AdapterModel;

public class PaymentAdapterModel implements AdapterModel, Parcelable {

    public String id;
    public String currencyIso;
    public long createdTimestamp;
    public String statusId;
    /**
     * Plain double amount, paired with currencyIso to give the amount and its currency.
     */
    public double sum;
    public String paymentForm;
    public String address;
    public int iconColorResId;
    public int iconResId;
    public String status;

    /**
     * Leaves all fields at their defaults, for filling through setters.
     */
    public PaymentAdapterModel() {
    }

    @Override
    public int getType() {
        return 3;
    }

    @Nullable
    public String getAddress() {
        return address;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public String getCurrencyIso() {
        return currencyIso;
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

    public String getPaymentForm() {
        return paymentForm;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusId() {
        return statusId;
    }

    public double getSum() {
        return sum;
    }

    public void setAddress(@Nullable String address) {
        this.address = address;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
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

    public void setPaymentForm(String paymentForm) {
        this.paymentForm = paymentForm;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write pairs with the read at the same position in the Parcel constructor, and the types
     * must match too, such as writeDouble with readDouble for sum.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.currencyIso);
        dest.writeLong(this.createdTimestamp);
        dest.writeString(this.statusId);
        dest.writeDouble(this.sum);
        dest.writeString(this.paymentForm);
        dest.writeString(this.address);
        dest.writeInt(this.iconColorResId);
        dest.writeInt(this.iconResId);
        dest.writeString(this.status);
    }

    public PaymentAdapterModel(Parcel in) {
        this.id = in.readString();
        this.currencyIso = in.readString();
        this.createdTimestamp = in.readLong();
        this.statusId = in.readString();
        this.sum = in.readDouble();
        this.paymentForm = in.readString();
        this.address = in.readString();
        this.iconColorResId = in.readInt();
        this.iconResId = in.readInt();
        this.status = in.readString();
    }

    /**
     * Lets the framework rebuild instances from a Parcel and create typed arrays of this class.
     */
    public static final Creator<PaymentAdapterModel> CREATOR = new Creator<PaymentAdapterModel>() {
        @Override
        public PaymentAdapterModel createFromParcel(Parcel source) {
            return new PaymentAdapterModel(source);
        }

        @Override
        public PaymentAdapterModel[] newArray(int size) {
            return new PaymentAdapterModel[size];
        }
    };
}
