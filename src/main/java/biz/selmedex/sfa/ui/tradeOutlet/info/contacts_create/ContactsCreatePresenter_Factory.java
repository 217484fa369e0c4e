/*
 * Builds ContactsCreatePresenter for dependency injection. It keeps one Provider for each
 * constructor argument. Each get() call asks every provider for a value and builds a new
 * presenter, so no presenter instance is shared between calls. create and newInstance are static
 * entry points: the first wraps providers, the second takes ready values.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create;

import android.content.Context;

import biz.selmedex.sfa.data.publishers.ContactPublisher;
import biz.selmedex.sfa.useCases.tradeOutlet.info.contact_create.ContactCreateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsCreatePresenter_Factory<V extends ContactsCreateContract.View> implements Factory<ContactsCreatePresenter<V>> {
  public final Provider<ContactCreateUseCase> useCaseProvider;

  public final Provider<ContactPublisher> contactPublisherProvider;

  public final Provider<Context> contextProvider;

  public ContactsCreatePresenter_Factory(Provider<ContactCreateUseCase> useCaseProvider,
      Provider<ContactPublisher> contactPublisherProvider, Provider<Context> contextProvider) {
    this.useCaseProvider = useCaseProvider;
    this.contactPublisherProvider = contactPublisherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsCreatePresenter<V> get() {
    // The providers are read in constructor argument order, and each call returns a new presenter.
    return newInstance(useCaseProvider.get(), contactPublisherProvider.get(), contextProvider.get());
  }

  public static <V extends ContactsCreateContract.View> ContactsCreatePresenter_Factory<V> create(
      Provider<ContactCreateUseCase> useCaseProvider,
      Provider<ContactPublisher> contactPublisherProvider, Provider<Context> contextProvider) {
    return new ContactsCreatePresenter_Factory<V>(useCaseProvider, contactPublisherProvider, contextProvider);
  }

  /**
   * Builds the presenter directly from values, without providers.
   */
  public static <V extends ContactsCreateContract.View> ContactsCreatePresenter<V> newInstance(
      ContactCreateUseCase useCase, ContactPublisher contactPublisher, Context context) {
    return new ContactsCreatePresenter<V>(useCase, contactPublisher, context);
  }
}
