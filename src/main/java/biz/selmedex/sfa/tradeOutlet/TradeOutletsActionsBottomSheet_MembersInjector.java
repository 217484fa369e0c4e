/*
 * Fills a TradeOutletsActionsBottomSheet's mSettings and mPhotoDataStoreImpl fields from two
 * providers: injectMembers takes one value from each and assigns them, in that order, through the
 * static inject methods.
 */
package biz.selmedex.sfa.tradeOutlet;

import biz.selmedex.sfa.data.datastore.photo.PhotoDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Settings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TradeOutletsActionsBottomSheet_MembersInjector implements MembersInjector<TradeOutletsActionsBottomSheet> {
  public final Provider<Settings> settingsProvider;

  public final Provider<PhotoDataStoreImpl> photoDataStoreProvider;

  public TradeOutletsActionsBottomSheet_MembersInjector(Provider<Settings> settingsProvider,
      Provider<PhotoDataStoreImpl> photoDataStoreProvider) {
    this.settingsProvider = settingsProvider;
    this.photoDataStoreProvider = photoDataStoreProvider;
  }

  public static MembersInjector<TradeOutletsActionsBottomSheet> create(
      Provider<Settings> settingsProvider, Provider<PhotoDataStoreImpl> photoDataStoreProvider) {
    return new TradeOutletsActionsBottomSheet_MembersInjector(settingsProvider, photoDataStoreProvider);
  }

  /**
   * Each call re-queries both providers and overwrites both fields; a null instance throws
   * NullPointerException at the first assignment, after the settings provider has already been
   * called.
   */
  @Override
  public void injectMembers(TradeOutletsActionsBottomSheet instance) {
    injectMSettings(instance, settingsProvider.get());
    injectMPhotoDataStoreImpl(instance, photoDataStoreProvider.get());
  }

  /**
   * Direct field write, so the field must remain accessible from this package; the annotation
   * string names it and must follow any rename.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.tradeOutlet.TradeOutletsActionsBottomSheet.mSettings")
  public static void injectMSettings(TradeOutletsActionsBottomSheet instance, Settings mSettings) {
    instance.mSettings = mSettings;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.tradeOutlet.TradeOutletsActionsBottomSheet.mPhotoDataStoreImpl")
  public static void injectMPhotoDataStoreImpl(TradeOutletsActionsBottomSheet instance,
      PhotoDataStoreImpl mPhotoDataStoreImpl) {
    instance.mPhotoDataStoreImpl = mPhotoDataStoreImpl;
  }
}
