/*
 * Dagger members injector that sets TradeOutletInfoFragment's presenter field. injectMembers reads
 * the provider once per call and hands the result to the static injectPresenter, which assigns the
 * field.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.root;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TradeOutletInfoFragment_MembersInjector implements MembersInjector<TradeOutletInfoFragment> {
  public final Provider<TradeOutletPresenter<TradeOutletInfoFragment>> presenterProvider;

  public TradeOutletInfoFragment_MembersInjector(
      Provider<TradeOutletPresenter<TradeOutletInfoFragment>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TradeOutletInfoFragment> create(
      Provider<TradeOutletPresenter<TradeOutletInfoFragment>> presenterProvider) {
    return new TradeOutletInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TradeOutletInfoFragment instance) {
    // The field is typed to this fragment, so the provider must yield a TradeOutletPresenter bound
    // to TradeOutletInfoFragment.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.tradeOutlet.info.root.TradeOutletInfoFragment.presenter")
  public static void injectPresenter(TradeOutletInfoFragment instance,
      TradeOutletPresenter<TradeOutletInfoFragment> presenter) {
    instance.presenter = presenter;
  }
}
