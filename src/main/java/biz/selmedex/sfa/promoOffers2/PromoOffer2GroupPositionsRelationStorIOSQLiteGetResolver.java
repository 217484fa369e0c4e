/*
 * Reads one row of the group-positions relation table into a new
 * PromoOffer2GroupPositionsRelation, assigning its relationId, groupId and positionId fields
 * directly.
 */
package biz.selmedex.sfa.promoOffers2;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PromoOffer2GroupPositionsRelationStorIOSQLiteGetResolver extends DefaultGetResolver<PromoOffer2GroupPositionsRelation> {

    @NonNull
    @Override
    public PromoOffer2GroupPositionsRelation mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {

        PromoOffer2GroupPositionsRelation promoOffer2GroupPositionsRelation = new PromoOffer2GroupPositionsRelation();

        // The id column fills relationId. getString returns null for a NULL column, and a column
        // missing from the projection gives index -1.
        promoOffer2GroupPositionsRelation.relationId = cursor.getString(cursor.getColumnIndex(PromoOffer2GroupPositionsRelationTable.ID_COLUMN));
        promoOffer2GroupPositionsRelation.groupId = cursor.getString(cursor.getColumnIndex(PromoOffer2GroupPositionsRelationTable.GROUP_ID_COLUMN));
        promoOffer2GroupPositionsRelation.positionId = cursor.getString(cursor.getColumnIndex(PromoOffer2GroupPositionsRelationTable.POSITION_ID_COLUMN));

        return promoOffer2GroupPositionsRelation;
    }

}
