/*
 * Visit holds three integer schedule coordinates read from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR must read and write the fields in the same
 * order: weekNumber, then dayOfWeek, then positionInDay.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Visit implements Parcelable {

    @Expose
    @SerializedName("weekNumber")
    private int weekNumber;

    @Expose
    @SerializedName("dayOfWeek")
    private int dayOfWeek;

    @Expose
    @SerializedName("positionInDay")
    private int positionInDay;

    /**
     * Rebuilds a Visit by reading the three values in exactly the order writeToParcel wrote them.
     * Swapping two reads would silently exchange those fields.
     */
    public static final Parcelable.Creator<Visit> CREATOR= new Parcelable.Creator<Visit>() {
        @Override
        public Visit createFromParcel(Parcel source) {
            Visit visit = new Visit();
            // readValue returns a boxed Integer that the cast unboxes. int.class.getClassLoader()
            // is null, which is enough because an Integer value needs no class loading.
            visit.weekNumber = (int)source.readValue(int.class.getClassLoader());
            visit.dayOfWeek = (int)source.readValue(int.class.getClassLoader());
            visit.positionInDay = (int)source.readValue(int.class.getClassLoader());
            return visit;
        }

        @Override
        public Visit[] newArray(int size) {
            return new Visit[size];
        }
    };

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public int getPositionInDay() {
        return positionInDay;
    }

    public int getWeekNumber() {
        return weekNumber;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setPositionInDay(int positionInDay) {
        this.positionInDay = positionInDay;
    }

    public void setWeekNumber(int weekNumber) {
        this.weekNumber = weekNumber;
    }

    /**
     * Prints all three fields, which makes it useful when checking that a parcel round trip
     * preserved them.
     */
    @Override
    public String toString() {
        return "Visit{" +
                "weekNumber=" + weekNumber +
                ", dayOfWeek=" + dayOfWeek +
                ", positionInDay=" + positionInDay +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each boxed int, so readValue on the other side can
        // return an Integer.
        dest.writeValue(weekNumber);
        dest.writeValue(dayOfWeek);
        dest.writeValue(positionInDay);
    }
}
