/*
 * Holds one trade outlet's daily indicators: ids, a date string and a creation time, plus flags
 * for check-in, photos, tasks, process actions, payments and store checks, and counts of orders
 * and drafts. StorIO stores each object as a row in trade_outlet_indicators keyed by id, and the
 * resolvers turn the flags into 0/1 integers. Parcel transfer writes and reads the twelve fields
 * in one fixed order. plus folds another object into this one by OR-ing the flags and adding the
 * counts, so several partial results can be combined into one.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

/**
 * Показатели для ТТ за день
 */

@StorIOSQLiteType(table = TradeOutletIndicatorsTable.NAME)
public class TradeOutletIndicators implements Parcelable {

    /**
     * Primary key of the row; the update and delete resolvers match on it.
     */
    @StorIOSQLiteColumn(name = TradeOutletIndicatorsTable.ID_COLUMN, key = true)
    public String id;

    /**
     * Ordinary column rather than a key, so several indicator rows may refer to the same outlet.
     */
    @StorIOSQLiteColumn(name = TradeOutletIndicatorsTable.TRADE_OUTLET_ID_COLUMN)
    public String tradeOutletId;

    /** Дата в строковом формате */
    @StorIOSQLiteColumn(name = TradeOutletIndicatorsTable.DATE_IN_STRING_FORMAT_COLUMN)
    public String dateInStringFormat;

    /** Время создания показателей */
    @StorIOSQLiteColumn(name = TradeOutletIndicatorsTable.INDICATOR_CREATED_AT_COLUMN)
    public String indicatorCreatedAt;

    /** Есть ли отметка в ТТ */
    @StorIOSQLiteColumn(name = TradeOutletIndicatorsTable.IS_CHECK_IN_COLUMN)
    public boolean isCheckIn;

    /** Есть ли сделанные фото для ТТ */
    @StorIOSQLiteColumn(name = TradeOutletIndicatorsTable.IS_HAVE_PHOTO_COLUMN)
    public boolean isHavePhoto;

    /** Количество заказов */
    @StorIOSQLiteColumn(name = TradeOutletIndicatorsTable.ORDER_COUNT_COLUMN)
    public int orderCount;

    /** Количество заказов черновиков */
    @StorIOSQLiteColumn(name = TradeOutletIndicatorsTable.DRAFT_COUNT_COLUMN)
    public int draftCount;

    /** Есть ли в ТТ задачи */
    @StorIOSQLiteColumn(name = TradeOutletIndicatorsTable.IS_HAVE_TASK_COLUMN)
    public boolean isHaveTask;

    /** Есть ли в ТТ действие процесса */
    @StorIOSQLiteColumn(name = TradeOutletIndicatorsTable.IS_HAVE_PROCESS_COLUMN)
    public boolean isHaveProcess;

    /** Есть ли в ТТ платежи */
    @StorIOSQLiteColumn(name = TradeOutletIndicatorsTable.IS_HAVE_PAYMENT_COLUMN)
    public boolean isHavePayment;

    /** Есть ли в ТТ показатели торговой точки */
    @StorIOSQLiteColumn(name = TradeOutletIndicatorsTable.IS_HAVE_STORE_CHECK_COLUMN)
    public boolean isHaveStoreCheck;


    /**
     * Leaves every flag false, both counts zero and the strings null, so a fresh object is a
     * neutral starting value for plus.
     */
    public TradeOutletIndicators() {
    }

    public String getDateInStringFormat() {
        return dateInStringFormat;
    }

    public int getDraftCount() {
        return draftCount;
    }

    public String getId() {
        return id;
    }

    public String getIndicatorCreatedAt() {
        return indicatorCreatedAt;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public boolean isCheckIn() {
        return isCheckIn;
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


    /**
     * Merges the argument into this object and returns this, so calls chain as in
     * total.plus(a).plus(b). id, tradeOutletId and dateInStringFormat take the argument's values,
     * while indicatorCreatedAt keeps this object's value. Flags combine with OR, so a flag stays
     * true once any merged object has it. Counts add, so orderCount 2 plus 3 gives 5. The argument
     * must not be null; it is only read, never changed.
     */
    public TradeOutletIndicators plus(TradeOutletIndicators tradeOutletIndicators) {
        this.id = tradeOutletIndicators.id;
        this.tradeOutletId = tradeOutletIndicators.tradeOutletId;
        this.dateInStringFormat = tradeOutletIndicators.dateInStringFormat;
        this.isCheckIn = this.isCheckIn || tradeOutletIndicators.isCheckIn;
        this.isHavePhoto = this.isHavePhoto || tradeOutletIndicators.isHavePhoto;
        this.orderCount = this.orderCount + tradeOutletIndicators.orderCount;
        this.draftCount = this.draftCount + tradeOutletIndicators.draftCount;
        this.isHaveTask = this.isHaveTask || tradeOutletIndicators.isHaveTask;
        this.isHaveProcess = this.isHaveProcess || tradeOutletIndicators.isHaveProcess;
        this.isHavePayment = this.isHavePayment || tradeOutletIndicators.isHavePayment;
        this.isHaveStoreCheck = this.isHaveStoreCheck || tradeOutletIndicators.isHaveStoreCheck;
        return this;
    }

    public void setCheckIn(boolean checkIn) {
        isCheckIn = checkIn;
    }

    public void setDateInStringFormat(String dateInStringFormat) {
        this.dateInStringFormat = dateInStringFormat;
    }

    public void setDraftCount(int draftCount) {
        this.draftCount = draftCount;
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

    public void setIndicatorCreatedAt(String indicatorCreatedAt) {
        this.indicatorCreatedAt = indicatorCreatedAt;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve fields in a fixed order, with each boolean as one byte: 1 for true, 0 for
     * false. The Parcel constructor reads them back in exactly this order, so a field added here
     * must be added there at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.tradeOutletId);
        dest.writeString(this.dateInStringFormat);
        dest.writeString(this.indicatorCreatedAt);
        dest.writeByte(this.isCheckIn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHavePhoto ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orderCount);
        dest.writeInt(this.draftCount);
        dest.writeByte(this.isHaveTask ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHaveProcess ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHavePayment ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHaveStoreCheck ? (byte) 1 : (byte) 0);
    }

    /**
     * Restores the fields in the order writeToParcel wrote them; any nonzero byte counts as true.
     */
    public TradeOutletIndicators(Parcel in) {
        this.id = in.readString();
        this.tradeOutletId = in.readString();
        this.dateInStringFormat = in.readString();
        this.indicatorCreatedAt = in.readString();
        this.isCheckIn = in.readByte() != 0;
        this.isHavePhoto = in.readByte() != 0;
        this.orderCount = in.readInt();
        this.draftCount = in.readInt();
        this.isHaveTask = in.readByte() != 0;
        this.isHaveProcess = in.readByte() != 0;
        this.isHavePayment = in.readByte() != 0;
        this.isHaveStoreCheck = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild objects from a parcel by delegating to the Parcel constructor.
     */
    public static final Parcelable.Creator<TradeOutletIndicators> CREATOR = new Parcelable.Creator<TradeOutletIndicators>() {
        @Override
        public TradeOutletIndicators createFromParcel(Parcel source) {
            return new TradeOutletIndicators(source);
        }

        @Override
        public TradeOutletIndicators[] newArray(int size) {
            return new TradeOutletIndicators[size];
        }
    };
}
