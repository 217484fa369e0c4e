/*
 * Holds one invoice row for a list adapter: display strings, int resource fields for the icon,
 * date and pay button, and two Spannable summaries, one of sums and one of debts. Only part of
 * this state travels through a Parcel. tradeOutletId, sumsInfo, debtsInfo and createdTimestamp are
 * not written, so a copy rebuilt by CREATOR has them null or zero. writeToParcel and the Parcel
 * constructor handle the remaining fields in one shared order, ending with the DebtInvoice list.
 * getType returns 2 for invoice rows.
 */
package biz.selmedex.sfa.ui.invoice.model.invoice;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;

import biz.selmedex.sfa.data.models.models.DebtInvoice;
import biz.selmedex.sfa.data.models.utils.AdapterModel;

import java.util.List;

public class InvoiceAdapterModel implements AdapterModel, Parcelable {
    public String id; // invoiceId
    public String tradeOutletId;
    public String paymentForm;
    public String date;
    public int dateColorResId;
    /**
     * Like debtsInfo, this is not written to the parcel, so a restored instance has it null until
     * a caller sets it again.
     */
    public Spannable sumsInfo;
    public String status;

    public Spannable debtsInfo;
    public long paymentDateTimestamp;
    public long createdTimestamp;
    /**
     * Written with writeTypedList and read back through DebtInvoice.CREATOR, so each element goes
     * through DebtInvoice's own parceling; a null list comes back as null.
     */
    public List<DebtInvoice> debts;

    public String statusId;

    public String orderInfo;
    public long deliveryDateTimestamp;

    /**
     * Stored in the parcel as a single byte, 1 for true and 0 for false.
     */
    public boolean payButtonEnabled;
    public int payButtonColorResId;
    public int iconColorResId;
    public String address;

    public int iconResId;


    public InvoiceAdapterModel() {
    }

    @Override
    public int getType() {
        return 2;
    }

    public String getAddress() {
        return address;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public String getDate() {
        return date;
    }

    public int getDateColorResId() {
        return dateColorResId;
    }

    public List<DebtInvoice> getDebts() {
        return debts;
    }

    public Spannable getDebtsInfo() {
        return debtsInfo;
    }

    public long getDeliveryDateTimestamp() {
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

    public String getOrderInfo() {
        return orderInfo;
    }

    public int getPayButtonColorResId() {
        return payButtonColorResId;
    }

    public long getPaymentDateTimestamp() {
        return paymentDateTimestamp;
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

    public Spannable getSumsInfo() {
        return sumsInfo;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public boolean isPayButtonEnabled() {
        return payButtonEnabled;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateColorResId(int dateColorResId) {
        this.dateColorResId = dateColorResId;
    }

    /**
     * Stores the given list itself without copying, so later changes made by the caller show in
     * this model.
     */
    public void setDebts(List<DebtInvoice> debts) {
        this.debts = debts;
    }

    public void setDebtsInfo(Spannable debtsInfo) {
        this.debtsInfo = debtsInfo;
    }

    public void setDeliveryDateTimestamp(long deliveryDateTimestamp) {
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

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPayButtonColorResId(int payButtonColorResId) {
        this.payButtonColorResId = payButtonColorResId;
    }

    public void setPayButtonEnabled(boolean payButtonEnabled) {
        this.payButtonEnabled = payButtonEnabled;
    }

    public void setPaymentDateTimestamp(long paymentDateTimestamp) {
        this.paymentDateTimestamp = paymentDateTimestamp;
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

    public void setSumsInfo(Spannable sumsInfo) {
        this.sumsInfo = sumsInfo;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write here pairs with the read at the same position in the Parcel constructor; adding a
     * field means adding the matching read at the same point.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.paymentForm);
        dest.writeString(this.address);
        dest.writeInt(this.iconResId);
        dest.writeInt(this.iconColorResId);
        dest.writeString(this.date);
        dest.writeInt(this.dateColorResId);
        dest.writeByte(this.payButtonEnabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.payButtonColorResId);
        dest.writeString(this.status);
        dest.writeString(this.orderInfo);
        dest.writeLong(this.paymentDateTimestamp);
        dest.writeLong(this.deliveryDateTimestamp);
        dest.writeString(this.statusId);
        dest.writeTypedList(this.debts);
    }

    /**
     * Fields that writeToParcel leaves out keep Java defaults here: null for references and 0 for
     * createdTimestamp.
     */
    public InvoiceAdapterModel(Parcel in) {
        this.id = in.readString();
        this.paymentForm = in.readString();
        this.address = in.readString();
        this.iconResId = in.readInt();
        this.iconColorResId = in.readInt();
        this.date = in.readString();
        this.dateColorResId = in.readInt();
        // A nonzero byte reads as true, which matches the 1 written for an enabled button.
        this.payButtonEnabled = in.readByte() != 0;
        this.payButtonColorResId = in.readInt();
        this.status = in.readString();
        this.orderInfo = in.readString();
        this.paymentDateTimestamp = in.readLong();
        this.deliveryDateTimestamp = in.readLong();
        this.statusId = in.readString();
        // Returns null when a null list was written, and otherwise a new ArrayList of DebtInvoice
        // objects.
        this.debts = in.createTypedArrayList(DebtInvoice.CREATOR);
    }

    public static final Creator<InvoiceAdapterModel> CREATOR = new Creator<InvoiceAdapterModel>() {
        @Override
        public InvoiceAdapterModel createFromParcel(Parcel source) {
            return new InvoiceAdapterModel(source);
        }

        @Override
        public InvoiceAdapterModel[] newArray(int size) {
            return new InvoiceAdapterModel[size];
        }
    };
}
