/*
 * Supplies PhotosContract.Presenter. get() resolves a concrete PhotosPresenter and passes it to
 * TradeOutletInfoModule.bindPhotosPresenter, which returns it unchanged under the contract type.
 * The static methods let a component build the factory or bind a presenter directly.
 */
package biz.selmedex.sfa.di.modules.trade_outlet;

import biz.selmedex.sfa.ui.tradeOutlet.info.photos.PhotosContract;
import biz.selmedex.sfa.ui.tradeOutlet.info.photos.PhotosPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeOutletInfoModule_ProvidePhotosPresenterFactory
        implements Factory<PhotosContract.Presenter<PhotosContract.View>> {
    public final TradeOutletInfoModule module;

    /**
     * Source of the concrete presenter, queried on every get().
     */
    public final Provider<PhotosPresenter<PhotosContract.View>> presenterProvider;

    public TradeOutletInfoModule_ProvidePhotosPresenterFactory(TradeOutletInfoModule module, Provider<PhotosPresenter<PhotosContract.View>> provider) {
        this.module = module;
        this.presenterProvider = provider;
    }

    public static TradeOutletInfoModule_ProvidePhotosPresenterFactory create(TradeOutletInfoModule module,
                                                                             Provider<PhotosPresenter<PhotosContract.View>> routeCardsPresentationTradePresenterProvider) {
        return new TradeOutletInfoModule_ProvidePhotosPresenterFactory(
                module, routeCardsPresentationTradePresenterProvider);
    }

    public static PhotosContract.Presenter<PhotosContract.View>
    providePhotosPresenter(TradeOutletInfoModule module,
                           PhotosPresenter<PhotosContract.View> instance) {
        PhotosContract.Presenter<PhotosContract.View> presenter =
                module.bindPhotosPresenter(instance);
        // Because bindPhotosPresenter returns its argument, this check fails only when the
        // provider yields null. It then throws NullPointerException with this message.
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PhotosContract.Presenter<PhotosContract.View> get() {
        // Each call resolves the presenter first, then binds it through the module this factory
        // holds.
        return providePhotosPresenter(module, presenterProvider.get());
    }
}
