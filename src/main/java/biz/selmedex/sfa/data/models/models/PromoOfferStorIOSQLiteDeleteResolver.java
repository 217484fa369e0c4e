/*
 * Builds the StorIO delete query that removes a PromoOffer from the promoOffer table.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PromoOfferStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PromoOffer> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull PromoOffer object) {
        // Deletes by primary key, so at most one row is removed; an id with no stored row deletes
        // nothing.
        return DeleteQuery.builder().table(PromoOfferTable.NAME).where("id = ?")
                .whereArgs(object.id).build();
    }

}
