/*
 * Holds a currency ISO code with two sums, sumF1 and sumF2, as a plain mutable value with getters,
 * setters and a readable string form.
 */
package biz.selmedex.sfa.order.models;

public class OrderSum {
    public String currencyIso;
    /**
     * Both sums stay 0.0 when the no-argument constructor is used and no setter is called.
     */
    public double sumF1, sumF2;

    public OrderSum() {
    }

    public OrderSum(String currencyIso, double sumF1, double sumF2) {
        this.currencyIso = currencyIso;
        this.sumF1 = sumF1;
        this.sumF2 = sumF2;
    }

    public String getCurrencyIso() {
        return currencyIso;
    }

    public double getSumF1() {
        return sumF1;
    }

    public double getSumF2() {
        return sumF2;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public void setSumF1(double sumF1) {
        this.sumF1 = sumF1;
    }

    public void setSumF2(double sumF2) {
        this.sumF2 = sumF2;
    }

    @Override
    public String toString() {
        // The printed label reads OrderTotalSum rather than the class name.
        return "OrderTotalSum{" +
                "currencyIso='" + currencyIso + '\'' +
                ", sumF1=" + sumF1 +
                ", sumF2=" + sumF2 +
                '}';
    }
}
