/*
 * Loads packaging rows from SQLite through StorIO, filtered on the id column by the given set of
 * ids.
 */
package biz.selmedex.sfa.data.datastore.packaging;

import biz.selmedex.sfa.data.datastore.BaseDataStoreImpl;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Packaging;
import biz.selmedex.sfa.data.models.models.PackagingStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class PackagingDataStoreImpl extends BaseDataStoreStorIo implements PackagingDataStore {

    @Inject
    public PackagingDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public Observable<List<Packaging>> getPackagings(Set<String> packagingIds) {
        // BaseDataStoreImpl.getQuery builds the id filter, and the fragment is added to the SELECT
        // text without bound arguments. Because the input is a Set, it holds no duplicate ids. The
        // single emitted list is mapped by the generated get resolver.
        return getStorIOSQLite()
                .get()
                .listOfObjects(Packaging.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM packaging" + BaseDataStoreImpl.getQuery("id", packagingIds))
                        .build())
                .withGetResolver(new PackagingStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
