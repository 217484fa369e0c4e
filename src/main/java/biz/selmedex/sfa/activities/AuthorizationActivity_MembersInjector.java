/*
 * Sets the activity's injected fields from providers. injectMembers first fills the three
 * base-class fields (a router, an activity result publisher and an order repository) through
 * BaseActivity_MembersInjector, then sets the activity's own mRouter. Two separate Router
 * providers exist, one for the base field and one for mRouter; each get call decides which
 * instance arrives. create is a static factory that calls the same constructor.
 */
package biz.selmedex.sfa.activities;

import biz.selmedex.sfa.activities.base.BaseActivity_MembersInjector;
import biz.selmedex.sfa.data.publishers.ActivityResultPublisher;
import biz.selmedex.sfa.data.repository.OrderLocalRepository;
import biz.selmedex.sfa.manager.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AuthorizationActivity_MembersInjector implements MembersInjector<AuthorizationActivity> {

  public final Provider<Router> routerProvider;

  public final Provider<ActivityResultPublisher> activityResultPublisherProvider;

  public final Provider<OrderLocalRepository> orderLocalRepositoryProvider;

  /**
   * Feeds only mRouter, declared in AuthorizationActivity, while routerProvider feeds the base
   * class field.
   */
  public final Provider<Router> mRouterProvider;

  public AuthorizationActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<Router> mRouterProvider) {
    this.routerProvider = routerProvider;
    this.activityResultPublisherProvider = activityResultPublisherProvider;
    this.orderLocalRepositoryProvider = orderLocalRepositoryProvider;
    this.mRouterProvider = mRouterProvider;
  }

  public static MembersInjector<AuthorizationActivity> create(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<Router> mRouterProvider) {
    return new AuthorizationActivity_MembersInjector(routerProvider, activityResultPublisherProvider, orderLocalRepositoryProvider, mRouterProvider);
  }

  @Override
  public void injectMembers(AuthorizationActivity instance) {
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, activityResultPublisherProvider.get());
    BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepositoryProvider.get());
    injectMRouter(instance, mRouterProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the injected field, and the field's public
   * access lets it be assigned directly here.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.activities.AuthorizationActivity.mRouter")
  public static void injectMRouter(AuthorizationActivity instance, Router mRouter) {
    instance.mRouter = mRouter;
  }
}
