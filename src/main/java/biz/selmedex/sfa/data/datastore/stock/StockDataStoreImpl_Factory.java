/*
 * Dagger Factory that builds StockDataStoreImpl from a StorIOSQLite provider. get asks the
 * provider for a StorIOSQLite on each call and passes it to newInstance, so each get returns a new
 * store. create only wraps the provider and builds no store until get is called.
 */
package biz.selmedex.sfa.data.datastore.stock;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class StockDataStoreImpl_Factory implements Factory<StockDataStoreImpl> {
    public final Provider<StorIOSQLite> storIOSQLiteProvider;

    public StockDataStoreImpl_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
        this.storIOSQLiteProvider = storIOSQLiteProvider;
    }

    @Override
    public StockDataStoreImpl get() {
        return newInstance(storIOSQLiteProvider.get());
    }

    public static StockDataStoreImpl_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
        return new StockDataStoreImpl_Factory(storIOSQLiteProvider);
    }

    public static StockDataStoreImpl newInstance(StorIOSQLite storIOSQLite) {
        return new StockDataStoreImpl(storIOSQLite);
    }
}
