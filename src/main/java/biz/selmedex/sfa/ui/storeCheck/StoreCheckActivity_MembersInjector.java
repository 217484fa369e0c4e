/*
 * Wires the store-check screen's dependencies into a StoreCheckActivity from four providers. Three
 * of them go through the base activity's injector helpers, and the fourth is assigned by this
 * class's own static helper. The generated component calls create(...) once and then calls
 * injectMembers on each activity instance.
 */
package biz.selmedex.sfa.ui.storeCheck;

import biz.selmedex.sfa.activities.base.BaseActivity_MembersInjector;
import biz.selmedex.sfa.data.publishers.ActivityResultPublisher;
import biz.selmedex.sfa.data.repository.OrderLocalRepository;
import biz.selmedex.sfa.manager.Router;
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds one provider per injected field. Each provider is asked for a value every time
 * injectMembers runs, so a scoped or unscoped binding decides whether activities share an
 * instance.
 */
public final class StoreCheckActivity_MembersInjector implements
    MembersInjector<StoreCheckActivity> {
  public final Provider<Router> routerProvider;

  public final Provider<ActivityResultPublisher> activityResultPublisherProvider;

  public final Provider<OrderLocalRepository> orderLocalRepositoryProvider;

  public final Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers.
   */
  public StoreCheckActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.activityResultPublisherProvider = activityResultPublisherProvider;
    this.orderLocalRepositoryProvider = orderLocalRepositoryProvider;
    this.updateTradeOutletIndicatorsUseCaseProvider = updateTradeOutletIndicatorsUseCaseProvider;
  }

  /**
   * Static factory used by the generated component. It is equivalent to calling the constructor.
   */
  public static MembersInjector<StoreCheckActivity> create(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider) {
    return new StoreCheckActivity_MembersInjector(routerProvider, activityResultPublisherProvider, orderLocalRepositoryProvider, updateTradeOutletIndicatorsUseCaseProvider);
  }

  @Override
  public void injectMembers(StoreCheckActivity instance) {
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, activityResultPublisherProvider.get());
    BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepositoryProvider.get());
    injectMUpdateTradeOutletIndicatorsUseCase(instance, updateTradeOutletIndicatorsUseCaseProvider.get());
  }

  /**
   * The annotation names the exact target field, and the assignment writes it directly, so the
   * field must stay non-private in StoreCheckActivity.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.ui.storeCheck.StoreCheckActivity.mUpdateTradeOutletIndicatorsUseCase")
  public static void injectMUpdateTradeOutletIndicatorsUseCase(StoreCheckActivity instance,
      UpdateTradeOutletIndicatorsUseCase mUpdateTradeOutletIndicatorsUseCase) {
    instance.mUpdateTradeOutletIndicatorsUseCase = mUpdateTradeOutletIndicatorsUseCase;
  }
}
