/*
 * Supplies ContactCreateUseCase. get() takes the StorIOSQLite from its provider and calls
 * TradeOutletInfoModule.createContactCreateUseCase, which wraps contact and post stores built on
 * that database. A null result is rejected with a NullPointerException.
 */
package biz.selmedex.sfa.di.modules.trade_outlet;

import biz.selmedex.sfa.useCases.tradeOutlet.info.contact_create.ContactCreateUseCase;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeOutletInfoModule_ProvideContactCreateUseCaseFactory
        implements Factory<ContactCreateUseCase> {
    public final TradeOutletInfoModule module;

    /**
     * Resolved per get(); the module builds both data stores over whatever instance this returns.
     */
    public final Provider<StorIOSQLite> storIOSQLiteProvider;

    public TradeOutletInfoModule_ProvideContactCreateUseCaseFactory(TradeOutletInfoModule module, Provider<StorIOSQLite> provider) {
        this.module = module;
        this.storIOSQLiteProvider = provider;
    }

    public static TradeOutletInfoModule_ProvideContactCreateUseCaseFactory create(TradeOutletInfoModule module, Provider<StorIOSQLite> storIOSQLiteProvider) {
        return new TradeOutletInfoModule_ProvideContactCreateUseCaseFactory(module, storIOSQLiteProvider);
    }

    public static ContactCreateUseCase provideContactCreateUseCase(TradeOutletInfoModule module, StorIOSQLite storIOSQLite) {
        ContactCreateUseCase contactCreateUseCase = module.createContactCreateUseCase(storIOSQLite);
        return Preconditions.checkNotNull(contactCreateUseCase, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContactCreateUseCase get() {
        // Each call yields a new ContactCreateUseCaseImpl, because the module method constructs
        // one every time; scope caching, if any, happens in the component.
        return provideContactCreateUseCase(this.module, this.storIOSQLiteProvider.get());
    }
}
