/*
 * Supplies the route map presenter contract through Dagger's Factory interface. get() obtains the
 * concrete presenter from its provider and passes it through createRouteMapPresenter, which
 * returns it unchanged. The null check can therefore fail only if the presenter provider itself
 * yields null.
 */
package biz.selmedex.sfa.di.modules.route_map;

import biz.selmedex.sfa.ui.route_map.RouteMapActivityContract;
import biz.selmedex.sfa.ui.route_map.RouteMapActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteMapModule_ProvideRouteMapPresenterFactory
    implements Factory<RouteMapActivityContract.Presenter<RouteMapActivityContract.View>> {
  public final RouteMapModule module;

  /**
   * Supplies the concrete presenter. Whether repeated get() calls build new presenters depends on
   * how that concrete binding is scoped, since this factory caches nothing.
   */
  public final Provider<RouteMapActivityPresenter<RouteMapActivityContract.View>>
      presenterProvider;

  public RouteMapModule_ProvideRouteMapPresenterFactory(
      RouteMapModule module,
      Provider<RouteMapActivityPresenter<RouteMapActivityContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RouteMapActivityContract.Presenter<RouteMapActivityContract.View> get() {
    // Resolves the presenter on every call. Wrapping it in the module method keeps the contract
    // type as the key Dagger binds.
    return Preconditions.checkNotNull(
        module.createRouteMapPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteMapModule_ProvideRouteMapPresenterFactory create(
      RouteMapModule module,
      Provider<RouteMapActivityPresenter<RouteMapActivityContract.View>> presenterProvider) {
    return new RouteMapModule_ProvideRouteMapPresenterFactory(module, presenterProvider);
  }

  /**
   * Static variant for an already-built presenter. It returns that same object, so the null check
   * guards only a null argument.
   */
  public static RouteMapActivityContract.Presenter<RouteMapActivityContract.View>
      provideRouteMapPresenter(
          RouteMapModule instance, RouteMapActivityPresenter<RouteMapActivityContract.View> presenter) {
    return Preconditions.checkNotNull(
        instance.createRouteMapPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
