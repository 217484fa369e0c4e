/*
 * Builds the delete query for a PromoOffer2, removing the row in promo_offers2 whose id matches
 * the object's id.
 */
package biz.selmedex.sfa.promoOffers2;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

/**
 * PromoOffer2 delete handler
 */
public class PromoOffer2StorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PromoOffer2> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull PromoOffer2 object) {
        // Binds the id as an argument; if no row has that id, nothing is deleted.
        return DeleteQuery.builder()
                .table("promo_offers2")
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }
}
