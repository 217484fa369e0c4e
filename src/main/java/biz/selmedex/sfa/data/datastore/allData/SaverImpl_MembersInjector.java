/*
 * Sets the mPromoOfferDao field of a SaverImpl from a Provider of PromoOfferDao. The constructor
 * and create only store the provider. injectMembers calls get on it each time, so each injection
 * receives whatever instance the provider returns at that moment. The static injectMPromoOfferDao
 * assigns a given value directly, with no provider involved.
 */
package biz.selmedex.sfa.data.datastore.allData;

import biz.selmedex.sfa.promoOffers2.PromoOfferDao;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaverImpl_MembersInjector implements MembersInjector<SaverImpl> {
  public final Provider<PromoOfferDao> promoOfferDaoProvider;

  public SaverImpl_MembersInjector(Provider<PromoOfferDao> promoOfferDaoProvider) {
    this.promoOfferDaoProvider = promoOfferDaoProvider;
  }

  public static MembersInjector<SaverImpl> create(Provider<PromoOfferDao> promoOfferDaoProvider) {
    return new SaverImpl_MembersInjector(promoOfferDaoProvider);
  }

  @Override
  public void injectMembers(SaverImpl instance) {
    injectMPromoOfferDao(instance, promoOfferDaoProvider.get());
  }

  @InjectedFieldSignature("biz.selmedex.sfa.data.datastore.allData.SaverImpl.mPromoOfferDao")
  public static void injectMPromoOfferDao(SaverImpl instance, PromoOfferDao mPromoOfferDao) {
    instance.mPromoOfferDao = mPromoOfferDao;
  }
}
