/*
 * Turns one cursor row of the promotions table into a Promotion, looking up each column index by
 * its name in PromotionTable.
 */
package biz.selmedex.sfa.data.models.models.promotions;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PromotionStorIOSQLiteGetResolver extends DefaultGetResolver<Promotion> {

    @NonNull
    @Override
    public Promotion mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor c) {
        // promotionPositions stays the empty list from the field initializer, and promoOffer stays
        // false, because neither comes from this table.
        Promotion basePromotion = new Promotion();

        basePromotion.id = c.getString(c.getColumnIndex(PromotionTable.ID_COLUMN));
        basePromotion.vendorId = c.getString(c.getColumnIndex(PromotionTable.VENDOR_ID_COLUMN));
        basePromotion.name = c.getString(c.getColumnIndex(PromotionTable.NAME_COLUMN));
        basePromotion.description = c.getString(c.getColumnIndex(PromotionTable.DESCRIPTION_COLUMN));
        basePromotion.dateFromTimestamp = c.getLong(c.getColumnIndex(PromotionTable.DATE_FROM_TIMESTAMP_COLUMN));
        basePromotion.dateTillTimestamp = c.getLong(c.getColumnIndex(PromotionTable.DATE_TILL_TIMESTAMP_COLUMN));
        // The null check keeps orderIndex null when the column is NULL, since getInt cannot return
        // null.
        if(!c.isNull(c.getColumnIndex(PromotionTable.ORDER_INDEX_COLUMN))) {
            basePromotion.orderIndex = c.getInt(c.getColumnIndex(PromotionTable.ORDER_INDEX_COLUMN));
        }
        // Booleans are stored as INTEGER and only exactly 1 reads as true, so 0, or any other
        // number such as 2, reads as false.
        basePromotion.highlight = c.getInt(c.getColumnIndex(PromotionTable.HIGHLIGHT_COLUMN)) == 1;
        basePromotion.hidden = c.getInt(c.getColumnIndex(PromotionTable.HIDDEN_COLUMN)) == 1;

        return basePromotion;
    }
}
