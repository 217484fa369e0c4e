/*
 * Holds a day-of-week number with a from and a till time string, filled from JSON by Gson and
 * passed between Android components as a Parcelable. Neither the format of the time strings nor
 * the range of dayOfWeek is checked here.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hour implements Parcelable {

    @SerializedName("dayOfWeek")
    @Expose()
    private int dayOfWeek;

    @SerializedName("timeFrom")
    @Expose()
    private String timeFrom;

    @SerializedName("timeTill")
    @Expose()
    private String timeTill;

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public String getTimeTill() {
        return timeTill;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    public void setTimeTill(String timeTill) {
        this.timeTill = timeTill;
    }

    @Override
    public String toString() {
        return "Hour{" +
                "dayOfWeek=" + dayOfWeek +
                ", timeFrom='" + timeFrom + '\'' +
                ", timeTill='" + timeTill + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so the int goes out boxed as Integer and the
        // strings may be null; the creator reads the three values back in this order.
        dest.writeValue(this.dayOfWeek);
        dest.writeValue(this.timeFrom);
        dest.writeValue(this.timeTill);
    }

    public Hour() {
    }

    public static final Parcelable.Creator<Hour> CREATOR = new Parcelable.Creator<Hour>() {
        @Override
        public Hour createFromParcel(Parcel source) {
            Hour hour = new Hour();
            // readValue returns an Object, so each value is cast back to the type written, and the
            // Integer is unboxed into the int field.
            hour.dayOfWeek = (Integer) source.readValue(int.class.getClassLoader());
            hour.timeFrom = (String) source.readValue(String.class.getClassLoader());
            hour.timeTill = (String) source.readValue(String.class.getClassLoader());
            return hour;
        }

        @Override
        public Hour[] newArray(int size) {
            return new Hour[size];
        }
    };
}
