/*
 * Answers the sales history queries by running raw SQLite through StorIO and mapping rows with get
 * resolvers into model objects. Orders, invoices and refunds are read the same way. Each header
 * row is joined to its position rows by id, filtered to one outlet, stripped of one fixed status
 * id and limited to timestamps after a cutoff. The per-day methods sum quantities by calendar day,
 * and their Last twins keep only the newest day. getRecentStatuses reuses allPositionsQuery to
 * merge all three sources, and each call runs its query once and emits a single list.
 */
package biz.selmedex.sfa.data.datastore.product_card;

import android.database.DatabaseUtils;

import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.StringUtils;
import biz.selmedex.sfa.data.datastore.BaseDataStoreImpl;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.datastore.product_card.models.ProductAmountByDate;
import biz.selmedex.sfa.data.datastore.product_card.models.ProductStatus;
import biz.selmedex.sfa.data.datastore.product_card.resolvers.ProductAmountByDateGetResolver;
import biz.selmedex.sfa.data.datastore.product_card.resolvers.ProductStatusGetResolver;
import biz.selmedex.sfa.data.models.models.StoreCheck;
import biz.selmedex.sfa.data.models.models.StoreCheckStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds no state besides the StorIO handle and the modifier constant, so each method builds its
 * query text fresh on every call.
 */
public class SalesHistoryDataStoreImpl extends BaseDataStoreStorIo implements SalesHistoryDataStore {

    /**
     * Passed as the second argument of SQLite DATE() so the value before it, a millisecond
     * timestamp divided by 1000, is read as seconds since the Unix epoch.
     */
    public final String unixEpochModifier = "\"unixepoch\"";

    @Inject
    public SalesHistoryDataStoreImpl(StorIOSQLite liteProvider) {
        // Hands the StorIO instance to the base class; every query below reaches it through
        // getStorIOSQLite().
        super(liteProvider);
    }

    /**
     * Escapes outletId with DatabaseUtils.sqlEscapeString, which wraps it in single quotes and
     * doubles any inner quote, so ab'c becomes 'ab''c'. The returned text is a complete query with
     * the outlet inlined and needs no bound arguments.
     */
    public final String buildAllPositionsQuery(String outletId, List<String> productIds, long since) {
        return allPositionsQuery(DatabaseUtils.sqlEscapeString(outletId), productIds, since);
    }

    /**
     * outletValue is inserted verbatim three times, once per branch, so it must already be SQL
     * text such as a quoted literal or a ? marker. The text from StringUtils.buildSelection sits
     * between the productId column and AND, so it must complete the condition and end with a
     * space. UNION ALL keeps every row, so one product can appear up to three times, once per type
     * label.
     */
    private static String allPositionsQuery(String outletValue, List<String> productIds, long since) {
        // Each branch groups by product and keeps the newest header timestamp after since. The
        // test on the position's productId drops headers without positions, so the LEFT JOIN only
        // yields matched rows. The invoice branch also skips exchange invoices.
        return "SELECT orderPositions.productId AS productId, MAX(orders.createdTimestamp) AS date, 'order' AS type " +
                "FROM orders " +
                "LEFT JOIN orderPositions ON orders.id = orderPositions.orderId " +
                "WHERE orderPositions.productId" + StringUtils.buildSelection(productIds) +
                "AND orders.tradeOutletId = " + outletValue + " " +
                "AND NOT orders.statusId = '76ab1078-fdbe-4d78-a9e7-bfd78498c395' " +
                "AND orders.createdTimestamp > " + since + " GROUP BY productId " +
                "UNION ALL " +
                "SELECT invoicePositions.productId  AS productId, MAX(invoices.createdTimestamp) AS date, 'invoice' AS type " +
                "FROM invoices LEFT JOIN invoicePositions ON invoices.id = invoicePositions.invoiceId " +
                "WHERE invoicePositions.productId" + StringUtils.buildSelection(productIds) +
                "AND invoices.tradeOutletId = " + outletValue + " " +
                "AND NOT invoices.statusId = '8a4240e7-e9f8-451a-85d4-8c436ff0b167' AND invoices.createdTimestamp > " + since +
                " AND invoices.isExchange IS 0 GROUP BY productId " +
                "UNION ALL " +
                "SELECT refundPositions.productId AS productId, MAX(refunds.createdTimestamp) AS date, 'refund' AS type " +
                "FROM refunds LEFT JOIN refundPositions ON refunds.id = refundPositions.refundId " +
                "WHERE refundPositions.productId" + StringUtils.buildSelection(productIds) +
                "AND refunds.tradeOutletId = " + outletValue + " " +
                "AND NOT refunds.statusId = '8ca47fa0-bcfc-4254-8c33-2ee60ad05867' AND refunds.createdTimestamp > " + since + " GROUP BY productId";

    }

