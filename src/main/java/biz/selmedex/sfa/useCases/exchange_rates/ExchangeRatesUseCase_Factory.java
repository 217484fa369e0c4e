/*
 * Dagger factory that builds ExchangeRatesUseCase from settings and exchange rate data store
 * providers. get asks both providers on every call and returns a new use case each time, so use
 * case state such as the last date caption is not shared between the instances it builds.
 */
package biz.selmedex.sfa.useCases.exchange_rates;

import biz.selmedex.sfa.data.datastore.exchange_rate.ExchangeRatesDataStore;
import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeRatesUseCase_Factory implements Factory<ExchangeRatesUseCase> {
  public final Provider<SettingsDataStore> settingsDataStoreProvider;

  public final Provider<ExchangeRatesDataStore> exchangeRatesDataStoreProvider;

  public ExchangeRatesUseCase_Factory(Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<ExchangeRatesDataStore> exchangeRatesDataStoreProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
    this.exchangeRatesDataStoreProvider = exchangeRatesDataStoreProvider;
  }

  @Override
  public ExchangeRatesUseCase get() {
    return newInstance(settingsDataStoreProvider.get(), exchangeRatesDataStoreProvider.get());
  }

  public static ExchangeRatesUseCase_Factory create(Provider<SettingsDataStore> settingsDataStoreProvider,
      Provider<ExchangeRatesDataStore> exchangeRatesDataStoreProvider) {
    return new ExchangeRatesUseCase_Factory(settingsDataStoreProvider, exchangeRatesDataStoreProvider);
  }

  /**
   * Builds directly from ready data stores without touching the providers.
   */
  public static ExchangeRatesUseCase newInstance(SettingsDataStore settingsDataStore,
      ExchangeRatesDataStore exchangeRatesDataStore) {
    return new ExchangeRatesUseCase(settingsDataStore, exchangeRatesDataStore);
  }
}
