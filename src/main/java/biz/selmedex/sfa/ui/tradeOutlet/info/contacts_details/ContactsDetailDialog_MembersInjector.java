/*
 * Dagger uses this class to fill ContactsDetailDialog's injected field. It keeps a
 * ContactPublisher provider. injectMembers takes one instance from that provider and hands it to
 * the static setter, which assigns it directly to the dialog's public mContactPublisher. The
 * direct assignment is why that field cannot be private.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.contacts_details;

import biz.selmedex.sfa.data.publishers.ContactPublisher;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ContactsDetailDialog_MembersInjector implements MembersInjector<ContactsDetailDialog> {
  public final Provider<ContactPublisher> mContactPublisherProvider;

  public ContactsDetailDialog_MembersInjector(Provider<ContactPublisher> mContactPublisherProvider) {
    this.mContactPublisherProvider = mContactPublisherProvider;
  }

  public static MembersInjector<ContactsDetailDialog> create(
      Provider<ContactPublisher> mContactPublisherProvider) {
    return new ContactsDetailDialog_MembersInjector(mContactPublisherProvider);
  }

  @Override
  public void injectMembers(ContactsDetailDialog instance) {
    // The provider is asked again on each injection; whether it returns a shared or a new
    // publisher is up to its binding.
    injectMContactPublisher(instance, mContactPublisherProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.tradeOutlet.info.contacts_details.ContactsDetailDialog.mContactPublisher")
  public static void injectMContactPublisher(ContactsDetailDialog instance,
      ContactPublisher mContactPublisher) {
    instance.mContactPublisher = mContactPublisher;
  }
}
