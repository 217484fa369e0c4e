/*
 * Dagger factory that constructs PaymentsRepository from an AppDataBaseManager. The provider field
 * is public and final, and it is set once in the constructor. get reads it on every call and never
 * caches the built repository.
 */
package biz.selmedex.sfa.data.repository;

import biz.selmedex.sfa.coredata.AppDataBaseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsRepository_Factory implements Factory<PaymentsRepository> {
  public final Provider<AppDataBaseManager> appDataBaseManagerProvider;

  public PaymentsRepository_Factory(Provider<AppDataBaseManager> appDataBaseManagerProvider) {
    this.appDataBaseManagerProvider = appDataBaseManagerProvider;
  }

  @Override
  public PaymentsRepository get() {
    return newInstance(appDataBaseManagerProvider.get());
  }

  public static PaymentsRepository_Factory create(
      Provider<AppDataBaseManager> appDataBaseManagerProvider) {
    return new PaymentsRepository_Factory(appDataBaseManagerProvider);
  }

  /**
   * Static path for building the repository from a manager already in hand.
   */
  public static PaymentsRepository newInstance(AppDataBaseManager appDataBaseManager) {
    return new PaymentsRepository(appDataBaseManager);
  }
}
