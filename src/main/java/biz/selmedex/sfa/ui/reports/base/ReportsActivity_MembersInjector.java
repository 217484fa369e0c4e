/*
 * Dagger members injector for ReportsActivity. It first fills the fields declared by the base
 * activity, which are the router, the activity result publisher and the order repository, by
 * delegating to BaseActivity_MembersInjector. It then sets the reports presenter. Every injection
 * calls get on each provider, so the scope of the binding decides whether instances are shared.
 */
package biz.selmedex.sfa.ui.reports.base;

import biz.selmedex.sfa.activities.base.BaseActivity_MembersInjector;
import biz.selmedex.sfa.data.publishers.ActivityResultPublisher;
import biz.selmedex.sfa.data.repository.OrderLocalRepository;
import biz.selmedex.sfa.manager.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReportsActivity_MembersInjector implements MembersInjector<ReportsActivity> {
  public final Provider<Router> routerProvider;

  public final Provider<ActivityResultPublisher> activityResultPublisherProvider;

  public final Provider<OrderLocalRepository> orderLocalRepositoryProvider;

  public final Provider<ReportsContract.Presenter<ReportsContract.View>> presenterProvider;

  public ReportsActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<ReportsContract.Presenter<ReportsContract.View>> presenterProvider) {
    this.routerProvider = routerProvider;
    this.activityResultPublisherProvider = activityResultPublisherProvider;
    this.orderLocalRepositoryProvider = orderLocalRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportsActivity> create(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<ReportsContract.Presenter<ReportsContract.View>> presenterProvider) {
    // Static factory equivalent to the constructor, which is used by the generated component.
    return new ReportsActivity_MembersInjector(routerProvider, activityResultPublisherProvider, orderLocalRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReportsActivity instance) {
    // Base-class fields are set before the presenter, mirroring the class hierarchy.
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, activityResultPublisherProvider.get());
    BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation records the exact field this method writes, which is the public presenter field
   * of the activity.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.ui.reports.base.ReportsActivity.presenter")
  public static void injectPresenter(ReportsActivity instance,
      ReportsContract.Presenter<ReportsContract.View> presenter) {
    instance.presenter = presenter;
  }
}
