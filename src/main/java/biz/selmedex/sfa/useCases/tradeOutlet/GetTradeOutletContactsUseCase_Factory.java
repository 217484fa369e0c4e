/*
 * Dagger factory for GetTradeOutletContactsUseCase. Each get() asks the stored provider for a
 * ContactsDao and passes it to newInstance, so every call builds a new use case. create wraps a
 * provider in a factory, and newInstance builds the use case straight from a ready dependency.
 */
package biz.selmedex.sfa.useCases.tradeOutlet;

import biz.selmedex.sfa.data.database.dao.ContactsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTradeOutletContactsUseCase_Factory implements Factory<GetTradeOutletContactsUseCase> {
  public final Provider<ContactsDao> contactsDaoProvider;

  public GetTradeOutletContactsUseCase_Factory(Provider<ContactsDao> contactsDaoProvider) {
    this.contactsDaoProvider = contactsDaoProvider;
  }

  @Override
  public GetTradeOutletContactsUseCase get() {
    return newInstance(contactsDaoProvider.get());
  }

  public static GetTradeOutletContactsUseCase_Factory create(Provider<ContactsDao> contactsDaoProvider) {
    return new GetTradeOutletContactsUseCase_Factory(contactsDaoProvider);
  }

  public static GetTradeOutletContactsUseCase newInstance(ContactsDao contactsDao) {
    return new GetTradeOutletContactsUseCase(contactsDao);
  }
}
