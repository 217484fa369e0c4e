/*
 * Holds a price record keyed by id, with trade outlet, currency, price, discount, group and brand
 * fields. Gson maps it through the SerializedName names, and StorIO stores it in the
 * personalPrices table. Beyond getters and setters it has no logic, and the resolvers read and
 * write its seven annotated fields directly.
 */
package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

/**
 * The table name is written here as a literal and repeated in the resolvers, so renaming the table
 * means changing every occurrence.
 */
@StorIOSQLiteType(table = "personalPrices")
public class PersonalPrice {
    /**
     * id is the only key column, and the delete resolver selects the row by it.
     */
    @Expose
    @SerializedName("id")
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    @Expose
    @SerializedName("tradeOutletId")
    @StorIOSQLiteColumn(name = "tradeOutletId")
    public String tradeOutletId;

    @Expose
    @SerializedName("currencyIso")
    @StorIOSQLiteColumn(name = "currencyIso")
    public String currencyIso;

    /**
     * price and discount are doubles, so they hold fractional values as binary floating point; for
     * example, 0.1 is not stored exactly.
     */
    @Expose
    @SerializedName("price")
    @StorIOSQLiteColumn(name = "price")
    public double price;

    @Expose
    @SerializedName("discount")
    @StorIOSQLiteColumn(name = "discount")
    public double discount;

    @Expose
    @SerializedName("groupId")
    @StorIOSQLiteColumn(name = "groupId")
    public String groupId;

    @Expose
    @SerializedName("brandId")
    @StorIOSQLiteColumn(name = "brandId")
    public String brandId;

    public String getId() {
        return id;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public double getPrice() {
        return price;
    }

    public double getDiscount() {
        return discount;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    public String getCurrencyIso() {
        return currencyIso;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}
