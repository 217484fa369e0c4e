/*
 * Lets code that asks for ReportsContract.Presenter receive a presenter built from
 * ReportsPresenter. get() gets the concrete presenter from its provider and passes it to the
 * module's bindReportsPresenter. It returns the non-null result under the contract's interface
 * type.
 */
package biz.selmedex.sfa.di.modules.trade_outlet;

import biz.selmedex.sfa.ui.tradeOutlet.info.reports.ReportsContract;
import biz.selmedex.sfa.ui.tradeOutlet.info.reports.ReportsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeOutletInfoModule_ProvideReportsPresenterFactory
    implements Factory<ReportsContract.Presenter<ReportsContract.View>> {
  public final TradeOutletInfoModule module;

  /**
   * Supplies the concrete presenter; that presenter's own dependencies are resolved wherever this
   * provider is defined, not in this class.
   */
  public final Provider<ReportsPresenter<ReportsContract.View>> reportsPresenterProvider;

  public TradeOutletInfoModule_ProvideReportsPresenterFactory(
      TradeOutletInfoModule module,
      Provider<ReportsPresenter<ReportsContract.View>> reportsPresenterProvider) {
    this.module = module;
    this.reportsPresenterProvider = reportsPresenterProvider;
  }

  @Override
  public ReportsContract.Presenter<ReportsContract.View> get() {
    // Each call repeats both steps, and the factory stores no presenter.
    return provideReportsPresenter(module, reportsPresenterProvider.get());
  }

  public static TradeOutletInfoModule_ProvideReportsPresenterFactory create(
      TradeOutletInfoModule module,
      Provider<ReportsPresenter<ReportsContract.View>> reportsPresenterProvider) {
    return new TradeOutletInfoModule_ProvideReportsPresenterFactory(
        module, reportsPresenterProvider);
  }

  public static ReportsContract.Presenter<ReportsContract.View> provideReportsPresenter(
      TradeOutletInfoModule instance,
      ReportsPresenter<ReportsContract.View> presenter) {
    // Preconditions throws NullPointerException with this message if bindReportsPresenter returns
    // null.
    return Preconditions.checkNotNull(
        instance.bindReportsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
