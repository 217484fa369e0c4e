/*
 * Holds one routs_details row: a trade outlet placed at a week number, a day of week and a
 * position within the day, under a route id. StorIO maps the annotated fields to columns, and Gson
 * maps the fields marked with @SerializedName to JSON names. Plain getters and setters expose each
 * field.
 */
package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "routs_details")
public class Item {

    /**
     * id is one of two fields marked key = true; routeId is the other.
     */
    @StorIOSQLiteColumn(name = "id", key = true)
    @Expose
    @SerializedName("id")
    public String id;

    @StorIOSQLiteColumn(name = "routeId", key = true)
    public String routeId;

    @Expose
    @SerializedName("tradeOutletId")
    @StorIOSQLiteColumn(name = "tradeOutletId")
    public String tradeOutletId;

    @Expose
    @SerializedName("weekNumber")
    @StorIOSQLiteColumn(name = "weekNumber")
    public int weekNumber;

    @Expose
    @SerializedName("dayOfWeek")
    @StorIOSQLiteColumn(name = "dayOfWeek")
    public int dayOfWeek;

    @Expose
    @SerializedName("positionInDay")
    @StorIOSQLiteColumn(name = "positionInDay")
    public int positionInDay;


    /**
     * _id has no StorIO column annotation, so it is neither written to nor read from
     * routs_details. It is plain in-memory state with its own getter and setter.
     */
    public int _id;
    public String getId() {
        return id;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public int getWeekNumber() {
        return weekNumber;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public int getPositionInDay() {
        return positionInDay;
    }

    public int get_id() {
        return _id;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setWeekNumber(int weekNumber) {
        this.weekNumber = weekNumber;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setPositionInDay(int positionInDay) {
        this.positionInDay = positionInDay;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        // Prints every field, _id included, with string values in single quotes. A null string
        // prints as 'null' inside the quotes.
        return "Item{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", routeId='" + routeId + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", weekNumber=" + weekNumber +
                ", dayOfWeek=" + dayOfWeek +
                ", positionInDay=" + positionInDay +
                '}';
    }
}
