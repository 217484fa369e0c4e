/*
 * Declares how the catalog screen's dependencies are built: four data stores and the stock store
 * each wrap the shared StorIOSQLite, the search use case reads through the ProductDataStore, and
 * the use case and presenter bindings expose injected implementations under their interfaces. All
 * bindings carry @FragmentScope, so within one component of that scope each is built once and then
 * shared, and a ProductDataStore built here also feeds the search use case.
 */
package biz.selmedex.sfa.di.modules.catalog;

import biz.selmedex.sfa.data.datastore.price_category.PriceCategoryDataStore;
import biz.selmedex.sfa.data.datastore.price_category.PriceCategoryDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product.ProductDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStore;
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl;
import biz.selmedex.sfa.data.datastore.stock.StockDataStore;
import biz.selmedex.sfa.data.datastore.stock.StockDataStoreImpl;
import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSource;
import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSourceImpl;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.catalog.CatalogActivityContract;
import biz.selmedex.sfa.ui.catalog.CatalogActivityPresenter;
import biz.selmedex.sfa.useCases.catalog.CatalogUseCase;
import biz.selmedex.sfa.useCases.catalog.CatalogUseCaseImpl;
import biz.selmedex.sfa.useCases.search.SearchAndFilterUseCaseImpl;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.Provides;

@dagger.Module
public class CatalogModule {
    /**
     * Later bindings depend on this store, so replacing its implementation also changes what the
     * search use case reads.
     */
    @Provides
    @FragmentScope
    public ProductDataStore provideProductDataStore(StorIOSQLite liteProvider) {
        return new ProductDataStoreImpl(liteProvider);
    }

    @Provides
    @FragmentScope
    public PriceCategoryDataStore providePriceCategoryDataStore(StorIOSQLite liteProvider) {
        return new PriceCategoryDataStoreImpl(liteProvider);
    }

    @Provides
    @FragmentScope
    public ProductPriceDataStore provideProductPriceDataStore(StorIOSQLite liteProvider) {
        return new ProductPriceDataStoreImpl(liteProvider);
    }

    @Provides
    @FragmentScope
    public ProductsSearchDataSource provideProductsSearchDataSource(StorIOSQLite liteProvider) {
        return new ProductsSearchDataSourceImpl(liteProvider);
    }

    /**
     * Bound under the concrete SearchAndFilterUseCaseImpl type, so code that asks for an interface
     * type will not find it through this method.
     */
    @Provides
    @FragmentScope
    public SearchAndFilterUseCaseImpl provideSearchAndFilterUseCase(ProductDataStore storeProvider) {
        return new SearchAndFilterUseCaseImpl(storeProvider);
    }

    @Provides
    @FragmentScope
    public StockDataStore provideStockDataSource(StorIOSQLite liteProvider) {
        return new StockDataStoreImpl(liteProvider);
    }

    /**
     * Returns the injected implementation unchanged; Dagger builds CatalogUseCaseImpl and its
     * dependencies, so this method only decides which type answers requests for CatalogUseCase.
     */
    @Provides
    @FragmentScope
    public CatalogUseCase provideCatalogUseCase(CatalogUseCaseImpl impl) {
        return impl;
    }

    // presenters
    @Provides
    @FragmentScope
    public CatalogActivityContract.Presenter<CatalogActivityContract.View> provideTradeOutletInfoPresenter(CatalogActivityPresenter<CatalogActivityContract.View> presenter) {
        // Returns the injected presenter typed as the contract interface, so the view depends on
        // CatalogActivityContract.Presenter rather than on CatalogActivityPresenter.
        return presenter;
    }
}
