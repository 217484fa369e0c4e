/*
 * Declares reactive reads of promotions: all promotions linked to a trade outlet, and promotions
 * fetched by a list of ids.
 */
package biz.selmedex.sfa.data.datastore.promotion;

import biz.selmedex.sfa.data.models.models.promotions.Promotion;

import io.reactivex.Observable;

import java.util.List;

public interface PromotionDataStore {

    Observable<List<Promotion>> getAllPromotionTradeOutlet(String tradeOutletId);

    Observable<List<Promotion>> getPromotionsByIds(List<String> promotionIds);
}
