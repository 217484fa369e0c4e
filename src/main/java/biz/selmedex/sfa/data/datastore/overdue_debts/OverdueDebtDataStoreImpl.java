/*
 * Reads overdue debts from SQLite through StorIO for a list of relationship ids, emits one list
 * and then completes.
 */
package biz.selmedex.sfa.data.datastore.overdue_debts;

import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.OverdueDebt;
import biz.selmedex.sfa.data.models.models.OverdueDebtStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

public class OverdueDebtDataStoreImpl extends BaseDataStoreStorIo implements OverdueDebtDataStore {

    public OverdueDebtDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public Observable<List<OverdueDebt>> getOverdueDebts(List<String> relationshipIds) {
        // The WHERE part comes from QueryHelper.getQuery on the relationshipId column. It is
        // joined straight into the SQL text with no bound arguments. The emitted list holds every
        // overdueDebts row that this fragment selects, mapped by the generated get resolver.
        return getStorIOSQLite()
                .get()
                .listOfObjects(OverdueDebt.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM overdueDebts" + QueryHelper.getQuery("relationshipId", relationshipIds))
                        .build())
                .withGetResolver(new OverdueDebtStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
