/*
 * Binds Post to StorIO by pairing the Post put, get and delete resolvers.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PostSQLiteTypeMapping extends SQLiteTypeMapping<Post> {

  public PostSQLiteTypeMapping() {
    super(
        new PostStorIOSQLitePutResolver(),
        new PostStorIOSQLiteGetResolver(),
        new PostStorIOSQLiteDeleteResolver()
    );
  }
}
