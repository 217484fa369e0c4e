/*
 * Holds one product line of a refund: quantity, unit price, currency, payment form, price
 * category, packaging, promo offer and gift flag. CreateRefundPresenter creates these with a
 * no-argument constructor and setters, and the copy constructor duplicates every field. getSum
 * multiplies count by a price through BigDecimal instead of plain double arithmetic.
 */
package biz.selmedex.sfa.ui.refund.createRefund;

import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPackaging;

import java.math.BigDecimal;

public class ProductCount implements Cloneable {
    public int paymentForm;
    public String currencyIso;
    public String priceCategoryId;
    /**
     * The packaging the count is measured in.
     */
    public ProductPackaging measure;

    public double getCount() {
        return count;
    }

    public double count;

    public Product product;
    public double price;
    public String promoOfferId;
    public boolean gift;

    public ProductCount() {

    }

    public String getCurrencyIso() {
        return currencyIso;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public String getPriceCategoryId() {
        return priceCategoryId;
    }

    public void setPriceCategoryId(String priceCategoryId) {
        this.priceCategoryId = priceCategoryId;
    }

    public ProductPackaging getMeasure() {
        return measure;
    }

    public void setMeasure(ProductPackaging measure) {
        this.measure = measure;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public int getPaymentForm() {
        return paymentForm;
    }

    public void setPaymentForm(int paymentForm) {
        this.paymentForm = paymentForm;
    }

    public String getPromoOfferId() {
        return promoOfferId;
    }

    public void setPromoOfferId(String promoOfferId) {
        this.promoOfferId = promoOfferId;
    }

    public boolean isGift() {
        return gift;
    }

    public void setGift(boolean gift) {
        this.gift = gift;
    }

    /**
     * Multiplies by a price supplied by the caller, such as a price category's price, instead of
     * the stored price.
     */
    public double getSum(BigDecimal priceCategoryPrice) {
        return BigDecimal.valueOf(count).multiply(priceCategoryPrice).doubleValue();
    }

    /**
     * BigDecimal.valueOf uses each double's shortest decimal form, so a count of 2.5 at a price of
     * 3.1 gives exactly 7.75 before the result is converted back to double.
     */
    public double getSum() {
        BigDecimal price = BigDecimal.valueOf(this.price);
        return BigDecimal.valueOf(count).multiply(price).doubleValue();
    }

    /**
     * Leaves out measure, promoOfferId and gift.
     */
    @Override
    public String toString() {
        return "ProductCount{" +
                "paymentForm=" + paymentForm +
                ", currencyIso='" + currencyIso + '\'' +
                ", priceCategoryId='" + priceCategoryId + '\'' +
                ", count=" + count +
                ", product=" + product +
                ", price=" + price +
                '}';
    }

    /**
     * Shallow copy: the new object refers to the same Product and ProductPackaging instances as
     * the original.
     */
    public ProductCount(ProductCount from) {
        this(from.paymentForm, from.currencyIso, from.priceCategoryId, from.measure, from.count, from.product, from.price, from.getPromoOfferId(), from.gift);
    }

    public ProductCount(int paymentForm, String currencyIso, String priceCategoryId, ProductPackaging measure, double count, Product product, double price, String promoOfferId, boolean gift) {
        this.paymentForm = paymentForm;
        this.currencyIso = currencyIso;
        this.priceCategoryId = priceCategoryId;
        this.measure = measure;
        this.count = count;
        this.product = product;
        this.price = price;
        this.promoOfferId = promoOfferId;
        this.gift = gift;
    }
}
