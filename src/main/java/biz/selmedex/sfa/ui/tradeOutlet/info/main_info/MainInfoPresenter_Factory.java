/*
 * Builds MainInfoPresenter instances for Dagger from four providers: the use case, context,
 * fragment manager and location manager. Every get call pulls a fresh value from each provider and
 * passes them to newInstance, so each call yields a new presenter. create only wraps the providers
 * in a new factory.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.main_info;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import biz.selmedex.sfa.manager.LocationManager;
import biz.selmedex.sfa.useCases.tradeOutlet.info.main.MainInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainInfoPresenter_Factory<V extends MainInfoContract.View> implements Factory<MainInfoPresenter<V>> {
  public final Provider<MainInfoUseCase> useCaseProvider;

  public final Provider<Context> contextProvider;

  public final Provider<FragmentManager> fragmentManagerProvider;

  public final Provider<LocationManager> locationManagerProvider;

  public MainInfoPresenter_Factory(Provider<MainInfoUseCase> useCaseProvider,
      Provider<Context> contextProvider, Provider<FragmentManager> fragmentManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.contextProvider = contextProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public MainInfoPresenter<V> get() {
    // Provider values are passed in the presenter constructor's parameter order: use case,
    // context, fragment manager, location manager.
    return newInstance(useCaseProvider.get(), contextProvider.get(), fragmentManagerProvider.get(), locationManagerProvider.get());
  }

  public static <V extends MainInfoContract.View> MainInfoPresenter_Factory<V> create(
      Provider<MainInfoUseCase> useCaseProvider, Provider<Context> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new MainInfoPresenter_Factory<V>(useCaseProvider, contextProvider, fragmentManagerProvider, locationManagerProvider);
  }

  public static <V extends MainInfoContract.View> MainInfoPresenter<V> newInstance(
      MainInfoUseCase useCase, Context context, FragmentManager fragmentManager,
      LocationManager locationManager) {
    // Builds a presenter straight from values with no providers involved; get delegates here.
    return new MainInfoPresenter<V>(useCase, context, fragmentManager, locationManager);
  }
}
