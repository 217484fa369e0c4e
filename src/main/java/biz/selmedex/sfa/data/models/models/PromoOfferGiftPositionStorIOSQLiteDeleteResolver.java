/*
 * Deletes the one promoOfferGiftPositions row whose id equals the object's id. The id goes to a ?
 * placeholder as a bound argument rather than being spliced into the SQL text.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PromoOfferGiftPositionStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PromoOfferGiftPosition> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull PromoOfferGiftPosition object) {
        return DeleteQuery.builder()
                .table(PromoOfferGiftPositionTable.NAME)
                .where(PromoOfferGiftPositionTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
