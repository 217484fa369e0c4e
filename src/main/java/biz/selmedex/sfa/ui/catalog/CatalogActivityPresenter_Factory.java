/*
 * Builds CatalogActivityPresenter instances for Dagger from a provider of the catalog use case and
 * a provider of the relationship store. get takes a value from each provider and hands both to
 * newInstance, which calls the injected constructor; create just wraps the two providers in a new
 * factory.
 */
package biz.selmedex.sfa.ui.catalog;

import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl;
import biz.selmedex.sfa.useCases.catalog.CatalogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogActivityPresenter_Factory<V extends CatalogActivityContract.View> implements Factory<CatalogActivityPresenter<V>> {
  public final Provider<CatalogUseCase> useCaseProvider;

  public final Provider<RelationshipDataStoreImpl> storeProvider;

  public CatalogActivityPresenter_Factory(Provider<CatalogUseCase> useCaseProvider,
      Provider<RelationshipDataStoreImpl> storeProvider) {
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public CatalogActivityPresenter<V> get() {
    // Nothing is cached here, so each get builds a new presenter.
    return newInstance(useCaseProvider.get(), storeProvider.get());
  }

  public static <V extends CatalogActivityContract.View> CatalogActivityPresenter_Factory<V> create(
      Provider<CatalogUseCase> useCaseProvider, Provider<RelationshipDataStoreImpl> storeProvider) {
    return new CatalogActivityPresenter_Factory<V>(useCaseProvider, storeProvider);
  }

  public static <V extends CatalogActivityContract.View> CatalogActivityPresenter<V> newInstance(
      CatalogUseCase useCase, RelationshipDataStoreImpl relationshipStore) {
    return new CatalogActivityPresenter<V>(useCase, relationshipStore);
  }
}
