/*
 * Registers the put, get and delete resolvers as one StorIO mapping for UserActivityModel.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class UserActivityModelSQLiteTypeMapping extends SQLiteTypeMapping<UserActivityModel> {
  public UserActivityModelSQLiteTypeMapping() {
    super(new UserActivityModelStorIOSQLitePutResolver(),
        new UserActivityModelStorIOSQLiteGetResolver(),
        new UserActivityModelStorIOSQLiteDeleteResolver()
    );
  }
}
