/*
 * Reads promotions from SQLite with raw SQL and StorIO. Every query goes through the StorIOSQLite
 * returned by DataSource.getInstance(), not the one passed to the constructor.
 * getAllPromotionTradeOutlet chains two reads: it loads the outlet's links from
 * promotionsTradeOutlets, collects their promotion ids, then hands them to getPromotionsByIds. The
 * product query selects promotions that are active now, not hidden, linked to the outlet, and have
 * a position with an available product. Every read emits one list and does not re-query when the
 * tables change.
 */
package biz.selmedex.sfa.data.datastore.promotion;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.promotions.Promotion;
import biz.selmedex.sfa.data.models.models.promotions.PromotionTradeOutlet;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PromotionDataStoreImpl extends BaseDataStoreStorIo implements PromotionDataStore {

    @Inject
    public PromotionDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    // Doubles single quotes so a value can be placed inside a quoted SQL literal
    private static String escapeSqlValue(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * A null list throws on isEmpty.
     */
    public final String buildPromotionsByIdsQuery(List<String> promotionIds) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM ").append("promotions");
        // An empty list gives SELECT * FROM promotions LIMIT 0, which returns no rows. This means
        // QueryHelper.getQuery is never called with an empty list.
        if (!promotionIds.isEmpty()) {
            builder.append(QueryHelper.getQuery("id", promotionIds));
        } else {
            builder.append(" LIMIT 0");
        }
        return builder.toString();
    }

    @NonNull
    public final String buildPromotionsByTradeOutletAndProductQuery(String tradeOutletId, String productId) {
        StringBuilder builder = new StringBuilder();
        // System.currentTimeMillis() is read separately for each bound, so the two bounds can
        // differ by a few milliseconds. Both comparisons are strict, so a promotion that starts or
        // ends exactly at that moment is excluded.
        builder
                .append("SELECT * FROM ").append("promotions")
                .append(" WHERE ").append("dateTillTimestamp").append(" > ").append(System.currentTimeMillis()).append(" AND ")
                .append("dateFromTimestamp").append(" < ").append(System.currentTimeMillis()).append(" AND ")
                .append("hidden").append(" is 0 AND ")
                .append("id").append(" in (SELECT DISTINCT (")
                .append("promotionId")
                .append(") FROM ").append("promotionPositions")
                .append(" WHERE ")
                .append("productId").append(" IN (")
                .append("SELECT ").append("productId")
                .append(" FROM ").append("availableProduct");
        // Without a productId, every row of availableProduct qualifies. With one, only that
        // product is checked, and only if it is also in availableProduct.
        if (productId != null) {
            builder.append(" WHERE ")
                    .append("productId")
                    .append(" = '")
                    .append(escapeSqlValue(productId))
                    .append("'");
        }
        // The promotionId condition applies to the promotionPositions rows inside the subquery.
        // The two closing parentheses end the outlet subquery and the outer id IN list.
        builder.append(") AND ")
                .append("promotionId").append(" IN (")
                .append("SELECT ").append("promotionId")
                .append(" FROM ").append("promotionsTradeOutlets")
                .append(" WHERE ").append("tradeOutletId")
                .append(" = '").append(escapeSqlValue(tradeOutletId)).append("'")
                .append("))")
                .append(" ORDER BY ").append("name");
        return builder.toString();
    }

    @Override
    public Observable<List<Promotion>> getPromotionsByIds(List<String> promotionIds) {
        return DataSource.getInstance().getStorIOSQLite()
                .get()
                .listOfObjects(Promotion.class)
                .withQuery(RawQuery.builder().query(buildPromotionsByIdsQuery(promotionIds)).build())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<List<Promotion>> getAllPromotionTradeOutlet(String tradeOutletId) {
        // The outlet id is passed as a bound ? argument rather than joined into the SQL text.
        return DataSource.getInstance().getStorIOSQLite()
                .get()
                .listOfObjects(PromotionTradeOutlet.class)
                .withQuery(Query.builder()
                        .table("promotionsTradeOutlets")
                        .where("tradeOutletId = ?")
                        .whereArgs(new String[]{tradeOutletId})
                        .build())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(promotionTradeOutlets -> {
                    // Keeps the link order and any duplicate ids. No links give an empty list,
                    // which getPromotionsByIds answers with no rows.
                    List<String> promotionIds = new ArrayList<>();
                    for (PromotionTradeOutlet po : promotionTradeOutlets) {
                        promotionIds.add(po.getPromotionId());
                    }
                    return promotionIds;
                })
                .flatMap(this::getPromotionsByIds);
    }

    /**
     * This method is not part of the PromotionDataStore interface, so callers must hold the
     * concrete class to use it.
     */
    @NonNull
    public Observable<List<Promotion>> getPromotionsByTradeOutletAndProductId(String tradeOutletId, String productId) {
        return DataSource.getInstance().getStorIOSQLite()
                .get()
                .listOfObjects(Promotion.class)
                .withQuery(RawQuery.builder().query(buildPromotionsByTradeOutletAndProductQuery(tradeOutletId, productId)).build())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
