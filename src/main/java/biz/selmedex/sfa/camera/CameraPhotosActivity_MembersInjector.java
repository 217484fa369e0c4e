/*
 * Fills the injected fields of CameraPhotosActivity from four providers: three values go to fields
 * declared on BaseActivity through that class's injector helpers, and the fourth sets the update
 * use case on this activity. Each provider is asked for a value on every injectMembers call, so
 * whether instances are shared depends on how the providers are scoped.
 */
package biz.selmedex.sfa.camera;

import biz.selmedex.sfa.activities.base.BaseActivity_MembersInjector;
import biz.selmedex.sfa.data.publishers.ActivityResultPublisher;
import biz.selmedex.sfa.data.repository.OrderLocalRepository;
import biz.selmedex.sfa.manager.Router;
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CameraPhotosActivity_MembersInjector implements MembersInjector<CameraPhotosActivity> {
  public final Provider<Router> routerProvider;

  public final Provider<ActivityResultPublisher> activityResultPublisherProvider;

  public final Provider<OrderLocalRepository> orderLocalRepositoryProvider;

  public final Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider;

  public CameraPhotosActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.activityResultPublisherProvider = activityResultPublisherProvider;
    this.orderLocalRepositoryProvider = orderLocalRepositoryProvider;
    this.updateTradeOutletIndicatorsUseCaseProvider = updateTradeOutletIndicatorsUseCaseProvider;
  }

  /**
   * Static factory that only forwards to the constructor, keeping the providers for later
   * injections.
   */
  public static MembersInjector<CameraPhotosActivity> create(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider) {
    return new CameraPhotosActivity_MembersInjector(routerProvider, activityResultPublisherProvider, orderLocalRepositoryProvider, updateTradeOutletIndicatorsUseCaseProvider);
  }

  @Override
  public void injectMembers(CameraPhotosActivity instance) {
    // Base class fields are set first, then the activity's own field.
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, activityResultPublisherProvider.get());
    BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepositoryProvider.get());
    injectMUpdateTradeOutletIndicatorsUseCase(instance, updateTradeOutletIndicatorsUseCaseProvider.get());
  }

  /**
   * Static, so a caller holding a ready use case can set the field without building the injector;
   * it writes the public field directly.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.camera.CameraPhotosActivity.mUpdateTradeOutletIndicatorsUseCase")
  public static void injectMUpdateTradeOutletIndicatorsUseCase(CameraPhotosActivity instance,
      UpdateTradeOutletIndicatorsUseCase mUpdateTradeOutletIndicatorsUseCase) {
    instance.updateTradeOutletIndicatorsUseCase = mUpdateTradeOutletIndicatorsUseCase;
  }
}
