/*
 * A parcelable row of currency payment data: source and target ISO codes, the currencies on offer,
 * the debt in both currencies, the entered value, a sum, the remaining balance and a validity
 * flag. Nothing is computed here. Fields are public and also exposed through plain getters and
 * setters. writeToParcel and the Parcel constructor must handle the fields in the same order, and
 * CREATOR lets Android rebuild instances, for example from a saved ArrayList in a Bundle.
 */
package biz.selmedex.sfa.ui.tradeOutlet.payment.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CurrencyAdapterModel implements Parcelable {

    public String currencyIsoFrom;
    public String currencyIsoTo;
    public List<String> availableCurrencies;
    public double debt;
    public double debtConverted;
    public double value;
    public double sum;
    public double balanceOfDebt;
    public boolean validValue;

    /**
     * Leaves both ISO strings and the currency list null, every double at 0 and validValue false
     * until the setters or fields are filled.
     */
    public CurrencyAdapterModel() {
    }

    public List<String> getAvailableCurrencies() {
        return availableCurrencies;
    }

    public double getBalanceOfDebt() {
        return balanceOfDebt;
    }

    public String getCurrencyIsoFrom() {
        return currencyIsoFrom;
    }

    public String getCurrencyIsoTo() {
        return currencyIsoTo;
    }

    public double getDebt() {
        return debt;
    }

    public double getDebtConverted() {
        return debtConverted;
    }

    public double getSum() {
        return sum;
    }

    public double getValue() {
        return value;
    }

    public boolean isValidValue() {
        return validValue;
    }

    public void setAvailableCurrencies(List<String> availableCurrencies) {
        this.availableCurrencies = availableCurrencies;
    }

    public void setBalanceOfDebt(double balanceOfDebt) {
        this.balanceOfDebt = balanceOfDebt;
    }

    public void setCurrencyIsoFrom(String currencyIsoFrom) {
        this.currencyIsoFrom = currencyIsoFrom;
    }

    public void setCurrencyIsoTo(String currencyIsoTo) {
        this.currencyIsoTo = currencyIsoTo;
    }

    public void setDebt(double debt) {
        this.debt = debt;
    }

    public void setDebtConverted(double debtConverted) {
        this.debtConverted = debtConverted;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public void setValidValue(boolean validValue) {
        this.validValue = validValue;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field by field;
        // a new field has to be added at the same position in both.
        dest.writeString(this.currencyIsoFrom);
        dest.writeString(this.currencyIsoTo);
        // A null list is written as a marker, and createStringArrayList on the read side returns
        // null for it.
        dest.writeStringList(this.availableCurrencies);
        dest.writeDouble(this.debt);
        dest.writeDouble(this.debtConverted);
        dest.writeDouble(this.value);
        dest.writeDouble(this.sum);
        dest.writeDouble(this.balanceOfDebt);
        // The flag is stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.validValue ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Any mismatch would shift the five doubles
     * into the wrong fields without raising an error.
     */
    public CurrencyAdapterModel(Parcel in) {
        this.currencyIsoFrom = in.readString();
        this.currencyIsoTo = in.readString();
        this.availableCurrencies = in.createStringArrayList();
        this.debt = in.readDouble();
        this.debtConverted = in.readDouble();
        this.value = in.readDouble();
        this.sum = in.readDouble();
        this.balanceOfDebt = in.readDouble();
        this.validValue = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static field to unmarshal instances; newArray supplies typed arrays
     * of the requested size.
     */
    public static final Parcelable.Creator<CurrencyAdapterModel> CREATOR = new Parcelable.Creator<CurrencyAdapterModel>() {
        @Override
        public CurrencyAdapterModel createFromParcel(Parcel source) {
            return new CurrencyAdapterModel(source);
        }

        @Override
        public CurrencyAdapterModel[] newArray(int size) {
            return new CurrencyAdapterModel[size];
        }
    };
}
