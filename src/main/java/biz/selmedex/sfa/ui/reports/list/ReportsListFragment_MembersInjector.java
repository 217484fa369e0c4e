/*
 * Dagger members injector for ReportsListFragment. It sets the public presenter field from its
 * provider each time injectMembers runs. The static helpers let generated components construct the
 * injector or set the field directly.
 */
package biz.selmedex.sfa.ui.reports.list;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReportsListFragment_MembersInjector implements MembersInjector<ReportsListFragment> {
  public final Provider<ReportsListContract.Presenter<ReportsListContract.View>> presenterProvider;

  public ReportsListFragment_MembersInjector(
      Provider<ReportsListContract.Presenter<ReportsListContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportsListFragment> create(
      Provider<ReportsListContract.Presenter<ReportsListContract.View>> presenterProvider) {
    return new ReportsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReportsListFragment instance) {
    // The presenter is the only field this injector sets.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the exact field written below.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.ui.reports.list.ReportsListFragment.presenter")
  public static void injectPresenter(ReportsListFragment instance,
      ReportsListContract.Presenter<ReportsListContract.View> presenter) {
    instance.presenter = presenter;
  }
}
