/*
 * Carries one id/value pair that Gson maps to the JSON keys propertyId and value, and that Android
 * components can pass to each other as a Parcelable. getId exposes propertyId as the model's
 * unique id.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Property implements Parcelable, UniqueModel {
    @Override
    public int describeContents() {
        return 0;
    }

    @Expose
    @SerializedName("propertyId")
    private String propertyId;

    @Expose
    @SerializedName("value")
    private String value;

    /**
     * Copies both fields from other, which must not be null; Strings are immutable, so the copy
     * does not change when other is later changed through its setters.
     */
    public Property(Property other) {
        this.propertyId = other.propertyId;
        this.value = other.value;
    }

    public String getId() {
        return getPropertyId();
    }

    public String getPropertyId() {
        return propertyId;
    }

    public String getValue() {
        return value;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Property{" +
                "propertyId='" + propertyId + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes propertyId and then value; the Parcel constructor reads them back in this same
        // order, so reordering one side swaps the two fields.
        dest.writeString(this.propertyId);
        dest.writeString(this.value);
    }

    public Property() {
    }

    public Property(Parcel in) {
        this.propertyId = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<Property> CREATOR = new Parcelable.Creator<Property>() {
        @Override
        public Property createFromParcel(Parcel source) {
            return new Property(source);
        }

        @Override
        public Property[] newArray(int size) {
            return new Property[size];
        }
    };
}
