/*
 * Dagger factory for DebtRelationshipDataStoreImpl. On every call, get pulls a StorIOSQLite from
 * the provider and passes it to newInstance, so the factory caches no store instance.
 */
package biz.selmedex.sfa.data.datastore.debt_relationship;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebtRelationshipDataStoreImpl_Factory
        implements Factory<DebtRelationshipDataStoreImpl> {
  public final Provider<StorIOSQLite> liteProvider;

  public DebtRelationshipDataStoreImpl_Factory(Provider<StorIOSQLite> liteProvider) {
    this.liteProvider = liteProvider;
  }

  @Override
  public DebtRelationshipDataStoreImpl get() {
    // Whether the same StorIOSQLite comes back each time depends on the provider's scope.
    return newInstance(liteProvider.get());
  }

  public static DebtRelationshipDataStoreImpl_Factory create(Provider<StorIOSQLite> liteProvider) {
    return new DebtRelationshipDataStoreImpl_Factory(liteProvider);
  }

  public static DebtRelationshipDataStoreImpl newInstance(StorIOSQLite lite) {
    return new DebtRelationshipDataStoreImpl(lite);
  }
}
