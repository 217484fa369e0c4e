/*
 * Holds the name and columns of the tradeOutletPromoOffer table and the SQL that creates it. The
 * model annotations and the resolvers share these constants.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class TradeOutletPromoOfferTable {
    private TradeOutletPromoOfferTable() {

    }

    public static final String NAME = "tradeOutletPromoOffer";
    public static final String ID_COLUMN = "id";
    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";
    public static final String PROMO_OFFER_ID_COLUMN = "promoOfferId";

    public static void createTable(SQLiteDatabase database){
        // The text id is the primary key, so inserting a duplicate id fails. tradeOutletId and
        // promoOfferId have no uniqueness rule, so one outlet can hold several offers.
        database.execSQL("CREATE TABLE " + NAME + " (" +
                ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                TRADE_OUTLET_ID_COLUMN + " TEXT,\n" +
                PROMO_OFFER_ID_COLUMN + " TEXT);");
    }

    /**
     * Runs no statements for any oldVersion, so the table stays as created.
     */
    public static void updateTable(SQLiteDatabase database, int oldVersion){
    }
}
