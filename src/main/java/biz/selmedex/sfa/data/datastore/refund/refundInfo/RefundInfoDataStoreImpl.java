/*
 * Implements the refund-info reads with one StorIO query per method on the shared SQLite database.
 * Each query runs as an Rx Single converted to an Observable, so subscribers get the whole result
 * in one emission on the Android main thread. Single-row lookups bind the id as a query argument
 * and emit an Optional. List lookups build their id filter with BaseDataStoreImpl.getQuery. Unlike
 * the refund-creation store, this one reads products and refund positions without the
 * availableProduct join.
 */
package biz.selmedex.sfa.data.datastore.refund.refundInfo;

import biz.selmedex.sfa.data.datastore.BaseDataStoreImpl;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Customer;
import biz.selmedex.sfa.data.models.models.CustomerStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.GroupStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PaymentType;
import biz.selmedex.sfa.data.models.models.PaymentTypeStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.RefundPosition;
import biz.selmedex.sfa.data.models.models.RefundPositionStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.RefundStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.RefundSum;
import biz.selmedex.sfa.data.models.models.RefundSumStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Warehouse;
import biz.selmedex.sfa.data.models.models.WarehouseStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.refund.RefundReason;
import biz.selmedex.sfa.data.models.models.refund.RefundReasonStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class RefundInfoDataStoreImpl extends BaseDataStoreStorIo
        implements RefundInfoDataStore {

    /**
     * Holds no state of its own; every method reads through the StorIOSQLite passed to the base
     * class.
     */
    public RefundInfoDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public Observable<Optional<Customer>> getCustomer(String customerId) {
        // Looks up one customer by id. An unknown id yields an empty Optional rather than an
        // error.
        return getStorIOSQLite()
                .get()
                .object(Customer.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM customers WHERE id = ?").args(customerId).build())
                .withGetResolver(new CustomerStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Group>> getGroups(List<String> groupsIds) {
        // The getQuery fragment is appended right after the table name, so it must start with its
        // own space. What the query returns for an empty id list depends on that fragment.
        return getStorIOSQLite()
                .get()
                .listOfObjects(Group.class)
                .withQuery(
                        RawQuery.builder()
                                .query(
                                        "SELECT * FROM groups"
                                                + BaseDataStoreImpl.getQuery("id", groupsIds))
                                .build())
                .withGetResolver(new GroupStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Optional<PaymentType>> getPaymentType(String paymentTypeId) {
        // Reads a payment type by id, using the same single-row pattern as getCustomer.
        return getStorIOSQLite()
                .get()
                .object(PaymentType.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM paymentTypes WHERE id = ?").args(paymentTypeId).build())
                .withGetResolver(new PaymentTypeStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Product>> getProducts(List<String> productIds) {
        // There is no availableProduct join, so products that are no longer available are still
        // returned. The left join keeps products without a group, and ORDER BY groups.name sorts
        // those null names first in SQLite.
        return getStorIOSQLite()
                .get()
                .listOfObjects(Product.class)
                .withQuery(
                        RawQuery.builder()
                                .query(
                                        "SELECT products.* " +
                                                "FROM products " +
                                                "LEFT JOIN groups ON products.groupId = groups.id" +
                                                BaseDataStoreImpl.getQuery("products.id", productIds) +
                                                " ORDER BY groups.name"
                                )
                                .build())
                .withGetResolver(new ProductStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Optional<Refund>> getRefund(String refundId) {
        // Runs the same query as getRefund in the refund-creation store.
        return getStorIOSQLite()
                .get()
                .object(Refund.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM refunds WHERE id = ?").args(refundId).build())
                .withGetResolver(new RefundStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<RefundPosition>> getRefundPositions(String refundId) {
        // Reads every position of the refund without filtering by product availability, so the
        // list matches what was stored.
        return getStorIOSQLite()
                .get()
                .listOfObjects(RefundPosition.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM refundPositions WHERE refundId = ?")
                        .args(refundId)
                        .build())
                .withGetResolver(new RefundPositionStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Optional<RefundReason>> getRefundReason(String refundReasonId) {
        // The table name here is the singular refundReason, unlike the plural table names used by
        // the other queries in this class.
        return getStorIOSQLite()
                .get()
                .object(RefundReason.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM refundReason WHERE id = ?").args(refundReasonId).build())
                .withGetResolver(new RefundReasonStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<RefundSum>> getSums(String refundId) {
        // Returns all sum rows for the refund. An empty list means no sums were stored for that
        // id.
        return getStorIOSQLite()
                .get()
                .listOfObjects(RefundSum.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM refundSums WHERE refundId = ?").args(refundId).build())
                .withGetResolver(new RefundSumStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Optional<TradeOutlet>> getTradeOutlet(String tradeOutletId) {
        // Reads a trade outlet by id. The Optional is empty when the outlet row is missing.
        return getStorIOSQLite()
                .get()
                .object(TradeOutlet.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM tradeOutlets WHERE id = ?").args(tradeOutletId).build())
                .withGetResolver(new TradeOutletStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Optional<Warehouse>> getWarehouse(String warehouseId) {
        // Reads a warehouse by id, using the same single-row pattern with an Optional that is
        // empty when the row is absent.
        return getStorIOSQLite()
                .get()
                .object(Warehouse.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM warehouses WHERE id = ?").args(warehouseId).build())
                .withGetResolver(new WarehouseStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }
}
