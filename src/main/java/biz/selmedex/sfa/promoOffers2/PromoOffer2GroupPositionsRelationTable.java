/*
 * Names the relation table and its columns and creates it with id as the TEXT primary key. groupId
 * and positionId are plain TEXT columns with no uniqueness, so many rows may share one groupId.
 */
package biz.selmedex.sfa.promoOffers2;

import android.database.sqlite.SQLiteDatabase;

public final class PromoOffer2GroupPositionsRelationTable {

    public static final String NAME = "promo_offers2_group_positions_relation";
    public static final String ID_COLUMN = "id";
    public static final String GROUP_ID_COLUMN = "groupId";
    public static final String POSITION_ID_COLUMN = "positionId";

    public static void createTable(SQLiteDatabase db) {

        db.execSQL(
                "CREATE TABLE " + NAME + " (" + ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                        GROUP_ID_COLUMN + " TEXT,\n" +
                        POSITION_ID_COLUMN + " TEXT" + ");"
        );

    }

    /**
     * Does nothing for any version, so upgrades keep the table as created.
     */
    public static void updateTable(SQLiteDatabase db, int version) {

    }

}
