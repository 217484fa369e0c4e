/*
 * A latitude, longitude and accuracy triple that Gson reads from JSON and that travels between
 * Android components as a Parcelable. The three values are written and read in a fixed order, and
 * the setters allow a coordinate to be filled in step by step after the no-arg constructor.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoCoordinate implements Parcelable {

    public static final Parcelable.Creator<GeoCoordinate> CREATOR = new Parcelable.Creator<GeoCoordinate>() {
        @Override
        public GeoCoordinate createFromParcel(Parcel source) {
            return new GeoCoordinate(source);
        }

        @Override
        public GeoCoordinate[] newArray(int size) {
            return new GeoCoordinate[size];
        }
    };

    /**
     * As primitives, latitude and longitude default to 0.0 when the JSON omits them, so a missing
     * position reads as the point 0,0 rather than null.
     */
    @Expose
    @SerializedName("latitude")
    public double latitude;
    @Expose
    @SerializedName("longitude")
    public double longitude;
    /**
     * accuracy is an int, so the JSON value has to be a whole number for Gson to read it.
     */
    @Expose
    @SerializedName("accuracy")
    public int accuracy;

    public GeoCoordinate() {
    }

    public GeoCoordinate(double latitude, double longitude, int accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    /**
     * Reads a double, a double and then an int, exactly as writeToParcel writes them; the parcel
     * carries no field tags, so this order is the only link between the two methods.
     */
    public GeoCoordinate(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.accuracy = in.readInt();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    @Override
    public String toString() {
        return "GeoCoordinate{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", accuracy=" + accuracy +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field has to be added here and in the Parcel constructor at the same position.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeInt(this.accuracy);
    }
}
