/*
 * Builds and runs the SQLite lookup of promotion positions for one trade outlet and a set of
 * products. buildPromotionIdsQuery produces a subquery of promotion ids that are active when it is
 * called, linked to the outlet through promotionsTradeOutlets, and that have at least one position
 * whose product appears in availableProduct. getPromotionPositionByTradeOutletId nests that
 * subquery in an IN clause, adds a productId filter and runs the whole text as one raw query.
 */
package biz.selmedex.sfa.data.datastore.promotionPosition;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.promotions.PromotionPosition;
import biz.selmedex.sfa.data.models.models.promotions.PromotionPositionStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class PromotionPositionDataStore extends BaseDataStoreStorIo {
    @Inject
    public PromotionPositionDataStore(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    /**
     * Both date bounds read System.currentTimeMillis separately. A null tradeOutletId goes through
     * String.valueOf as the text null, so the query then matches an outlet whose id is the string
     * 'null'.
     */
    @NonNull
    public final String buildPromotionIdsQuery(String tradeOutletId) {
        // single quotes in the id are doubled so it stays inside the SQL string literal
        return "SELECT promotions.id FROM promotions WHERE dateTillTimestamp >= " + System.currentTimeMillis()
                + " AND dateFromTimestamp <= " + System.currentTimeMillis()
                + " AND id in (SELECT DISTINCT (promotionId) FROM promotionPositions WHERE productId IN (SELECT productId FROM availableProduct) AND promotionId IN (SELECT promotionId FROM promotionsTradeOutlets WHERE tradeOutletId = '"
                + String.valueOf(tradeOutletId).replace("'", "''") + "')) ORDER BY name";
    }


    /**
     * The outer query is the promotion-id subquery inside IN ( ... ) joined by AND to a productId
     * condition built by QueryHelper.buildWhereString.
     */
    @NonNull
    public Observable<List<PromotionPosition>> getPromotionPositionByTradeOutletId(Iterable<String> productIds, String tradeOutletId) {
        String rawQuery = "SELECT * FROM promotionPositions WHERE promotionId IN ( ";
        rawQuery += buildPromotionIdsQuery(tradeOutletId) + ")";
        rawQuery += " AND " + QueryHelper.buildWhereString("productId", productIds);

        // Reads through the DataSource singleton rather than the StorIOSQLite given to the
        // constructor. The Single becomes an Observable that emits the one list and then
        // completes.
        return DataSource.getInstance().getStorIOSQLite().get()
            .listOfObjects(PromotionPosition.class).withQuery(
                    RawQuery.builder().query(rawQuery).build()
            )
            .withGetResolver(new PromotionPositionStorIOSQLiteGetResolver())
            .prepare()
            .asRxSingle().toObservable();

    }



}
