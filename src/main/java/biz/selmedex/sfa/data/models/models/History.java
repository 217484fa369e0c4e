/*
 * Defines a history record that StorIO maps to the histories table and that can also pass between
 * Android components as a Parcelable. Fields carrying @StorIOSQLiteColumn map to columns, with id
 * as the key; _id and comments have no column, so they survive parceling but not a database round
 * trip. The parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.util.ArrayList;

@StorIOSQLiteType(table = HistoryTable.NAME)
public class History implements Parcelable {

    public History() {
    }

    /**
     * Sets the six stored fields; _id and comments keep their defaults, 0 and null.
     */
    public History(String id, String entityId, String typeId, long timestamp, String statusId, String statusDescription) {
        this.id = id;
        this.entityId = entityId;
        this.typeId = typeId;
        this.timestamp = timestamp;
        this.statusId = statusId;
        this.statusDescription = statusDescription;
    }

    /**
     * key = true makes id the column that updates and deletes match on.
     */
    @StorIOSQLiteColumn(name = HistoryTable.ID_COLUMN, key = true)
    public String id;

    @StorIOSQLiteColumn(name = HistoryTable.ENTITY_ID_COLUMN)
    public String entityId;

    @StorIOSQLiteColumn(name = HistoryTable.TYPE_ID_COLUMN)
    public String typeId;

    @StorIOSQLiteColumn(name = HistoryTable.TIMESTAMP_COLUMN)
    public long timestamp;

    @StorIOSQLiteColumn(name = HistoryTable.STATUS_ID_COLUMN)
    public String statusId;

    @StorIOSQLiteColumn(name = HistoryTable.STATUS_DESCRIPTION_COLUMN)
    public String statusDescription;

    /**
     * Not mapped to any column, so a History read from the database has _id 0.
     */
    public int _id;

    /**
     * Carried only through the parcel; it is not stored in the table and is set by no constructor
     * except the parcel one.
     */
    private ArrayList<String> comments;

    public ArrayList<String> getComments() {
        return comments;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getId() {
        return id;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getStatusId() {
        return statusId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTypeId() {
        return typeId;
    }

    public int get_id() {
        return _id;
    }

    public void setComments(ArrayList<String> comments) {
        this.comments = comments;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        return "History{" +
                "_id=" + _id +
                ", id='" + id + '\'' +
                ", entityId='" + entityId + '\'' +
                ", typeId='" + typeId + '\'' +
                ", timestamp=" + timestamp +
                ", statusId='" + statusId + '\'' +
                ", statusDescription='" + statusDescription + '\'' +
                ", comments=" + comments +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the parcel format: _id, id, entityId, typeId, timestamp, statusId,
        // statusDescription, comments; a new field must be appended here and read at the same
        // position in History(Parcel).
        dest.writeInt(this._id);
        dest.writeString(this.id);
        dest.writeString(this.entityId);
        dest.writeString(this.typeId);
        dest.writeLong(this.timestamp);
        dest.writeString(this.statusId);
        dest.writeString(this.statusDescription);
        // A null comments list is written as a marker that createStringArrayList reads back as
        // null.
        dest.writeStringList(this.comments);
    }

    /**
     * Reads the values in the same order writeToParcel wrote them; any mismatch shifts every later
     * field.
     */
    public History(Parcel in) {
        this._id = in.readInt();
        this.id = in.readString();
        this.entityId = in.readString();
        this.typeId = in.readString();
        this.timestamp = in.readLong();
        this.statusId = in.readString();
        this.statusDescription = in.readString();
        this.comments = in.createStringArrayList();
    }

    /**
     * Lets Android rebuild History objects, and arrays of them, from a parcel.
     */
    public static final Parcelable.Creator<History> CREATOR = new Parcelable.Creator<History>() {
        @Override
        public History createFromParcel(Parcel source) {
            return new History(source);
        }

        @Override
        public History[] newArray(int size) {
            return new History[size];
        }
    };
}
