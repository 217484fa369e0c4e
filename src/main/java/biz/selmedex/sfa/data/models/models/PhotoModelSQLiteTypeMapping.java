/*
 * Binds PhotoModel to StorIO by pairing its put, get and delete resolvers, all of which work on
 * the photos table by id.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PhotoModelSQLiteTypeMapping extends SQLiteTypeMapping<PhotoModel> {

  public PhotoModelSQLiteTypeMapping() {
    super(
        new PhotoModelStorIOSQLitePutResolver(),
        new PhotoModelStorIOSQLiteGetResolver(),
        new PhotoModelStorIOSQLiteDeleteResolver()
    );
  }
}
