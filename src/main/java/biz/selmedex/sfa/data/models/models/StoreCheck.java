/*
 * Holds one store check record. The row columns are plain fields that the StorIO resolvers and
 * StoreCheckTable persist, while its list of positions lives in memory and is stored as a JSON
 * string in storeCheckJson. convertInnerModelsToJSON serializes the list into that string and must
 * run before a put for list edits to reach the database. convertJsonsToInnerModels parses the
 * string back and must run after a database read or unparcelling, since both leave the list empty.
 * The four key constants are reused by StoreCheckPosition as its JSON field names.
 */
package biz.selmedex.sfa.data.models.models;

import android.os.Parcel;
import android.os.Parcelable;

import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.data.models.utils.InnerModelsConverter;
import biz.selmedex.sfa.di.GsonProvider;

import com.google.gson.reflect.TypeToken;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@StorIOSQLiteType(table = StoreCheckTable.NAME)
public class StoreCheck implements Parcelable, AdapterModel, InnerModelsConverter {

    /**
     * JSON keys of the measured quantities in each position; changing one stops previously stored
     * storeCheckJson values from filling that field when parsed.
     */
    public static final String COMMON = "common";
    public static final String FACES = "faces";
    public static final String SHELF = "shelf";
    public static final String WAREHOUSE = "warehouse";

    @StorIOSQLiteColumn(name = StoreCheckTable.ID_COLUMN, key = true)
    public String id;
    @StorIOSQLiteColumn(name = StoreCheckTable.TRADE_OUTLET_ID_COLUMN)
    public String tradeOutletId;
    @StorIOSQLiteColumn(name = StoreCheckTable.ADDRESS_COLUMN)
    public String address;
    @StorIOSQLiteColumn(name = StoreCheckTable.CREATED_TIMESTAMP_COLUMN)
    public long createdTimestamp;
    @StorIOSQLiteColumn(name = StoreCheckTable.STORE_CHECK_JSON_COLUMN)
    public String storeCheckJson;
    @StorIOSQLiteColumn(name = StoreCheckTable.NUMBER_COLUMN)
    public String number;

    @StorIOSQLiteColumn(name = StoreCheckTable.SYNC_COLUMN)
    public String sync;

    /**
     * In-memory positions, kept in step with storeCheckJson only through the two convert methods;
     * it starts empty and is neither a database column nor written to the parcel.
     */
    private List<StoreCheckPosition> mPositions = new ArrayList<>();

    public static final Creator<StoreCheck> CREATOR = new Creator<StoreCheck>() {
        @Override
        public StoreCheck createFromParcel(Parcel in) {
            return new StoreCheck(in);
        }

        @Override
        public StoreCheck[] newArray(int size) {
            return new StoreCheck[size];
        }
    };

    public StoreCheck() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getType() {
        return 6;
    }

    public String getAddress() {
        return address;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public List<StoreCheckPosition> getPositions() {
        return mPositions;
    }

    /**
     * Replaces mPositions with the list parsed from storeCheckJson through the shared Gson
     * instance, discarding any in-memory edits that were not serialized first.
     */
    public void getPositionsFromJson() {
        Type listType = new TypeToken<List<StoreCheckPosition>>() {
        }.getType();
        mPositions = GsonProvider.getInstance().fromJson(storeCheckJson, listType);
    }

    /**
     * Collects the productId of each position in list order, so duplicate and null ids pass
     * through as they are; an empty position list yields an empty result.
     */
    public List<String> getProductIds() {
        List<String> productIds = new ArrayList<>();
        for (StoreCheckPosition position : mPositions) {
            productIds.add(position.getProductId());
        }
        return productIds;
    }

    public String getStoreCheckJson() {
        return storeCheckJson;
    }

    public String getSync() {
        return sync;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPositions(List<StoreCheckPosition> positions) {
        mPositions = positions;
    }

    /**
     * Serializes mPositions into storeCheckJson. A null list leaves storeCheckJson unchanged.
     */
    public void setPositionsFromObject() {
        if (mPositions != null) {
            storeCheckJson = GsonProvider.getInstance().toJson(mPositions);
        }
    }

    public void setStoreCheckJson(String storeCheckJson) {
        this.storeCheckJson = storeCheckJson;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    @Override
    public String toString() {
        return "StoreCheckAdapterModel{" +
                "id='" + id + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", address='" + address + '\'' +
                ", createdTimestamp=" + createdTimestamp +
                ", storeCheckJson='" + storeCheckJson + '\'' +
                '}';
    }

    /**
     * Writes seven fields in the order the Parcel constructor reads them; positions are not
     * written, so the receiver must rebuild them from storeCheckJson.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tradeOutletId);
        dest.writeString(address);
        dest.writeLong(createdTimestamp);
        dest.writeString(storeCheckJson);
        dest.writeString(sync);
        dest.writeString(number);
    }

    /**
     * Must read in exactly the order writeToParcel writes; any mismatch shifts every later field
     * into the wrong slot.
     */
    public StoreCheck(Parcel in) {
        id = in.readString();
        tradeOutletId = in.readString();
        address = in.readString();
        createdTimestamp = in.readLong();
        storeCheckJson = in.readString();
        sync = in.readString();
        number = in.readString();
    }

    @Override
    public void convertInnerModelsToJSON() {
        setPositionsFromObject();
    }

    @Override
    public void convertJsonsToInnerModels() {
        getPositionsFromJson();
    }

}
