/*
 * Loads product rows for a selection screen and hands them to the view as flat lists with group or
 * brand header rows. Each load is an RxJava chain that alternates a store query with a step
 * attaching its result (prices, packaging names, personal prices) to the products,
 * searchedProducts or recentProducts field. Most fetch steps ignore their input and read ids from
 * those fields. Default packagings, personal prices and group discounts go into the CountHandler
 * singleton. setRelationshipSettings must precede onLoadStartData, whose chain ends by loading
 * recent page 0 and delivering the start data; paging and search expect that start-up to have run.
 */
package biz.selmedex.sfa.ui.refund.createRefund.selectProducts;

import android.content.Context;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.core.utils.UserPreferences;
import biz.selmedex.sfa.core.utils.categoryTree.TreeViewLists;
import biz.selmedex.sfa.core.utils.categoryTree.TreeViewNode;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.discount.DiscountDataStore;
import biz.selmedex.sfa.data.datastore.packaging.PackagingDataStoreImpl;
import biz.selmedex.sfa.data.datastore.personal_price.PersonalPriceDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product_card.SalesHistoryDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product_card.models.ProductStatus;
import biz.selmedex.sfa.data.datastore.refund.selectProducts.SelectProductsDataStore;
import biz.selmedex.sfa.data.datastore.refund.selectProducts.SelectProductsDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.Discount;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.Packaging;
import biz.selmedex.sfa.data.models.models.PersonalPrice;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPackaging;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettings;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.models.Category;
import biz.selmedex.sfa.order.models.PriceCategoryWithPrice;
import biz.selmedex.sfa.order.utils.PriceUtilsDeprecated;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.ui.refund.createRefund.CountHandler;
import biz.selmedex.sfa.useCases.order.productCardDeprecated.SalesHistoryUseCaseImpl;
import biz.selmedex.sfa.utils.SalesHistoryHelper;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectProductsPresenter implements SelectProductsContract.Presenter {
    public static final String TAG = "SelectProductsPresenter";

    public final SelectProductsContract.View view;
    /**
     * The view itself is cast to Context, so the constructor throws ClassCastException for a view
     * that is not a Context. The context is used to read the sorting and hide-without-price
     * preferences and to format recent sales.
     */
    public final Context context;
    public final SelectProductsDataStore selectProductsStore;
    public final DiscountDataStore discountStore;
    public final PackagingDataStoreImpl packagingStore;
    public final PersonalPriceDataStore personalPriceStore;
    public final ProductDataStore productStore;
    public final SalesHistoryUseCaseImpl salesHistoryUseCase;
    /**
     * Every load chain's subscription is added here, so disposing this container stops all loads
     * the presenter started.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Index of the last main-list page requested. onLoadProducts and loadRecentProducts(0) set it
     * to 0, and each onLoadMoreData call raises it by one before querying.
     */
    public int pageNumber;
    /**
     * Last recent-products page requested; getRecentProducts pre-increments it, so the first call
     * after a reset to 0 asks for page 1.
     */
    private int recentPageNumber;

    /**
     * Main product list. Appending a page builds a new list and reassigns the field, so a list
     * handed out earlier keeps its old contents.
     */
    public List<Product> products;
    /**
     * Search results accumulated across the pages of one search; replaced by an empty list when a
     * search starts at page 0.
     */
    public List<Product> searchedProducts;
    /**
     * Stays null until loadRecentProducts(0) creates it; later pages are appended by
     * addRecentProducts.
     */
    public List<Product> recentProducts;
    /**
     * Maps product id to recent-sales text, merged from the recent-product and load-more chains.
     * This class only adds or overwrites entries, so the map grows across loads and is passed
     * whole to the view.
     */
    public HashMap<String, String> recentSales = new HashMap<>();
    public List<ExchangeRate> exchangeRates;
    /**
     * Filled from selectProductsStore.getGroups(). It supplies the header names and, together with
     * allGroups from getAllGroups(), builds the group tree for discounts.
     */
    public List<Group> groups;
    public List<Group> allGroups;
    public List<Brand> brands;
    /**
     * Required before onLoadStartData. fetchDiscounts reads its relationship id, and
     * getListWithCategories and resolvePriceCategoryId read its form type and price category when
     * the hide-without-price preference is on.
     */
    public RefundRelationshipSettings relationshipSettings;
    /**
     * Id to display-name maps for the header rows; buildGroupNames and buildBrandNames add or
     * overwrite entries and do not remove any.
     */
    public final Map<String, String> groupNames = new HashMap<>();
    public final Map<String, String> brandNames = new HashMap<>();
    /**
     * Read once in the constructor; every personal-price, recent-product and recent-sales query
     * uses this value even if the current trade outlet changes afterwards.
     */
    public final String tradeOutletId;

    public SelectProductsPresenter(SelectProductsContract.View view) {
        this.view  = view;
        this.context = (Context) view;
        // All the stores built here share the one StorIOSQLite instance from DataSource.
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        this.selectProductsStore = new SelectProductsDataStoreImpl(storIOSQLite);
        this.personalPriceStore = new PersonalPriceDataStore(storIOSQLite);
        this.discountStore = new DiscountDataStore(storIOSQLite);
        this.productStore = new ProductDataStoreImpl(storIOSQLite);
        this.salesHistoryUseCase = new SalesHistoryUseCaseImpl(new SalesHistoryDataStoreImpl(storIOSQLite));
        this.tradeOutletId = DataSource.getInstance().getCurrentTradeOutlet().getId();
        this.packagingStore = new PackagingDataStoreImpl(storIOSQLite);
    }

    @Override
    public void setRelationshipSettings(RefundRelationshipSettings refundRelationshipSettings) {
        this.relationshipSettings = refundRelationshipSettings;
    }

    @Override
    public void onLoadStartData() {
        disposables.add(selectProductsStore.getExchangeRates()
                .doOnNext(this::setExchangeRates)
                .flatMap(this::fetchStartProducts)
                .doOnNext(this::setStartProducts2)
                .flatMap(this::fetchStartProductPrices2)
                .doOnNext(this::applyPricesToStartProducts)
                .flatMap(this::fetchStartPackagings)
                .doOnNext(this::applyPackagingsToStartProducts)
                .flatMap(this::fetchGroups)
                .doOnNext(this::setAllGroups)
                .flatMap(this::fetchGroupsList)
                .doOnNext(this::setGroups)
                .flatMap(this::fetchDiscounts)
                .flatMap(this::fetchStartPersonalPrices)
                .doOnNext(this::applyPersonalPricesToStartProducts)
                .flatMap(this::fetchBrands)
                .doOnNext(this::setBrands)
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::loadRecentProductsAtStart, throwable -> LogUtils.INSTANCE.logError(TAG, throwable)));
    }

    @Override
    public void onLoadProducts() {
        // The same counter is also advanced by onLoadMoreData, and reset by
        // loadRecentProducts(0).
        pageNumber = 0;
        // Reloads page 0 into products and renders the whole list through notifyProductsLoaded;
        // unlike onLoadMoreData, this chain does not refresh recentSales.
        disposables.add(selectProductsStore.getProducts(CountHandler.getInstance().getExcludingProductIds(), 0, UserPreferences.getBoolean(context, "key_sort_products_by_brands_in_refund"))
                .doOnNext(this::setStartProducts)
                .flatMap(this::fetchProductPrices)
                .doOnNext(this::applyPricesToProducts)
                .flatMap(this::fetchProductPackagings)
                .doOnNext(this::applyPackagingsToProducts)

                .flatMap(this::fetchPersonalPrices)
                .doOnNext(this::applyPersonalPricesToProducts)
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::notifyProductsLoaded,
                        throwable -> LogUtils.INSTANCE.logError(TAG, throwable)));
    }

    @Override
    public void getRecentProducts() {
        loadRecentProducts(++recentPageNumber);
    }

    @Override
    public void onSearchAndFilter(List<String> listNamesToSearch, List<String> deselectedGroupList, int pageNumber) {
        if(pageNumber == 0) {
            searchedProducts = new ArrayList<>();
        }
        disposables.add(selectProductsStore.getSearchedProducts(CountHandler.getInstance().getExcludingProductIds(), listNamesToSearch, deselectedGroupList, pageNumber, UserPreferences.getBoolean(context, "key_sort_products_by_brands_in_refund"))
                .filter(loadedProducts -> pageNumber == 0 || loadedProducts.size() > 0)
                .doOnNext(this::addSearchedProducts)
                .flatMap(this::fetchSearchedProductPrices)
                .doOnNext(this::applyPricesToSearchedProducts)
                .flatMap(this::fetchSearchedPackagings)
                .doOnNext(this::applyPackagingsToSearchedProducts)

                .flatMap(this::fetchSearchedPersonalPrices)
                .doOnNext(this::applyPersonalPricesToSearchedProducts)
                .compose(RxTransformers.applySchedulers())
                .subscribe(this::notifySearchResultsLoaded,
                        throwable -> LogUtils.INSTANCE.logError(TAG, throwable)));
    }

    @Override
    public void getAddedItems(int page) {

        List<String> addedIds = new ArrayList<>();

        List<Product> addedProducts = CountHandler.getInstance().getAddedProductsSortedByGroup(relationshipSettings);
        for (Product p : addedProducts) {
            addedIds.add(p.getId());
        }

        // Created per call and captured by every stage below. ProductListReplacer fills it in
        // place, so the later fetches and the final notification all read this same list object.
        List<Product> addedProductsList = new ArrayList<>();
        disposables.add(productStore.getProductsByIdGroupedAndSorted(addedIds)
                .map(new ProductListReplacer(addedProductsList))
                .flatMap(new Function<List<Product>, ObservableSource<List<ProductPrice>>>() {
                    @Override
                    public ObservableSource<List<ProductPrice>> apply(List<Product> products) {
                        // The emitted list is not used by fetchProductPricesForIds; the ids come
                        // from addedProductsList.
                        return fetchProductPricesForIds(addedProductsList, products);
                    }
                })
                .doOnNext(new Consumer<List<ProductPrice>>() {
                    @Override
                    public void accept(List<ProductPrice> productPrices) {
                        applyPricesToList(addedProductsList, productPrices);
                    }
                })
                .flatMap(new Function<List<ProductPrice>, ObservableSource<List<Packaging>>>() {
                    @Override
                    public ObservableSource<List<Packaging>> apply(List<ProductPrice> productPrices) {
                        return fetchPackagingsForIds(addedProductsList, productPrices);
                    }
                })
                .doOnNext(new Consumer<List<Packaging>>() {
                    @Override
                    public void accept(List<Packaging> packagings) {
                        applyPackagingsToList(addedProductsList, packagings);
                    }
                })
                .flatMap(new Function<List<Packaging>, ObservableSource<List<PersonalPrice>>>() {
                    @Override
                    public ObservableSource<List<PersonalPrice>> apply(List<Packaging> packagings) {
                        return fetchPersonalPricesForIds(addedProductsList, packagings);
                    }
                })
                .doOnNext(new Consumer<List<PersonalPrice>>() {
                    @Override
                    public void accept(List<PersonalPrice> personalPrices) {
                        applyPersonalPricesToList(addedProductsList, personalPrices);
                    }
                })
                .compose(RxTransformers.applySchedulers())
                .subscribe(new Consumer<List<PersonalPrice>>() {
                               @Override
                               public void accept(List<PersonalPrice> personalPrices) {
                                   notifyAddedItemsLoaded(addedProductsList, page, personalPrices);
                               }
                           },
                        new Consumer<Throwable>() {
                            public void accept(Throwable throwable) {
                                LogUtils.INSTANCE.logError(TAG, throwable);
                            }
                        }));
    }

    @Override
    public void onLoadMoreData() {
        pageNumber++;

        List<Product> loadedProducts = new ArrayList<>();
        disposables.add(selectProductsStore.getProducts(CountHandler.getInstance().getExcludingProductIds(), pageNumber, UserPreferences.getBoolean(context, "key_sort_products_by_brands_in_refund"))
                .filter(loadedProductsList -> loadedProductsList.size() > 0)
                .doOnNext(productListFromDs -> appendProducts(loadedProducts, productListFromDs))
                .flatMap(this::fetchMoreProductPrices)
                .doOnNext(this::applyPricesToMoreProducts)
                .flatMap(this::fetchMorePackagings)
                .doOnNext(this::applyPackagingsToMoreProducts)
                .flatMap(this::fetchMorePersonalPrices)
                .doOnNext(this::applyPersonalPricesToMoreProducts)

                .flatMap(this::fetchMoreRecentSales)
                .doOnNext(this::mergeRecentSalesOnLoad)
                .compose(RxTransformers.applySchedulers())
                .subscribe(sales -> handleMoreProducts(loadedProducts, sales),
                        throwable -> LogUtils.INSTANCE.logError(TAG, throwable)));
    }

    /**
     * Returns products as adapter rows, with a Category header before each run of products that
     * share a brand (brand-sorting preference on) or a group. In brand mode products keep their
     * given order. In group mode each run is buffered and sorted by name with the default-locale
     * Collator before the next header. Example in group mode: [A(g1,"b"), B(g1,"a"), C(g2,"c")]
     * gives [header g1, B, A, header g2, C], because the buffer [A, B] is sorted and flushed when
     * C opens g2.
     */
    public List<AdapterModel> getListWithCategories(List<Product> products) {
        boolean hideWithoutPriceOptionIsChecked = UserPreferences.getBoolean(context, "key_hide_without_price_in_refund");

        List<Product> productsWithPrice = new ArrayList<>();
        // With the hide-without-price preference on, only products with a price in their resolved
        // price category are kept, and relationshipSettings must then be set.
        if (hideWithoutPriceOptionIsChecked) {
            for (Product product : products) {
                if (product.getProductPrices() != null) {
                    // Form type 1 in the settings maps to 1 and any other value maps to 2 before
                    // the price category is resolved.
                    int formType = relationshipSettings.getFormType() == 1 ? 1 : 2;
                    for (ProductPrice productPrice : product.getProductPrices()) {
                        if (productPrice.getPriceCategoryId().equals(resolvePriceCategoryId(product, formType))) {
                            productsWithPrice.add(product);
                        }
                    }
                }
            }
            // Reassigns only the local parameter; the caller's list is left as it was.
            products = productsWithPrice;
        }

        List<AdapterModel> modifiedList = new ArrayList<>();
        List<Product> productsToSort = new ArrayList<>();

        boolean sortProductsByBrand = UserPreferences.getBoolean(context, "key_sort_products_by_brands_in_refund");

        for (Product product : products) {
            Product prevProduct = null;
            // The previous product is found by position through indexOf; comparing with it decides
            // whether a new header is needed.
            if (products.indexOf(product) != 0) {
                prevProduct = products.get(products.indexOf(product) - 1);
            }
            if (sortProductsByBrand) {
                if (products.indexOf(product) != 0 && product.getBrandId().equals(prevProduct == null ? "" : prevProduct.getBrandId())) {
                    // skip
                } else {
                    // The header title comes from brandNames, so a brand id missing from the map
                    // passes null.
                    modifiedList.add(new Category(brandNames.get(product.getBrandId())));
                }
            } else {
                if (products.indexOf(product) != 0 && product.getGroupId().equals(prevProduct == null ? "" : prevProduct.getGroupId())) {
                    // skip
                } else {
                    // Before the next group's header, the buffered products of the previous group
                    // are sorted by name and emitted; at index 0 the buffer is still empty.
                    Collections.sort(productsToSort, (p1, p2) -> {
                        String productName1 = p1.getName();
                        String productName2 = p2.getName();
                        return Collator.getInstance().compare(productName1, productName2);
                    });
                    modifiedList.addAll(productsToSort);
                    productsToSort.clear();
                    modifiedList.add(new Category(groupNames.get(product.getGroupId())));
                }
            }

            if (sortProductsByBrand) {
                modifiedList.add(product);
            } else {
                productsToSort.add(product);
            }
        }
        // Flushes the last group's buffer, which no later header would trigger; in brand mode the
        // buffer stays empty.
        if (!productsToSort.isEmpty()) {
            Collections.sort(productsToSort, (p1, p2) -> {
                String productName1 = p1.getName();
                String productName2 = p2.getName();
                return Collator.getInstance().compare(productName1, productName2);
            });
            modifiedList.addAll(productsToSort);
            productsToSort.clear();
        }
        return modifiedList;
    }

    private void addSearchedProducts(List<Product> loadedProducts) {
        // Copies into a new list instead of mutating searchedProducts, so the list object held
        // before stays as it was.
        List<Product> productList = new ArrayList<>(searchedProducts);
        productList.addAll(loadedProducts);
        searchedProducts = productList;
    }

    private void appendProducts(List<Product> loadedProducts, List<Product> products) {
        // Does the same copy and reassign for products, which must already be non-null. The page
        // is also collected into loadedProducts for handleMoreProducts.
        List<Product> productList = new ArrayList<>(this.products);
        productList.addAll(products);
        this.products = productList;
        loadedProducts.addAll(products);
    }

    private void setRecentPackagings(List<Packaging> packagings) {
        applyPackagingsToRecentProducts(packagings);
    }

    private void mergeRecentSales(HashMap<String, String> sales) {
        // Later values overwrite earlier ones for the same product id.
        for (Map.Entry<String, String> entry : sales.entrySet()) {
            recentSales.put(entry.getKey(), entry.getValue());
        }
    }

    private void mergeRecentSalesOnLoad(HashMap<String, String> sales) {
        for (Map.Entry<String, String> entry : sales.entrySet()) {
            recentSales.put(entry.getKey(), entry.getValue());
        }
    }

    private void handleMoreProducts(List<Product> loadedProducts, HashMap<String, String> sales) {
        // A non-empty page can still yield no rows, for example when the hide-without-price
        // preference drops every product. The next page is then requested at once, and this
        // repeats until a page gives rows or the store returns an empty page.
        if (getListWithCategories(loadedProducts).size() == 0) {
            onLoadMoreData();
            return;
        }
        if (view != null) {
            // The view receives rows rebuilt from all accumulated products, not just the new page,
            // along with the whole recentSales map.
            view.onMoreAllProductsLoaded(getListWithCategories(products), recentSales);
        }
    }

    private void addRecentProducts(List<Product> loadedProducts) {
        // Requires recentProducts to be non-null, which loadRecentProducts(0) ensures.
        List<Product> productList = new ArrayList<>(recentProducts);
        productList.addAll(loadedProducts);
        recentProducts = productList;
    }

    private void applyPackagingsToSearchedProducts(List<Packaging> packagings) {
        attachPackagings(searchedProducts, packagings);
    }

    private void applyPackagingsToRecentProducts(List<Packaging> packagings) {
        attachPackagings(recentProducts, packagings);
    }

    private void applyPackagingsToList(List<Product> products, List<Packaging> packagings) {
        attachPackagings(products, packagings);
    }

    /**
     * applyPackagingsToProducts, applyPackagingsToMoreProducts and applyPackagingsToStartProducts
     * all target the products field. Like the price and personal-price variants, they differ only
     * in which chain calls them.
     */
    private void applyPackagingsToProducts(List<Packaging> packagings) {
        attachPackagings(products, packagings);
    }

    private void applyPackagingsToMoreProducts(List<Packaging> packagings) {
        attachPackagings(products, packagings);
    }

    private void applyPackagingsToStartProducts(List<Packaging> packagings) {
        attachPackagings(products, packagings);
    }

    private void applyPricesToSearchedProducts(List<ProductPrice> productPrices) {
        attachPrices(searchedProducts, productPrices);
    }

    private void applyPricesToProducts(List<ProductPrice> productPrices) {
        attachPrices(products, productPrices);
    }

    private void applyPricesToList(List<Product> products, List<ProductPrice> productPrices) {
        attachPrices(products, productPrices);
    }

    private void applyPricesToMoreProducts(List<ProductPrice> productPrices) {
        attachPrices(products, productPrices);
    }

    private void applyPricesToRecentProducts(List<ProductPrice> productPrices) {
        attachPrices(recentProducts, productPrices);
    }

    private void applyPricesToStartProducts(List<ProductPrice> productPrices) {
        attachPrices(products, productPrices);
    }

    private void applyPersonalPricesToSearchedProducts(List<PersonalPrice> personalPrices) {
        attachPersonalPrices(personalPrices, searchedProducts);
    }

    private void applyPersonalPricesToProducts(List<PersonalPrice> personalPrices) {
        attachPersonalPrices(personalPrices, products);
    }

    private void applyPersonalPricesToList(List<Product> products, List<PersonalPrice> personalPrices) {
        attachPersonalPrices(personalPrices, products);
    }

    private void applyPersonalPricesToMoreProducts(List<PersonalPrice> personalPrices) {
        attachPersonalPrices(personalPrices, products);
    }

    private void applyPersonalPricesToRecentProducts(List<PersonalPrice> personalPrices) {
        attachPersonalPrices(personalPrices, recentProducts);
    }

    private void applyPersonalPricesToStartProducts(List<PersonalPrice> personalPrices) {
        attachPersonalPrices(personalPrices, products);
    }

    // --- Attach packagings to products and put default packaging to Hash map
    public final void attachPackagings(List<Product> products, List<Packaging> packagings) {
        for (Product p : products) {
            for (ProductPackaging pp : p.getProductPackagings()) {
                for (Packaging pack : packagings) {
                    if (pp.getPackagingId().equals(pack.getId())) {
                        pp.setShortName(pack.getShortName());
                        pp.setName(pack.getName());
                    }
                }
            }
            ProductPackaging defaultPackaging = selectDefaultPackaging(p);
            // Put for every product, replacing any earlier entry and storing whatever
            // selectDefaultPackaging returns, including null.
            CountHandler.getInstance().getPackagingMap().put(p.getId(), defaultPackaging);
        }
    }

    /**
     * Replaces each product's price list with the prices whose productId equals its id; a product
     * with no match gets an empty list, not null. Example: for products p1 and p3 and prices for
     * p1, p2, p1, p1 gets two prices, p3 gets an empty list and the p2 price is ignored.
     */
    public final void attachPrices(List<Product> products, List<ProductPrice> prices) {
        for (Product p : products) {
            List<ProductPrice> pricesList = new ArrayList<>();
            for (ProductPrice pr : prices) {
                if (p.getId().equals(pr.getProductId())) {
                    pricesList.add(pr);
                }
            }
            p.setProductPrices(pricesList);
        }
    }

    /**
     * Maps each product id to a personal price whose group id or brand id equals the product's.
     * When several entries match a product, the last matching one in personalPrices order wins.
     * Entries for products outside this call are kept, because the existing CountHandler map is
     * extended and set back.
     */
    public final void attachPersonalPrices(List<PersonalPrice> personalPrices, List<Product> products) {

        Map<String, PersonalPrice> personalPriceMap = CountHandler.getInstance().getPersonalPriceByProductId();
        // A new map is used when CountHandler holds none; the set call at the end publishes it.
        if (personalPriceMap == null) {
            personalPriceMap = new HashMap<>();
        }
        for (Product i : products) {
            for (PersonalPrice p : personalPrices) {
                if (p.getGroupId() != null) {
                    if (p.getGroupId().equals(i.getGroupId())) {
                        personalPriceMap.put(i.getId(), p);
                    }
                }
                if (p.getBrandId() != null) {
                    if (p.getBrandId().equals(i.getBrandId())) {
                        personalPriceMap.put(i.getId(), p);
                    }
                }
            }
        }
        CountHandler.getInstance().setPersonalPriceByProductId(personalPriceMap);
    }

    private void setExchangeRates(List<ExchangeRate> exchangeRates) {
        this.exchangeRates = exchangeRates;
    }

    private void setStartProducts(List<Product> products) {
        this.products = products;
    }

    private void setStartProducts2(List<Product> products) {
        this.products = products;
    }

    private void setAllGroups(List<Group> allGroups) {
        this.allGroups = allGroups;
    }

    /**
     * Header names are rebuilt on each groups update, so groups must be non-null here.
     */
    private void setGroups(List<Group> groups) {
        this.groups = groups;
        buildGroupNames();
    }

    private void setBrands(List<Brand> brands) {
        this.brands = brands;
        buildBrandNames();
    }

    // --- Select default packaging for product ---------//
    public final ProductPackaging selectDefaultPackaging(Product product) {
        if (product.getProductPackagings() == null || product.getProductPackagings().size() == 0) {
            return null;
        } else if (product.getDefaultPackagingId() == null) {
            return product.getProductPackagings().get(0);
        } else {
            for (ProductPackaging pp : product.getProductPackagings()) {
                if (pp.getPackagingId().equals(product.getDefaultPackagingId())) {
                    return pp;
                }
            }
        }
        return null;
    }

    /**
     * As in the other fetch helpers, the argument only sequences the chain. Group and brand ids
     * are read from the products field when this step runs, so the personal prices cover every
     * loaded product.
     */
    private Observable<List<PersonalPrice>> fetchPersonalPrices(List<Packaging> packagings) {
        return personalPriceStore.getPrices(tradeOutletId, groupIds(products), brandIds(products));
    }

    private Observable<List<PersonalPrice>> fetchSearchedPersonalPrices(List<Packaging> packagings) {
        return personalPriceStore.getPrices(tradeOutletId, groupIds(searchedProducts), brandIds(searchedProducts));
    }

    private Observable<List<PersonalPrice>> fetchPersonalPricesForIds(List<Product> products, List<Packaging> packagings) {
        return personalPriceStore.getPrices(tradeOutletId, groupIds(products), brandIds(products));
    }

    private Observable<List<PersonalPrice>> fetchRecentPersonalPrices(List<ProductPrice> productPrices) {
        return personalPriceStore.getPrices(tradeOutletId, groupIds(recentProducts), brandIds(recentProducts));
    }

    private Observable<List<PersonalPrice>> fetchMorePersonalPrices(List<Packaging> packagings) {
        return personalPriceStore.getPrices(tradeOutletId, groupIds(products), brandIds(products));
    }

    /**
     * The discount map from the previous step is not used; the discounts reach CountHandler inside
     * buildDiscounts.
     */
    private Observable<List<PersonalPrice>> fetchStartPersonalPrices(Map<String, Discount> discounts) {
        return personalPriceStore.getPrices(tradeOutletId, groupIds(products), brandIds(products));
    }

    /**
     * Queries sales for all of recentProducts, not just the page just added, and mergeRecentSales
     * then overwrites their entries.
     */
    private Observable<HashMap<String, String>> fetchRecentSales(List<Product> productList) {
        return loadRecentSales(tradeOutletId, productIds(recentProducts));
    }

    private Observable<HashMap<String, String>> fetchMoreRecentSales(List<PersonalPrice> personalPrices) {
        return loadRecentSales(tradeOutletId, productIds(products));
    }

    /**
     * The parameter shadows the field; the ids come from this.products, which setStartProducts has
     * just replaced.
     */
    private Observable<List<ProductPrice>> fetchProductPrices(List<Product> products) {
        return selectProductsStore.getProductPrices(productIds(this.products));
    }

    private Observable<List<ProductPrice>> fetchSearchedProductPrices(List<Product> products) {
        return selectProductsStore.getProductPrices(productIds(searchedProducts));
    }

    /**
     * The ids come from the first argument, the list ProductListReplacer filled; the emitted list
     * is not used.
     */
    private Observable<List<ProductPrice>> fetchProductPricesForIds(List<Product> products, List<Product> loadedProducts) {
        return selectProductsStore.getProductPrices(productIds(products));
    }

    private Observable<List<ProductPrice>> fetchRecentProductPrices(List<Packaging> packagings) {
        return selectProductsStore.getProductPrices(productIds(recentProducts));
    }

    private Observable<List<ProductPrice>> fetchMoreProductPrices(List<Product> products) {
        return selectProductsStore.getProductPrices(productIds(this.products));
    }

    private Observable<List<ProductPrice>> fetchStartProductPrices2(List<Product> loadedProducts) {
        return selectProductsStore.getProductPrices(productIds(products));
    }

    private Observable<List<Packaging>> fetchProductPackagings(List<ProductPrice> productPrices) {
        return packagingStore.getPackagings(packagingIds(products));
    }

    private Observable<List<Packaging>> fetchSearchedPackagings(List<ProductPrice> productPrices) {
        return packagingStore.getPackagings(packagingIds(searchedProducts));
    }

    private Observable<List<Packaging>> fetchPackagingsForIds(List<Product> products, List<ProductPrice> productPrices) {
        return packagingStore.getPackagings(packagingIds(products));
    }

    private Observable<List<Packaging>> fetchRecentPackagings(HashMap<String, String> sales) {
        return packagingStore.getPackagings(packagingIds(recentProducts));
    }

    private Observable<List<Packaging>> fetchMorePackagings(List<ProductPrice> productPrices) {
        return packagingStore.getPackagings(packagingIds(products));
    }

    private Observable<List<Packaging>> fetchStartPackagings(List<ProductPrice> productPrices) {
        return packagingStore.getPackagings(packagingIds(products));
    }

    /**
     * fetchGroupsList loads getGroups() into groups, while fetchGroups below loads getAllGroups()
     * into allGroups.
     */
    private Observable<List<Group>> fetchGroupsList(List<Group> groups) {
        return selectProductsStore.getGroups();
    }

    private Observable<List<Group>> fetchGroups(List<Packaging> packagings) {
        return selectProductsStore.getAllGroups();
    }

    /**
     * Throws when relationshipSettings is null, which ends the start-up chain with a logged error.
     */
    private Observable<Map<String, Discount>> fetchDiscounts(List<Group> allGroups) {
        return loadDiscounts(relationshipSettings.getRelationshipId());
    }

    /**
     * Runs the same page-0 query as onLoadProducts, after the exchange rates are stored.
     */
    private Observable<List<Product>> fetchStartProducts(List<ExchangeRate> rates) {
        return selectProductsStore.getProducts(CountHandler.getInstance().getExcludingProductIds(), 0, UserPreferences.getBoolean(context, "key_sort_products_by_brands_in_refund"));
    }

    private Observable<List<Brand>> fetchBrands(List<PersonalPrice> personalPrices) {
        return selectProductsStore.getBrands();
    }

    /**
     * The brands are already stored by setBrands; this only starts recent page 0, whose
     * notification delivers the start data to the view.
     */
    private void loadRecentProductsAtStart(List<Brand> brands) {
        loadRecentProducts(0);
    }

    /**
     * Appends one page of recent products for the outlet and enriches it in this order: recent
     * sales, packagings, prices, personal prices. Each query covers the whole recentProducts list.
     * The result goes through notifyRecentProductsLoaded, which treats page 0 as start-up.
     */
    public final void loadRecentProducts(int page) {

        // Page 0 restarts the recent list and resets the page counters.
        if (page == 0) {
            recentProducts = new ArrayList<>();
            // Resetting pageNumber here means the next onLoadMoreData asks for main page 1.
            this.pageNumber = 0;
            this.recentPageNumber = 0;
        }

        disposables.add(productStore.getRecentProducts(tradeOutletId, false, false, page)
                .doOnNext(this::addRecentProducts)
                .flatMap(this::fetchRecentSales)
                .doOnNext(this::mergeRecentSales)
                .flatMap(this::fetchRecentPackagings)
                .doOnNext(this::setRecentPackagings)
                .flatMap(this::fetchRecentProductPrices)
                .doOnNext(this::applyPricesToRecentProducts)
                .flatMap(this::fetchRecentPersonalPrices)
                .doOnNext(this::applyPersonalPricesToRecentProducts)

                .compose(RxTransformers.applySchedulers())
                .subscribe(loadedProducts -> notifyRecentProductsLoaded(page, loadedProducts),
                        throwable -> LogUtils.INSTANCE.logError(TAG, throwable)));
    }

    public final Observable<HashMap<String, String>> loadRecentSales(String outletId, List<String> productIds) {
        // The sales history for these products is fetched and reduced by buildRecentSales to the
        // id-to-text map.
        return salesHistoryUseCase.getRecentProducts(outletId, productIds)
                .flatMap(this::buildRecentSales);
    }

    /**
     * Wraps the map in Observable.just, so the flatMap emits one map per status list. Products
     * whose recent-sales text is empty get no entry.
     */
    private Observable<HashMap<String, String>> buildRecentSales(List<ProductStatus> products) {
        HashMap<String, String> recentIds = new HashMap<>();
        for (ProductStatus model : products) {
            String recentSalesString = SalesHistoryHelper.INSTANCE.getRecentSales(context, model);
            if (!recentSalesString.isEmpty()) {
                recentIds.put(model.getProductId(), recentSalesString);
            }
        }
        return Observable.just(recentIds);
    }

    /**
     * Zips the discounts with a group tree that Observable.just builds when this method is called,
     * so groups and allGroups must already be set; the start-up chain sets both before
     * fetchDiscounts. The zip emits at most once, since the tree side has a single item.
     */
    public final Observable<Map<String, Discount>> loadDiscounts(String relationshipId) {
        return Observable.zip(discountStore.getDiscounts(relationshipId),
                Observable.just(TreeViewLists.loadInitialGroupNodes(groups, allGroups)),
                this::buildDiscounts);
    }

    /**
     * Root groups start with no inherited discount; the resulting map is published to CountHandler
     * as well as returned.
     */
    private Map<String, Discount> buildDiscounts(List<Discount> discounts, List<TreeViewNode> nodes) {
        Map<String, Discount> map = new HashMap<>();
        fillDiscounts(discountsByGroup(discounts), nodes, map, null);
        CountHandler.getInstance().setDiscounts(map);
        return map;
    }

    @NonNull
    public final Map<String, Discount> discountsByGroup(List<Discount> discounts) {
        Map<String, Discount> map = new HashMap<>();
        for (Discount discount : discounts) {
            map.put(discount.getGroupId(), discount);
        }
        return map;
    }

    /**
     * Walks the group tree depth-first. Each node takes its own group's discount when one exists,
     * otherwise the discount inherited from its parent, and recursion stops where
     * CollectionsUtils.notNullAndNotEmpty rejects the children. Example: tree g1 > g2 > g3 with
     * discounts D1 for g1 and D3 for g3 gives g1 D1, g2 D1, g3 D3. Groups with no discounted
     * ancestor map to null.
     */
    public final void fillDiscounts(Map<String, Discount> groupIdDiscountMap,
                               List<TreeViewNode> nodes,
                               Map<String, Discount> markedGroups,
                               Discount discount) {
        if (!CollectionsUtils.notNullAndNotEmpty(nodes)) return;
        for (TreeViewNode node : nodes) {
            Discount markedDiscount = groupIdDiscountMap.containsKey(node.getId()) ?
                    groupIdDiscountMap.get(node.getId()) : discount;
            markedGroups.put(node.getId(), markedDiscount);
            fillDiscounts(groupIdDiscountMap, node.getChildren(), markedGroups, markedDiscount);
        }
    }

    /**
     * The view is checked for null before the callback. Rows are built from the products field;
     * the personal prices emitted by the chain are ignored.
     */
    private void notifyProductsLoaded(List<PersonalPrice> personalPrices) {
        if (view != null) {
            view.onProductsLoaded(getListWithCategories(products));
        }
    }

    private void notifySearchResultsLoaded(List<PersonalPrice> personalPrices) {
        if (view != null) {
            view.onActionDataLoaded(getListWithCategories(searchedProducts));
        }
    }

    /**
     * Rows are built from the list ProductListReplacer filled; page is passed back unchanged.
     */
    private void notifyAddedItemsLoaded(List<Product> productList, int page, List<PersonalPrice> productPrices) {
        if (view != null) {
            view.onAddedItemsLoaded(getListWithCategories(productList), page);
        }
    }

    /**
     * Page 0 sends the full start data (main rows, recent rows, groups, all groups, brands, rates
     * and recentSales) through onStartDataInitialized. Later pages send the whole recent list
     * through onProductsLoaded, the same callback the main list uses.
     */
    private void notifyRecentProductsLoaded(int page, List<PersonalPrice> personalPrices) {
        if (view != null) {
            if (page == 0) {
                view.onStartDataInitialized(getListWithCategories(products), getListWithCategories(recentProducts),
                        groups, this.allGroups, brands, exchangeRates, recentSales);
                return;
            }

            view.onProductsLoaded(getListWithCategories(recentProducts));
        }
    }

    /**
     * Starts from the relationship settings' price category. When CountHandler holds a
     * PriceUtilsDeprecated, that object's choice is used instead, based on the product, the form
     * type and the product's entry in the price-categories map.
     */
    public final String resolvePriceCategoryId(Product product, int formType) {
        String priceCategoryId = relationshipSettings.getPriceCategoryId();
        PriceUtilsDeprecated priceUtils = CountHandler.getInstance().getPriceUtils();
        if (priceUtils != null) {
            PriceCategoryWithPrice priceCategory = CountHandler.getInstance().getPriceCategoriesMap().get(product.getId());
            priceCategoryId = priceUtils.getPriceCategoryId(product, formType, priceCategory);
        }
        return priceCategoryId;
    }

    /**
     * Collected in a set, so a packaging shared by several products is requested once; every
     * product's packaging list must be non-null.
     */
    public final Set<String> packagingIds(List<Product> list) {
        Set<String> ids = new HashSet<>();
        for (Product product : list) {
            for (ProductPackaging pp : product.getProductPackagings()) {
                ids.add(pp.getPackagingId());
            }
        }
        return ids;
    }

    /**
     * A list, so the ids keep product order and duplicates are not removed.
     */
    public final List<String> productIds(List<Product> products) {
        List<String> ids = new ArrayList<>();
        for (Product product : products) {
            ids.add(product.getId());
        }
        return ids;
    }

    /**
     * Collected in a set, as brandIds below is, so each group or brand is sent once to the
     * personal-price query.
     */
    public final Set<String> groupIds(List<Product> productList) {
        Set<String> groupIds = new HashSet<>();
        for (Product product : productList) {
            groupIds.add(product.getGroupId());
        }
        return groupIds;
    }

    public final Set<String> brandIds(List<Product> productList) {
        Set<String> brandIds = new HashSet<>();
        for (Product product : productList) {
            brandIds.add(product.getBrandId());
        }
        return brandIds;
    }

    /**
     * Adds or overwrites names from groups, which must be non-null; names from earlier loads are
     * not removed.
     */
    public final void buildGroupNames() {
        for (Group group : groups) {
            groupNames.put(group.getId(), group.getName());
        }
    }

    public final void buildBrandNames() {
        for (Brand brand : brands) {
            brandNames.put(brand.getId(), brand.getName());
        }
    }

    /**
     * Clears products and refills it with items after calling convertJsonsToInnerModels on each
     * one. It returns items itself, so the caller's list and the emitted list hold the same
     * elements. The raw List return fits ProductListReplacer's raw Function.
     */
    public static List refreshProductList(List<Product> products, List<Product> items) {
        products.clear();
        for (Product item : items) {
            item.convertJsonsToInnerModels();
        }
        products.addAll(items);
        return items;
    }
}
