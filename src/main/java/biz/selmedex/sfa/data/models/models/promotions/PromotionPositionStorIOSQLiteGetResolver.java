/*
 * Turns one cursor row of promotionPositions into a PromotionPosition, looking up each column
 * index by its name in PromotionPositionTable.
 */
package biz.selmedex.sfa.data.models.models.promotions;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PromotionPositionStorIOSQLiteGetResolver extends DefaultGetResolver<PromotionPosition> {

    @NonNull
    @Override
    public PromotionPosition mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor c) {
        PromotionPosition basePromotionPosition = new PromotionPosition();

        basePromotionPosition.id = c.getString(c.getColumnIndex(PromotionPositionTable.ID_COLUMN));
        basePromotionPosition.promotionId = c.getString(c.getColumnIndex(PromotionPositionTable.PROMOTION_ID_COLUMN));
        basePromotionPosition.productId = c.getString(c.getColumnIndex(PromotionPositionTable.PRODUCT_ID_COLUMN));
        // discount is a nullable Double, and getDouble cannot return null, so this check keeps a
        // NULL column as a null discount.
        if(!c.isNull(c.getColumnIndex(PromotionPositionTable.DISCOUNT_COLUMN))) {
            basePromotionPosition.discount = c.getDouble(c.getColumnIndex(PromotionPositionTable.DISCOUNT_COLUMN));
        }
        // Only the JSON text is read; call convertJsonsToInnerModels afterwards to get the parsed
        // prices list.
        basePromotionPosition.pricesJson = c.getString(c.getColumnIndex(PromotionPositionTable.PRICES_JSON_COLUMN));

        return basePromotionPosition;
    }
}
