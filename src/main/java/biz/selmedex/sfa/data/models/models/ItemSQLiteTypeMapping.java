/*
 * Bundles the Item put, get and delete resolvers into the single mapping StorIO registers for
 * Item.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class ItemSQLiteTypeMapping extends SQLiteTypeMapping<Item> {
  public ItemSQLiteTypeMapping() {
    super(new ItemStorIOSQLitePutResolver(),
        new ItemStorIOSQLiteGetResolver(),
        new ItemStorIOSQLiteDeleteResolver());
  }
}
