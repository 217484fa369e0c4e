/*
 * Describes one trade outlet's slot in a calendar grid (week number, day of week, position in the
 * day), with optional name and location data. The four slot fields can be copied from an Item. The
 * location is held both as a JSON string and as a parsed Location, and convertJsonsToInnerModels
 * parses the string into the object. The whole state, the parsed Location included, can be passed
 * through Android parcels.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import biz.selmedex.sfa.data.models.utils.InnerModelsConverter;
import biz.selmedex.sfa.di.GsonProvider;

@SuppressWarnings("WeakerAccess")
public class GridCalendarModel implements Parcelable, InnerModelsConverter {
    /**
     * The four slot fields are the only ones the Item constructor fills.
     */
    private String tradeOutletId;
    private int weekNumber;
    private int dayOfWeek;
    private int positionInDay;

    /**
     * Name and location JSON are set only through their setters or a parcel, and stay null
     * otherwise.
     */
    @Nullable
    private String tradeOutletName;
    @Nullable
    private String locationJson;
    /**
     * Parsed form of locationJson; it stays null until getLocationObjectFromJson,
     * convertJsonsToInnerModels or setLocation gives it a value.
     */
    private Location location;

    public GridCalendarModel() {
    }

    /**
     * Copies only the slot fields from the calendar item; tradeOutletName, locationJson and
     * location are left null.
     */
    public GridCalendarModel(Item calendarItem) {
        tradeOutletId = calendarItem.getTradeOutletId();
        weekNumber = calendarItem.getWeekNumber();
        dayOfWeek = calendarItem.getDayOfWeek();
        positionInDay = calendarItem.getPositionInDay();
    }

    /**
     * Parses locationJson into location by delegating to getLocationObjectFromJson.
     */
    @Override
    public void convertJsonsToInnerModels() {
        getLocationObjectFromJson();
    }

    /**
     * Writes nothing back, so a Location given through setLocation reaches locationJson only if
     * that string is set separately.
     */
    @Override
    public void convertInnerModelsToJSON() {

    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * Returns the cached object without parsing; call convertJsonsToInnerModels first to fill it
     * from locationJson.
     */
    public Location getLocation() {
        return location;
    }

    @Nullable
    public String getLocationJson() {
        return locationJson;
    }

    @Nullable
    public Location getLocationObjectFromJson() {
        // Parses locationJson on each call, stores the result in location and returns it,
        // replacing any Location set earlier through setLocation.
        return location = GsonProvider.getInstance().fromJson(locationJson, Location.class);
    }

    public int getPositionInDay() {
        return positionInDay;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    @Nullable
    public String getTradeOutletName() {
        return tradeOutletName;
    }

    public int getWeekNumber() {
        return weekNumber;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setLocationJson(@Nullable String locationJson) {
        this.locationJson = locationJson;
    }

    public void setPositionInDay(int positionInDay) {
        this.positionInDay = positionInDay;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setTradeOutletName(@Nullable String tradeOutletName) {
        this.tradeOutletName = tradeOutletName;
    }

    public void setWeekNumber(int weekNumber) {
        this.weekNumber = weekNumber;
    }

    @NonNull
    @Override
    public String toString() {
        return "GridCalendarModel{" +
                "tradeOutletId='" + tradeOutletId + '\'' +
                ", weekNumber=" + weekNumber +
                ", dayOfWeek=" + dayOfWeek +
                ", positionInDay=" + positionInDay +
                ", tradeOutletName='" + tradeOutletName + '\'' +
                ", locationJson='" + locationJson + '\'' +
                ", location=" + location +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; location goes in as a
     * nested Parcelable, which Location must support.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tradeOutletId);
        dest.writeInt(this.weekNumber);
        dest.writeInt(this.dayOfWeek);
        dest.writeInt(this.positionInDay);
        dest.writeString(this.tradeOutletName);
        dest.writeString(this.locationJson);
        dest.writeParcelable(this.location, flags);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; Location's class loader is used to find
     * its creator when the nested object is read.
     */
    public GridCalendarModel(Parcel in) {
        this.tradeOutletId = in.readString();
        this.weekNumber = in.readInt();
        this.dayOfWeek = in.readInt();
        this.positionInDay = in.readInt();
        this.tradeOutletName = in.readString();
        this.locationJson = in.readString();
        this.location = in.readParcelable(Location.class.getClassLoader());
    }

    public static final Creator<GridCalendarModel> CREATOR = new Creator<GridCalendarModel>() {
        @Override
        public GridCalendarModel createFromParcel(Parcel source) {
            return new GridCalendarModel(source);
        }

        @Override
        public GridCalendarModel[] newArray(int size) {
            return new GridCalendarModel[size];
        }
    };
}
