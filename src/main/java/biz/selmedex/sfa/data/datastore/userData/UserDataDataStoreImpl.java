/*
 * Reads and writes user_data rows through StorIO with the UserData get and put resolvers. Both
 * calls block the calling thread.
 */
package biz.selmedex.sfa.data.datastore.userData;

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.UserData;
import biz.selmedex.sfa.data.models.models.UserDataStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.UserDataStorIOSQLitePutResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;

public class UserDataDataStoreImpl extends BaseDataStoreStorIo implements UserDataDataStore {
    
    public UserDataDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public UserData getUserData(String userName) {
        // Returns the row whose userName equals the argument, which is bound as a parameter. When
        // no row matches, StorIO's blocking object get returns null.
        return getStorIOSQLite().get()
                .object(UserData.class)
                .withQuery(Query.builder()
                        .table("user_data")
                        .where("userName=?")
                        .whereArgs(userName)
                        .build())
                .withGetResolver(new UserDataStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking();
    }

    @Override
    public void putSync(UserData userData) {
        // UserDataStorIOSQLitePutResolver decides how the row is inserted or updated, and the call
        // waits for the write to finish.
        getStorIOSQLite().put()
                .object(userData)
                .withPutResolver(new UserDataStorIOSQLitePutResolver())
                .prepare()
                .executeAsBlocking();
    }
}
