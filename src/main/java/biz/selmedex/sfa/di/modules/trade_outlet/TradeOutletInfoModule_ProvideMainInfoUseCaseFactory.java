/*
 * Supplies MainInfoUseCase. get() resolves a StorIOSQLite and passes it to
 * TradeOutletInfoModule.createMainInfoUseCase, which builds the use case over six data stores
 * sharing that database. A null result is then rejected.
 */
package biz.selmedex.sfa.di.modules.trade_outlet;

import biz.selmedex.sfa.useCases.tradeOutlet.info.main.MainInfoUseCase;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeOutletInfoModule_ProvideMainInfoUseCaseFactory
        implements Factory<MainInfoUseCase> {
    public final TradeOutletInfoModule module;

    /**
     * Resolved per get(); this single instance backs all six stores the module creates.
     */
    public final Provider<StorIOSQLite> storIOSQLiteProvider;

    public TradeOutletInfoModule_ProvideMainInfoUseCaseFactory(TradeOutletInfoModule module, Provider<StorIOSQLite> provider) {
        this.module = module;
        this.storIOSQLiteProvider = provider;
    }

    public static TradeOutletInfoModule_ProvideMainInfoUseCaseFactory create(TradeOutletInfoModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
        return new TradeOutletInfoModule_ProvideMainInfoUseCaseFactory(module, storIOSQLiteProvider);
    }

    public static MainInfoUseCase provideMainInfoUseCase(TradeOutletInfoModule module, StorIOSQLite storIOSQLite) {
        // The module constructs a new MainInfoUseCaseImpl on each call, so any caching comes from
        // the component's scope.
        MainInfoUseCase useCase = module.createMainInfoUseCase(storIOSQLite);
        return Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MainInfoUseCase get() {
        return provideMainInfoUseCase(this.module, this.storIOSQLiteProvider.get());
    }
}
