/*
 * Bundles the put, get and delete resolvers for OrderGiftPosition into one StorIO mapping, so a
 * single registration enables all three operations.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class OrderGiftPositionSQLiteTypeMapping extends SQLiteTypeMapping<OrderGiftPosition> {

	public OrderGiftPositionSQLiteTypeMapping() {
		super(
				new OrderGiftPositionStorIOSQLitePutResolver(),
				new OrderGiftPositionStorIOSQLiteGetResolver(),
				new OrderGiftPositionStorIOSQLiteDeleteResolver()
		);
	}
}
