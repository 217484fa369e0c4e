/*
 * Dagger members injector that fills BaseReportsFragment's presenter field from a provider.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectPresenter, which only assigns the field.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.reports.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseReportsFragment_MembersInjector implements MembersInjector<BaseReportsFragment> {
  public final Provider<BaseReportsContract.Presenter<BaseReportsContract.View>> presenterProvider;

  public BaseReportsFragment_MembersInjector(
      Provider<BaseReportsContract.Presenter<BaseReportsContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseReportsFragment> create(
      Provider<BaseReportsContract.Presenter<BaseReportsContract.View>> presenterProvider) {
    return new BaseReportsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BaseReportsFragment instance) {
    // Whether each call yields a new presenter or a shared one depends on how the provider is
    // bound.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.tradeOutlet.info.reports.base.BaseReportsFragment.presenter")
  public static void injectPresenter(BaseReportsFragment instance,
      BaseReportsContract.Presenter<BaseReportsContract.View> presenter) {
    instance.presenter = presenter;
  }
}
