/*
 * Publishes the catalog presenter under its contract type: get() obtains a
 * CatalogActivityPresenter from presenterProvider and passes it through
 * CatalogModule.provideTradeOutletInfoPresenter, which returns it typed as
 * CatalogActivityContract.Presenter, checked for null.
 */
package biz.selmedex.sfa.di.modules.catalog;

import biz.selmedex.sfa.ui.catalog.CatalogActivityContract;
import biz.selmedex.sfa.ui.catalog.CatalogActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogModule_ProvideTradeOutletInfoPresenterFactory implements Factory<CatalogActivityContract.Presenter<CatalogActivityContract.View>> {
  public final CatalogModule module;

  /**
   * Builds the concrete presenter with its own injected dependencies; this factory only forwards
   * what it returns.
   */
  public final Provider<CatalogActivityPresenter<CatalogActivityContract.View>> presenterProvider;

  public CatalogModule_ProvideTradeOutletInfoPresenterFactory(
      CatalogModule module,
      Provider<CatalogActivityPresenter<CatalogActivityContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CatalogActivityContract.Presenter<CatalogActivityContract.View> get() {
    // The presenter is resolved on each call, so whether views share one presenter depends on the
    // scoping applied around this factory, not on this method.
    return provideTradeOutletInfoPresenter(module, presenterProvider.get());
  }

  /**
   * Needs both arguments; the presenter provider is stored and not called until get() runs.
   */
  public static CatalogModule_ProvideTradeOutletInfoPresenterFactory create(
      CatalogModule module,
      Provider<CatalogActivityPresenter<CatalogActivityContract.View>> presenterProvider) {
    return new CatalogModule_ProvideTradeOutletInfoPresenterFactory(module, presenterProvider);
  }

  /**
   * Returns the very presenter passed in, so the type change costs no new object and callers must
   * not expect a copy.
   */
  public static CatalogActivityContract.Presenter<CatalogActivityContract.View> provideTradeOutletInfoPresenter(
      CatalogModule instance,
      CatalogActivityPresenter<CatalogActivityContract.View> presenter) {
    return Preconditions.checkNotNull(instance.provideTradeOutletInfoPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
