/*
 * Dagger factory for HistoryDataStoreImpl, which takes no dependencies. Because of that, one
 * shared factory lives in InstanceHolder, and create always returns it. get and newInstance still
 * construct a new store on each call.
 */
package biz.selmedex.sfa.data.datastore.history;

import dagger.internal.Factory;

public final class HistoryDataStoreImpl_Factory implements Factory<HistoryDataStoreImpl> {
  @Override
  public HistoryDataStoreImpl get() {
    return newInstance();
  }

  public static HistoryDataStoreImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static HistoryDataStoreImpl newInstance() {
    return new HistoryDataStoreImpl();
  }

  /**
   * Holder idiom: INSTANCE is created when this nested class is first loaded, which happens on the
   * first create call.
   */
  public static final class InstanceHolder {
    public static final HistoryDataStoreImpl_Factory INSTANCE = new HistoryDataStoreImpl_Factory();

    public static HistoryDataStoreImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
