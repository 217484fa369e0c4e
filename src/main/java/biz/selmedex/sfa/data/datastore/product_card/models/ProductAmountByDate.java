/*
 * Plain mutable holder for one product's amount on one day, filled by a cursor resolver. timestamp
 * holds the raw epoch-millisecond value and date holds its formatted day text; toString prints
 * every field except timestamp.
 */
package biz.selmedex.sfa.data.datastore.product_card.models;

public class ProductAmountByDate {
    public String productId;
    public String date;
    public int amount;
    /**
     * Epoch milliseconds; the resolver derives date from it, so setting one does not update the
     * other.
     */
    public long timestamp;

    public int getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getProductId() {
        return productId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "ProductAmountByDate{" +
                "productId='" + productId + '\'' +
                ", date='" + date + '\'' +
                ", amount=" + amount +
                '}';
    }
}
