/*
 * Represents one user activity at a trade outlet: which outlet, when, whether it is a check-in,
 * and which kinds of work (photo, order, task, process, payment, store check) happened. It is
 * mapped to the user_activity table through StorIO column annotations and handwritten resolvers.
 * It also implements Parcelable so it can be passed between Android components. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order. The deprecated fields are
 * still stored, read and parceled.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

/**
 * The table and column names in these annotations must match the literal names used by the
 * handwritten get and delete resolvers.
 */
@StorIOSQLiteType(table = "user_activity")
public class UserActivityModel implements Parcelable {

    /**
     * The key column. The delete resolver removes rows by matching this value.
     */
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    /**
     * Deprecated, but still read from the database and written to and read from the Parcel.
     * Removing it means changing both Parcel methods and the get resolver together.
     */
    @StorIOSQLiteColumn(name = "customerId")
    @Deprecated
    public String customerId;

    @StorIOSQLiteColumn(name = "tradeOutletId")
    public String tradeOutletId;

    @StorIOSQLiteColumn(name = "tradeOutletName")
    public String tradeOutletName;

    @StorIOSQLiteColumn(name = "tradeOutletAddress")
    public String tradeOutletAddress;

    @StorIOSQLiteColumn(name = "dateInStringFormat")
    public String dateInStringFormat;

    /**
     * A long read with Cursor.getLong and Parcel.readLong, so the full 64-bit value survives both
     * paths.
     */
    @StorIOSQLiteColumn(name = "dateInUnixFormat")
    public long dateInUnixFormat;

    /**
     * Stored as an integer in SQLite and as a single byte in the Parcel. In both cases only 1 (or
     * a nonzero byte) reads back as true.
     */
    @StorIOSQLiteColumn(name = "isCheckIn")
    public boolean isCheckIn;

    @StorIOSQLiteColumn(name = "checkInType")
    @Deprecated
    public String checkInType;

    @StorIOSQLiteColumn(name = "isHavePhoto")
    public boolean isHavePhoto;

    @StorIOSQLiteColumn(name = "isHaveOrder")
    public boolean isHaveOrder;

    @StorIOSQLiteColumn(name = "isHaveTask")
    public boolean isHaveTask;

    @StorIOSQLiteColumn(name = "isHaveProcess")
    public boolean isHaveProcess;

    @StorIOSQLiteColumn(name = "isHavePayment")
    public boolean isHavePayment;

    @StorIOSQLiteColumn(name = "isHaveStoreCheck")
    public boolean isHaveStoreCheck;

    @StorIOSQLiteColumn(name = "isLastOrderDraft")
    public boolean isLastOrderDraft;

    @StorIOSQLiteColumn(name = "sync")
    @Deprecated
    public boolean sync;

    @StorIOSQLiteColumn(name = "latitude")
    @Deprecated
    public double latitude;

    @StorIOSQLiteColumn(name = "longitude")
    @Deprecated
    public double longitude;

    /**
     * Not annotated, so it is never read from or stored to the database; it stays 0 after a
     * database read. It travels only through the Parcel, as the first value written and read.
     */
    public int _id;

