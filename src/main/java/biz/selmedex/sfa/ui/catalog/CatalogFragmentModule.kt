/*
 * Supplies what the catalog fragment's subcomponent injects. The included interface puts
 * CatalogViewModel into Dagger's ViewModel map. Five provider methods each wrap the StorIOSQLite
 * the graph provides in a data store implementation. Every provider is FragmentScope, so one
 * CatalogFragmentComponent hands out a single instance of each store.
 */
package biz.selmedex.sfa.ui.catalog

import androidx.lifecycle.ViewModel
import biz.selmedex.sfa.data.datastore.price_category.PriceCategoryDataStore
import biz.selmedex.sfa.data.datastore.price_category.PriceCategoryDataStoreImpl
import biz.selmedex.sfa.data.datastore.product.ProductDataStore
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStore
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl
import biz.selmedex.sfa.data.datastore.stock.StockDataStore
import biz.selmedex.sfa.data.datastore.stock.StockDataStoreImpl
import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSource
import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSourceImpl
import biz.selmedex.sfa.di.ViewModelKey
import biz.selmedex.sfa.di.scopes.task.FragmentScope
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import dagger.Binds
import dagger.Provides
import dagger.multibindings.IntoMap

@dagger.Module(includes = [CatalogFragmentModule.CatalogFragmentViewModelModule::class])
class CatalogFragmentModule {
    @dagger.Module
    interface CatalogFragmentViewModelModule {
        @Binds
        @IntoMap
        @ViewModelKey(CatalogViewModel::class)
        fun orderViewModel(viewModel: CatalogViewModel?): ViewModel?
    }

    /**
     * The nullable sqLite is passed on unchanged; no null check happens here.
     */
    @FragmentScope
    @Provides
    fun providePriceCategoryDataStore(
        sqLite: StorIOSQLite?
    ): PriceCategoryDataStore {
        return PriceCategoryDataStoreImpl(sqLite)
    }

    @FragmentScope
    @Provides
    fun provideProductDataStore(
        sqLite: StorIOSQLite?
    ): ProductDataStore {
        return ProductDataStoreImpl(sqLite)
    }

    @FragmentScope
    @Provides
    fun provideProductPriceDataStore(
        sqLite: StorIOSQLite?
    ): ProductPriceDataStore {
        return ProductPriceDataStoreImpl(sqLite)
    }

    @FragmentScope
    @Provides
    fun provideProductsSearchDataSource(
        sqLite: StorIOSQLite?
    ): ProductsSearchDataSource {
        return ProductsSearchDataSourceImpl(sqLite)
    }

    @FragmentScope
    @Provides
    fun provideStockDataStore(
        sqLite: StorIOSQLite?
    ): StockDataStore {
        return StockDataStoreImpl(sqLite)
    }
}
