/*
 * Keeps SyncErrorCount rows keyed by entity id and answers every query with blocking StorIOSQLite
 * calls. SQL strings built with SelectSqlQueryBuilder go through the shared raw-query helpers.
 * getFailedSyncErrorCount counts the rows whose count has reached SYNC_ERROR_THRESHOLD. A reset
 * writes a fresh counter object for the entity through the same put path used for normal writes.
 */
package biz.selmedex.sfa.data.datastore.sync_error_count;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.SyncErrorCount;
import biz.selmedex.sfa.data.models.models.SyncErrorCountStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.SyncErrorCountStorIOSQLitePutResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.operations.get.PreparedGetListOfObjects;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import java.util.List;

public class SyncErrorCountDataStoreImpl extends BaseDataStoreStorIo
        implements SyncErrorCountDataStore {

    /**
     * A counter is counted as failed once it reaches this value: a row with count 5 or 6 is
     * included by getFailedSyncErrorCount, while a row with count 4 is not.
     */
    public static final int SYNC_ERROR_THRESHOLD = 5;

    public SyncErrorCountDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    /**
     * Runs the raw query with no bound arguments and blocks; StorIO returns null here when no row
     * matches.
     */
    public final SyncErrorCount getSyncErrorCountByQuery(String query) {
        return getStorIOSQLite().get().object(SyncErrorCount.class)
                .withQuery(RawQuery.builder().query(query).build())
                .withGetResolver(new SyncErrorCountStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking();
    }

    public final List<SyncErrorCount> getSyncErrorCountListByQuery(String query) {
        return prepareErrorCountListByQuery(query).executeAsBlocking();
    }

    @NonNull
    public final PreparedGetListOfObjects<SyncErrorCount> prepareErrorCountListByQuery(String query) {
        return getStorIOSQLite().get().listOfObjects(SyncErrorCount.class)
                .withQuery(RawQuery.builder().query(query).build())
                .withGetResolver(new SyncErrorCountStorIOSQLiteGetResolver())
                .prepare();
    }

    @Override
    public DeleteResult deleteSyncErrorCount(String entityId) {
        // Deletes every row carrying this entity id and blocks until the delete finishes.
        return getStorIOSQLite()
                .delete()
                .byQuery(DeleteQuery.builder()
                        .table("SyncErrorCount")
                        .where("entityId = ?")
                        .whereArgs(entityId)
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    @Override
    public List<SyncErrorCount> getAllErrorCounts() {
        String query = new SelectSqlQueryBuilder("SyncErrorCount")
                .buildQuery();
        return getSyncErrorCountListByQuery(query);
    }

    @Override
    public int getFailedSyncErrorCount() {
        // getIntegerByQuery comes from the base class; the threshold is concatenated into the SQL
        // as a literal, so the query is WHERE count >= 5.
        return getIntegerByQuery("SELECT count(*) FROM SyncErrorCount " +
                "WHERE count >= " + SYNC_ERROR_THRESHOLD);
    }

    @Override
    public SyncErrorCount getSyncErrorCountByEntityId(String entityId) {
        // The entity id is bound to the ? placeholder through args rather than concatenated into
        // the string.
        String query = new SelectSqlQueryBuilder("SyncErrorCount")
                .whereAnd("entityId = ?")
                .buildQuery();

        return getStorIOSQLite().get().object(SyncErrorCount.class)
                .withQuery(RawQuery.builder().query(query).args(entityId).build())
                .withGetResolver(new SyncErrorCountStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking();
    }

    @Override
    public List<SyncErrorCount> getSyncErrorCountListByEntityId(List<String> entityIds) {
        // QueryHelper turns the id list into a where clause placed straight into the SQL, and the
        // query runs with no bound arguments.
        String query = new SelectSqlQueryBuilder("SyncErrorCount")
                .whereAnd(QueryHelper.buildWhereString("entityId", entityIds))
                .buildQuery();

        return getSyncErrorCountListByQuery(query);
    }

    @Override
    public PutResult putSyncErrorCount(SyncErrorCount errorCount) {
        return getStorIOSQLite()
                .put()
                .object(errorCount)
                .withPutResolver(new SyncErrorCountStorIOSQLitePutResolver())
                .prepare()
                .executeAsBlocking();
    }

    @Override
    public void resetErrorsCount(String entity_id) {
        // The new object carries only the entity id and its default field values, and it is
        // written through the same resolver as putSyncErrorCount.
        SyncErrorCount syncErrorCount = new SyncErrorCount();
        syncErrorCount.setEntityId(entity_id);
        putSyncErrorCount(syncErrorCount);
    }
}
