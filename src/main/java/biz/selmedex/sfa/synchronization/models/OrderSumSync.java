/*
 * Pairs a currency id with a total amount, exposes both to Gson under "currencyId" and "sum", and
 * provides them through the Sum interface.
 */
package biz.selmedex.sfa.synchronization.models;

import biz.selmedex.sfa.synchronization.models.interfaces.Sum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderSumSync implements Sum {
    @Expose
    @SerializedName("currencyId")
    public String currencyId;
    @Expose
    @SerializedName("sum")
    public double sum;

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

    /**
     * Prints the currency in quotes followed by the plain sum.
     */
    @Override
    public String toString() {
        return "OrderSumSync{" +
                "currencyId='" + currencyId + '\'' +
                ", sum=" + sum +
                '}';
    }
}
