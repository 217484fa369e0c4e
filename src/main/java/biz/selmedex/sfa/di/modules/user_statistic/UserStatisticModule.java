/*
 * Supplies the user-statistics dialog's dependencies through Dagger, all in fragment scope: five
 * data stores, a rates use case and the dialog presenter. Every store method needs a StorIOSQLite,
 * which createStorIOSQLite provides from the DataSource singleton. The use case and presenter
 * methods build nothing; they take an implementation Dagger already made and return it under its
 * interface type.
 */
package biz.selmedex.sfa.di.modules.user_statistic;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStore;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStoreImpl;
import biz.selmedex.sfa.data.datastore.order.OrderDataStore;
import biz.selmedex.sfa.data.datastore.order.OrderDataStoreImpl;
import biz.selmedex.sfa.data.datastore.order_total.OrderTotalDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.data.datastore.properties.OrderPositionDataStore;
import biz.selmedex.sfa.data.datastore.properties.OrderPositionDataStoreImpl;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.user_profile.dialogs.UserStatisticsDialogContract;
import biz.selmedex.sfa.ui.user_profile.dialogs.UserStatisticsDialogPresenter;
import biz.selmedex.sfa.useCases.user_profile.RatesUseCase;
import biz.selmedex.sfa.useCases.user_profile.RatesUseCaseImpl;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.Module;
import dagger.Provides;

@Module
public class UserStatisticModule {

    @Provides
    @FragmentScope
    public EntityPropertyDataStore createEntityPropertyDataStore(StorIOSQLite db){
        return new EntityPropertyDataStoreImpl(db);
    }

    @Provides
    @FragmentScope
    public OrderDataStore createOrderDataStore(StorIOSQLite db){
        return new OrderDataStoreImpl(db);
    }

    @Provides
    @FragmentScope
    public OrderPositionDataStore createOrderPositionDataStore(StorIOSQLite db){
        return new OrderPositionDataStoreImpl(db);
    }

    /**
     * Unlike its neighbours, this constructs the OrderTotalDataStore type itself rather than an
     * Impl class.
     */
    @Provides
    @FragmentScope
    public OrderTotalDataStore createOrderTotalDataStore(StorIOSQLite db){
        return new OrderTotalDataStore(db);
    }

    @Provides
    @FragmentScope
    public ProductDataStore createProductDataStore(StorIOSQLite db){
        return new ProductDataStoreImpl(db);
    }

    /**
     * Builds nothing: it hands out whatever DataSource.getInstance() holds, and every store method
     * above receives that handle.
     */
    @Provides
    @FragmentScope
    public StorIOSQLite createStorIOSQLite(){
        return (DataSource.getInstance()).getStorIOSQLite();
    }

    /**
     * Dagger must be able to build RatesUseCaseImpl elsewhere; this only rebinds it as
     * RatesUseCase.
     */
    @Provides
    @FragmentScope
    public RatesUseCase createRatesUseCase(RatesUseCaseImpl useCase){
        return useCase;
    }

    @Provides
    @FragmentScope
    public UserStatisticsDialogContract.Presenter<UserStatisticsDialogContract.View> createPresenter(
            UserStatisticsDialogPresenter<UserStatisticsDialogContract.View> presenter){
        return presenter;
    }
}
