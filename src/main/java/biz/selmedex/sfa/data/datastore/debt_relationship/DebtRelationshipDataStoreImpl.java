/*
 * Reads debt rows and overdue-debt rows for relationships from two tables via StorIO SQLite. The
 * list-based methods build their WHERE clause with QueryHelper.getQuery and emit one result
 * through an Observable. The single-id variant binds its id as a query argument and returns the
 * list directly on the caller's thread.
 */
package biz.selmedex.sfa.data.datastore.debt_relationship;

import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.DebtRelationship;
import biz.selmedex.sfa.data.models.models.DebtRelationshipStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.OverdueDebt;
import biz.selmedex.sfa.data.models.models.OverdueDebtStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class DebtRelationshipDataStoreImpl extends BaseDataStoreStorIo implements DebtRelationshipDataStore {

    /**
     * The injectable constructor lets Dagger build this store from a provided StorIOSQLite
     * instance.
     */
    @Inject
    public DebtRelationshipDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public Observable<List<DebtRelationship>> getRelationshipDebts(List<String> relationshipIds) {
        return getStorIOSQLite().get()
                .listOfObjects(DebtRelationship.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM debtsRelationship" + QueryHelper.getQuery("relationshipId", relationshipIds)).build())
                .withGetResolver(new DebtRelationshipStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * This method is not on the interface, so callers need the concrete type. It blocks until the
     * query completes and returns an empty list when no row matches.
     */
    public List<DebtRelationship> getRelationshipDebtsBlocking(String relationshipId) {
        String query = "SELECT * FROM debtsRelationship"
                + " WHERE relationshipId = ?";
        return getStorIOSQLite().get()
                .listOfObjects(DebtRelationship.class)
                .withQuery(RawQuery.builder().query(query).args(relationshipId).build())
                .withGetResolver(new DebtRelationshipStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking();
    }

    @Override
    public Observable<List<OverdueDebt>> getRelationshipOverdueDebts(List<String> relationshipId) {
        return getStorIOSQLite().get()
                .listOfObjects(OverdueDebt.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM overdueDebts" + QueryHelper.getQuery("relationshipId", relationshipId)).build())
                .withGetResolver(new OverdueDebtStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
