/*
 * Builds PromoOffersInteractor objects for Dagger from four providers: the promo-offer DAO, the
 * mapper, the order cache and the count-change interactor. get() resolves all four providers at
 * the moment it is called and passes the results to newInstance. newInstance calls the
 * interactor's constructor with them in that same order. Each get() therefore yields a new
 * interactor, and whether its dependencies are shared depends on what the providers return.
 * Changing the constructor's parameters means changing the fields, create, get and newInstance
 * together.
 */
package biz.selmedex.sfa.promoOffers2;

import biz.selmedex.sfa.ui.order.viewmodel.CountChangeInteractor;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoOffersInteractor_Factory implements Factory<PromoOffersInteractor> {
  public final Provider<PromoOfferDao> daoProvider;

  public final Provider<PromoOffersMapper> mapperProvider;

  public final Provider<OrderCache> orderCacheProvider;

  public final Provider<CountChangeInteractor> countChangeInteractorProvider;

  public PromoOffersInteractor_Factory(Provider<PromoOfferDao> daoProvider,
      Provider<PromoOffersMapper> mapperProvider, Provider<OrderCache> orderCacheProvider,
      Provider<CountChangeInteractor> countChangeInteractorProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
    this.orderCacheProvider = orderCacheProvider;
    this.countChangeInteractorProvider = countChangeInteractorProvider;
  }

  @Override
  public PromoOffersInteractor get() {
    return newInstance(daoProvider.get(), mapperProvider.get(), orderCacheProvider.get(), countChangeInteractorProvider.get());
  }

  public static PromoOffersInteractor_Factory create(Provider<PromoOfferDao> daoProvider,
      Provider<PromoOffersMapper> mapperProvider, Provider<OrderCache> orderCacheProvider,
      Provider<CountChangeInteractor> countChangeInteractorProvider) {
    return new PromoOffersInteractor_Factory(daoProvider, mapperProvider, orderCacheProvider, countChangeInteractorProvider);
  }

  public static PromoOffersInteractor newInstance(PromoOfferDao dao, PromoOffersMapper mapper,
      OrderCache orderCache, CountChangeInteractor countChangeInteractor) {
    return new PromoOffersInteractor(dao, mapper, orderCache, countChangeInteractor);
  }
}
