/*
 * Holds one indicator as it arrives in JSON, is stored in the indicators table and is passed
 * between Android components in a Parcel. The four scalar fields map one to one onto table columns
 * through the StorIO annotations. The unit list has no column, so only JSON or a Parcel fills it.
 * writeToParcel and the Parcel constructor must keep the same field order: id, hexColor, name,
 * orderIndex, then the unit list.
 */
package biz.selmedex.sfa.data.models.models.indicator;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.utils.AdapterModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@StorIOSQLiteType(table = IndicatorTable.NAME)
public class Indicator implements Parcelable, Serializable, AdapterModel {
    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(name = IndicatorTable.ID_COLUMN, key = true)
    public String id;

    @Expose
    @SerializedName("hexColor")
    @StorIOSQLiteColumn(name = IndicatorTable.HEX_COLOR_COLUMN)
    public String hexColor;

    @Expose
    @SerializedName("name")
    @StorIOSQLiteColumn(name = IndicatorTable.NAME_COLUMN)
    public String name;

    @Expose
    @SerializedName("orderIndex")
    @StorIOSQLiteColumn(name = IndicatorTable.ORDER_INDEX_COLUMN)
    public int orderIndex;

    /**
     * The JSON key is "units", not the field name. With no StorIO column, an Indicator read from
     * the database keeps the empty list created here.
     */
    @Expose
    @SerializedName("units")
    private List<IndicatorUnit> indicatorUnits = new ArrayList<>();

    public Indicator() {}

    public String getHexColor() {
        return hexColor;
    }

    public String getId() {
        return id;
    }

    public List<IndicatorUnit> getIndicatorUnits() {
        return indicatorUnits;
    }

    public String getName() {
        return name;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public void setHexColor(String hexColor) {
        this.hexColor = hexColor;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndicatorUnits(List<IndicatorUnit> indicatorUnits) {
        this.indicatorUnits = indicatorUnits;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    @Override
    public String toString() {
        return "Indicator{" + "id='" + id + '\'' + ", hexColor='" + hexColor + '\'' + ", name='" + name + '\'' + ", orderIndex=" + orderIndex + ", indicatorUnits=" + indicatorUnits + '}';
    }

    @Override
    public int getType() {
        // Returns the same value for every Indicator; no field affects it.
        return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.hexColor);
        dest.writeString(this.name);
        dest.writeInt(this.orderIndex);
        // writeTypedList hands each unit to IndicatorUnit.writeToParcel, so the nested layout is
        // set by that class.
        dest.writeTypedList(this.indicatorUnits);
    }

    public Indicator(Parcel in) {
        this.id = in.readString();
        this.hexColor = in.readString();
        this.name = in.readString();
        this.orderIndex = in.readInt();
        // Reads in exactly the order writeToParcel wrote. createTypedArrayList builds each element
        // with IndicatorUnit.CREATOR, so changing that creator changes what this list reads.
        this.indicatorUnits = in.createTypedArrayList(IndicatorUnit.CREATOR);
    }

    /**
     * Required by Parcelable; rebuilds an Indicator through the Parcel constructor above.
     */
    public static final Creator<Indicator> CREATOR = new Creator<Indicator>() {
        @Override
        public Indicator createFromParcel(Parcel source) {
            return new Indicator(source);
        }

        @Override
        public Indicator[] newArray(int size) {
            return new Indicator[size];
        }
    };
}
