/*
 * Loads Stock rows from the stocks table through StorIO. getStocksSync builds its SQL with
 * buildStocksQuery and SelectSqlQueryBuilder, then reads the rows on the calling thread. getStocks
 * assembles a different query string from QueryHelper and returns an Observable instead.
 */
package biz.selmedex.sfa.data.datastore.stock;

import android.database.DatabaseUtils;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Stock;
import biz.selmedex.sfa.data.models.models.StockStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class StockDataStoreImpl extends BaseDataStoreStorIo implements StockDataStore {

    @Inject
    public StockDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    public final String buildStocksQuery(String warehouseId, Iterable<String> productIds) {
        SelectSqlQueryBuilder builder = new SelectSqlQueryBuilder("stocks");
        builder.whereAnd(SelectSqlQueryBuilder.getWhereInQuery("productId", productIds));
        // A null warehouseId leaves only the product filter, so stock from every warehouse is
        // returned.
        if (warehouseId != null) {
            // sqlEscapeString wraps the id in single quotes and doubles any quote inside it, so
            // warehouse W1 becomes warehouseId = 'W1'.
            builder.whereAnd("warehouseId = " + DatabaseUtils.sqlEscapeString(warehouseId));
        }
        return builder.buildQuery();
    }

    public Observable<List<Stock>> getStocks(final Iterable<String> productIds, Iterable<String> warehouseids) {

        return getStorIOSQLite()
                .get()
                .listOfObjects(Stock.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM stocks" + QueryHelper.getQuery("productId", productIds) + " AND " + QueryHelper.buildWhereString("warehouseId", warehouseids))
                        .build())
                .withGetResolver(new StockStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle().toObservable();

    }

    @Override
    public List<Stock> getStocksSync(String warehouseId, Iterable<String> productIds) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(Stock.class)
                .withQuery(RawQuery.builder()
                        .query(buildStocksQuery(warehouseId, productIds))
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Overrides the base accessor, so both queries use the StorIOSQLite held by
     * DataSource.getInstance() and not the one given to the constructor.
     */
    @Override
    public StorIOSQLite getStorIOSQLite() {
        return DataSource.getInstance().getStorIOSQLite();
    }
}
