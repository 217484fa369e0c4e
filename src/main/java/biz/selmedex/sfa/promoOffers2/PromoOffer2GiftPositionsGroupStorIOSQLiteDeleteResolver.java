/*
 * Builds the delete for a gift-positions group, removing the row whose id and promoOfferId both
 * equal the object's.
 */
package biz.selmedex.sfa.promoOffers2;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PromoOffer2GiftPositionsGroupStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PromoOffer2GiftPositionsGroup> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull PromoOffer2GiftPositionsGroup object) {
        // Both key parts are needed because the table's primary key is the pair; matching on id
        // alone could remove the same group id under other offers.
        return DeleteQuery.builder()
                .table(PromoOffer2GiftPositionsGroupTable.NAME)
                .where(PromoOffer2GiftPositionsGroupTable.ID_COLUMN + " = ? AND " + PromoOffer2GiftPositionsGroupTable.PROMO_OFFER_ID_COLUMN + " = ?")
                .whereArgs(object.getId(), object.getPromoOfferId())
                .build();
    }

}
