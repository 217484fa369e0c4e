/*
 * Supplies the check-in type dialog presenter typed as its contract interface. get takes the
 * concrete CheckInTypeDialogPresenter from its provider, and the static helper passes it through
 * CheckinTypeModule.checkInTypePresenter, which returns the same object unchanged, before checking
 * it for null. The provider constructs the presenter and resolves its own dependencies.
 */
package biz.selmedex.sfa.di.modules.checkin_type;

import biz.selmedex.sfa.ui.tradeOutlet.checkin_type.CheckInTypeDialogContract;
import biz.selmedex.sfa.ui.tradeOutlet.checkin_type.CheckInTypeDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckinTypeModule_ProvidePresenterFactory
    implements Factory<CheckInTypeDialogContract.Presenter<CheckInTypeDialogContract.View>> {
  public final CheckinTypeModule module;

  public final Provider<CheckInTypeDialogPresenter<CheckInTypeDialogContract.View>>
      presenterProvider;

  public CheckinTypeModule_ProvidePresenterFactory(
      CheckinTypeModule module,
      Provider<CheckInTypeDialogPresenter<CheckInTypeDialogContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CheckInTypeDialogContract.Presenter<CheckInTypeDialogContract.View> get() {
    // A presenter is requested from the provider on each get; whether the same instance comes back
    // depends on how that provider is scoped.
    return providePresenter(module, presenterProvider.get());
  }

  public static CheckinTypeModule_ProvidePresenterFactory create(
      CheckinTypeModule module,
      Provider<CheckInTypeDialogPresenter<CheckInTypeDialogContract.View>> presenterProvider) {
    return new CheckinTypeModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CheckInTypeDialogContract.Presenter<CheckInTypeDialogContract.View> providePresenter(
      CheckinTypeModule instance,
      CheckInTypeDialogPresenter<CheckInTypeDialogContract.View> presenter) {
    return Preconditions.checkNotNull(
        instance.checkInTypePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