    public UserActivityModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: _id, the strings, the long,
     * then the bytes and doubles. Any mismatch in order or type shifts every later field to the
     * wrong value.
     */
    public UserActivityModel(Parcel in) {
        _id = in.readInt();
        id = in.readString();
        customerId = in.readString();
        tradeOutletId = in.readString();
        tradeOutletName = in.readString();
        tradeOutletAddress = in.readString();
        dateInStringFormat = in.readString();
        dateInUnixFormat = in.readLong();
        // The boolean comes back from one byte; any nonzero byte means true.
        isCheckIn = in.readByte() != 0;
        checkInType = in.readString();
        isHavePhoto = in.readByte() != 0;
        isHaveOrder = in.readByte() != 0;
        isHaveTask = in.readByte() != 0;
        isHaveProcess = in.readByte() != 0;
        isHavePayment = in.readByte() != 0;
        isHaveStoreCheck = in.readByte() != 0;
        isLastOrderDraft = in.readByte() != 0;
        sync = in.readByte() != 0;
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    /**
     * Android requires this static CREATOR to rebuild the object from a Parcel. newArray only
     * allocates an array of nulls.
     */
    public static final Creator<UserActivityModel> CREATOR = new Creator<UserActivityModel>() {
        @Override
        public UserActivityModel createFromParcel(Parcel in) {
            return new UserActivityModel(in);
        }

        @Override
        public UserActivityModel[] newArray(int size) {
            return new UserActivityModel[size];
        }
    };

    public String getDateInStringFormat() {
        return dateInStringFormat;
    }

    public long getDateInUnixFormat() {
        return dateInUnixFormat;
    }

    public String getId() {
        return id;
    }

    public String getTradeOutletAddress() {
        return tradeOutletAddress;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public String getTradeOutletName() {
        return tradeOutletName;
    }

    public boolean isCheckIn() {
        return isCheckIn;
    }

    public boolean isHaveOrder() {
        return isHaveOrder;
    }

    public boolean isHavePayment() {
        return isHavePayment;
    }

    public boolean isHavePhoto() {
        return isHavePhoto;
    }

    public boolean isHaveProcess() {
        return isHaveProcess;
    }

    public boolean isHaveStoreCheck() {
        return isHaveStoreCheck;
    }

    public boolean isHaveTask() {
        return isHaveTask;
    }

    public boolean isLastOrderDraft() {
        return isLastOrderDraft;
    }

    public void setCheckIn(boolean checkIn) {
        isCheckIn = checkIn;
    }

    public void setDateInStringFormat(String dateInStringFormat) {
        this.dateInStringFormat = dateInStringFormat;
    }

    public void setDateInUnixFormat(long dateInUnixFormat) {
        this.dateInUnixFormat = dateInUnixFormat;
    }

    public void setHaveOrder(boolean haveOrder) {
        isHaveOrder = haveOrder;
    }

    public void setHavePayment(boolean havePayment) {
        isHavePayment = havePayment;
    }

    public void setHavePhoto(boolean havePhoto) {
        isHavePhoto = havePhoto;
    }

    public void setHaveProcess(boolean haveProcess) {
        isHaveProcess = haveProcess;
    }

    public void setHaveStoreCheck(boolean haveStoreCheck) {
        isHaveStoreCheck = haveStoreCheck;
    }

    public void setHaveTask(boolean haveTask) {
        isHaveTask = haveTask;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastOrderDraft(boolean lastOrderDraft) {
        isLastOrderDraft = lastOrderDraft;
    }

    public void setTradeOutletAddress(String tradeOutletAddress) {
        this.tradeOutletAddress = tradeOutletAddress;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public void setTradeOutletName(String tradeOutletName) {
        this.tradeOutletName = tradeOutletName;
    }

    /**
     * The text leaves out _id, customerId, checkInType, isLastOrderDraft, sync, latitude and
     * longitude, so it does not show the full state.
     */
    @Override
    public String toString() {
        return "UserActivityModel{" +
                " id='" + id + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", tradeOutletName='" + tradeOutletName + '\'' +
                ", tradeOutletAddress='" + tradeOutletAddress + '\'' +
                ", dateInStringFormat='" + dateInStringFormat + '\'' +
                ", dateInUnixFormat=" + dateInUnixFormat +
                ", isCheckIn=" + isCheckIn +
                ", isHavePhoto=" + isHavePhoto +
                ", isHaveOrder=" + isHaveOrder +
                ", isHaveTask=" + isHaveTask +
                ", isHaveProcess=" + isHaveProcess +
                ", isHavePayment=" + isHavePayment +
                ", isHaveStoreCheck=" + isHaveStoreCheck +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing _id first is required, since the Parcel constructor reads an int before anything
        // else.
        dest.writeInt(_id);
        dest.writeString(id);
        dest.writeString(customerId);
        dest.writeString(tradeOutletId);
        dest.writeString(tradeOutletName);
        dest.writeString(tradeOutletAddress);
        dest.writeString(dateInStringFormat);
        dest.writeLong(dateInUnixFormat);
        // A boolean is written as one byte, 1 or 0, because the code uses writeByte for each flag.
        dest.writeByte((byte) (isCheckIn ? 1 : 0));
        dest.writeString(checkInType);
        dest.writeByte((byte) (isHavePhoto ? 1 : 0));
        dest.writeByte((byte) (isHaveOrder ? 1 : 0));
        dest.writeByte((byte) (isHaveTask ? 1 : 0));
        dest.writeByte((byte) (isHaveProcess ? 1 : 0));
        dest.writeByte((byte) (isHavePayment ? 1 : 0));
        dest.writeByte((byte) (isHaveStoreCheck ? 1 : 0));
        dest.writeByte((byte) (isLastOrderDraft ? 1 : 0));
        dest.writeByte((byte) (sync ? 1 : 0));
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }


}
