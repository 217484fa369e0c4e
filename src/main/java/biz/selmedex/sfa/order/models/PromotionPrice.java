/*
 * Pairs a discount with a Price, and either one may be null. The one-argument constructor sets
 * only the discount and leaves the price null until setPrice is called.
 */
package biz.selmedex.sfa.order.models;

import biz.selmedex.sfa.data.models.models.Price;

public class PromotionPrice {
    /**
     * Boxed, so a null discount stays distinct from a zero discount.
     */
    public Double discount;
    public Price price;

    public PromotionPrice(Double discount, Price price) {
        this.discount = discount;
        this.price = price;
    }

    public PromotionPrice(Double discount) {
        this.discount = discount;
    }

    public Double getDiscount() {
        return discount;
    }

    public Price getPrice() {
        return price;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "PromotionPrice{" +
                "discount=" + discount +
                ", price=" + price +
                '}';
    }
}
