/*
 * Implements those reads and the write against SQLite through StorIO. Each method builds a query,
 * maps rows with a generated get resolver and runs it as a Single turned into an Observable. That
 * Observable emits once and completes, delivering on the Android main thread. Single-row lookups
 * return an Optional, except the trade outlet lookup, which unwraps it and converts the outlet's
 * JSON fields. The four id-filtered list queries splice in text from BaseDataStoreImpl.getQuery,
 * and the settings row is looked up by trade outlet id.
 */
package biz.selmedex.sfa.data.datastore.refund.relationshipsSettings;

import biz.selmedex.sfa.data.datastore.BaseDataStoreImpl;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Customer;
import biz.selmedex.sfa.data.models.models.CustomerStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.DeliveryType;
import biz.selmedex.sfa.data.models.models.DeliveryTypeStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.ExchangeRateStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PaymentType;
import biz.selmedex.sfa.data.models.models.PaymentTypeStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.PriceCategoryStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.RelationshipStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Warehouse;
import biz.selmedex.sfa.data.models.models.WarehouseStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.refund.RefundReason;
import biz.selmedex.sfa.data.models.models.refund.RefundReasonStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettings;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettingsStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettingsStorIOSQLitePutResolver;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * Holds no fields of its own; the StorIOSQLite passed to the constructor goes to the base class
 * and is read back through getStorIOSQLite in every method.
 */
