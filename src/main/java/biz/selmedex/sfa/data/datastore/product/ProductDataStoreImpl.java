/*
 * Implements ProductDataStore over StorIOSQLite: each method builds raw SQL with
 * ProductDataSourceQueries or SelectSqlQueryBuilder and reads rows through
 * ProductStorIOSQLiteGetResolver. The paged screens go through queryProducts, which also converts
 * each product's JSON fields into inner models. The id lookups call prepareProductsQuery directly
 * and skip that conversion. Offsets pass through the inherited getOffset before reaching the query
 * builders.
 */
package biz.selmedex.sfa.data.datastore.product;

import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.datastore.order_preference.SearchSettings;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.PreparedGetListOfObjects;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductDataStoreImpl extends BaseDataStoreStorIo implements ProductDataStore {

    @Inject
    public ProductDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public Observable<List<Product>> searchAndFilterProducts(String searchQuery, List<String> filterIds, int offset, boolean sortByBrands, boolean filterEmptyStock) {
        // No warehouse check; filterIds fill the selected-groups slot, not the excluded ids.
        return queryProducts(ProductDataSourceQueries.getSearchAndFilterQuery(searchQuery, null, null, filterIds, null, false, getOffset(offset), sortByBrands, filterEmptyStock));
    }

    @Override
    public Observable<List<Product>> getProductsByPromotion(String promotionId, String currentWarehouse, int offset, boolean sortByBrands, boolean promotionIsOffer, boolean filterEmptyStock) {
        return queryProducts(ProductDataSourceQueries.getSearchByPromotionQuery(promotionId, currentWarehouse, getOffset(offset), sortByBrands, promotionIsOffer, filterEmptyStock));
    }

    @Override
    public Observable<List<Product>> searchProducts(String searchText, int offset, boolean sortByBrands) {
        return queryProducts(ProductDataSourceQueries.getSearchQuery(searchText, offset, sortByBrands, false));
    }

    /**
     * Runs the query once as a Single, and ProductInnerModelsMapper calls
     * convertJsonsToInnerModels on each Product. The result is then emitted as a one-item
     * Observable.
     */
    public final Observable<List<Product>> queryProducts(String query) {
        Single<List<Product>> listSingle =
                prepareProductsQuery(query).asRxSingle();
        return listSingle.map(ProductInnerModelsMapper.INSTANCE).toObservable();
    }

    /**
     * RawQuery runs the SQL as written. Nothing executes until asRxSingle is subscribed or
     * executeAsBlocking is called.
     */
    public final PreparedGetListOfObjects<Product> prepareProductsQuery(String query) {
        return getStorIOSQLite().get().listOfObjects(Product.class)
                .withQuery(RawQuery.builder().query(query).build())
                .withGetResolver(new ProductStorIOSQLiteGetResolver())
                .prepare();
    }

    /**
     * page is a page index: page 3 reads rows 90 to 119. No JSON conversion is applied.
     */
    public Observable<List<Product>> getProducts(Iterable<String> productIds, int page) {
        Single<List<Product>> listSingle =
                prepareProductsQuery(
                        new SelectSqlQueryBuilder("products")
                                .column("products.*")
                                .join(ProductDataSourceQueries.availableProductsJoin())
                                .limit(30, page * 30)
                                .whereAnd(SelectSqlQueryBuilder.getWhereInQuery("id", productIds))
                                .whereAnd("active = 1")
                                .buildQuery()).asRxSingle();
        return listSingle.toObservable();
    }

    @Override
    public Observable<List<Product>> getProducts(Iterable<String> productIds) {
        Single<List<Product>> listSingle =
                prepareProductsQuery(ProductDataSourceQueries.getByIdsQuery(productIds)).asRxSingle();
        return listSingle.toObservable();
    }

    @Override
    public Observable<List<Product>> getProductsFromProductSet(String productSetId, int offset, boolean sortByBrand) {
        return queryProducts(ProductDataSourceQueries.getProductSetQuery(productSetId, getOffset(offset), sortByBrand));
    }

    @Override
    public Observable<List<Product>> getProductsIgnoreAvailability(Iterable<String> ids) {
        SelectSqlQueryBuilder queryBuilder = new SelectSqlQueryBuilder("products")
                .column("products.*")
                .whereAnd(SelectSqlQueryBuilder.getWhereInQuery("id", ids))
                .whereAnd("active = 1");
        Single<List<Product>> listSingle = prepareProductsQuery(queryBuilder.buildQuery()).asRxSingle();
        return listSingle.toObservable();
    }

    @Override
    public Observable<List<Product>> getRecentProducts(String outletId, boolean sortByBrands, boolean checkActive, int offset) {
        return queryProducts(ProductDataSourceQueries.getRecentQuery(outletId, sortByBrands, checkActive, getOffset(offset)));
    }

    /**
     * The list is raw-typed to fit the untyped mapper. Each element is cast to Product and
     * converted in place, and the same list is returned.
     */
    public static List convertJsonsToInnerModels(List list) {
        List<Product> products = list;
        for (Product product : products) {
            product.convertJsonsToInnerModels();
        }
        return products;
    }

    @Override
    public Observable<List<Product>> getProductsByIdGroupedAndSorted(Iterable<String> ids) {
        Single<List<Product>> listSingle =
                prepareProductsQuery(ProductDataSourceQueries.getByIdsQueryGroupedAndSorted(ids, false)).asRxSingle();
        return listSingle.toObservable();
    }

    @Override
    public Observable<List<Product>> getProductsByIdGroupedAndSortedAndIgnoreAvailability(Iterable<String> ids) {
        Single<List<Product>> listSingle =
                prepareProductsQuery(ProductDataSourceQueries.getByIdsQueryGroupedAndSorted(ids, true)).asRxSingle();
        return listSingle.toObservable();
    }

    @Override
    public Observable<List<Product>> getFilteredProducts(List<String> filterIds, int offset, boolean sortByBrands) {
        // Empty text. checkWarehouse is true, but stock filtering is off, so the null warehouse is
        // never used.
        return queryProducts(ProductDataSourceQueries.getSearchAndFilterQuery("", null, null, filterIds, null, true, getOffset(offset), sortByBrands, false));
    }

    @Override
    public Observable<List<Product>> getMainProducts(int offset, boolean sortByBrands) {
        // Empty text and an empty group list, so only the active and availability conditions
        // narrow the catalogue.
        return queryProducts(ProductDataSourceQueries.getSearchAndFilterQuery("", null, null, new ArrayList(), null, true, getOffset(offset), sortByBrands, false));
    }

    @Override
    public List<Product> getProductsSync(List<String> productIds) {
        // Blocks the calling thread until the query completes.
        return prepareProductsQuery(ProductDataSourceQueries.getByIdsQuery(productIds)).executeAsBlocking();
    }

    @Override
    public List<Product> getProductsNotUsingBrandsAndGroups() {
        String query = ProductDataSourceQueries.getProductsNotUsingBrandsAndGroupsQuery();
        return prepareProductsQuery(query).executeAsBlocking();
    }


    /**
     * The settings supply grouping, sort order and both stock options. The one-warehouse option
     * becomes checkWarehouse, which ties the stock check to warehouseId.
     */
    public Observable<List<Product>> searchAndFilterProducts(String searchQuery, int offset, String warehouseId, SearchSettings searchSettings) {
        List<String> selectedGroups = searchSettings.getSelectedGroups();
        return queryProducts(ProductDataSourceQueries.getSearchAndFilterQuery(searchQuery, null, null, selectedGroups, warehouseId, searchSettings.isWithoutEmptyStocksByOneWarehouse(), getOffset(offset), searchSettings.isSortByBrands(), searchSettings.isWithoutEmptyStocks()));
    }

    public Observable<List<Product>> getRecentProducts(String tradeOutletId, boolean sortByBrands, boolean checkActive, boolean filterEmptyStock) {
        return queryProducts(ProductDataSourceQueries.getRecentQuery(tradeOutletId, sortByBrands, filterEmptyStock));
    }
}
