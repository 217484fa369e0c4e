/*
 * Pairs a currency identifier with an amount as one refund total, mapped to the JSON keys
 * currencyId and sum and readable through the Sum interface.
 */
package biz.selmedex.sfa.synchronization.models;

import biz.selmedex.sfa.synchronization.models.interfaces.Sum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefundSumSync implements Sum {
    @Expose
    @SerializedName("currencyId")
    public String currencyId;
    /**
     * Primitive double, so a missing sum key leaves it at 0.0 rather than null.
     */
    @Expose
    @SerializedName("sum")
    public double sum;

    public RefundSumSync() {
    }

    @Override
    public String getCurrencyId() {
        return currencyId;
    }

    @Override
    public double getSum() {
        return sum;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    @Override
    public String toString() {
        return "OrderSumSync{" +
                "currencyId='" + currencyId + '\'' +
                ", sum=" + sum +
                '}';
    }
}
