/*
 * Reads every row of the posts table through StorIO and emits the list once as an Observable.
 */
package biz.selmedex.sfa.data.datastore.post;

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Post;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;

import io.reactivex.Observable;

import java.util.List;

public class PostDataStoreImpl extends BaseDataStoreStorIo implements PostDataStore {

    public PostDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    /**
     * With no where or order clause, all posts come back in database order. No get resolver is
     * set, so StorIO maps rows with the type mapping registered for Post.
     */
    @Override
    public Observable<List<Post>> getPosts() {
        return getStorIOSQLite().get()
                .listOfObjects(Post.class)
                .withQuery(Query.builder()
                        .table("posts")
                        .build()
                )
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
