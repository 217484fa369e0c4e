/*
 * Holds one unit of an indicator as it arrives in JSON, is stored in the indicatorUnits table and
 * travels in a Parcel, either alone or inside Indicator's typed list. Every field is a column, and
 * indicatorId is a plain string field like the others. Parcel writing and createFromParcel share a
 * fixed field order that differs from the declaration order: id comes first, then iconUrl. Both
 * use writeValue and readValue rather than typed writes, so that order and those calls must change
 * together.
 */
package biz.selmedex.sfa.data.models.models.indicator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.io.Serializable;

@StorIOSQLiteType(table = IndicatorUnitTable.NAME)
public class IndicatorUnit implements Parcelable, Serializable {
    @Expose
    @SerializedName("iconUrl")
    @StorIOSQLiteColumn(name = IndicatorUnitTable.ICON_URL_COLUMN)
    public String iconUrl;

    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(name = IndicatorUnitTable.ID_COLUMN, key = true)
    public String id;

    @Expose
    @SerializedName("name")
    @StorIOSQLiteColumn(name = IndicatorUnitTable.NAME_COLUMN)
    public String name;

    /**
     * value is a String in JSON, in the TEXT column and in the Parcel; nothing here parses it as a
     * number.
     */
    @Expose
    @SerializedName("value")
    @StorIOSQLiteColumn(name = IndicatorUnitTable.VALUE_COLUMN)
    public String value;

    /**
     * Stored as given; nothing in this class checks it against an Indicator id.
     */
    @Expose
    @SerializedName("indicatorId")
    @StorIOSQLiteColumn(name = IndicatorUnitTable.INDICATOR_ID_COLUMN)
    public String indicatorId;

    @Expose
    @SerializedName("measure")
    @StorIOSQLiteColumn(name = IndicatorUnitTable.MEASURE_COLUMN)
    public String measure;

    @Expose
    @SerializedName("orderIndex")
    @StorIOSQLiteColumn(name = IndicatorUnitTable.ORDER_INDEX_COLUMN)
    public int orderIndex;

    public IndicatorUnit() {}

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getIndicatorId() {
        return indicatorId;
    }

    public String getMeasure() {
        return measure;
    }

    public String getName() {
        return name;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public String getValue() {
        return value;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndicatorId(String indicatorId) {
        this.indicatorId = indicatorId;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "IndicatorUnit{" + "iconUrl='" + iconUrl + '\'' + ", id='" + id + '\'' + ", name='" + name + '\'' + ", value='" + value + '\'' + ", indicatorId='" + indicatorId + '\'' + ", measure='" + measure + '\'' + ", orderIndex=" + orderIndex + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each entry with its type, so null strings are kept and orderIndex is boxed
     * as an Integer. The order is id, iconUrl, name, value, indicatorId, measure, orderIndex. It
     * must match createFromParcel. Indicator.writeToParcel uses writeString instead, so the two
     * classes do not share a layout.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.iconUrl);
        dest.writeValue(this.name);
        dest.writeValue(this.value);
        dest.writeValue(this.indicatorId);
        dest.writeValue(this.measure);
        dest.writeValue(this.orderIndex);
    }

    public static final Creator<IndicatorUnit> CREATOR = new Creator<IndicatorUnit>() {
        @Override
        public IndicatorUnit createFromParcel(Parcel source) {
            IndicatorUnit unit = new IndicatorUnit();
            // Reads back in the write order; readValue returns Object, hence each cast.
            unit.id = (String) source.readValue(String.class.getClassLoader());
            unit.iconUrl = (String) source.readValue(String.class.getClassLoader());
            unit.name = (String) source.readValue(String.class.getClassLoader());
            unit.value = (String) source.readValue(String.class.getClassLoader());
            unit.indicatorId = (String) source.readValue(String.class.getClassLoader());
            unit.measure = (String) source.readValue(String.class.getClassLoader());
            // The cast unboxes the Integer written by writeToParcel; a null in this slot would
            // throw on unboxing.
            unit.orderIndex = (int) source.readValue(int.class.getClassLoader());
            return unit;
        }

        @Override
        public IndicatorUnit[] newArray(int size) {
            return new IndicatorUnit[size];
        }
    };
}
