/*
 * Sets BaseActivity's three @Inject fields, taking one value from each provider per injectMembers
 * call, in the order router, result publisher, order repository. The static setters are public so
 * subclass injectors such as MainActivity_MembersInjector and
 * CustomCheckInsActivity_MembersInjector reuse them for the base fields before setting their own.
 * The providers are asked anew on every injection, so whether two activities share an instance
 * depends on each provider's binding.
 */
package biz.selmedex.sfa.activities.base;

import biz.selmedex.sfa.data.publishers.ActivityResultPublisher;
import biz.selmedex.sfa.data.repository.OrderLocalRepository;
import biz.selmedex.sfa.manager.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills BaseActivity's injected fields from the providers given to create.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Kept as providers, so nothing is created until injectMembers runs.
   */
  public final Provider<Router> routerProvider;

  public final Provider<ActivityResultPublisher> mActivityResultPublisherProvider;

  public final Provider<OrderLocalRepository> mOrderLocalRepositoryProvider;

  public BaseActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> mActivityResultPublisherProvider,
      Provider<OrderLocalRepository> mOrderLocalRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.mActivityResultPublisherProvider = mActivityResultPublisherProvider;
    this.mOrderLocalRepositoryProvider = mOrderLocalRepositoryProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> mActivityResultPublisherProvider,
      Provider<OrderLocalRepository> mOrderLocalRepositoryProvider) {
    return new BaseActivity_MembersInjector(routerProvider, mActivityResultPublisherProvider, mOrderLocalRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each get() may build a new object or return a shared one, depending on the binding.
    injectRouter(instance, routerProvider.get());
    injectMActivityResultPublisher(instance, mActivityResultPublisherProvider.get());
    injectMOrderLocalRepository(instance, mOrderLocalRepositoryProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.activities.base.BaseActivity.router")
  public static void injectRouter(BaseActivity instance, Router router) {
    // Writes the field directly, so the field must not become private.
    instance.router = router;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.activities.base.BaseActivity.mActivityResultPublisher")
  public static void injectMActivityResultPublisher(BaseActivity instance,
      ActivityResultPublisher mActivityResultPublisher) {
    instance.mActivityResultPublisher = mActivityResultPublisher;
  }

  @InjectedFieldSignature("biz.selmedex.sfa.activities.base.BaseActivity.mOrderLocalRepository")
  public static void injectMOrderLocalRepository(BaseActivity instance,
      OrderLocalRepository mOrderLocalRepository) {
    instance.mOrderLocalRepository = mOrderLocalRepository;
  }
}
