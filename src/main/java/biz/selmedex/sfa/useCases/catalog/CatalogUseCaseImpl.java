/*
 * Turns a page of searched products into list rows for the catalog screen. Both loadMainData
 * variants search products through ProductDataStore, then zip price categories, product prices,
 * groups and brands into one emission. The combiner attaches each product's prices, reports
 * categories (and, for the date variant, stocks) to the callback, and passes the products to
 * buildLoadResult, which interleaves group or brand header rows. The product objects passed in are
 * mutated, because their price lists are replaced.
 */
package biz.selmedex.sfa.useCases.catalog;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.core.utils.ComparatorPriceCategories;
import biz.selmedex.sfa.core.utils.ModelIdsProvider;
import biz.selmedex.sfa.data.datastore.price_category.PriceCategoryDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStore;
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStore;
import biz.selmedex.sfa.data.datastore.stock.StockDataStore;
import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSource;
import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.Stock;
import biz.selmedex.sfa.models.Category;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.ui.catalog.LoadResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class CatalogUseCaseImpl implements CatalogUseCase {

    /**
     * Set once by the injected constructor; the class keeps no other state between loads, so one
     * instance can serve repeated page loads.
     */
    public final PriceCategoryDataStore priceCategoryDataStore;
    public final ProductPriceDataStore productPriceDataStore;
    public final ProductsSearchDataSource productsSearchDataSource;
    public final StockDataStore stockDataStore;
    public final ProductDataStore productDataStore;

    @Inject
    public CatalogUseCaseImpl(
            PriceCategoryDataStore priceCategoryDataStore,
            ProductPriceDataStore productPriceDataStore,
            ProductsSearchDataSource productsSearchDataSource,
            StockDataStore stockDataStore,
            ProductDataStore productDataStore
    ) {
        this.productDataStore = productDataStore;
        this.priceCategoryDataStore = priceCategoryDataStore;
        this.productPriceDataStore = productPriceDataStore;
        this.productsSearchDataSource = productsSearchDataSource;
        this.stockDataStore = stockDataStore;
    }

    /**
     * Here stockFilter goes to the product search itself, and the finished LoadResult is also
     * pushed to callback.onRecyclerModelsLoaded after the schedulers are applied.
     */
    @Override
    public Observable<LoadResult> loadMainData(List<Relationship> relationships, Product selectedTradeOutlet, String searchQuery, List<String> attributesFilter, int pageNumber, boolean isGroupedByBrand, boolean stockFilter, CatalogDataLoadingCallback callback) {
        return productDataStore.searchAndFilterProducts(searchQuery, attributesFilter, pageNumber, isGroupedByBrand, stockFilter)
                .flatMap(products ->
                        loadRelationshipsPage(relationships, selectedTradeOutlet, isGroupedByBrand, callback, products))
                .compose(RxTransformers.applySchedulers())
                .doOnNext(callback::onRecyclerModelsLoaded);
    }

    /**
     * The search always runs with its stock flag off; stockFilter is applied later in
     * buildLoadResult against stocks read for the date, and onRecyclerModelsLoaded is not called,
     * so the subscriber must consume the emitted LoadResult.
     */
    @Override
    public Observable<LoadResult> loadMainData(Product selectedTradeOutlet, String searchQuery, List<String> attributesFilter, int pageNumber, boolean isGroupedByBrand, boolean stockFilter, CatalogDataLoadingCallback callback, String date) {
        return productDataStore.searchAndFilterProducts(searchQuery, attributesFilter, pageNumber, isGroupedByBrand, false)
                .flatMap(products ->
                        loadProductsPage(selectedTradeOutlet, isGroupedByBrand, stockFilter, callback, date, products))
                .compose(RxTransformers.applySchedulers());
    }

    private ObservableSource<LoadResult> loadRelationshipsPage(List<Relationship> relationships, Product selectedTradeOutlet, boolean isGroupedByBrand, CatalogDataLoadingCallback callback, List<Product> products) {
        return loadRelationshipsData(relationships, products, selectedTradeOutlet, isGroupedByBrand, callback);
    }

    @NonNull
    public final Observable<LoadResult> loadRelationshipsData(List<Relationship> relationships,
                                                         List<Product> products,
                                                         Product selectedTradeOutlet,
                                                         boolean isGroupedByBrand,
                                                         CatalogDataLoadingCallback callback) {
        // Collects each relationship's own price category id plus all of its price tiers, keeping
        // duplicates; convertJsonsToInnerModels is called on each relationship before those
        // getters are read.
        List<String> ids = new ArrayList<>();
        for (Relationship relationship : relationships) {
            relationship.convertJsonsToInnerModels();
            ids.add(relationship.getPriceCategoryId());
            ids.addAll(relationship.getPriceTiers());
        }

        // zip pairs the first item from each of the four sources, so the page emits only after all
        // four have emitted, and it emits nothing if any of them completes empty.
        return Observable.zip(priceCategoryDataStore.getPriceCategories(ids),
                productPriceDataStore.getProductPrices(collectProductIds(products)),
                productsSearchDataSource.getGroups(),
                productsSearchDataSource.getBrands(),
                (priceCategories, productPrices, groups, brands) ->
                        buildRelationshipResult(callback, products, selectedTradeOutlet, isGroupedByBrand,
                                priceCategories, productPrices, groups, brands)
        );
    }

    private ObservableSource loadProductsPage(Product selectedTradeOutlet, boolean isGroupedByBrand, boolean stockFilter, CatalogDataLoadingCallback callback, String date, List<Product> products) {
        return loadProductData(products, selectedTradeOutlet, isGroupedByBrand, stockFilter, callback, date);
    }

    @NonNull
    public final Observable<LoadResult> loadProductData(List<Product> products,
                                                   Product selectedTradeOutlet,
                                                   boolean isGroupedByBrand,
                                                   boolean stockFilter,
                                                   CatalogDataLoadingCallback callback,
                                                   String date) {
        // Computed once and reused for both the price query and the stock read in
        // assembleLoadResult.
        List<String> productIds = ModelIdsProvider.getIds(products);

        // Unlike the relationship path, all price categories are requested here, and the callback
        // receives them unsorted.
        return Observable.zip(priceCategoryDataStore.getPriceCategories(),
                productPriceDataStore.getProductPrices(productIds),
                productsSearchDataSource.getGroups(),
                productsSearchDataSource.getBrands(),
                (priceCategories, productPrices, groups, brands) ->
                        assembleLoadResult(date, productIds, callback, products, selectedTradeOutlet, isGroupedByBrand,
                                stockFilter, priceCategories, productPrices, groups, brands)
        );
    }

    private LoadResult assembleLoadResult(String date, List<String> productIds, CatalogDataLoadingCallback callback, List<Product> products, Product selectedTradeOutlet, boolean isGroupedByBrand, boolean stockFilter, List<PriceCategory> priceCategories, List<ProductPrice> productPrices, List<Group> groups, List<Brand> brands) {
        // This stock read is synchronous and runs inside the zip combiner, so it blocks whichever
        // thread delivers the last of the four zipped items.
        List<Stock> stocks = stockDataStore.getStocksSync(date, productIds);
        HashSet<String> productIdSet = new HashSet<>(productIds);
        Map<String, Stock> stockMap = stocksByProductId(stocks, productIdSet);
        callback.onStocksLoaded(stockMap);
        callback.onCategoriesLoaded(priceCategories);
        // Replaces each product's price list in place; the same product objects end up in the
        // returned rows.
        attachPricesToProducts(products, productPrices);
        Map<String, String> groupNames = groupNamesById(groups);
        Map<String, String> brandNames = brandNamesById(brands);
        return buildLoadResult(products, groupNames, brandNames, selectedTradeOutlet, isGroupedByBrand, stockFilter, stockMap);
    }


    private LoadResult buildRelationshipResult(CatalogDataLoadingCallback callback, List<Product> products, Product selectedTradeOutlet, boolean isGroupedByBrand, List<PriceCategory> priceCategories, List<ProductPrice> productPrices, List<Group> groups, List<Brand> brands) {
        // Categories are sorted on a copy with ComparatorPriceCategories before being reported, so
        // the zipped list itself is left unchanged.
        List<PriceCategory> pcSet = new ArrayList<>(priceCategories);
        Collections.sort(pcSet, new ComparatorPriceCategories(null));
        callback.onCategoriesLoaded(pcSet);
        attachPricesToProducts(products, productPrices);
        // Drops products whose price list is empty after attaching: of products X and Y where only
        // X has a matching ProductPrice, only X becomes a row.
        List<Product> filteredProducts = new ArrayList<>();
        for (Product product : products) {
            List<ProductPrice> productPriceList = product.getProductPrices();
            if (productPriceList != null && !productPriceList.isEmpty()) {
                filteredProducts.add(product);
            }
        }
        Map<String, String> groupNames = groupNamesById(groups);
        Map<String, String> brandNames = brandNamesById(brands);
        // Passing false with a null map turns stock filtering off, so every remaining product
        // becomes a row and the flag returns false.
        return buildLoadResult(filteredProducts, groupNames, brandNames, selectedTradeOutlet, isGroupedByBrand, false, null);
    }

    public final List<String> collectProductIds(List<Product> products) {
        List<String> ids = new ArrayList<>();
        for (Product product : products) {
            ids.add(product.getId());
        }
        return ids;
    }

    /**
     * If two groups share an id, the later name wins; a product whose group is missing here gets a
     * header with a null name.
     */
    public final Map<String, String> groupNamesById(List<Group> groups) {
        HashMap<String, String> groupNames = new HashMap<>();
        for (Group group : groups) {
            groupNames.put(group.getId(), group.getName());
        }
        return groupNames;
    }

    public final Map<String, String> brandNamesById(List<Brand> brands) {
        HashMap<String, String> brandNames = new HashMap<>();
        for (Brand brand : brands) {
            brandNames.put(brand.getId(), brand.getName());
        }
        return brandNames;
    }

    /**
     * Each product gets a fresh list of the prices whose productId equals its id, or an empty list
     * when none match; every price is scanned for each product, so the cost grows as products
     * times prices, and a product with a null id throws NullPointerException.
     */
    public final void attachPricesToProducts(List<Product> products, List<ProductPrice> productPrices) {
        for (Product product : products) {
            List<ProductPrice> currentPrices = new ArrayList<>();
            for (ProductPrice productPrice : productPrices) {
                if (product.getId().equals(productPrice.getProductId())) {
                    currentPrices.add(productPrice);
                }
            }
            product.setProductPrices(currentPrices);
        }
    }

    /**
     * Walks the products in order and inserts a Category header before each run of products that
     * share a group id, or a brand id when isGroupedByBrand is set; for example, groups A, A, B
     * give header A, p1, p2, header B, p3.
     */
    public final LoadResult buildLoadResult(List<Product> products, Map<String, String> groupNames, Map<String, String> brandNames, Product selectedTradeOutlet, boolean isGroupedByBrand, boolean stockFilter, Map<String, Stock> stockMap) {
        List recyclerModels = new ArrayList<>();
        // An empty page returns no rows and a false flag, whatever stockFilter says.
        if (products.size() == 0) {
            return new LoadResult(recyclerModels, false);
        }
        // Starts equal to stockFilter and drops to false once any product passes the stock check,
        // so it stays true only when filtering was requested and every product was skipped, or
        // when stockMap is null so no check ran.
        boolean searchWasSuccessful = stockFilter;
        // Seeding with selectedTradeOutlet means the first product is compared against it: in
        // brand mode a matching brand id suppresses the first header, while group mode always puts
        // a header on the product at list position 0 through the indexOf check.
        Product previousProduct = selectedTradeOutlet;
        for (Product currentProduct : products) {
            if (stockFilter && stockMap != null) {
                Stock currentStock = stockMap.get(currentProduct.getId());
                // A product with no stock entry, or an amount of zero or less, is skipped and
                // never becomes previousProduct, so later headers compare against the last product
                // actually added.
                if (currentStock == null || currentStock.getAmount() <= 0.) {
                    continue;
                }
                searchWasSuccessful=false;
            }
            if (!isGroupedByBrand) {
                // indexOf scans the list on every iteration, which makes this loop quadratic in
                // page size; a null group id on the current product throws NullPointerException.
                if (previousProduct == null || products.indexOf(currentProduct) == 0 || !currentProduct.getGroupId().equals(previousProduct.getGroupId())) {
                    recyclerModels.add(new Category(groupNames.get(currentProduct.getGroupId())));
                }
            } else {
                if (previousProduct == null || !currentProduct.getBrandId().equals(previousProduct.getBrandId())) {
                    recyclerModels.add(new Category(brandNames.get(currentProduct.getBrandId())));
                }
            }

            recyclerModels.add(currentProduct);

            previousProduct = currentProduct;
        }
        return new LoadResult(recyclerModels, searchWasSuccessful);
    }


    /**
     * Drops stocks for products outside this page; when several stocks share a product id, the
     * last one in the list is kept.
     */
    public final Map<String, Stock> stocksByProductId(List<Stock> stocks, Set<String> productIdSet) {
        Map<String, Stock> stockMap = new HashMap<>();
        for (Stock stock : stocks) {
            String productId = stock.getProductId();
            if (productIdSet.contains(productId)) {
                stockMap.put(productId, stock);
            }
        }
        return stockMap;
    }
}
