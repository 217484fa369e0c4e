/*
 * Dagger factory for TradeOutletDataStoreImpl. Each call to get asks the StorIOSQLite provider for
 * an instance and passes it to newInstance, so every call builds a new store. The static create
 * wraps a provider, and newInstance builds a store directly from a given StorIOSQLite.
 */
package biz.selmedex.sfa.data.datastore.trade_outlet;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeOutletDataStoreImpl_Factory implements Factory<TradeOutletDataStoreImpl> {
    public final Provider<StorIOSQLite> storIOSQLiteProvider;

    public TradeOutletDataStoreImpl_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
        this.storIOSQLiteProvider = storIOSQLiteProvider;
    }

    @Override
    public TradeOutletDataStoreImpl get() {
        return newInstance(storIOSQLiteProvider.get());
    }

    public static TradeOutletDataStoreImpl_Factory create(Provider<StorIOSQLite> storIOSQLiteProvider) {
        return new TradeOutletDataStoreImpl_Factory(storIOSQLiteProvider);
    }

    public static TradeOutletDataStoreImpl newInstance(StorIOSQLite storIOSQLite) {
        return new TradeOutletDataStoreImpl(storIOSQLite);
    }
}
