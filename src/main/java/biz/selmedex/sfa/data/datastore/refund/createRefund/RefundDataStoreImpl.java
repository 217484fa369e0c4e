/*
 * Implements the refund-creation reads against the local SQLite database through StorIO, with one
 * query per method. Each query is prepared as an Rx Single and turned into an Observable that
 * emits the whole result once, and most results are moved to the Android main thread before
 * returning. Price categories for a relationship take two steps: the relationship row is loaded
 * and its JSON fields are converted, then its category and tier ids drive a second query. Product
 * and refund-position reads are limited by an inner join on availableProduct. Routes are delegated
 * to a separate route store on the same database.
 */
package biz.selmedex.sfa.data.datastore.refund.createRefund;

import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.datastore.BaseDataStoreImpl;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.datastore.route.RouteDataStore;
import biz.selmedex.sfa.data.datastore.route.RouteDataStoreImpl;
import biz.selmedex.sfa.data.models.models.BrandPriceCategory;
import biz.selmedex.sfa.data.models.models.BrandPriceCategoryStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.ExchangeRateStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.PriceCategoryStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.ProductPriceStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.ProductStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.RefundPosition;
import biz.selmedex.sfa.data.models.models.RefundPositionStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.RefundStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.RelationshipStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettings;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettingsStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class RefundDataStoreImpl extends BaseDataStoreStorIo
        implements RefundDataStore {

    /**
     * Built in the constructor on the same StorIOSQLite instance, so route reads hit the same
     * database. getRoutes only forwards to it.
     */
    public RouteDataStore routeDataStore;

    public RefundDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
        routeDataStore = new RouteDataStoreImpl(storIOSQLite);
    }

    /**
     * Used as the flatMap step in getPriceCategoriesByRelationship. It turns a loaded relationship
     * into the price-category query for that relationship's ids.
     */
    private ObservableSource<List<PriceCategory>> getRelationshipPriceCategories(
            Relationship r) {
        return getPriceCategories(getRelationshipPriceIds(r));
    }

    // The relationship's own price category followed by its price tiers
    public final List<String> getRelationshipPriceIds(Relationship r) {
        // Order is kept and duplicates are not removed: priceCategoryId P1 with tiers [P2, P1]
        // gives [P1, P2, P1]. A null priceCategoryId is added as is.
        List<String> priceIds = new ArrayList<>();
        priceIds.add(r.getPriceCategoryId());
        priceIds.addAll(r.getPriceTiers());
        return priceIds;
    }

    @Override
    public Observable<List<BrandPriceCategory>> getBrandPriceCategories(String relationshipId) {
        // Returns every brand price category linked to the relationship. The id is bound as a
        // query argument, so an unknown id yields an empty list rather than an error.
        return getStorIOSQLite()
                .get()
                .listOfObjects(BrandPriceCategory.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM brandPriceCategories WHERE relationshipId = ?")
                        .args(relationshipId)
                        .build())
                .withGetResolver(new BrandPriceCategoryStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<ExchangeRate>> getExchangeRates() {
        // Queries the table with no selection, so all stored exchange rates are returned, in no
        // set order.
        return getStorIOSQLite()
                .get()
                .listOfObjects(ExchangeRate.class)
                .withQuery(Query.builder()
                        .table("exchangeRates")
                        .build())
                .withGetResolver(new ExchangeRateStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * There is no observeOn here, so results arrive on whatever thread the Single runs on.
     * getPriceCategoriesByRelationship adds the main-thread switch after its flatMap. The text
     * from QueryHelper.buildWhereString is appended right after WHERE, so it must form a complete
     * condition on the id column.
     */
    public final Observable<List<PriceCategory>> getPriceCategories(List<String> priceIds) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(PriceCategory.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM price_category_types WHERE "
                                + QueryHelper.buildWhereString("id", priceIds))
                        .build())
                .withGetResolver(new PriceCategoryStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<List<PriceCategory>> getPriceCategoriesByRelationship(
            String relationshipId) {
        // This is a two-stage read: the relationship query must emit before the price-category
        // query starts. observeOn sits after flatMap so that the final list is delivered on the
        // main thread.
        return getRelationship(relationshipId)
                .flatMap(this::getRelationshipPriceCategories)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<ProductPrice>> getProductPrices(List<String> productIds) {
        // The fragment from BaseDataStoreImpl.getQuery is appended straight after the table name
        // with no space between them. It must therefore start with its own space to give valid SQL
        // for the productId filter.
        return getStorIOSQLite()
                .get()
                .listOfObjects(ProductPrice.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM productPrices"
                                + BaseDataStoreImpl.getQuery("productId", productIds))
                        .build())
                .withGetResolver(new ProductPriceStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Product>> getProducts(List<String> productIds) {
        // The inner join on availableProduct drops products that have no availability row. The
        // left join on groups keeps ungrouped products; they have a null group name, which SQLite
        // sorts first. The id filter is placed between the joins and ORDER BY.
        return getStorIOSQLite()
                .get()
                .listOfObjects(Product.class)
                .withQuery(RawQuery.builder()
                        .query(
                                "SELECT products.* " +
                                        "FROM products" +
                                        getAvailableProductJoin() +
                                        " LEFT JOIN groups ON products.groupId = groups.id" +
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
        // Reads a single row by id. The Optional is empty when no refund has that id.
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
        // Unlike the refund-info variant, this drops positions whose product has no
        // availableProduct row. SELECT * also pulls the availableProduct columns into each row.
        // The unqualified refundId must exist in only one of the joined tables, or SQLite rejects
        // the query as ambiguous.
        return getStorIOSQLite()
                .get()
                .listOfObjects(RefundPosition.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM refundPositions" +
                                " INNER JOIN availableProduct ON refundPositions.productId = availableProduct.productId" +
                                " WHERE refundId = ?")
                        .args(refundId)
                        .build())
                .withGetResolver(new RefundPositionStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Optional<RefundRelationshipSettings>> getRefundRelationshipSettings(String tradeOutletId) {
        // Returns the settings row whose tradeOutletId matches, or an empty Optional if there is
        // none.
        return getStorIOSQLite()
                .get()
                .object(RefundRelationshipSettings.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM refundRelationshipSettings WHERE tradeOutletId = ?").args(tradeOutletId).build())
                .withGetResolver(new RefundRelationshipSettingsStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable<Relationship> getRelationship(String relationshipId) {
        // Optional::get unwraps the row, so this chain expects the relationship to exist. doOnNext
        // then converts its JSON fields into inner models, so the relationship that flatMap passes
        // on already has them converted.
        return getStorIOSQLite()
                .get()
                .object(Relationship.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM relationships WHERE id = ?").args(relationshipId).build())
                .withGetResolver(new RelationshipStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(Optional::get)
                .doOnNext(Relationship::convertJsonsToInnerModels);
    }

    @Override
    public Observable<List<Route>> getRoutes() {
        return routeDataStore.getRoutes();
    }

    /**
     * Shared join fragment. It begins with a space so it can be appended directly after FROM
     * products.
     */
    public final String getAvailableProductJoin() {
        return " INNER JOIN availableProduct ON products.id = availableProduct.productId";
    }
}
