/*
 * Binds Photo to StorIO by pairing its put, get and delete resolvers for the camera_photos table.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PhotoSQLiteTypeMapping extends SQLiteTypeMapping<Photo> {

  public PhotoSQLiteTypeMapping() {
    super(
        new PhotoStorIOSQLitePutResolver(),
        new PhotoStorIOSQLiteGetResolver(),
        new PhotoStorIOSQLiteDeleteResolver()
    );
  }
}
