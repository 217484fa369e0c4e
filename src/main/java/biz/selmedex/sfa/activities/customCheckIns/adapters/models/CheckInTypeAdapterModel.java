/*
 * Mutable row state: a display name and whether that check-in was sent, read by the adapter at
 * bind time and flipped through setSent.
 */
package biz.selmedex.sfa.activities.customCheckIns.adapters.models;

public class CheckInTypeAdapterModel {

    public String name;
    public boolean sent;

    public String getName() {
        return name;
    }

    public boolean isSent() {
        return sent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }
}
