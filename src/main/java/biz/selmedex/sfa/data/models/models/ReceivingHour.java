/*
 * Holds one receiving window: a day number plus from and till times kept as strings. Gson fills it
 * from the keys dayOfWeek, timeFrom and timeTill, and Android components pass it to each other as
 * a Parcelable.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReceivingHour implements Parcelable {

    public static final Creator<ReceivingHour> CREATOR = new Creator<ReceivingHour>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ReceivingHour createFromParcel(Parcel in) {
            ReceivingHour instance = new ReceivingHour();
            // readValue returns a boxed Integer here, which the cast unboxes; the values must be
            // read in the exact order writeToParcel writes them: day, from, till.
            instance.dayOfWeek = ((int) in.readValue((int.class.getClassLoader())));
            instance.timeFrom = ((String) in.readValue((String.class.getClassLoader())));
            instance.timeTill = ((String) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public ReceivingHour[] newArray(int size) {
            return (new ReceivingHour[size]);
        }

    };
    @Expose
    @SerializedName("dayOfWeek")
    private int dayOfWeek;
    @Expose
    @SerializedName("timeFrom")
    private String timeFrom;
    @Expose
    @SerializedName("timeTill")
    private String timeTill;


    public ReceivingHour() {
    }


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
        return "ReceivingHour{" +
                "dayOfWeek=" + dayOfWeek +
                ", timeFrom='" + timeFrom + '\'' +
                ", timeTill='" + timeTill + '\'' +
                '}';
    }

    /**
     * writeValue stores a type tag before each value, which lets null time strings come back as
     * null through readValue.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(dayOfWeek);
        dest.writeValue(timeFrom);
        dest.writeValue(timeTill);
    }

    public int describeContents() {
        return 0;
    }

}
