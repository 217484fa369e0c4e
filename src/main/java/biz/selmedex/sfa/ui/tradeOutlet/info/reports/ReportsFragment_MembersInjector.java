/*
 * Fills ReportsFragment's presenter field from a Provider. injectMembers fetches a presenter on
 * each call and assigns it to the public field through injectPresenter.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.reports;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
  public final Provider<ReportsContract.Presenter<ReportsContract.View>> presenterProvider;

  public ReportsFragment_MembersInjector(Provider<ReportsContract.Presenter<ReportsContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportsFragment> create(Provider<ReportsContract.Presenter<ReportsContract.View>> presenterProvider) {
    return new ReportsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReportsFragment instance) {
    // Whether this returns a new or a shared presenter depends on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.tradeOutlet.info.reports.ReportsFragment.presenter")
  public static void injectPresenter(ReportsFragment instance,
      ReportsContract.Presenter<ReportsContract.View> presenter) {
    // This is a plain field assignment, so the presenter field must stay non-private.
    instance.presenter = presenter;
  }
}
