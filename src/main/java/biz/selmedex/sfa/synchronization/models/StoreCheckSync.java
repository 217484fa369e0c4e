/*
 * Keeps one store check as plain fields: an id, the outlet, an address, a creation time, the check
 * content as a single string, and a sync string. No field carries @Expose, so a Gson instance
 * restricted to exposed fields would include none of them. getId returns the local id for
 * SyncModel handling.
 */
package biz.selmedex.sfa.synchronization.models;

import java.io.Serializable;

public class StoreCheckSync extends SyncModel implements Serializable {
    public String id;
    public String tradeOutletId;
    public String address;
    /**
     * Primitive long, 0 until set, with no unit fixed by this class.
     */
    public long createdTimestamp;
    /**
     * Holds the check content as one string that nothing here parses or validates.
     */
    public String storeCheckJson;
    public String sync;

    public StoreCheckSync() {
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

    public void setStoreCheckJson(String storeCheckJson) {
        this.storeCheckJson = storeCheckJson;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    /**
     * Prints storeCheckJson in full, so the log line grows with the size of the check.
     */
    @Override
    public String toString() {
        return "StoreCheckSync{" +
                "id='" + id + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", address='" + address + '\'' +
                ", createdTimestamp=" + createdTimestamp +
                ", storeCheckJson='" + storeCheckJson + '\'' +
                '}';
    }
}
