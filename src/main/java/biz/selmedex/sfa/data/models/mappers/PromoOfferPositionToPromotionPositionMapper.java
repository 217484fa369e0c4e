/*
 * Copies promo offer positions into new PromotionPosition objects, one per input, keeping input
 * order. The list overload returns a new empty list for null or empty input and otherwise maps
 * each element through the single-item overload.
 */
package biz.selmedex.sfa.data.models.mappers;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.data.models.models.promotions.PromotionPosition;
import biz.selmedex.sfa.promoOffers2.PromoOffer2Position;

import java.util.ArrayList;
import java.util.List;

public class PromoOfferPositionToPromotionPositionMapper {

    public static List<PromotionPosition> map(List<PromoOffer2Position> promoOffer2Positions) {
        if (!CollectionsUtils.notNullAndNotEmpty(promoOffer2Positions)) return new ArrayList<>();

        List<PromotionPosition> result = new ArrayList<>();
        for (PromoOffer2Position promoOffer2Position : promoOffer2Positions) {
            result.add(map(promoOffer2Position));
        }

        return result;
    }

    /**
     * A null element throws NullPointerException, which ends the list mapping.
     */
    public static PromotionPosition map(PromoOffer2Position promoOffer2Position) {
        PromotionPosition promotionPosition = new PromotionPosition();

        promotionPosition.setId(promoOffer2Position.getId());
        promotionPosition.setProductId(promoOffer2Position.getProductId());
        // The offer's id becomes the promotion id. Fields other than the four copied here are not
        // set by this method.
        promotionPosition.setPromotionId(promoOffer2Position.getPromoOfferId());
        promotionPosition.setPromoOfferType(promoOffer2Position.getPromoOfferType());

        return promotionPosition;
    }

}
