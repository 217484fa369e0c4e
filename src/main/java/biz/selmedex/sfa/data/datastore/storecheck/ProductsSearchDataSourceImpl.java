/*
 * Implements the product search source as a facade. The constructor builds one store per entity
 * over the same StorIOSQLite instance. Each interface method forwards its arguments unchanged to
 * one of those stores and returns that store's Observable. Nothing is cached, mapped or
 * rescheduled here, so threading and query behaviour come entirely from the delegated stores.
 */
package biz.selmedex.sfa.data.datastore.storecheck;

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.datastore.brand.BrandDataStore;
import biz.selmedex.sfa.data.datastore.brand.BrandDataStoreImpl;
import biz.selmedex.sfa.data.datastore.groups.GroupsDataStore;
import biz.selmedex.sfa.data.datastore.groups.GroupsDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product.ProductDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product_set.ProductSetDataStore;
import biz.selmedex.sfa.data.datastore.product_set.ProductSetDataStoreImpl;
import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStore;
import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductSet;
import biz.selmedex.sfa.data.models.models.StoreCheck;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;

import io.reactivex.Observable;

import java.util.List;

public class ProductsSearchDataSourceImpl extends BaseDataStoreStorIo implements ProductsSearchDataSource {
    /**
     * The delegate fields are public and non-final, so callers or tests can replace any store
     * after construction; the replacement then serves every method that forwards to it.
     */
    public GroupsDataStore groupsDataStore;
    public BrandDataStore brandDataStore;
    public StoreCheckDataStore storeCheckDataStore;
    public ProductSetDataStore productSetDataStore;
    public ProductDataStore productDataStore;

    /**
     * All five stores are built on the StorIOSQLite passed here, which the superclass also
     * receives, so every read and write goes to the same database.
     */
    public ProductsSearchDataSourceImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
        groupsDataStore = new GroupsDataStoreImpl(storIOSQLite);
        brandDataStore = new BrandDataStoreImpl(storIOSQLite);
        storeCheckDataStore = new StoreCheckDataStoreImpl(storIOSQLite);
        productSetDataStore = new ProductSetDataStoreImpl(storIOSQLite);
        productDataStore = new ProductDataStoreImpl(storIOSQLite);
    }

    @Override
    public Observable<List<Group>> getAllGroupsWithNotAvailable() {
        return groupsDataStore.getAllGroupsWithNotAvailable();
    }

    @Override
    public Observable<List<Brand>> getBrands() {
        return brandDataStore.getBrands();
    }

    @Override
    public Observable<List<Product>> getFilteredProducts(List<String> products, int page, boolean sortByBrands) {
        return productDataStore.getFilteredProducts(products, page, sortByBrands);
    }

    @Override
    public Observable<List<Group>> getGroups() {
        // getGroups forwards to the store's getAllGroups, while getAllGroupsWithNotAvailable above
        // forwards to a different store method of its own name.
        return groupsDataStore.getAllGroups();
    }

    @Override
    public Observable<List<Product>> getMainProducts(int page, boolean sortByBrands) {
        return productDataStore.getMainProducts(page, sortByBrands);
    }

    @Override
    public Observable<List<ProductSet>> getProductSets(List<String> products) {
        return productSetDataStore.getProductSets(products);
    }

    @Override
    public Observable<List<Product>> getProductsFromProductSet(String productSetUuid, int page, boolean sortByBrands) {
        return productDataStore.getProductsFromProductSet(productSetUuid, page, sortByBrands);
    }

    @Override
    public Observable<List<Product>> getRecentProducts(String query, boolean sortByBrands, boolean checkActive, int page) {
        // The arguments keep the store's order (query, sortByBrands, checkActive, page), so none
        // are reordered.
        return productDataStore.getRecentProducts(query, sortByBrands, checkActive, page);
    }

    @Override
    public Observable<PutResult> saveStoreCheck(StoreCheck check) {
        // This is the class's only write, and the PutResult Observable comes straight from the
        // store-check store.
        return storeCheckDataStore.saveStoreCheck(check);
    }

    @Override
    public Observable<List<Product>> searchProducts(String query, int page, boolean sortByBrands) {
        return productDataStore.searchProducts(query, page, sortByBrands);
    }
}
