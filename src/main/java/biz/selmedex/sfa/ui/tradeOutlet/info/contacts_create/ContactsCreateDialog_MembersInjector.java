/*
 * Dagger members injector that fills the dialog's two @Inject fields, the presenter and the
 * contact publisher, from providers it holds from construction. injectMembers asks each provider
 * for a value on every call and assigns it. The static inject methods each set one field and can
 * also be called on their own.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create;

import biz.selmedex.sfa.data.publishers.ContactPublisher;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ContactsCreateDialog_MembersInjector implements MembersInjector<ContactsCreateDialog> {
  public final Provider<ContactsCreateContract.Presenter<ContactsCreateContract.View>> presenterProvider;

  public final Provider<ContactPublisher> contactPublisherProvider;

  public ContactsCreateDialog_MembersInjector(
      Provider<ContactsCreateContract.Presenter<ContactsCreateContract.View>> presenterProvider,
      Provider<ContactPublisher> contactPublisherProvider) {
    this.presenterProvider = presenterProvider;
    this.contactPublisherProvider = contactPublisherProvider;
  }

  public static MembersInjector<ContactsCreateDialog> create(
      Provider<ContactsCreateContract.Presenter<ContactsCreateContract.View>> presenterProvider,
      Provider<ContactPublisher> contactPublisherProvider) {
    return new ContactsCreateDialog_MembersInjector(presenterProvider, contactPublisherProvider);
  }

  @Override
  public void injectMembers(ContactsCreateDialog instance) {
    // The presenter is set before the publisher. Each get runs at injection time, so the
    // providers' scoping decides whether instances are shared.
    injectPresenter(instance, presenterProvider.get());
    injectMContactPublisher(instance, contactPublisherProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create.ContactsCreateDialog.presenter")
  public static void injectPresenter(ContactsCreateDialog instance,
      ContactsCreateContract.Presenter<ContactsCreateContract.View> presenter) {
    // The field is written directly, so it must stay accessible from this package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create.ContactsCreateDialog.mContactPublisher")
  public static void injectMContactPublisher(ContactsCreateDialog instance,
      ContactPublisher mContactPublisher) {
    instance.mContactPublisher = mContactPublisher;
  }
}
