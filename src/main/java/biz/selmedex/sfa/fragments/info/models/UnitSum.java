/*
 * Pairs a name with a double value and makes the pair Parcelable, so it can travel in Bundles and
 * Intents. writeToParcel and the Parcel constructor must handle the two fields in the same order.
 */
package biz.selmedex.sfa.fragments.info.models;

import android.os.Parcel;
import android.os.Parcelable;

public class UnitSum implements Parcelable {
    public String name;
    public double value;

    /**
     * Android looks up this static field by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<UnitSum> CREATOR = new Creator<UnitSum>() {
        @Override
        public UnitSum createFromParcel(Parcel in) {
            return new UnitSum(in);
        }

        @Override
        public UnitSum[] newArray(int size) {
            return new UnitSum[size];
        }
    };

    public UnitSum(String name, double value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public double getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "UnitSum{" +
                "name='" + name + '\'' +
                ", value=" + value +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero tells Android the object carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The name is written before the value, and the Parcel constructor reads them back in that
        // exact order.
        dest.writeString(name);
        dest.writeDouble(value);
    }

    public UnitSum(Parcel in) {
        // readString returns null when a null name was written, so a null name survives the round
        // trip.
        name = in.readString();
        value = in.readDouble();
    }
}
