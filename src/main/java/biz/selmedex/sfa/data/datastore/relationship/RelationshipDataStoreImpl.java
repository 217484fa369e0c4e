/*
 * Serves relationship records from the local SQLite database through StorIO. Each read builds a
 * query on the relationships table and maps rows with RelationshipStorIOSQLiteGetResolver. The
 * reads wrap their one-off result in a Single, which is turned into an Observable where the
 * interface asks for one. The delete and the synchronous lookup block the calling thread instead.
 * The reactive and blocking single-record lookups both go through prepareRelationshipById, so they
 * run the same query.
 */
package biz.selmedex.sfa.data.datastore.relationship;

import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.datastore.BaseDataStoreImpl;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.RelationshipStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.PreparedGetObject;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class RelationshipDataStoreImpl extends BaseDataStoreStorIo implements RelationshipDataStore {

    @Inject
    public RelationshipDataStoreImpl(StorIOSQLite storIOSQLite) { super(storIOSQLite); }

    /**
     * Builds but does not run the query for the row whose id equals relationshipId, with the id
     * bound as an argument; each caller chooses how to execute it.
     */
    @NotNull
    public final PreparedGetObject<Relationship> prepareRelationshipById(String relationshipId) {
        return getStorIOSQLite()
                .get()
                .object(Relationship.class)
                .withQuery(Query.builder()
                        .table("relationships")
                        .where("id=?")
                        .whereArgs(new String[]{relationshipId})
                        .build())
                .withGetResolver(new RelationshipStorIOSQLiteGetResolver())
                .prepare();
    }

    @Override
    public void deleteByRelationshipIds(@NotNull List<String> ids) {
        // The id condition is built as text by SelectSqlQueryBuilder and joined into the
        // statement, so no value is bound as an argument here.
        String query = "DELETE FROM relationships WHERE " + SelectSqlQueryBuilder.getWhereInQuery("id", ids);
        // executeAsBlocking runs the delete on the calling thread and returns only once it has
        // finished, so a caller on the main thread waits on disk I/O.
        getStorIOSQLite()
                .executeSQL()
                .withQuery(RawQuery.builder().query(query).build())
                .prepare()
                .executeAsBlocking();
    }

    @Override
    public Single<List<Relationship>> getAllRelationships() {
        // Reads the whole table with no filter or ordering; the Single emits one list, empty when
        // the table has no rows, and then completes.
        return getStorIOSQLite()
                .get()
                .listOfObjects(Relationship.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM relationships").build())
                .withGetResolver(new RelationshipStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle();
    }

    @Override
    public Observable<Optional<Relationship>> getRelationship(String relationshipId) {
        // Emits one Optional, empty when no row has this id, then completes; it does not emit
        // again if the row changes later.
        return prepareRelationshipById(relationshipId).asRxSingle().toObservable();
    }

    public Relationship getRelationshipSync(String relationshipId) {
        // Runs the same prepared query on the calling thread and returns the mapped object, or
        // null when no row matches.
        return prepareRelationshipById(relationshipId).executeAsBlocking();
    }

    @Override
    public Observable<List<Relationship>> getRelationships(List<String> ids) {
        // The filter from QueryHelper.getQuery sits between the table name and ORDER BY, so
        // results come back sorted by name, not in the order of ids.
        RawQuery query = RawQuery.builder()
                .query("SELECT * FROM relationships"
                        + QueryHelper.getQuery("id", ids)
                        + " ORDER BY name")
                .build();

        return getStorIOSQLite()
                .get()
                .listOfObjects(Relationship.class)
                .withQuery(query)
                .withGetResolver(new RelationshipStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<List<Relationship>> getRelationshipsByTradeOutletEquipments(String tradeOutletId) {
        // Matches each relationship referenced by at least one equipment row at this trade outlet;
        // IN collapses repeats, so a relationship shared by three pieces of equipment appears
        // once. The outlet id is bound through the placeholder.
        String sql = "SELECT * FROM relationships" +
                " WHERE id IN (SELECT relationshipId FROM equipment WHERE tradeOutletId = ?)";
        RawQuery query = RawQuery.builder()
                .query(sql)
                .args(tradeOutletId)
                .build();

        return getStorIOSQLite()
                .get()
                .listOfObjects(Relationship.class)
                .withQuery(query)
                .withGetResolver(new RelationshipStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<List<Relationship>> getRelationships(List<String> ids, long timestamp) {
        // Keeps rows that are valid at timestamp and not switched off. With timestamp 1000, a row
        // with dateFromTimestamp 900 and dateTillTimestamp NULL passes, and one with
        // dateFromTimestamp 1100 fails. A row with active '0' fails, while one with NULL active
        // passes. Both bounds are inclusive, and timestamp is written into the SQL text rather
        // than bound. The id filter here comes from BaseDataStoreImpl.getQuery, not QueryHelper.
        RawQuery query = RawQuery.builder()
                .query("SELECT * FROM relationships" +
                        BaseDataStoreImpl.getQuery("id", ids) +
                        " AND (dateFromTimestamp <= " + timestamp + " OR dateFromTimestamp IS NULL)" +
                        " AND (dateTillTimestamp >= " + timestamp + " OR dateTillTimestamp IS NULL)" +
                        " AND (active IS NULL OR active != '0')" +
                        " ORDER BY name"
                )
                .build();

        return getStorIOSQLite()
                .get()
                .listOfObjects(Relationship.class)
                .withQuery(query)
                .withGetResolver(new RelationshipStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
