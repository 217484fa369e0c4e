/*
 * Dagger uses this class to fill MainInfoFragment's two injected fields. injectMembers asks each
 * provider for an instance, the presenter first and then the ContactPublisher. It passes each one
 * to the matching static setter, which assigns the public field directly. That direct assignment
 * is why presenter and mContactPublisher must stay non-private. Nothing is cached here: each
 * injection asks the providers again, and the component decides whether instances are shared.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.main_info;

import biz.selmedex.sfa.data.publishers.ContactPublisher;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainInfoFragment_MembersInjector implements MembersInjector<MainInfoFragment> {
  public final Provider<MainInfoPresenter<MainInfoContract.View>> presenterProvider;

  public final Provider<ContactPublisher> mContactPublisherProvider;

  public MainInfoFragment_MembersInjector(
      Provider<MainInfoPresenter<MainInfoContract.View>> presenterProvider,
      Provider<ContactPublisher> mContactPublisherProvider) {
    this.presenterProvider = presenterProvider;
    this.mContactPublisherProvider = mContactPublisherProvider;
  }

  public static MembersInjector<MainInfoFragment> create(
      Provider<MainInfoPresenter<MainInfoContract.View>> presenterProvider,
      Provider<ContactPublisher> mContactPublisherProvider) {
    return new MainInfoFragment_MembersInjector(presenterProvider, mContactPublisherProvider);
  }

  @Override
  public void injectMembers(MainInfoFragment instance) {
    // The presenter is set before the publisher, but neither setter reads the other field, so the
    // order has no effect.
    injectPresenter(instance, presenterProvider.get());
    injectMContactPublisher(instance, mContactPublisherProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.tradeOutlet.info.main_info.MainInfoFragment.presenter")
  public static void injectPresenter(MainInfoFragment instance,
      MainInfoPresenter<MainInfoContract.View> presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.tradeOutlet.info.main_info.MainInfoFragment.mContactPublisher")
  public static void injectMContactPublisher(MainInfoFragment instance,
      ContactPublisher mContactPublisher) {
    instance.mContactPublisher = mContactPublisher;
  }
}
