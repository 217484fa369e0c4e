/*
 * Fills SynchronizationActivity's injected fields from four Dagger providers. injectMembers hands
 * the three fields shared with the base activity to BaseActivity_MembersInjector's static setters
 * and sets the use-case field itself. Each provider is asked for its value at injection time, so
 * whether instances are shared depends on the providers.
 */
package biz.selmedex.sfa.activities.synchronization;

import biz.selmedex.sfa.activities.base.BaseActivity_MembersInjector;
import biz.selmedex.sfa.data.publishers.ActivityResultPublisher;
import biz.selmedex.sfa.data.repository.OrderLocalRepository;
import biz.selmedex.sfa.manager.Router;
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SynchronizationActivity_MembersInjector implements MembersInjector<SynchronizationActivity> {
  /**
   * Providers are stored instead of values, so get() is called again on every injectMembers call.
   */
  public final Provider<Router> routerProvider;

  public final Provider<ActivityResultPublisher> activityResultPublisherProvider;

  public final Provider<OrderLocalRepository> orderLocalRepositoryProvider;

  public final Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider;

  public SynchronizationActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.activityResultPublisherProvider = activityResultPublisherProvider;
    this.orderLocalRepositoryProvider = orderLocalRepositoryProvider;
    this.updateTradeOutletIndicatorsUseCaseProvider = updateTradeOutletIndicatorsUseCaseProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SynchronizationActivity> create(
      Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider) {
    return new SynchronizationActivity_MembersInjector(routerProvider, activityResultPublisherProvider, orderLocalRepositoryProvider, updateTradeOutletIndicatorsUseCaseProvider);
  }

  @Override
  public void injectMembers(SynchronizationActivity instance) {
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, activityResultPublisherProvider.get());
    BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepositoryProvider.get());
    injectMUpdateTradeOutletIndicatorsUseCase(instance, updateTradeOutletIndicatorsUseCaseProvider.get());
  }

  /**
   * Names the target field so tooling can match this setter to it; the field must be reachable
   * from this package for the assignment to compile.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.activities.synchronization.SynchronizationActivity.mUpdateTradeOutletIndicatorsUseCase")
  public static void injectMUpdateTradeOutletIndicatorsUseCase(
      SynchronizationActivity instance,
      UpdateTradeOutletIndicatorsUseCase mUpdateTradeOutletIndicatorsUseCase) {
    instance.mUpdateTradeOutletIndicatorsUseCase = mUpdateTradeOutletIndicatorsUseCase;
  }
}
