/*
 * Supplies CountChangeInteractor instances for dependency injection. get() resolves the
 * count-change manager, the packaging use case and the order cache at once. It wraps the
 * promo-offers provider in a dagger Lazy instead of calling it, so PromoOffersInteractor is only
 * obtained when the interactor first asks for it. create mirrors the constructor, and newInstance
 * builds the interactor from ready objects.
 */
package biz.selmedex.sfa.ui.order.viewmodel;

import biz.selmedex.sfa.promoOffers2.PromoOffersInteractor;
import biz.selmedex.sfa.useCases.order.main.PackagingUseCase;
import biz.selmedex.sfa.useCases.order.main.business.CountChangeManager;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountChangeInteractor_Factory implements Factory<CountChangeInteractor> {
  public final Provider<CountChangeManager> countChangeManagerProvider;

  public final Provider<PackagingUseCase> packagingUseCaseProvider;

  public final Provider<OrderCache> orderCacheProvider;

  public final Provider<PromoOffersInteractor> promoOffersInteractorProvider;

  public CountChangeInteractor_Factory(Provider<CountChangeManager> countChangeManagerProvider,
      Provider<PackagingUseCase> packagingUseCaseProvider,
      Provider<OrderCache> orderCacheProvider,
      Provider<PromoOffersInteractor> promoOffersInteractorProvider) {
    this.countChangeManagerProvider = countChangeManagerProvider;
    this.packagingUseCaseProvider = packagingUseCaseProvider;
    this.orderCacheProvider = orderCacheProvider;
    this.promoOffersInteractorProvider = promoOffersInteractorProvider;
  }

  @Override
  public CountChangeInteractor get() {
    // DoubleCheck.lazy calls the provider at most once, on the first Lazy.get(), and returns that
    // same cached object afterwards, with locking so concurrent first calls still see one
    // instance. The wrapper is made per call of get() here, so two interactors share a
    // PromoOffersInteractor only if the provider itself hands out one object.
    return newInstance(countChangeManagerProvider.get(), packagingUseCaseProvider.get(), orderCacheProvider.get(), DoubleCheck.lazy(promoOffersInteractorProvider));
  }

  public static CountChangeInteractor_Factory create(
      Provider<CountChangeManager> countChangeManagerProvider,
      Provider<PackagingUseCase> packagingUseCaseProvider,
      Provider<OrderCache> orderCacheProvider,
      Provider<PromoOffersInteractor> promoOffersInteractorProvider) {
    return new CountChangeInteractor_Factory(countChangeManagerProvider, packagingUseCaseProvider, orderCacheProvider, promoOffersInteractorProvider);
  }

  public static CountChangeInteractor newInstance(CountChangeManager countChangeManager,
      PackagingUseCase packagingUseCase, OrderCache orderCache,
      Lazy<PromoOffersInteractor> promoOffersInteractor) {
    return new CountChangeInteractor(countChangeManager, packagingUseCase, orderCache, promoOffersInteractor);
  }
}
