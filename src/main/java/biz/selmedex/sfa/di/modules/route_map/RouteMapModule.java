/*
 * Wires the route map screen for Dagger: three data stores built over one StorIOSQLite, a use case
 * that takes all three, and the presenter contract bound to a concrete presenter. StorIOSQLite is
 * not provided here, so the component using this module must be able to reach a binding for it.
 * Every binding is @FragmentScope, so within one such component each object is created once. The
 * use case therefore receives the same store instances as any other consumer in that component.
 */
package biz.selmedex.sfa.di.modules.route_map;

import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStore;
import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStoreImpl;
import biz.selmedex.sfa.data.datastore.customCheckIns.CustomCheckInsDataStore;
import biz.selmedex.sfa.data.datastore.customCheckIns.CustomCheckInsDataStoreImpl;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStore;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl;
import biz.selmedex.sfa.di.scopes.task.FragmentScope;
import biz.selmedex.sfa.ui.route_map.RouteMapActivityContract;
import biz.selmedex.sfa.ui.route_map.RouteMapActivityPresenter;
import biz.selmedex.sfa.useCases.road_map.RouteMapUseCase;
import biz.selmedex.sfa.useCases.road_map.RouteMapUseCaseImpl;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.Provides;

@dagger.Module
public class RouteMapModule {
    /**
     * Its three store arguments are resolved from the store bindings below, each already cached
     * for the fragment scope.
     */
    @Provides
    @FragmentScope
    public RouteMapUseCase createRouteMapUseCase(TradeOutletDataStore tradeOutletDataStore, CheckInDataStore checkInDataStore, CustomCheckInsDataStore customCheckInsDataStore) {
        return new RouteMapUseCaseImpl(tradeOutletDataStore, checkInDataStore, customCheckInsDataStore);
    }

    /**
     * One StorIOSQLite instance feeds this store and the two below, so all three read and write
     * through the same database handle.
     */
    @Provides
    @FragmentScope
    public TradeOutletDataStore createTradeOutletDataStore(StorIOSQLite storIOSQLite) {
        return new TradeOutletDataStoreImpl(storIOSQLite);
    }

    @Provides
    @FragmentScope
    public CheckInDataStore createCheckInDataStore(StorIOSQLite storIOSQLite) {
        return new CheckInDataStoreImpl(storIOSQLite);
    }

    @Provides
    @FragmentScope
    public CustomCheckInsDataStore createCustomCheckInsDataStore(StorIOSQLite storIOSQLite) {
        return new CustomCheckInsDataStoreImpl(storIOSQLite);
    }

    /**
     * Narrows the concrete presenter to its contract type and returns it unchanged, so requests
     * for the contract get this one scoped instance.
     */
    @Provides
    @FragmentScope
    public RouteMapActivityContract.Presenter<RouteMapActivityContract.View> createRouteMapPresenter(RouteMapActivityPresenter<RouteMapActivityContract.View> presenter) {
        return presenter;
    }
}
