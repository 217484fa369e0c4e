/*
 * Dagger factory for CheckinTypeUseCase. It keeps one provider for each of the four constructor
 * dependencies, and on get() pulls one value from each provider and passes them to the
 * constructor. create() wraps ready providers in a new factory, while newInstance() builds the use
 * case straight from values that are already resolved.
 */
package biz.selmedex.sfa.useCases.checkin_type;

import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStore;
import biz.selmedex.sfa.data.datastore.user_activity_model.CheckinTypeDataStore;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckinTypeUseCase_Factory implements Factory<CheckinTypeUseCase> {
  public final Provider<CheckinTypeDataStore> typeDataStoreProvider;

  public final Provider<CheckInDataStore> checkInDataStoreProvider;

  public final Provider<Settings> settingsProvider;

  public final Provider<UpdateTradeOutletIndicatorsUseCase>
      tradeOutletIndicatorsUseCaseProvider;

  public CheckinTypeUseCase_Factory(
      Provider<CheckinTypeDataStore> typeDataStoreProvider,
      Provider<CheckInDataStore> checkInDataStoreProvider,
      Provider<Settings> settingsProvider,
      Provider<UpdateTradeOutletIndicatorsUseCase> tradeOutletIndicatorsUseCaseProvider) {
    this.typeDataStoreProvider = typeDataStoreProvider;
    this.checkInDataStoreProvider = checkInDataStoreProvider;
    this.settingsProvider = settingsProvider;
    this.tradeOutletIndicatorsUseCaseProvider = tradeOutletIndicatorsUseCaseProvider;
  }

  @Override
  public CheckinTypeUseCase get() {
    // Each get() queries every provider again and builds a new CheckinTypeUseCase; whether the
    // dependencies themselves are shared between instances depends only on the providers passed
    // in.
    return newInstance(
        typeDataStoreProvider.get(),
        checkInDataStoreProvider.get(),
        settingsProvider.get(),
        tradeOutletIndicatorsUseCaseProvider.get());
  }

  public static CheckinTypeUseCase_Factory create(
      Provider<CheckinTypeDataStore> typeDataStoreProvider,
      Provider<CheckInDataStore> checkInDataStoreProvider,
      Provider<Settings> settingsProvider,
      Provider<UpdateTradeOutletIndicatorsUseCase> tradeOutletIndicatorsUseCaseProvider) {
    return new CheckinTypeUseCase_Factory(typeDataStoreProvider, checkInDataStoreProvider, settingsProvider, tradeOutletIndicatorsUseCaseProvider);
  }

  public static CheckinTypeUseCase newInstance(
      CheckinTypeDataStore typeDataStore,
      CheckInDataStore checkInDataStore,
      Settings settings, 
      UpdateTradeOutletIndicatorsUseCase tradeOutletIndicatorsUseCase) {
    // Settings reaches the use case as a single value fetched when the use case is built, not
    // through its provider, so later provider results do not reach an existing instance.
    return new CheckinTypeUseCase(typeDataStore, checkInDataStore, settings, tradeOutletIndicatorsUseCase);
  }
}
