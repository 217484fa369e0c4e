/*
 * Dagger member injector that fills SendAllDataHelper's mContactPublisher field. create wraps a
 * ContactPublisher provider. injectMembers asks that provider for a value on every call and writes
 * it through the static injectMContactPublisher, which assigns the field directly and so needs it
 * to be visible from this package.
 */
package biz.selmedex.sfa.synchronization.services;

import biz.selmedex.sfa.data.publishers.ContactPublisher;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SendAllDataHelper_MembersInjector implements MembersInjector<SendAllDataHelper> {
  public final Provider<ContactPublisher> contactPublisherProvider;

  public SendAllDataHelper_MembersInjector(Provider<ContactPublisher> contactPublisherProvider) {
    this.contactPublisherProvider = contactPublisherProvider;
  }

  public static MembersInjector<SendAllDataHelper> create(
      Provider<ContactPublisher> contactPublisherProvider) {
    return new SendAllDataHelper_MembersInjector(contactPublisherProvider);
  }

  @Override
  public void injectMembers(SendAllDataHelper instance) {
    // Whether get returns a new or a shared ContactPublisher depends on the provider's binding;
    // nothing is cached here.
    injectMContactPublisher(instance, contactPublisherProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.synchronization.services.SendAllDataHelper.mContactPublisher")
  public static void injectMContactPublisher(SendAllDataHelper instance,
      ContactPublisher mContactPublisher) {
    instance.mContactPublisher = mContactPublisher;
  }
}
