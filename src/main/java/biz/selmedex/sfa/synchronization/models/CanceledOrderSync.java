/*
 * Serializable holder for one canceled order with the same four fields as the invoice counterpart:
 * id, number, trade outlet id and creation timestamp, read and written through plain, unchecked
 * accessors.
 */
package biz.selmedex.sfa.synchronization.models;

import java.io.Serializable;

public class CanceledOrderSync extends SyncModel implements Serializable {

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    /**
     * Overrides the SyncModel accessor, so base-typed code sees this order's id.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    @Override
    public String toString() {
        // Prints all four fields on one line for logging.
        return "CanceledInvoiceSync{" +
                "id='" + id + '\'' +
                ", number='" + number + '\'' +
                ", tradeOutletId='" + tradeOutletId + '\'' +
                ", createdTimestamp=" + createdTimestamp +
                '}';
    }

    /**
     * The fields are public, so they can be assigned without going through the setters.
     */
    public String id;
    public long createdTimestamp;
    public String number;
    public String tradeOutletId;
}
