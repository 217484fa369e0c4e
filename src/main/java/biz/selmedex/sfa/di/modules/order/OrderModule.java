/*
 * Dagger module for the order screens. It provides a list layout manager built from the fragment's
 * context, the OrderCache, a store-check data store over StorIO SQLite, and the user settings,
 * each scoped to the activity component. Every method is static, so Dagger never needs an instance
 * of this abstract class, and the matching factories call the methods directly.
 */
package biz.selmedex.sfa.di.modules.order;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import biz.selmedex.sfa.adapters.layoutManagers.WrapContentLinearLayoutManager;
import biz.selmedex.sfa.data.datastore.AccountDataStore;
import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStore;
import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStoreImpl;
import biz.selmedex.sfa.di.scopes.task.ActivityScope;
import biz.selmedex.sfa.models.UserSettings;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.Provides;

@dagger.Module
public abstract class OrderModule {

    /**
     * Wraps the fragment's context in a WrapContentLinearLayoutManager, so it depends on a
     * Fragment binding being available in the graph.
     */
    @ActivityScope
    @Provides
    public static LinearLayoutManager provideLinearLayoutManager(Fragment fragment) {
        return new WrapContentLinearLayoutManager(fragment.getContext());
    }

    /**
     * Returns whatever OrderCache.getInstance() gives instead of constructing a new cache.
     */
    @ActivityScope
    @Provides
    public static OrderCache provideOrderCache() {
        return OrderCache.getInstance();
    }

    /**
     * Wraps the injected StorIOSQLite in a new StoreCheckDataStoreImpl. ActivityScope limits this
     * to one per activity component.
     */
    @ActivityScope
    @Provides
    public static StoreCheckDataStore provideStoreCheckDataStore(StorIOSQLite storIO) {
        return new StoreCheckDataStoreImpl(storIO);
    }

    /**
     * Settings come from AccountDataStore's static getUserSettings. A null result there fails the
     * non-null check in the matching factory.
     */
    @ActivityScope
    @Provides
    public static UserSettings provideUserSettings() {
        return AccountDataStore.getUserSettings();
    }

}
