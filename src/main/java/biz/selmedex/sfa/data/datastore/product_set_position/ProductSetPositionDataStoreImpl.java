/*
 * Reads product set positions and the products recently sold to a trade outlet. get() keeps
 * positions for the given products and sets whose set is active now. getByProductSetIds keeps
 * positions of the given sets whose product appears in availableProduct. The sold-products query
 * sums invoices and refunds in SQL and runs blocking, returning Product rows.
 */
package biz.selmedex.sfa.data.datastore.product_set_position;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductSetPosition;
import biz.selmedex.sfa.data.models.models.ProductSetPositionStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.ProductStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Implementation for the Product Set Position data.
 *
 */
public class ProductSetPositionDataStoreImpl extends BaseDataStoreStorIo implements ProductSetPositionDataStore {

    @Inject
    public ProductSetPositionDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    // End of the current day minus 30 days
    public final long getRecentCutoffTimestamp() {
        // 2592000000 ms is 30 × 86,400,000, so the cutoff is a fixed thirty 24-hour periods before
        // the end of today, whatever calendar shifts fall in between.
        return DateUtils.getEndOfCurrentDay().getTime() - 2592000000L;
    }

    /**
     * Only builds the SQL; getSoldProductSetProducts runs it, and getRecentCutoffTimestamp is
     * evaluated once for refunds and once for invoices. For example, 5 invoiced and 3 refunded
     * keeps the product, while 3 invoiced and 3 refunded drops it.
     */
    @NonNull
    public final String buildSoldProductsQuery(Iterable<String> productIds, String tradeOutletId) {
        // Single quotes are doubled so the id stays inside its SQL string literals
        String escapedTradeOutletId = String.valueOf(tradeOutletId).replace("'", "''");
        // Products invoiced to the outlet after the cutoff, with exchanges excluded, kept only if
        // nothing was refunded or more was invoiced than refunded. The invoice terms in WHERE make
        // those LEFT JOINs act as inner joins. Refunds are summed in a subquery so they neither
        // multiply the invoice rows nor filter them; without refunds the SUM is NULL, which HAVING
        // lets through. A null outlet id becomes the text 'null'.
        return "SELECT products.*, SUM(invoicePositions.quantity) AS invoiceQuantity"
                + ", (SELECT SUM(refundPositions.quantity) FROM refundPositions"
                + " LEFT JOIN refunds ON refundPositions.refundId = refunds.id"
                + " WHERE refundPositions.productId = products.id"
                + " AND (refunds.tradeOutletId IS NULL OR refunds.tradeOutletId = '" + escapedTradeOutletId + "')"
                + " AND (refunds.createdTimestamp IS NULL OR refunds.createdTimestamp > " + getRecentCutoffTimestamp() + ")"
                + " AND (refunds.isExchange IS NULL" + " OR refunds.isExchange IS '0')) AS refundQuantity"
                + " FROM products"
                + " LEFT JOIN invoicePositions ON products.id = invoicePositions.productId"
                + " LEFT JOIN invoices ON invoicePositions.invoiceId = invoices.id"
                + " WHERE " + QueryHelper.buildWhereString("products.id", productIds)
                + " AND invoices.tradeOutletId = '" + escapedTradeOutletId + "'"
                + " AND invoices.createdTimestamp > " + getRecentCutoffTimestamp()
                + " AND invoices.isExchange IS '0'"
                + " GROUP BY products.id"
                + " HAVING (" + "refundQuantity IS NULL OR " + "invoiceQuantity > refundQuantity)";
    }

    /**
     * The date terms on products_set in WHERE make this LEFT JOIN behave as an inner one, so
     * positions without a currently active set are dropped. The current time is read separately
     * for each bound.
     */
    @Override
    public Observable<List<ProductSetPosition>> get(Iterable<String> productIds, Iterable<String> productSetIds) {
        String query = new SelectSqlQueryBuilder("productSetPositions")
                .leftJoin(
                        "products_set ON productSetPositions.productSetId"
                                + " = products_set.id"
                )
                .whereAnd("products_set.dateFromTimestamp <= " + System.currentTimeMillis())
                .whereAnd("products_set.dateTillTimestamp >= " + System.currentTimeMillis())
                .whereAnd(SelectSqlQueryBuilder.getWhereInQuery("productId", productIds))
                .whereAnd(SelectSqlQueryBuilder.getWhereInQuery("productSetId", productSetIds))
                .buildQuery();


        return getStorIOSQLite().get()
                .listOfObjects(ProductSetPosition.class)
                .withQuery(RawQuery.builder()
                        .query(query)
                        .build())
                .withGetResolver(new ProductSetPositionStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Filters on set ids like get(), but with no date check, and keeps only positions whose
     * productId is listed in availableProduct. The AND term needs QueryHelper.getQuery to open the
     * WHERE clause.
     */
    public Observable<List<ProductSetPosition>> getByProductSetIds(Iterable<String> productSetIds) {
        String query = "SELECT * FROM productSetPositions"
                + QueryHelper.getQuery("productSetId", productSetIds)
                + " AND productId IN (SELECT productId FROM availableProduct)";

        return getStorIOSQLite().get()
                .listOfObjects(ProductSetPosition.class)
                .withQuery(RawQuery.builder()
                        .query(query)
                        .build())
                .withGetResolver(new ProductSetPositionStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Runs on the calling thread and blocks until the rows are read. Each row is mapped by
     * ProductStorIOSQLiteGetResolver, and the summed quantity columns come back alongside the
     * product columns.
     */
    public List<Product> getSoldProductSetProducts(Iterable<String> productIds, String tradeOutletId) {
        return getStorIOSQLite().get()
                .listOfObjects(Product.class)
                .withQuery(RawQuery.builder()
                        .query(buildSoldProductsQuery(productIds, tradeOutletId))
                        .build())
                .withGetResolver(new ProductStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking();
    }
}
