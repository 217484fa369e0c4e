/*
 * Declares the reactive reads of promo offers: the offers valid for a trade outlet, optionally
 * limited to one product, and a single offer looked up by id.
 */
package biz.selmedex.sfa.data.datastore.promoOffer;

import biz.selmedex.sfa.data.models.models.PromoOffer;

import com.pushtorefresh.storio3.Optional;

import io.reactivex.Observable;

import java.util.List;

public interface PromoOfferDataStore {

    Observable<List<PromoOffer>> getPromotionsByTradeOutletId(String tradeOutletId, String productId);

    Observable<Optional<PromoOffer>> getPromotion(String promoOfferId);
}
