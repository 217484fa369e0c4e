/*
 * Keeps the SQLite table name and column names in one place, so the model annotations and the
 * three resolvers all read them from here. It also holds the DDL that creates the table. The
 * private constructor stops anyone creating an instance.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class OrderGiftPositionTable {

	private OrderGiftPositionTable() { }

	public static final String NAME = "orderPositions";

	public static final String ID_COLUMN = "id";

	public static final String ORDER_ID_COLUMN = "orderId";

	public static final String PRODUCT_ID_COLUMN = "productId";

	public static final String CURRENCY_ISO_COLUMN = "currencyIso";

	public static final String QUANTITY_COLUMN = "quantity";

	public static final String PRICE_CATEGORY_ID_COLUMN = "priceCategoryId";

	public static final String PRICE_COLUMN = "price";

	public static final String SUM_COLUMN = "sum";

	public static void createTable(SQLiteDatabase database) {
		// id is TEXT PRIMARY KEY, so a second plain insert with an existing id breaks the
		// uniqueness constraint. quantity, price and sum are REAL to match the double fields.
		database.execSQL(""
				+ "CREATE TABLE " + NAME + " ("
				+ ID_COLUMN + " TEXT PRIMARY KEY,"
				+ "\n" + ORDER_ID_COLUMN + " TEXT,"
				+ "\n" + PRODUCT_ID_COLUMN + " TEXT,"
				+ "\n" + CURRENCY_ISO_COLUMN + " TEXT,"
				+ "\n" + QUANTITY_COLUMN + " REAL,"
				+ "\n" + PRICE_CATEGORY_ID_COLUMN + " TEXT,"
				+ "\n" + PRICE_COLUMN + " REAL,"
				+ "\n" + SUM_COLUMN + " REAL"
				+ ");"
		);
	}

	public static void updateTable(SQLiteDatabase sqLiteDatabase, int version) {

	}
}
