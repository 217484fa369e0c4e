/*
 * Loads trade outlets from the tradeOutlets table through StorIO in two shapes. Address queries
 * select only id, name and locationJson and go through queryTradeOutlets with
 * TradeOutletNameAddressGetResolver. Full reads use TradeOutletWithInnerModelGetResolver, either
 * for one id through prepareTradeOutletById, which the reactive and blocking getters share, or for
 * an id list. The route lookup joins routs_details instead. Each reactive method emits one result
 * and then completes.
 */
package biz.selmedex.sfa.data.datastore.trade_outlet;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.database.TradeOutletWithInnerModelGetResolver;
import biz.selmedex.sfa.data.database.resolvers.TradeOutletNameAddressGetResolver;
import biz.selmedex.sfa.data.datastore.BaseDataStoreImpl;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.PreparedGetObject;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class TradeOutletDataStoreImpl extends BaseDataStoreStorIo implements TradeOutletDataStore {

    @Inject
    public TradeOutletDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    /**
     * Serves both getAddresses methods, whose SELECT lists only id, name and locationJson for the
     * resolver to read.
     */
    @NonNull
    public final Observable<List<TradeOutlet>> queryTradeOutlets(String query) {
        return getStorIOSQLite().get()
                .listOfObjects(TradeOutlet.class)
                .withQuery(RawQuery.builder().query(query).build())
                .withGetResolver(new TradeOutletNameAddressGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Builds the single-object query for one id with a bound argument but does not run it, so each
     * caller picks blocking or Rx execution.
     */
    public final PreparedGetObject<TradeOutlet> prepareTradeOutletById(String tradeOutletId) {
        return getStorIOSQLite().get()
                .object(TradeOutlet.class)
                .withQuery(
                        Query.builder()
                                .table("tradeOutlets")
                                .where("id = ?")
                                .whereArgs(tradeOutletId)
                                .build()
                )
                .withGetResolver(new TradeOutletWithInnerModelGetResolver(false, "1"))
                .prepare();
    }

    @Override
    public Observable<List<TradeOutlet>> getAddresses(List<String> tradeOutletIds) {
        // The fragment from BaseDataStoreImpl.getQuery is appended directly after tradeOutlets, so
        // it has to start with its own space.
        String query = "SELECT id, name, locationJson " +
                "FROM tradeOutlets" +
                BaseDataStoreImpl.getQuery("id", tradeOutletIds);
        return queryTradeOutlets(query);
    }

    @Override
    public Observable<TradeOutlet> getTradeOutlet(String tradeOutletId) {
        // An id with no matching row yields an empty Optional, and Optional::get then ends the
        // stream with an error. Before subscribers receive the outlet, doOnNext swaps the contacts
        // for the list that CollectionsUtils.convertToMutable returns.
        return prepareTradeOutletById(tradeOutletId)
                .asRxSingle()
                .toObservable()
                .map(Optional::get)
                .doOnNext(tradeOutlet -> tradeOutlet.setContacts(CollectionsUtils.convertToMutable(tradeOutlet.getContacts())));
    }

    @Override
    public TradeOutlet getTradeOutletSync(String tradeOutletId) {
        // Unlike getTradeOutlet, a missing row gives null here rather than an error, and the
        // contacts are left as the resolver built them.
        return prepareTradeOutletById(tradeOutletId).executeAsBlocking();
    }

    @Override
    public Observable<List<TradeOutlet>> getTradeOutlets(List<String> outletIds) {
        SelectSqlQueryBuilder queryBuilder = new SelectSqlQueryBuilder("tradeOutlets");
        // Uses the same get resolver as the single-id read, so each entry in the list is a full
        // outlet rather than an address row.
        queryBuilder.whereAnd(SelectSqlQueryBuilder.buildWhereString("id", outletIds));

        return getStorIOSQLite().get()
                .listOfObjects(TradeOutlet.class)
                .withQuery(RawQuery.builder().query(queryBuilder.buildQuery()).build())
                .withGetResolver(new TradeOutletWithInnerModelGetResolver(false, "1"))
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<List<TradeOutlet>> getAddresses() {
        String query = "SELECT id, name, locationJson "
                + "FROM tradeOutlets";
        return queryTradeOutlets(query);
    }

    @Override
    public Observable<List<TradeOutlet>> getTradeOutlets(int dayOfWeek, int weekNumber) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(TradeOutlet.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT tradeOutlets.* FROM tradeOutlets INNER JOIN routs_details"
                                + " ON tradeOutlets.id = routs_details.tradeOutletId"
                                + " WHERE routs_details.dayOfWeek = " + dayOfWeek
                                + " AND routs_details.weekNumber = " + weekNumber
                                + " ORDER BY routs_details.positionInDay"
                        )
                        .build())
                .withGetResolver(new TradeOutletStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
