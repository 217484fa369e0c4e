/*
 * Supplies the CheckinTypeUseCase for the check-in service. get() pulls a CheckInDataStore, a
 * Settings value and a CheckinTypeDataStore, in that order, and passes the three to the module.
 * The result is then checked for null. This factory caches nothing, so every get() reaches all
 * three providers and the module again.
 */
package biz.selmedex.sfa.di.modules.checkin;

import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStore;
import biz.selmedex.sfa.data.datastore.user_activity_model.CheckinTypeDataStore;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.useCases.checkin_type.CheckinTypeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckinServiceModule_ProvideCheckinTypeUseCaseFactory implements Factory<CheckinTypeUseCase> {
  public final CheckinServiceModule module;

  public final Provider<CheckInDataStore> checkInDataStoreProvider;

  /**
   * Holds the source of the Settings value that is passed to the use case alongside the two
   * stores.
   */
  public final Provider<Settings> settingsProvider;

  public final Provider<CheckinTypeDataStore> checkinTypeDataStoreProvider;

  public CheckinServiceModule_ProvideCheckinTypeUseCaseFactory(CheckinServiceModule module,
      Provider<CheckInDataStore> checkInDataStoreProvider, Provider<Settings> settingsProvider,
      Provider<CheckinTypeDataStore> checkinTypeDataStoreProvider) {
    this.module = module;
    this.checkInDataStoreProvider = checkInDataStoreProvider;
    this.settingsProvider = settingsProvider;
    this.checkinTypeDataStoreProvider = checkinTypeDataStoreProvider;
  }

  @Override
  public CheckinTypeUseCase get() {
    // The arguments are evaluated left to right, so if the check-in store provider throws,
    // Settings and the type store are never requested.
    return provideCheckinTypeUseCase(module, checkInDataStoreProvider.get(), settingsProvider.get(), checkinTypeDataStoreProvider.get());
  }

  public static CheckinServiceModule_ProvideCheckinTypeUseCaseFactory create(
      CheckinServiceModule module, Provider<CheckInDataStore> checkInDataStoreProvider,
      Provider<Settings> settingsProvider,
      Provider<CheckinTypeDataStore> checkinTypeDataStoreProvider) {
    return new CheckinServiceModule_ProvideCheckinTypeUseCaseFactory(module, checkInDataStoreProvider, settingsProvider, checkinTypeDataStoreProvider);
  }

  /**
   * Static form that takes the three values directly and needs no providers.
   */
  public static CheckinTypeUseCase provideCheckinTypeUseCase(CheckinServiceModule instance,
      CheckInDataStore checkInDataStore, Settings settings,
      CheckinTypeDataStore checkinTypeDataStore) {
    // A null use case from the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCheckinTypeUseCase(checkInDataStore, settings, checkinTypeDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
