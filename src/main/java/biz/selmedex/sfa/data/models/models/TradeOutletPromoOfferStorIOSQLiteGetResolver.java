/*
 * Turns one cursor row of tradeOutletPromoOffer into a new TradeOutletPromoOffer. It copies the
 * id, tradeOutletId and promoOfferId columns as strings.
 */
package biz.selmedex.sfa.data.models.models;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class TradeOutletPromoOfferStorIOSQLiteGetResolver extends DefaultGetResolver<TradeOutletPromoOffer> {
    @NonNull
    @SuppressLint("Range")
    @Override
    public TradeOutletPromoOffer mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        TradeOutletPromoOffer object = new TradeOutletPromoOffer();
        // Lookup is by column name, so column order in the result is irrelevant. The Range lint
        // warning is suppressed because getColumnIndex may return -1.
        object.id = cursor.getString(cursor.getColumnIndex(TradeOutletPromoOfferTable.ID_COLUMN));
        object.tradeOutletId = cursor.getString(cursor.getColumnIndex(TradeOutletPromoOfferTable.TRADE_OUTLET_ID_COLUMN));
        object.promoOfferId = cursor.getString(cursor.getColumnIndex(TradeOutletPromoOfferTable.PROMO_OFFER_ID_COLUMN));
        return object;
    }
}
