package biz.selmedex.sfa.data.datastore.properties;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new OrderPositionDataStoreImpl from the StorIOSQLite the
 * provider returns at that moment.
 */
public final class OrderPositionDataStoreImpl_Factory implements Factory<OrderPositionDataStoreImpl> {
  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public OrderPositionDataStoreImpl_Factory(Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public OrderPositionDataStoreImpl get() {
    return newInstance(storIOSQLiteProvider.get());
  }

  public static OrderPositionDataStoreImpl_Factory create(
      Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new OrderPositionDataStoreImpl_Factory(storIOSQLiteProvider);
  }

  /**
   * Static path for callers that already hold a StorIOSQLite and skip the provider.
   */
  public static OrderPositionDataStoreImpl newInstance(StorIOSQLite storIOSQLite) {
    return new OrderPositionDataStoreImpl(storIOSQLite);
  }
}
