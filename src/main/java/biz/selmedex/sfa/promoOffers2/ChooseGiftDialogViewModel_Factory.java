/*
 * Builds ChooseGiftDialogViewModel objects for Dagger from seven providers, one per constructor
 * argument. The constructor or create() only stores the providers, and nothing is resolved at that
 * point. Each get() call asks every provider for a value and passes the values to newInstance,
 * which forwards them positionally to the view model constructor. As a result, a new view model is
 * built per get() call. Whether the dependencies themselves are shared depends on how each
 * provider is scoped.
 */
package biz.selmedex.sfa.promoOffers2;

import android.app.Application;

import biz.selmedex.sfa.data.datastore.order_related.OrderProductsDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.ui.order.viewmodel.CountChangeInteractor;
import biz.selmedex.sfa.useCases.order.main.mapper.CategoriesProductMapper;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Acts as the Factory binding for ChooseGiftDialogViewModel, so the view model can be built on
 * request instead of when the graph is wired.
 */
public final class ChooseGiftDialogViewModel_Factory implements Factory<ChooseGiftDialogViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ProductDataStoreImpl> productDataStoreProvider;

  public final Provider<OrderProductsDataStore> orderProductsDataStoreProvider;

  public final Provider<CategoriesProductMapper> categoriesProductMapperProvider;

  public final Provider<OrderCache> orderCacheProvider;

  public final Provider<CountChangeInteractor> countChangeInteractorProvider;

  public final Provider<PromoOffersInteractor> promoOffersInteractorProvider;

  /**
   * Only stores the providers and calls none of them. A provider that would fail is therefore only
   * noticed on the first get().
   */
  public ChooseGiftDialogViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProductDataStoreImpl> productDataStoreProvider,
      Provider<OrderProductsDataStore> orderProductsDataStoreProvider,
      Provider<CategoriesProductMapper> categoriesProductMapperProvider,
      Provider<OrderCache> orderCacheProvider,
      Provider<CountChangeInteractor> countChangeInteractorProvider,
      Provider<PromoOffersInteractor> promoOffersInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.productDataStoreProvider = productDataStoreProvider;
    this.orderProductsDataStoreProvider = orderProductsDataStoreProvider;
    this.categoriesProductMapperProvider = categoriesProductMapperProvider;
    this.orderCacheProvider = orderCacheProvider;
    this.countChangeInteractorProvider = countChangeInteractorProvider;
    this.promoOffersInteractorProvider = promoOffersInteractorProvider;
  }

  @Override
  public ChooseGiftDialogViewModel get() {
    // The providers are read in the same order as the constructor's parameters. If a parameter is
    // added or reordered, the field, this call, create() and newInstance() must all change
    // together.
    return newInstance(
        applicationProvider.get(),
        productDataStoreProvider.get(),
        orderProductsDataStoreProvider.get(),
        categoriesProductMapperProvider.get(),
        orderCacheProvider.get(),
        countChangeInteractorProvider.get(),
        promoOffersInteractorProvider.get());
  }

  /**
   * Static entry point with the same argument order as the constructor. It lets callers obtain the
   * factory without using the constructor directly.
   */
  public static ChooseGiftDialogViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ProductDataStoreImpl> productDataStoreProvider,
      Provider<OrderProductsDataStore> orderProductsDataStoreProvider,
      Provider<CategoriesProductMapper> categoriesProductMapperProvider,
      Provider<OrderCache> orderCacheProvider,
      Provider<CountChangeInteractor> countChangeInteractorProvider,
      Provider<PromoOffersInteractor> promoOffersInteractorProvider) {
    return new ChooseGiftDialogViewModel_Factory(
        applicationProvider,
        productDataStoreProvider,
        orderProductsDataStoreProvider,
        categoriesProductMapperProvider,
        orderCacheProvider,
        countChangeInteractorProvider,
        promoOffersInteractorProvider);
  }

  /**
   * Builds the view model straight from values that are already resolved, without touching any
   * provider. get() uses it, and it can also be called directly when the seven dependencies are at
   * hand.
   */
  public static ChooseGiftDialogViewModel newInstance(Application application,
      ProductDataStoreImpl productDataStore,
      OrderProductsDataStore orderProductsDataStore, CategoriesProductMapper categoriesProductMapper,
      OrderCache orderCache, CountChangeInteractor countChangeInteractor,
      PromoOffersInteractor promoOffersInteractor) {
    return new ChooseGiftDialogViewModel(
        application,
        productDataStore,
        orderProductsDataStore,
        categoriesProductMapper,
        orderCache,
        countChangeInteractor,
        promoOffersInteractor);
  }
}
