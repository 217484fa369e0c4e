/*
 * Supplies BaseReportsContract.Presenter to Dagger. It takes the concrete BaseReportsPresenter
 * from its provider and passes it through TradeOutletInfoModule.bindBaseReportsPresenter, which
 * returns it under the contract type. get() resolves the presenter on every call. The static
 * methods let a component build the factory or bind an existing instance directly.
 */
package biz.selmedex.sfa.di.modules.trade_outlet;

import biz.selmedex.sfa.ui.tradeOutlet.info.reports.base.BaseReportsContract;
import biz.selmedex.sfa.ui.tradeOutlet.info.reports.base.BaseReportsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeOutletInfoModule_ProvideBaseReportsPresenterFactory
        implements Factory<BaseReportsContract.Presenter<BaseReportsContract.View>> {
    public final TradeOutletInfoModule module;

    /**
     * This is the source of the concrete presenter; its own binding decides whether repeated get()
     * calls see the same object.
     */
    public final Provider<BaseReportsPresenter<BaseReportsContract.View>> presenterProvider;

    public TradeOutletInfoModule_ProvideBaseReportsPresenterFactory(
            TradeOutletInfoModule module,
            Provider<BaseReportsPresenter<BaseReportsContract.View>> provider) {
        this.module = module;
        this.presenterProvider = provider;
    }

    public static TradeOutletInfoModule_ProvideBaseReportsPresenterFactory create(
            TradeOutletInfoModule module,
            Provider<BaseReportsPresenter<BaseReportsContract.View>> routeCardResultsPresenterProvider) {
        return new TradeOutletInfoModule_ProvideBaseReportsPresenterFactory(
                module, routeCardResultsPresenterProvider);
    }

    public static BaseReportsContract.Presenter<BaseReportsContract.View>
    provideBaseReportsPresenter(TradeOutletInfoModule module,
                                BaseReportsPresenter<BaseReportsContract.View> instance) {
        BaseReportsContract.Presenter<BaseReportsContract.View> presenter =
                module.bindBaseReportsPresenter(instance);
        // bindBaseReportsPresenter returns its argument as is, so this check fails only if the
        // provider itself handed over null.
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseReportsContract.Presenter<BaseReportsContract.View> get() {
        // The presenter is resolved first, then bound through the module this factory holds.
        return provideBaseReportsPresenter(module, presenterProvider.get());
    }
}
