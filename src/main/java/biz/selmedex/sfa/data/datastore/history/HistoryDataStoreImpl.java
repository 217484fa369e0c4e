/*
 * Reads and writes history rows in SQLite via StorIO, always using the History get and put
 * resolvers. The database handle comes from the DataSource singleton rather than from injection,
 * both at construction and in the getStorIOSQLite override, so every operation looks it up again.
 * Reads emit one list per subscription, sorted oldest first. Writes emit a single put result and
 * complete.
 */
package biz.selmedex.sfa.data.datastore.history;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.History;
import biz.selmedex.sfa.data.models.models.HistoryStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.HistoryStorIOSQLitePutResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class HistoryDataStoreImpl extends BaseDataStoreStorIo implements HistoryDataStore {

    /**
     * Takes no dependencies; the base constructor receives the handle DataSource holds now, but
     * the getStorIOSQLite override below fetches it afresh on each call.
     */
    @Inject
    public HistoryDataStoreImpl() {
        super(DataSource.getInstance().getStorIOSQLite());
    }

    /**
     * Emits the entity's histories once, ordered by timestamp ascending: timestamps 300, 100, 200
     * come out as 100, 200, 300. Collections.sort is stable, so equal timestamps keep the order
     * the query returned them in.
     */
    @Override
    public Observable<List<History>> getHistories(String entityId) {
        // The flatMap copies the result into a new ArrayList, so the in-place sort in doOnNext
        // works on a list this method owns.
        return getStorIOSQLite()
                .get()
                .listOfObjects(History.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM histories WHERE entityId = ?")
                        .args(entityId)
                        .build())
                .withGetResolver(new HistoryStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .flatMap(list -> Observable.<List<History>>just(new ArrayList<>(list)))
                .doOnNext(list -> Collections.sort(list, (history1, history2) -> Long.compare(history1.getTimestamp(), history2.getTimestamp())));
    }

    /**
     * Returns the DataSource singleton's handle on every call instead of the one passed to the
     * base constructor. All reads and writes here therefore use whatever DataSource holds at call
     * time.
     */
    @Override
    public StorIOSQLite getStorIOSQLite() {
        return DataSource.getInstance().getStorIOSQLite();
    }

    /**
     * Writes the whole list in one StorIO put; the emitted PutResults carries a separate result
     * for each History.
     */
    @Override
    public Observable<PutResults<History>> putHistories(List<History> histories) {
        return getStorIOSQLite()
                .put()
                .objects(histories)
                .withPutResolver(new HistoryStorIOSQLitePutResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Single-object variant; emits one PutResult saying whether the row was inserted or updated.
     */
    @Override
    public Observable<PutResult> putHistory(History history) {
        return getStorIOSQLite()
                .put()
                .object(history)
                .withPutResolver(new HistoryStorIOSQLitePutResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
