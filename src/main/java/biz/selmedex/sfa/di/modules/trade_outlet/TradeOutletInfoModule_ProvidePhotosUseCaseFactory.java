/*
 * Supplies a PhotosUseCase to Dagger's object graph by passing a StorIOSQLite from the injected
 * provider to the module's createPhotosUseCase. Each get() call looks up the database first and
 * then invokes the module method. The factory keeps no instance of its own.
 */
package biz.selmedex.sfa.di.modules.trade_outlet;

import biz.selmedex.sfa.useCases.tradeOutlet.info.photos.PhotosUseCase;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeOutletInfoModule_ProvidePhotosUseCaseFactory
    implements Factory<PhotosUseCase> {
  public final TradeOutletInfoModule module;

  public final Provider<StorIOSQLite> storIOSQLiteProvider;

  public TradeOutletInfoModule_ProvidePhotosUseCaseFactory(
      TradeOutletInfoModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    this.module = module;
    this.storIOSQLiteProvider = storIOSQLiteProvider;
  }

  @Override
  public PhotosUseCase get() {
    // The database comes from the provider on every call, so whether instances are shared depends
    // on how that provider is scoped.
    return providePhotosUseCase(module, storIOSQLiteProvider.get());
  }

  public static TradeOutletInfoModule_ProvidePhotosUseCaseFactory create(
      TradeOutletInfoModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
    return new TradeOutletInfoModule_ProvidePhotosUseCaseFactory(module, storIOSQLiteProvider);
  }

  public static PhotosUseCase providePhotosUseCase(
      TradeOutletInfoModule instance, StorIOSQLite storIOSQLite) {
    return Preconditions.checkNotNull(
        instance.createPhotosUseCase(storIOSQLite), "Cannot return null from a non-@Nullable @Provides method");
  }
}
