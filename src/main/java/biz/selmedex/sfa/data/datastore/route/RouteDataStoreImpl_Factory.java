/*
 * Dagger Factory that builds RouteDataStoreImpl from a StorIOSQLite provider. get asks the
 * provider for a StorIOSQLite on each call and passes it to newInstance, so each get returns a new
 * store. create only wraps the provider and builds no store until get is called.
 */
package biz.selmedex.sfa.data.datastore.route;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class RouteDataStoreImpl_Factory implements Factory<RouteDataStoreImpl> {
    public final Provider<StorIOSQLite> storIOSQLiteProvider;

    public RouteDataStoreImpl_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
        this.storIOSQLiteProvider = storIOSQLiteProvider;
    }

    @Override
    public RouteDataStoreImpl get() {
        return newInstance(storIOSQLiteProvider.get());
    }

    public static RouteDataStoreImpl_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
        return new RouteDataStoreImpl_Factory(storIOSQLiteProvider);
    }

    public static RouteDataStoreImpl newInstance(StorIOSQLite storIOSQLite) {
        return new RouteDataStoreImpl(storIOSQLite);
    }
}
