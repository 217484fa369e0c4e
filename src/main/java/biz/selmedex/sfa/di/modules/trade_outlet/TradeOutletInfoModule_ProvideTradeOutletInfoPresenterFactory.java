/*
 * Maps the concrete TradeOutletPresenter onto the TradeOutletInfoContract.Presenter interface for
 * Dagger injection. get() takes a presenter from its provider and passes it to the module's
 * bindTradeOutletInfoPresenter. It returns the module's result under the contract type once that
 * result passes a non-null check.
 */
package biz.selmedex.sfa.di.modules.trade_outlet;

import biz.selmedex.sfa.ui.tradeOutlet.info.root.TradeOutletInfoContract;
import biz.selmedex.sfa.ui.tradeOutlet.info.root.TradeOutletPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeOutletInfoModule_ProvideTradeOutletInfoPresenterFactory
    implements Factory<TradeOutletInfoContract.Presenter<TradeOutletInfoContract.View>> {
  public final TradeOutletInfoModule module;

  /**
   * Typed to the concrete presenter with the contract's View as its type argument, which matches
   * what the module's bind method accepts.
   */
  public final Provider<TradeOutletPresenter<TradeOutletInfoContract.View>>
      tradeOutletPresenterProvider;

  public TradeOutletInfoModule_ProvideTradeOutletInfoPresenterFactory(
      TradeOutletInfoModule module,
      Provider<TradeOutletPresenter<TradeOutletInfoContract.View>> tradeOutletPresenterProvider) {
    this.module = module;
    this.tradeOutletPresenterProvider = tradeOutletPresenterProvider;
  }

  @Override
  public TradeOutletInfoContract.Presenter<TradeOutletInfoContract.View> get() {
    // No presenter is stored here, so each call asks the provider again and runs the module method
    // again.
    return provideTradeOutletInfoPresenter(module, tradeOutletPresenterProvider.get());
  }

  public static TradeOutletInfoModule_ProvideTradeOutletInfoPresenterFactory create(
      TradeOutletInfoModule module,
      Provider<TradeOutletPresenter<TradeOutletInfoContract.View>> tradeOutletPresenterProvider) {
    return new TradeOutletInfoModule_ProvideTradeOutletInfoPresenterFactory(
        module, tradeOutletPresenterProvider);
  }

  public static TradeOutletInfoContract.Presenter<TradeOutletInfoContract.View>
      provideTradeOutletInfoPresenter(
          TradeOutletInfoModule instance,
          TradeOutletPresenter<TradeOutletInfoContract.View> presenter) {
    // A null result raises NullPointerException with this message instead of injecting null.
    return Preconditions.checkNotNull(
        instance.bindTradeOutletInfoPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
