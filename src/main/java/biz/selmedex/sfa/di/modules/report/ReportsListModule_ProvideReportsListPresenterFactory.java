/*
 * Exposes the list presenter under ReportsListContract.Presenter: get() asks the presenter
 * provider for the concrete ReportsListPresenter and passes it through the module's presenter
 * method, which returns it unchanged. The factory adds only the null check, so on a single call
 * the interface binding and the concrete binding resolve to the same object.
 */
package biz.selmedex.sfa.di.modules.report;

import biz.selmedex.sfa.ui.reports.list.ReportsListContract;
import biz.selmedex.sfa.ui.reports.list.ReportsListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportsListModule_ProvideReportsListPresenterFactory
        implements Factory<ReportsListContract.Presenter<ReportsListContract.View>> {
  public final ReportsListModule module;

  public final Provider<ReportsListPresenter<ReportsListContract.View>> presenterProvider;

  public ReportsListModule_ProvideReportsListPresenterFactory(ReportsListModule module,
      Provider<ReportsListPresenter<ReportsListContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReportsListContract.Presenter<ReportsListContract.View> get() {
    return provideReportsListPresenter(module, presenterProvider.get());
  }

  public static ReportsListModule_ProvideReportsListPresenterFactory create(ReportsListModule module,
      Provider<ReportsListPresenter<ReportsListContract.View>> presenterProvider) {
    return new ReportsListModule_ProvideReportsListPresenterFactory(module, presenterProvider);
  }

  public static ReportsListContract.Presenter<ReportsListContract.View> provideReportsListPresenter(
      ReportsListModule instance, ReportsListPresenter<ReportsListContract.View> presenter) {
    // A null here can come only from the presenter provider, since the module method returns its
    // argument as is.
    return Preconditions.checkNotNull(instance.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
