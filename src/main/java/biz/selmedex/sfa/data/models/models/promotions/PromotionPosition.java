/*
 * Models one product line of a promotion: a product id, an optional discount and a list of prices.
 * The prices list has no table column, so it is stored as JSON text in pricesJson.
 * convertInnerModelsToJSON fills that text from the list before a write, and
 * convertJsonsToInnerModels rebuilds the list after a read. promoOfferType is kept in memory only.
 */
package biz.selmedex.sfa.data.models.models.promotions;

import androidx.annotation.Nullable;

import biz.selmedex.sfa.data.models.models.Price;
import biz.selmedex.sfa.data.models.utils.InnerModelsConverter;
import biz.selmedex.sfa.di.GsonProvider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio3.sqlite.annotations.StorIOSQLiteType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@StorIOSQLiteType(table = "promotionPositions")
public class PromotionPosition implements InnerModelsConverter {
    /**
     * id and promotionId carry no Gson annotations; they are table columns that are set by code or
     * read back from the table.
     */
    @StorIOSQLiteColumn(name = "id", key = true)
    public String id;

    @StorIOSQLiteColumn(name = "promotionId")
    public String promotionId;

    @SerializedName("productId")
    @Expose
    @StorIOSQLiteColumn(name = "productId")
    public String productId;

    @SerializedName("discount")
    @Expose
    @StorIOSQLiteColumn(name = "discount")
    public Double discount;

    /**
     * prices has no StorIO column; it is saved only through pricesJson.
     */
    @SerializedName("prices")
    @Expose
    public List<Price> prices = new ArrayList<>();

    @StorIOSQLiteColumn(name = "pricesJson")
    public String pricesJson;

    //do not persist this field to local db, only for current run
    @Nullable
    public Integer promoOfferType = null;

    public PromotionPosition() {}

    /**
     * Call this before a put: the put resolver writes pricesJson as it stands, so any change to
     * prices is lost unless it is converted first.
     */
    @Override
    public void convertInnerModelsToJSON() {
        setPricesJsonFromObject();
    }

    /**
     * Call this after a get: the get resolver fills only pricesJson, so prices stays the empty
     * initial list until this runs.
     */
    @Override
    public void convertJsonsToInnerModels() {
        getPricesObjectFromJson();
    }

    private List<Price> getPricesObjectFromJson() {
        // The anonymous TypeToken subclass keeps the full List<Price> type at runtime, which Gson
        // needs in order to build Price objects rather than generic maps.
        Type type = new TypeToken<List<Price>>(){}.getType();
        // Gson returns null for null input, so a null pricesJson leaves prices null, not empty.
        prices = GsonProvider.getInstance().fromJson(pricesJson, type);
        return prices;
    }

    private void setPricesJsonFromObject() {
        // When prices is null, pricesJson keeps its previous value instead of being cleared.
        if (getPrices() != null) {
            pricesJson = GsonProvider.getInstance().toJson(prices);
        }
    }

    public Double getDiscount() {
        return discount;
    }

    public String getId() {
        return id;
    }

    public List<Price> getPrices() {
        return prices;
    }

    public String getPricesJson() {
        return pricesJson;
    }

    public String getProductId() {
        return productId;
    }

    @Nullable
    public Integer getPromoOfferType() {
        return promoOfferType;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrices(List<Price> prices) {
        this.prices = prices;
    }

    public void setPricesJson(String pricesJson) {
        this.pricesJson = pricesJson;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPromoOfferType(@Nullable Integer promoOfferType) {
        this.promoOfferType = promoOfferType;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    @Override
    public String toString() {
        return "BasePromotionPosition{" +
                "id='" + id + '\'' +
                ", promotionId='" + promotionId + '\'' +
                ", productId='" + productId + '\'' +
                ", discount=" + discount +
                ", prices=" + prices +
                ", pricesJson='" + pricesJson + '\'' +
                '}';
    }
}
