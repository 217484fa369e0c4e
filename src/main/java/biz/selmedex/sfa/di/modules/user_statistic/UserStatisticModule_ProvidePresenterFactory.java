/*
 * Produces the dialog presenter under its contract type, with the View type argument fixed to
 * UserStatisticsDialogContract.View. get() takes a UserStatisticsDialogPresenter from the provider
 * and passes it through the module's createPresenter, which returns the same object as
 * UserStatisticsDialogContract.Presenter. The factory itself stores no presenter, so each get()
 * asks the provider again.
 */
package biz.selmedex.sfa.di.modules.user_statistic;

import biz.selmedex.sfa.ui.user_profile.dialogs.UserStatisticsDialogContract;
import biz.selmedex.sfa.ui.user_profile.dialogs.UserStatisticsDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserStatisticModule_ProvidePresenterFactory
        implements Factory<UserStatisticsDialogContract.Presenter<UserStatisticsDialogContract.View>> {
  public final UserStatisticModule module;
  /**
   * Supplies the concrete presenter; its generic parameter must match the contract's View type, or
   * this field and create() would not type-check.
   */
  public final Provider<UserStatisticsDialogPresenter<UserStatisticsDialogContract.View>> providerProvider;

  public UserStatisticModule_ProvidePresenterFactory(
          UserStatisticModule module,
          Provider<UserStatisticsDialogPresenter<UserStatisticsDialogContract.View>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public UserStatisticsDialogContract.Presenter<UserStatisticsDialogContract.View> get() {
    // Any instance sharing depends on what the provider returns; this method adds no caching of
    // its own.
    return providePresenter(module, providerProvider.get());
  }

  public static UserStatisticModule_ProvidePresenterFactory create(
          UserStatisticModule module,
          Provider<UserStatisticsDialogPresenter<UserStatisticsDialogContract.View>> providerProvider) {
    return new UserStatisticModule_ProvidePresenterFactory(module, providerProvider);
  }

  /**
   * Static entry for callers that already hold a presenter; checkNotNull throws
   * NullPointerException with this message if the module returns null.
   */
  public static UserStatisticsDialogContract.Presenter<UserStatisticsDialogContract.View> providePresenter(
          UserStatisticModule module,
          UserStatisticsDialogPresenter<UserStatisticsDialogContract.View> provider) {
    return Preconditions.checkNotNull(
            module.createPresenter(provider),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
