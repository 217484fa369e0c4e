/*
 * Reads and writes the storeChecks table through StorIO. Delete and lookup by id bind the id as a
 * query argument. Both list lookups build SQL with SelectSqlQueryBuilder and run it through
 * queryStoreChecks with StoreCheckStorIOSQLiteGetResolver. Saves go through
 * StoreCheckStorIOSQLitePutResolver. Each operation emits its result once, from a Single turned
 * into an Observable.
 */
package biz.selmedex.sfa.data.datastore.store_check;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.StoreCheck;
import biz.selmedex.sfa.data.models.models.StoreCheckStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.StoreCheckStorIOSQLitePutResolver;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

public class StoreCheckDataStoreImpl extends BaseDataStoreStorIo implements StoreCheckDataStore {

    public StoreCheckDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public Observable<DeleteResult> delete(String id) {
        // The id is bound to the ? placeholder, so it needs no escaping; the finished query is
        // handed to deleteByQuery from the base class.
        final DeleteQuery deleteQuery = DeleteQuery.builder()
                .table("storeChecks")
                .where("id = ?")
                .whereArgs(id)
                .build();
        return deleteByQuery(deleteQuery);
    }

    @Override
    public Observable<Optional<StoreCheck>> getStoreCheck(String id) {
        String query = "SELECT * FROM storeChecks WHERE id = ?";
        // Fetching a single object yields an Optional, which is empty when no row has this id.
        return getStorIOSQLite()
                .get()
                .object(StoreCheck.class)
                .withQuery(RawQuery.builder()
                        .query(query)
                        .args(id)
                        .build())
                .withGetResolver(new StoreCheckStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<List<StoreCheck>> getStoreChecksByTradeOutletIds(List<String> tradeOutletIds) {
        String query = buildTradeOutletIdsQuery(tradeOutletIds);
        return queryStoreChecks(query);
    }

    @Override
    public Observable<List<StoreCheck>> getStoreChecksByTradeOutletIdsAndDate(List<String> tradeOutletIds, long start, long end) {
        // Both filters are joined with AND: a row must match one of the outlet ids and have a
        // createdTimestamp from start to end, both ends included. For example, start 100 and end
        // 200 adds createdTimestamp BETWEEN 100 AND 200; the longs go in as plain digits, so they
        // need no quoting.
        SelectSqlQueryBuilder queryBuilder = new SelectSqlQueryBuilder("storeChecks");
        queryBuilder
                .whereAnd(SelectSqlQueryBuilder.getWhereInQuery("tradeOutletId", tradeOutletIds))
                .whereAnd("createdTimestamp BETWEEN " + start + " AND " + end);
        return queryStoreChecks(queryBuilder.buildQuery());
    }

    @NonNull
    public final Observable<List<StoreCheck>> queryStoreChecks(String query) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(StoreCheck.class)
                .withQuery(RawQuery.builder()
                        .query(query)
                        .build())
                .withGetResolver(new StoreCheckStorIOSQLiteGetResolver())
                .prepare().asRxSingle().toObservable();
    }

    @Override
    public Observable<PutResult> saveStoreCheck(StoreCheck storeCheck) {
        // The put resolver maps the StoreCheck to its row, and the emitted PutResult reports the
        // outcome of the write.
        return getStorIOSQLite()
                .put()
                .object(storeCheck)
                .withPutResolver(new StoreCheckStorIOSQLitePutResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Filters only by outlet ids, with no date limit; the IN clause comes from
     * SelectSqlQueryBuilder.getWhereInQuery.
     */
    public final String buildTradeOutletIdsQuery(List<String> tradeOutletIds) {
        SelectSqlQueryBuilder queryBuilder = new SelectSqlQueryBuilder("storeChecks");
        queryBuilder.whereAnd(SelectSqlQueryBuilder.getWhereInQuery("tradeOutletId", tradeOutletIds));
        return queryBuilder.buildQuery();
    }
}
