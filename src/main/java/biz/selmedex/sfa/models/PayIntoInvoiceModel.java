/*
 * Holds a payment sum kept as a string, with no numeric parsing or validation.
 */
package biz.selmedex.sfa.models;

public class PayIntoInvoiceModel {
    public String sum;

    public PayIntoInvoiceModel(String sum) {
        this.sum = sum;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

}
