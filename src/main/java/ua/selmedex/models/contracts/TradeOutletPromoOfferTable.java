/*
 * Names the tradeOutletPromoOffer table and its columns, as bare names and as qualified names.
 */
package ua.selmedex.models.contracts;

public interface TradeOutletPromoOfferTable {
    String NAME = "tradeOutletPromoOffer";

    /**
     * Declared ahead of Column, which is legal for cross-type constant references. Gives
     * "tradeOutletPromoOffer.promoOfferId".
     */
    interface FullColumn {
        String ID = NAME + "." + Column.ID;
        String PROMO_OFFER_ID = NAME + "." + Column.PROMO_OFFER_ID;
        String TRADE_OUTLET_ID = NAME + "." + Column.TRADE_OUTLET_ID;
    }

    interface Column {
        String ID = "id";
        String PROMO_OFFER_ID = "promoOfferId";
        String TRADE_OUTLET_ID = "tradeOutletId";
    }
}
