/*
 * Binds ReportsContract.Presenter for ReportsModule: get() obtains the concrete ReportsPresenter
 * from its provider and returns it through the module's pass-through presenter method after a null
 * check. Callers injecting the contract type thus receive the same instance that the presenter
 * provider yields on that call.
 */
package biz.selmedex.sfa.di.modules.report;

import biz.selmedex.sfa.ui.reports.base.ReportsContract;
import biz.selmedex.sfa.ui.reports.base.ReportsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportsModule_ProvidePresenterFactory
        implements Factory<ReportsContract.Presenter<ReportsContract.View>> {
  public final ReportsModule module;

  /**
   * Supplies the concrete presenter; how it is built, and whether it is reused, depends on the
   * binding behind this provider rather than on this class.
   */
  public final Provider<ReportsPresenter<ReportsContract.View>> presenterProvider;

  public ReportsModule_ProvidePresenterFactory(ReportsModule module,
      Provider<ReportsPresenter<ReportsContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReportsContract.Presenter<ReportsContract.View> get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static ReportsModule_ProvidePresenterFactory create(ReportsModule module,
      Provider<ReportsPresenter<ReportsContract.View>> presenterProvider) {
    return new ReportsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ReportsContract.Presenter<ReportsContract.View> providePresenter(
      ReportsModule instance, ReportsPresenter<ReportsContract.View> presenter) {
    return Preconditions.checkNotNull(instance.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
