/*
 * Fills the injected fields of a CatalogActivity from four providers. injectMembers first sets the
 * router, the activity result publisher and the order repository through the base activity's
 * injector, then the presenter, reading each provider once per call. injectPresenter assigns the
 * field directly, so the activity's presenter field must be visible from this package.
 */
package biz.selmedex.sfa.ui.catalog;

import biz.selmedex.sfa.activities.base.BaseActivity_MembersInjector;
import biz.selmedex.sfa.data.publishers.ActivityResultPublisher;
import biz.selmedex.sfa.data.repository.OrderLocalRepository;
import biz.selmedex.sfa.manager.Router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogActivity_MembersInjector implements MembersInjector<CatalogActivity> {
  public final Provider<Router> routerProvider;

  public final Provider<ActivityResultPublisher> activityResultPublisherProvider;

  public final Provider<OrderLocalRepository> orderRepositoryProvider;

  public final Provider<CatalogActivityContract.Presenter<CatalogActivityContract.View>> presenterProvider;

  public CatalogActivity_MembersInjector(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<OrderLocalRepository> orderRepositoryProvider,
      Provider<CatalogActivityContract.Presenter<CatalogActivityContract.View>> presenterProvider) {
    this.routerProvider = routerProvider;
    this.activityResultPublisherProvider = activityResultPublisherProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CatalogActivity> create(Provider<Router> routerProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<OrderLocalRepository> orderRepositoryProvider,
      Provider<CatalogActivityContract.Presenter<CatalogActivityContract.View>> presenterProvider) {
    return new CatalogActivity_MembersInjector(routerProvider, activityResultPublisherProvider, orderRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CatalogActivity instance) {
    // The base activity fields are set before the presenter, so they are already in place when the
    // presenter is assigned.
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, activityResultPublisherProvider.get());
    BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation names the exact field this method writes; the presenter is typed to the base
  // View of the contract.
  @InjectedFieldSignature("biz.selmedex.sfa.ui.catalog.CatalogActivity.presenter")
  public static void injectPresenter(CatalogActivity instance,
      CatalogActivityContract.Presenter<CatalogActivityContract.View> presenter) {
    instance.presenter = presenter;
  }
}
