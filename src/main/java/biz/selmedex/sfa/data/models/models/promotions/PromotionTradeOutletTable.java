/*
 * Holds the table and column names for the promotion and trade outlet link table, along with the
 * SQL that creates it.
 */
package biz.selmedex.sfa.data.models.models.promotions;

import android.database.sqlite.SQLiteDatabase;

public final class PromotionTradeOutletTable {

    private PromotionTradeOutletTable() {
    }

    public static void createTable(SQLiteDatabase sb) {
        // The composite primary key lets one outlet link to many promotions and one promotion to
        // many outlets, but rejects a duplicate pair. The put, get and delete resolvers all rely
        // on these column constants.
        sb.execSQL("CREATE TABLE " + PromotionTradeOutletTable.NAME + " ("
                + PromotionTradeOutletTable.TRADE_OUTLET_ID_COLUMN + " TEXT,\n"
                + PromotionTradeOutletTable.PROMOTION_ID_COLUMN + " TEXT,\n"
                + "PRIMARY KEY(" + PromotionTradeOutletTable.TRADE_OUTLET_ID_COLUMN + ", " + PromotionTradeOutletTable.PROMOTION_ID_COLUMN + ")"
                + ");");
    }

    public static void updateTable(SQLiteDatabase sb, int oldVersion) {

    }


    /**
     * Table name
     */
    public static final String NAME = "promotionsTradeOutlets";

    /**
     * Column
     */
    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";
    public static final String PROMOTION_ID_COLUMN = "promotionId";

}
