/*
 * Serves those reads from SQLite through StorIO. Group and brand lists are delegated to new
 * GroupsDataStoreImpl and BrandDataStoreImpl instances sharing this store's StorIOSQLite, while
 * rates, prices and products are queried here. Product SQL comes from
 * ProductDataSourceQueries.getSearchAndFilterQuery, with the page turned into an offset by the
 * inherited getOffset. Each product list passes through Utils.convertJsonToInnerModels, and
 * results emit once on the Android main thread.
 */
package biz.selmedex.sfa.data.datastore.refund.selectProducts;

import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.data.datastore.BaseDataStoreImpl;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.datastore.brand.BrandDataStoreImpl;
import biz.selmedex.sfa.data.datastore.groups.GroupsDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product.ProductDataSourceQueries;
import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.ExchangeRateStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.ProductPriceStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.ProductStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class SelectProductsDataStoreImpl extends BaseDataStoreStorIo
                                            implements SelectProductsDataStore {
    public SelectProductsDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    /**
     * A fresh GroupsDataStoreImpl is built on each call, and its getAllGroupsWithNotAvailable
     * decides the rows, their order and the delivery thread; getGroups uses the getAllGroups
     * variant instead.
     */
    @Override
    public Observable<List<Group>> getAllGroups() {
        return new GroupsDataStoreImpl(getStorIOSQLite())
                .getAllGroupsWithNotAvailable();
    }

    /**
     * Delegates entirely to a new BrandDataStoreImpl, so filtering and ordering come from its
     * getBrands.
     */
    @Override
    public Observable<List<Brand>> getBrands() {
        return new BrandDataStoreImpl(getStorIOSQLite())
                .getBrands();
    }

    /**
     * Uses a structured Query on the exchangeRates table rather than raw SQL; with no where or
     * order clause, every row comes back in SQLite's order.
     */
    @Override
    public Observable<List<ExchangeRate>> getExchangeRates() {
        return getStorIOSQLite()
                .get()
                .listOfObjects(ExchangeRate.class)
                .withQuery(Query
                        .builder()
                        .table("exchangeRates")
                        .build()
                )
                .withGetResolver(new ExchangeRateStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Group>> getGroups() {
        return new GroupsDataStoreImpl(getStorIOSQLite())
                .getAllGroups();
    }

    /**
     * No ORDER BY is applied, so prices arrive in SQLite's order.
     */
    @Override
    public Observable<List<ProductPrice>> getProductPrices(List<String> productIds) {
        // productIds are matched against the productId column.
        return getStorIOSQLite()
                .get()
                .listOfObjects(ProductPrice.class)
                .withQuery(RawQuery
                        .builder()
                        .query("SELECT * FROM productPrices" + BaseDataStoreImpl.getQuery("productId", productIds))
                        .build()
                )
                .withGetResolver(new ProductPriceStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Of the positional arguments to getSearchAndFilterQuery, the brand and manufacturer slots are
     * null and the text argument is empty. Only parentGroupsIds, the offset and curState vary
     * between calls; the other flags are fixed.
     */
    @Override
    public Observable<List<Product>> getProducts(List<String> parentGroupsIds,
                                                 int page, boolean curState) {
        String query = ProductDataSourceQueries
                .getSearchAndFilterQuery(null,
                        parentGroupsIds,
                        null,
                        null,
                        "",
                        true,
                        getOffset(page),
                        curState,
                        false,
                        false);

        // The built string runs as raw SQL with no bound arguments. convertJsonToInnerModels
        // processes the whole list before the switch to the main thread, so subscribers receive
        // already converted products.
        return getStorIOSQLite()
                .get()
                .listOfObjects(Product.class)
                .withQuery(RawQuery
                        .builder()
                        .query(query)
                        .build()
                )
                .withGetResolver(new ProductStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .doOnNext(Utils::convertJsonToInnerModels)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Matches getProducts except that brandIds and searchedManufacturerIds fill the two slots
     * getProducts leaves null; the offset comes from the same getOffset(page).
     */
    @Override
    public Observable<List<Product>> getSearchedProducts(List<String> parentGroupsIds,
                                                         List<String> brandIds,
                                                         List<String> searchedManufacturerIds,
                                                         int page, boolean curState) {
        String query = ProductDataSourceQueries
                .getSearchAndFilterQuery(null,
                        parentGroupsIds,
                        brandIds,
                        searchedManufacturerIds,
                        "",
                        true,
                        getOffset(page),
                        curState,
                        false,
                        false);

        return getStorIOSQLite()
                .get()
                .listOfObjects(Product.class)
                .withQuery(RawQuery
                        .builder()
                        .query(query)
                        .build()
                )
                .withGetResolver(new ProductStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .doOnNext(Utils::convertJsonToInnerModels)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
