/*
 * Supplies ContactsCreateContract.Presenter. It obtains a concrete ContactsCreatePresenter from
 * its provider and hands it to TradeOutletInfoModule.bindContactsCreatePresenter, which returns it
 * unchanged under the contract type. The static create and provideContactsCreatePresenter let a
 * component build the factory, or bind a given presenter without going through get().
 */
package biz.selmedex.sfa.di.modules.trade_outlet;

import biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create.ContactsCreateContract;
import biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create.ContactsCreatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeOutletInfoModule_ProvideContactsCreatePresenterFactory
        implements Factory<ContactsCreateContract.Presenter<ContactsCreateContract.View>> {
    public final TradeOutletInfoModule module;

    /**
     * The provider of the concrete presenter; its binding decides whether it yields a new or a
     * shared object.
     */
    public final Provider<ContactsCreatePresenter<ContactsCreateContract.View>> presenterProvider;

    public TradeOutletInfoModule_ProvideContactsCreatePresenterFactory(
            TradeOutletInfoModule module,
            Provider<ContactsCreatePresenter<ContactsCreateContract.View>> provider) {
        this.module = module;
        this.presenterProvider = provider;
    }

    public static TradeOutletInfoModule_ProvideContactsCreatePresenterFactory create(
            TradeOutletInfoModule module,
            Provider<ContactsCreatePresenter<ContactsCreateContract.View>> presenterProvider) {
        return new TradeOutletInfoModule_ProvideContactsCreatePresenterFactory(
                module, presenterProvider);
    }

    public static ContactsCreateContract.Presenter<ContactsCreateContract.View>
    provideContactsCreatePresenter(TradeOutletInfoModule module,
                                   ContactsCreatePresenter<ContactsCreateContract.View> instance) {
        ContactsCreateContract.Presenter<ContactsCreateContract.View> presenter =
                module.bindContactsCreatePresenter(instance);
        // Because the bind method returns its argument, only a null from the provider can trip
        // this check.
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContactsCreateContract.Presenter<ContactsCreateContract.View> get() {
        // The presenter is resolved afresh on every call before being bound.
        return provideContactsCreatePresenter(module, presenterProvider.get());
    }
}