public class RelationshipsSettingsDataStoreImpl extends BaseDataStoreStorIo
                                        implements  RelationshipsSettingsDataStore {
    public RelationshipsSettingsDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    /**
     * The ? placeholder binds customerId as an argument instead of splicing it into the SQL; when
     * no row matches, the stream emits an empty Optional rather than failing.
     */
    @Override
    public Observable<Optional<Customer>> getCustomer(String customerId) {

        return getStorIOSQLite()
                .get()
                .object(Customer.class)
                .withQuery(RawQuery
                                .builder()
                                .query("SELECT * FROM customers WHERE id = ?")
                                .args(customerId)
                                .build()
                )
                .withGetResolver(new CustomerStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Rows come back sorted ascending by orderIndex; an empty table gives an empty list, and later
     * table changes are not pushed because the Single completes after one emission.
     */
    @Override
    public Observable<List<DeliveryType>> getDeliveryTypes() {
        return getStorIOSQLite()
                .get()
                .listOfObjects(DeliveryType.class)
                .withQuery(RawQuery
                                .builder()
                                .query("SELECT * FROM deliveryTypes ORDER BY orderIndex")
                                .build()
                )
                .withGetResolver(new DeliveryTypeStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * There is no ORDER BY, so rates arrive in whatever order SQLite returns them.
     */
    @Override
    public Observable<List<ExchangeRate>> getExchangeRates() {
        return getStorIOSQLite()
                .get()
                .listOfObjects(ExchangeRate.class)
                .withQuery(RawQuery
                        .builder()
                        .query("SELECT * FROM exchangeRates")
                        .build()
                )
                .withGetResolver(new ExchangeRateStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The text from getQuery sits between the table name and ORDER BY, so it alone decides which
     * payment types match; the matches are then sorted by orderIndex.
     */
    @Override
    public Observable<List<PaymentType>> getPaymentTypes(List<String> paymentIds) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(PaymentType.class)
                .withQuery(RawQuery
                                .builder()
                                .query("SELECT * FROM paymentTypes" + BaseDataStoreImpl.getQuery("id", paymentIds)
                                        + " ORDER BY orderIndex")
                                .build()
                )
                .withGetResolver(new PaymentTypeStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Filtered like getPaymentTypes, but on price_category_types and with no ORDER BY, so the
     * order is not fixed.
     */
    @Override
    public Observable<List<PriceCategory>> getPriceCategories(List<String> priceCategoryIds) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(PriceCategory.class)
                .withQuery(RawQuery
                                .builder()
                                .query("SELECT * FROM price_category_types"
                                        + BaseDataStoreImpl.getQuery("id", priceCategoryIds))
                                .build()
                )
                .withGetResolver(new PriceCategoryStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Every refund reason is loaded with no filter, sorted by orderIndex.
     */
    @Override
    public Observable<List<RefundReason>> getRefundReasons() {
        return getStorIOSQLite()
                .get()
                .listOfObjects(RefundReason.class)
                .withQuery(RawQuery
                        .builder()
                        .query("SELECT * FROM refundReason ORDER BY orderIndex")
                        .build()
                )
                .withGetResolver(new RefundReasonStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * tradeOutletId is bound as a query argument; an outlet without a saved row yields an empty
     * Optional, which callers must check before reading settings.
     */
    @Override
    public Observable<Optional<RefundRelationshipSettings>> getRefundRelationshipSettings(String tradeOutletId) {
        return getStorIOSQLite()
                .get()
                .object(RefundRelationshipSettings.class)
                .withQuery(RawQuery
                                .builder()
                                .query("SELECT * FROM refundRelationshipSettings WHERE tradeOutletId = ?")
                                .args(tradeOutletId)
                                .build()
                )
                .withGetResolver(new RefundRelationshipSettingsStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The date is concatenated into the SQL as a number and compared inclusively against both
     * bounds, with NULL on either side treated as open. For date 1000, a row from 900 with no end
     * is kept, while rows starting at 1100 or ending at 999 are dropped. The conditions begin with
     * AND, so they depend on the text getQuery returns before them. Rows whose active column is
     * '0' are excluded, NULL counts as active, and the list is sorted by name.
     */
    @Override
    public Observable<List<Relationship>> getRelationships(List<String> relationshipIds, long date) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(Relationship.class)
                .withQuery(RawQuery
                                .builder()
                                .query("SELECT * FROM relationships" + BaseDataStoreImpl.getQuery("id", relationshipIds)
                                        + " AND (dateFromTimestamp <= " + date
                                        + " OR dateFromTimestamp IS NULL) AND (dateTillTimestamp >= " + date
                                        + " OR dateTillTimestamp IS NULL) AND (active IS NULL OR active != '0') ORDER BY name")
                                .build()
                )
                .withGetResolver(new RelationshipStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike getCustomer, this unwraps the Optional, so a missing outlet makes Optional::get throw
     * and the stream ends with an error instead of emitting. The JSON conversion runs in doOnNext
     * before observeOn, so it happens before the switch to the main thread and subscribers receive
     * an already converted outlet.
     */
    @Override
    public Observable<TradeOutlet> getTradeOutlet(String tradeOutletId) {
        return getStorIOSQLite()
                .get()
                .object(TradeOutlet.class)
                .withQuery(RawQuery
                                .builder()
                                .query("SELECT * FROM tradeOutlets WHERE id = ?")
                                .args(tradeOutletId)
                                .build()
                )
                .withGetResolver(new TradeOutletStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(Optional::get)
                .doOnNext(TradeOutlet::convertJsonsToInnerModels)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Warehouses are filtered only by the getQuery text and have no ORDER BY.
     */
    @Override
    public Observable<List<Warehouse>> getWarehouses(List<String> warehousesIds) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(Warehouse.class)
                .withQuery(RawQuery
                        .builder()
                        .query("SELECT * FROM warehouses" + BaseDataStoreImpl.getQuery("id", warehousesIds))
                        .build()
                )
                .withGetResolver(new WarehouseStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Nothing is written until the stream is subscribed; the put resolver decides how the object
     * is stored. The emitted PutResult reports whether a row was inserted or updated, and it is
     * delivered on the main thread like the reads.
     */
    @Override
    public Observable<PutResult> saveRelationshipSettings(RefundRelationshipSettings settings) {
        return getStorIOSQLite()
                .put()
                .object(settings)
                .withPutResolver(new RefundRelationshipSettingsStorIOSQLitePutResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }
}
