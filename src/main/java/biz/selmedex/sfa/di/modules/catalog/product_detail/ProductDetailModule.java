/*
 * Builds the product detail screen's dependencies from one fragment. The fragment's host activity
 * serves as the Context and is also the source of the FragmentManager. The StorIOSQLite held by
 * the DataSource singleton feeds an EntityPropertyDataStoreImpl, which in turn feeds a
 * ProductPropertiesUseCaseImpl. Those objects, together with warehouse and stock stores, build the
 * presenter. Every provider carries FragmentScope. The fragment must be attached to an activity
 * whenever Context or FragmentManager is requested, because both read fragment.getActivity() at
 * that moment.
 */
package biz.selmedex.sfa.di.modules.catalog.product_detail;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStore;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStoreImpl;
import biz.selmedex.sfa.data.datastore.stock.StockDataStoreImpl;
import biz.selmedex.sfa.data.datastore.warehouse.WarehouseDataStoreImpl;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.catalog.product_detail.ProductDetailContract;
import biz.selmedex.sfa.ui.catalog.product_detail.ProductDetailPresenter;
import biz.selmedex.sfa.useCases.catalog.product_properties.ProductPropertiesUseCase;
import biz.selmedex.sfa.useCases.catalog.product_properties.ProductPropertiesUseCaseImpl;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductDetailModule {
    /**
     * Kept so the providers can reach its activity when they are called, not when the module is
     * constructed.
     */
    public final Fragment fragment;

    public ProductDetailModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    public Context provideContext(){
        return fragment.getActivity();
    }

    @FragmentScope
    @Provides
    public StorIOSQLite provideStorIOSQLite(){
        return DataSource.getInstance().getStorIOSQLite();
    }

    @FragmentScope
    @Provides
    public EntityPropertyDataStore provideEntityPropertyDataStore(StorIOSQLite storIOSQLite){
        return new EntityPropertyDataStoreImpl(storIOSQLite);
    }

    @FragmentScope
    @Provides
    public ProductPropertiesUseCase provideProductPropertiesUseCase(EntityPropertyDataStore entityPropertyDataStore){
        return new ProductPropertiesUseCaseImpl(entityPropertyDataStore);
    }

    @FragmentScope
    @Provides
    public FragmentManager provideFragmentManager(){
        // Uses the activity's support manager rather than the fragment's child manager, so
        // whatever the presenter shows through it is owned by the activity.
        return fragment.getActivity().getSupportFragmentManager();
    }

    @FragmentScope
    @Provides
    public ProductDetailPresenter<ProductDetailContract.View> provideProductDetailPresenter(Context context, FragmentManager fragmentManager, ProductPropertiesUseCase productPropertiesUseCase, WarehouseDataStoreImpl warehouseDataStore, StockDataStoreImpl stockDataStore){
        return new ProductDetailPresenter<>(context, fragmentManager, productPropertiesUseCase, warehouseDataStore, stockDataStore);
    }

}
