/*
 * Produces an EntityPropertyDataStore for injection. get() fetches a StorIOSQLite from the
 * provider, then has the module's createEntityPropertyDataStore wrap it. The factory keeps no
 * instance, so each get() yields whatever the module builds anew.
 */
package biz.selmedex.sfa.di.modules.user_statistic;

import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStore;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserStatisticModule_ProvideEntityPropertyDataStoreFactory implements Factory<EntityPropertyDataStore> {
  public final UserStatisticModule module;
  public final Provider<StorIOSQLite> providerProvider;

  public UserStatisticModule_ProvideEntityPropertyDataStoreFactory(
          UserStatisticModule module, Provider<StorIOSQLite> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public EntityPropertyDataStore get() {
    // Resolving the provider here, not in the constructor, defers the database lookup until a
    // store is actually requested.
    return provideEntityPropertyDataStore(module, providerProvider.get());
  }

  public static UserStatisticModule_ProvideEntityPropertyDataStoreFactory create(
          UserStatisticModule module, Provider<StorIOSQLite> providerProvider) {
    return new UserStatisticModule_ProvideEntityPropertyDataStoreFactory(module, providerProvider);
  }

  /**
   * A null from the module method is rejected with NullPointerException rather than injected.
   */
  public static EntityPropertyDataStore provideEntityPropertyDataStore(
          UserStatisticModule module, StorIOSQLite provider) {
    return Preconditions.checkNotNull(
            module.createEntityPropertyDataStore(provider),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
