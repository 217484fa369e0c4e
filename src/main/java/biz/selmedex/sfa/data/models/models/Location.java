/*
 * Holds a place as country, province, settlement, address line, accuracy, a geographic coordinate
 * and a mock-origin flag, serialized by Gson and passed in Android parcels. The parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so the two must change together.
 * The coordinate constructor builds a GeoCoordinate and also keeps the accuracy on this object.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location implements Parcelable {

  /**
   * Rebuilds instances through the Parcel constructor, which carries the field order.
   */
  public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
    @Override
    public Location createFromParcel(Parcel source) {
      return new Location(source);
    }

    @Override
    public Location[] newArray(int size) {
      return new Location[size];
    }
  };
  @Expose
  @SerializedName("country")
  private Country country;
  @Expose
  @SerializedName("province")
  private Province province;
  @Expose
  @SerializedName("settlement")
  private String settlement;
  @Expose
  @SerializedName("addressLine")
  private String addressLine;
  @Expose
  @SerializedName("accuracy")
  private int accuracy;
  @Expose
  @SerializedName("geoCoordinate")
  private GeoCoordinate geoCoordinate;
  @Expose
  @SerializedName("fromMock")
  private boolean fromMock;

  /**
   * Leaves every field null, 0 or false.
   */
  public Location() {
  }

  /**
   * Accuracy goes into the GeoCoordinate and into this object, so both start equal; a later
   * setAccuracy changes only this object's copy.
   */
  public Location(double latitude, double longitude, boolean fromMock, int accuracy) {
    this.geoCoordinate = new GeoCoordinate(latitude, longitude, accuracy);
    this.fromMock = fromMock;
    this.accuracy = accuracy;
  }

  /**
   * Reads in writeToParcel's order: country, province, settlement, addressLine, accuracy,
   * geoCoordinate, fromMock.
   */
  public Location(Parcel in) {
    this.country = in.readParcelable(Country.class.getClassLoader());
    this.province = in.readParcelable(Province.class.getClassLoader());
    this.settlement = in.readString();
    this.addressLine = in.readString();
    this.accuracy = in.readInt();
    this.geoCoordinate = in.readParcelable(GeoCoordinate.class.getClassLoader());
    // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
    this.fromMock = in.readByte() != 0;
  }


  public int getAccuracy() {
    return accuracy;
  }

  public String getAddressLine() {
    return addressLine;
  }

  public Country getCountry() {
    return country;
  }

  public GeoCoordinate getGeoCoordinate() {
    return geoCoordinate;
  }

  public Province getProvince() {
    return province;
  }

  public String getSettlement() {
    return settlement;
  }

  public boolean isFromMock() {
    return fromMock;
  }

  public void setAccuracy(int accuracy) {
    this.accuracy = accuracy;
  }

  public void setAddressLine(String addressLine) {
    this.addressLine = addressLine;
  }

  public void setCountry(Country country) {
    this.country = country;
  }

  public void setFromMock(boolean fromMock) {
    this.fromMock = fromMock;
  }

  public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
    this.geoCoordinate = geoCoordinate;
  }

  public void setProvince(Province province) {
    this.province = province;
  }

  public void setSettlement(String settlement) {
    this.settlement = settlement;
  }

  @Override
  public String toString() {
    // Leaves out accuracy and fromMock; only addressLine is quoted.
    return "Location{" +
        "country=" + country +
        ", province=" + province +
        ", settlement=" + settlement +
        ", addressLine='" + addressLine + '\'' +
        ", geoCoordinate=" + geoCoordinate +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Country, Province and GeoCoordinate are written as nested Parcelables, and the reader loads
    // each with its own class loader.
    dest.writeParcelable(this.country, flags);
    dest.writeParcelable(this.province, flags);
    dest.writeString(this.settlement);
    dest.writeString(this.addressLine);
    dest.writeInt(this.accuracy);
    dest.writeParcelable(this.geoCoordinate, flags);
    // The flag travels as one byte, 1 for true and 0 for false.
    dest.writeByte(this.fromMock ? (byte) 1 : (byte) 0);
  }
}
