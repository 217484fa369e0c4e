/*
 * Builds a RelationshipsUseCase for injection by handing a StorIOSQLite from its provider to the
 * module's createRelationshipsUseCase. The static create and provide methods let callers either
 * build the factory or get one instance directly without holding a factory.
 */
package biz.selmedex.sfa.di.modules.trade_outlet;

import biz.selmedex.sfa.useCases.tradeOutlet.info.relationship.RelationshipsUseCase;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeOutletInfoModule_ProvideRelationshipsUseCaseFactory
    implements Factory<RelationshipsUseCase> {
  public final TradeOutletInfoModule module;

  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public TradeOutletInfoModule_ProvideRelationshipsUseCaseFactory(
      TradeOutletInfoModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public RelationshipsUseCase get() {
    // Looks up the database provider before calling the module, on every call.
    return provideRelationshipsUseCase(module, storIOSQLiteProvider.get());
  }

  public static TradeOutletInfoModule_ProvideRelationshipsUseCaseFactory create(
      TradeOutletInfoModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new TradeOutletInfoModule_ProvideRelationshipsUseCaseFactory(
        module, storIOSQLiteProvider);
  }

  /**
   * Can be called on its own with a database the caller already has. The result must be non-null,
   * or Preconditions throws NullPointerException with the given message.
   */
  public static RelationshipsUseCase provideRelationshipsUseCase(
      TradeOutletInfoModule instance, StorIOSQLite storIOSQLite) {
    return Preconditions.checkNotNull(
        instance.createRelationshipsUseCase(storIOSQLite),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
