/*
 * Produces the check-in service presenter. get() resolves a CheckinServiceInteractor and passes it
 * to CheckinServiceModule.providePresenter, with a null check on the result.
 */
package biz.selmedex.sfa.di.modules.checkin;

import biz.selmedex.sfa.services.checkin.CheckinServiceInteractor;
import biz.selmedex.sfa.services.checkin.CheckinServiceMvpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckinServiceModule_ProvidePresenterFactory implements Factory<CheckinServiceMvpPresenter> {
  public final CheckinServiceModule module;

  /**
   * Queried on every get(), so each presenter built here is handed the interactor this provider
   * returns at that moment.
   */
  public final Provider<CheckinServiceInteractor> interactorProvider;

  public CheckinServiceModule_ProvidePresenterFactory(CheckinServiceModule module,
      Provider<CheckinServiceInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CheckinServiceMvpPresenter get() {
    return providePresenter(module, interactorProvider.get());
  }

  public static CheckinServiceModule_ProvidePresenterFactory create(CheckinServiceModule module,
      Provider<CheckinServiceInteractor> interactorProvider) {
    return new CheckinServiceModule_ProvidePresenterFactory(module, interactorProvider);
  }

  public static CheckinServiceMvpPresenter providePresenter(CheckinServiceModule instance,
      CheckinServiceInteractor interactor) {
    // A null presenter from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNull(instance.providePresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
