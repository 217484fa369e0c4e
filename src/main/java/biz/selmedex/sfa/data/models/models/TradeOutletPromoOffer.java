/*
 * Links a trade outlet to a promo offer by its own string id. StorIO persists it to
 * tradeOutletPromoOffer, and Gson maps it to JSON keys. Unlike the product set link it is not
 * Parcelable.
 */
package biz.selmedex.sfa.data.models.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = TradeOutletPromoOfferTable.NAME)
public class TradeOutletPromoOffer {

    /**
     * The key column. The delete and update resolvers match rows by this value only.
     */
    @StorIOSQLiteColumn(name = TradeOutletPromoOfferTable.ID_COLUMN, key = true)
    @SerializedName("id")
    @Expose
    public String id;
    @StorIOSQLiteColumn(name = TradeOutletPromoOfferTable.TRADE_OUTLET_ID_COLUMN)
    @SerializedName("tradeOutletId")
    @Expose
    public String tradeOutletId;
    /**
     * Gson reads and writes this under the key promoOfferId. The promotionId accessors below are
     * only Java aliases and add no JSON key.
     */
    @StorIOSQLiteColumn(name = TradeOutletPromoOfferTable.PROMO_OFFER_ID_COLUMN)
    @SerializedName("promoOfferId")
    @Expose
    public String promoOfferId;

    public String getId() {
        return this.id;
    }

    public String getPromoOfferId() {
        return this.promoOfferId;
    }

    /**
     * Returns the same field as getPromoOfferId, so both names always agree.
     */
    public String getPromotionId() {
        return this.promoOfferId;
    }

    public String getTradeOutletId() {
        return this.tradeOutletId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPromoOfferId(String promoOfferId) {
        this.promoOfferId = promoOfferId;
    }

    /**
     * Writes promoOfferId, so a value set here is what getPromoOfferId, the JSON key promoOfferId
     * and the database column all see.
     */
    public void setPromotionId(String promoOfferId) {
        this.promoOfferId = promoOfferId;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }
}