    /**
     * Uses the same day grouping as getOrdersAmount, but sorts newest first with LIMIT 1. The list
     * therefore holds the latest day's summed quantity, or is empty when no order for the product
     * falls after since.
     */
    @Override
    public Observable<List<ProductAmountByDate>> getLastOrdersAmount(String outletId, String productId, long since) {
        // asRxSingle runs the query once on subscription and toObservable turns that single list
        // into a one-item stream. observeOn then delivers it on the Android main thread, so
        // subscribers there must not block.
        return getStorIOSQLite()
                .get()
                .listOfObjects(ProductAmountByDate.class)
                .withQuery(
                        RawQuery.builder()
                                .query("SELECT orders.createdTimestamp as date,  " +
                                        "SUM(orderPositions.quantity) AS amount " +
                                        "FROM orders " +
                                        "LEFT JOIN orderPositions ON orders.id = orderPositions.orderId " +
                                        "WHERE orderPositions.productId = ? " +
                                        "AND orders.tradeOutletId = ? " +
                                        "AND NOT orders.statusId = '76ab1078-fdbe-4d78-a9e7-bfd78498c395' " +
                                        "AND orders.createdTimestamp > " + since + " " +
                                        "GROUP BY DATE(orders.createdTimestamp / 1000, " + unixEpochModifier + ") " +
                                        "ORDER BY orders.createdTimestamp DESC " +
                                        "LIMIT 1")
                                .args(productId, outletId)
                                .build()
                )
                .withGetResolver(new ProductAmountByDateGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Has the same shape as getLastOrdersAmount, applied to refunds and refundPositions with the
     * refund status id excluded, and yields at most one element.
     */
    @Override
    public Observable<List<ProductAmountByDate>> getLastRefundsAmount(String outletId, String productId, long since) {
        // since is a long, so it is spliced in as digits. productId and outletId bind to the two ?
        // marks in that order, so swapping the args would swap the filters.
        String query = "SELECT refunds.createdTimestamp as date,  " +
                "SUM(refundPositions.quantity) AS amount " +
                "FROM refunds " +
                "LEFT JOIN refundPositions ON refunds.id = refundPositions.refundId " +
                "WHERE refundPositions.productId = ? " +
                "AND refunds.tradeOutletId = ? " +
                "AND NOT refunds.statusId = '8ca47fa0-bcfc-4254-8c33-2ee60ad05867' " +
                "AND refunds.createdTimestamp > " + since + " " +
                "GROUP BY DATE(refunds.createdTimestamp / 1000, " + unixEpochModifier + ") " +
                "ORDER BY refunds.createdTimestamp DESC " +
                "LIMIT 1";
        return getStorIOSQLite()
                .get()
                .listOfObjects(ProductAmountByDate.class)
                .withQuery(RawQuery.builder().query(query).args(productId, outletId).build()
                )
                .withGetResolver(new ProductAmountByDateGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the latest day's shipped quantity from invoices. Exchange invoices fail the
     * isExchange IS 0 test and are left out, as in every invoice query here.
     */
    @Override
    public Observable<List<ProductAmountByDate>> getLastShippedAmount(String outletId, String productId, long since) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(ProductAmountByDate.class)
                .withQuery(
                        RawQuery.builder()
                                .query("SELECT invoices.createdTimestamp as date,  " +
                                        "SUM(invoicePositions.quantity) AS amount " +
                                        "FROM invoices " +
                                        "LEFT JOIN invoicePositions ON invoices.id = invoicePositions.invoiceId " +
                                        "WHERE invoicePositions.productId = ? " +
                                        "AND invoices.tradeOutletId = ? " +
                                        "AND NOT invoices.statusId = '8a4240e7-e9f8-451a-85d4-8c436ff0b167' " +
                                        "AND invoices.createdTimestamp > " + since + " " +
                                        "AND invoices.isExchange IS 0 " +
                                        "GROUP BY DATE(invoices.createdTimestamp / 1000, " + unixEpochModifier + ") " +
                                        "ORDER BY invoices.createdTimestamp DESC " +
                                        "LIMIT 1")
                                .args(productId, outletId)
                                .build()
                )
                .withGetResolver(new ProductAmountByDateGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns one element per calendar day with a matching order after since, oldest first. For
     * example, positions of 3 and 2 at 09:00 and 4 at 17:00 on the same day give one row with
     * amount 9. Its date comes from one row of that day's group, because SQLite allows a bare
     * column beside SUM.
     */
    @Override
    public Observable<List<ProductAmountByDate>> getOrdersAmount(String outletId, String productId, long since) {
        // The ? marks take productId first and outletId second, matching the order of args below.
        return getStorIOSQLite()
                .get()
                .listOfObjects(ProductAmountByDate.class)
                .withQuery(
                        RawQuery.builder()
                                .query("SELECT orders.createdTimestamp as date,  " +
                                        "SUM(orderPositions.quantity) AS amount " +
                                        "FROM orders " +
                                        "LEFT JOIN orderPositions ON orders.id = orderPositions.orderId " +
                                        "WHERE orderPositions.productId = ? " +
                                        "AND orders.tradeOutletId = ? " +
                                        "AND NOT orders.statusId = '76ab1078-fdbe-4d78-a9e7-bfd78498c395' " +
                                        "AND orders.createdTimestamp > " + since + " " +
                                        "GROUP BY DATE(orders.createdTimestamp / 1000, " + unixEpochModifier + ") " +
                                        "ORDER BY orders.createdTimestamp")
                                .args(productId, outletId)
                                .build()
                )
                .withGetResolver(new ProductAmountByDateGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * all_data merges the three sources, latest_per_product takes each product's greatest date
     * across them, and the outer join keeps the rows that reach it. For example, order 100,
     * invoice 200 and refund 150 leave only the invoice row. If two sources tie at the maximum,
     * both rows are returned, and a product with no activity after since gives no row.
     */
    @Override
    public Observable<List<ProductStatus>> getRecentStatuses(String outletId, List<String> productIds, long since) {
        // allPositionsQuery receives a ? instead of a literal and places that marker once per
        // UNION branch, so outletId is bound three times in branch order.
        return getStorIOSQLite()
                .get()
                .listOfObjects(ProductStatus.class)
                .withQuery(
                        RawQuery.builder()
                                .query(
                                        "WITH all_data AS (" +
                                                allPositionsQuery("?", productIds, since) +
                                                "), latest_per_product AS (" +
                                                "SELECT productId, MAX(date) as latest_date " +
                                                "FROM all_data " +
                                                "GROUP BY productId " +
                                                ") " +
                                                "SELECT all_data.* " +
                                                "FROM all_data " +
                                                "JOIN latest_per_product ON all_data.productId = latest_per_product.productId " +
                                                "AND all_data.date = latest_per_product.latest_date"
                                )
                                .args(outletId, outletId, outletId)
                                .build()
                )
                .withGetResolver(new ProductStatusGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns per-day refunded quantities, oldest first, mirroring getOrdersAmount over refunds;
     * the list is empty when nothing matches after since.
     */
    @Override
    public Observable<List<ProductAmountByDate>> getRefundsAmount(String outletId, String productId, long since) {
        String query = "SELECT refunds.createdTimestamp as date,  " +
                "SUM(refundPositions.quantity) AS amount " +
                "FROM refunds " +
                "LEFT JOIN refundPositions ON refunds.id = refundPositions.refundId " +
                "WHERE refundPositions.productId = ? " +
                "AND refunds.tradeOutletId = ? " +
                "AND NOT refunds.statusId = '8ca47fa0-bcfc-4254-8c33-2ee60ad05867' " +
                "AND refunds.createdTimestamp > " + since + " " +
                "GROUP BY DATE(refunds.createdTimestamp / 1000, " + unixEpochModifier + ") " +
                "ORDER BY refunds.createdTimestamp";

        return getStorIOSQLite()
                .get()
                .listOfObjects(ProductAmountByDate.class)
                .withQuery(RawQuery.builder().query(query).args(productId, outletId).build())
                .withGetResolver(new ProductAmountByDateGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns per-day shipped quantities from non-exchange invoices, oldest first; the list is
     * empty when no such invoice falls after since.
     */
    @Override
    public Observable<List<ProductAmountByDate>> getShippedAmount(String outletId, String productId, long since) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(ProductAmountByDate.class)
                .withQuery(
                        RawQuery.builder()
                                .query("SELECT invoices.createdTimestamp as date,  " +
                                        "SUM(invoicePositions.quantity) AS amount " +
                                        "FROM invoices " +
                                        "LEFT JOIN invoicePositions ON invoices.id = invoicePositions.invoiceId " +
                                        "WHERE invoicePositions.productId = ? " +
                                        "AND invoices.tradeOutletId = ? " +
                                        "AND NOT invoices.statusId = '8a4240e7-e9f8-451a-85d4-8c436ff0b167' " +
                                        "AND invoices.createdTimestamp > " + since + " " +
                                        "AND invoices.isExchange IS 0 " +
                                        "GROUP BY DATE(invoices.createdTimestamp / 1000, " + unixEpochModifier + ") " +
                                        "ORDER BY invoices.createdTimestamp")
                                .args(productId, outletId)
                                .build()
                )
                .withGetResolver(new ProductAmountByDateGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The cutoff is whatever DateUtils.getLastMonthInTs() returns at call time rather than a
     * parameter. Rows are grouped by productId and by day and month without the year. For example,
     * two invoices for product P on the same day give one element for P with their quantities
     * summed. Results are sorted by productId, then newest first.
     */
    @Override
    public Observable<List<ProductAmountByDate>> getShippedAmountByProductIds(String outletId, Iterable<String> productIds) {
        // The product filter from BaseDataStoreImpl.getQueryWithoutWhen is appended after AND, so
        // the only ? mark is the outlet's and exactly one argument is bound.
        String query = "SELECT invoices.createdTimestamp as date, " +
                "SUM(invoicePositions.quantity) AS amount," +
                "invoicePositions.productId as productId " +
                "FROM invoices " +
                "LEFT JOIN invoicePositions ON invoices.id = invoicePositions.invoiceId " +
                "WHERE invoices.tradeOutletId = ?" +
                " AND invoices.createdTimestamp > " + DateUtils.getLastMonthInTs() + " " +
                "AND invoices.isExchange IS 0 " +
                "AND invoices.statusId != '8a4240e7-e9f8-451a-85d4-8c436ff0b167' " +
                " AND " + BaseDataStoreImpl.getQueryWithoutWhen("invoicePositions.productId", productIds) +
                " GROUP BY STRFTIME('%d.%m', DATE(invoices.createdTimestamp / 1000, " + unixEpochModifier + ")), productId" +
                " ORDER BY productId, invoices.createdTimestamp DESC";

        // Unlike the per-product methods above, this adds no observeOn, so the list is not moved
        // to the main thread.
        return getStorIOSQLite()
                .get()
                .listOfObjects(ProductAmountByDate.class)
                .withQuery(RawQuery.builder().query(query).args(outletId).build())
                .withGetResolver(new ProductAmountByDateGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Returns every column of the outlet's store checks created strictly after start, oldest
     * first, mapped by the StoreCheck resolver. The start value is spliced in as digits, and the
     * result is not moved to the main thread.
     */
    @Override
    public Observable<List<StoreCheck>> getStoreChecks(String outletId, long start) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(StoreCheck.class)
                .withQuery(
                        RawQuery.builder()
                                .query("SELECT * FROM storeChecks " +
                                        "WHERE tradeOutletId = ? " +
                                        "AND createdTimestamp > " + start +
                                        " ORDER BY createdTimestamp")
                                .args(outletId)
                                .build()
                )
                .withGetResolver(new StoreCheckStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

}
