/*
 * Carries one labelled row: a field name followed by first, second and optional third string
 * values. It passes between Android components as a Parcelable. All four strings are written and
 * read in the fixed order fieldName, firstValue, secondValue, thirdValue.
 */
package biz.selmedex.sfa.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderSumAdapterModel implements Parcelable {
    public String fieldName;
    public String firstValue;
    public String secondValue;
    public String thirdValue;

    public OrderSumAdapterModel() {
    }

    /**
     * Three-value form: thirdValue stays null. A null string survives the parcel round trip, so
     * receivers must handle a missing third value.
     */
    public OrderSumAdapterModel(String fieldName, String firstValue, String secondValue) {
        this.fieldName = fieldName;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public OrderSumAdapterModel(String fieldName, String firstValue, String secondValue, String thirdValue) {
        this.fieldName = fieldName;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    /**
     * Read order must mirror writeToParcel. Every field is a String, so a mismatch would not
     * throw; it would shift values into the wrong fields, for example firstValue landing in
     * fieldName.
     */
    public OrderSumAdapterModel(Parcel in) {
        fieldName = in.readString();
        firstValue = in.readString();
        secondValue = in.readString();
        thirdValue = in.readString();
    }

    public static final Creator<OrderSumAdapterModel> CREATOR = new Creator<OrderSumAdapterModel>() {
        @Override
        public OrderSumAdapterModel createFromParcel(Parcel in) {
            return new OrderSumAdapterModel(in);
        }

        @Override
        public OrderSumAdapterModel[] newArray(int size) {
            return new OrderSumAdapterModel[size];
        }
    };

    public String getFieldName() {
        return fieldName;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public String getThirdValue() {
        return thirdValue;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public void setThirdValue(String thirdValue) {
        this.thirdValue = thirdValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fieldName);
        dest.writeString(firstValue);
        dest.writeString(secondValue);
        dest.writeString(thirdValue);
    }
}
