/*
 * Links one promotion to one trade outlet. Gson reads the link from JSON, and StorIO maps it to a
 * row of promotionsTradeOutlets. Both ids are marked as key columns, and the class has no table or
 * resolver code of its own here.
 */
package biz.selmedex.sfa.data.models.models.promotions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.io.Serializable;

@StorIOSQLiteType(table = "promotionsTradeOutlets")
public class PromotionTradeOutlet implements Serializable {

    /**
     * promotionId holds the id of a row in the promotions table, the same value Promotion keeps in
     * its id field.
     */
    @SerializedName("promotionId")
    @Expose
    @StorIOSQLiteColumn(name = "promotionId", key = true)
    public String promotionId;

    @SerializedName("tradeOutletId")
    @Expose
    @StorIOSQLiteColumn(name = "tradeOutletId", key = true)
    public String tradeOutletId;

    public PromotionTradeOutlet() {}

    public String getPromotionId() {
        return promotionId;
    }

    public String getTradeOutletId() {
        return tradeOutletId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setTradeOutletId(String tradeOutletId) {
        this.tradeOutletId = tradeOutletId;
    }

    @Override
    public String toString() {
        // The text lists tradeOutletId before promotionId.
        return "PromotionTradeOutlet{" +
                "tradeOutletId='" + tradeOutletId + '\'' +
                ", promotionId='" + promotionId + '\'' +
                '}';
    }
}
