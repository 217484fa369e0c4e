/*
 * Dagger factory that builds a CheckInDataStoreImpl from the StorIOSQLite its provider supplies.
 * get asks the provider on each call and creates a new store each time. create and newInstance are
 * the static entry points for wiring code.
 */
package biz.selmedex.sfa.data.datastore.check_in;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInDataStoreImpl_Factory implements Factory<CheckInDataStoreImpl> {
  public final Provider<StorIOSQLite> liteProvider;

  public CheckInDataStoreImpl_Factory(Provider<StorIOSQLite> liteProvider) {
    this.liteProvider = liteProvider;
  }

  @Override
  public CheckInDataStoreImpl get() {
    return newInstance(liteProvider.get());
  }

  public static CheckInDataStoreImpl_Factory create(Provider<StorIOSQLite> liteProvider) {
    return new CheckInDataStoreImpl_Factory(liteProvider);
  }

  public static CheckInDataStoreImpl newInstance(StorIOSQLite lite) {
    return new CheckInDataStoreImpl(lite);
  }
}
