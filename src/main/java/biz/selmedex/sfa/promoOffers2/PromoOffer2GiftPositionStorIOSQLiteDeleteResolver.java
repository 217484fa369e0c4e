/*
 * Maps a PromoOffer2GiftPosition to a single-row delete on promo_offer2_gift_position, matching
 * its id column. The id is passed as a bound argument rather than written into the SQL text.
 */
package biz.selmedex.sfa.promoOffers2;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PromoOffer2GiftPositionStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PromoOffer2GiftPosition> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull PromoOffer2GiftPosition object) {
        // Only getId() identifies the row. Two objects with the same id delete the same row,
        // whatever their other fields hold.
        return DeleteQuery.builder()
                .table("promo_offer2_gift_position")
                .where("id = ?")
                .whereArgs(object.getId())
                .build();
    }
}
