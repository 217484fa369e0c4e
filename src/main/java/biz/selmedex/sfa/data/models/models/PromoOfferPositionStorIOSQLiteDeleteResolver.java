/*
 * Deletes the promoOfferPositions row whose id equals the object's id. The id is passed as a bound
 * argument to the ? placeholder rather than into the SQL text.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PromoOfferPositionStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PromoOfferPosition> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull PromoOfferPosition object) {
        return DeleteQuery.builder()
                .table(PromoOfferPositionTable.NAME)
                .where(PromoOfferPositionTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
