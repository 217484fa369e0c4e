/*
 * Supplies PromotionInteractor instances for dependency injection: get() resolves an
 * OrderPromotionsUseCase and a PromoOffersInteractor and passes both to newInstance, which calls
 * the constructor.
 */
package biz.selmedex.sfa.ui.order.viewmodel;

import biz.selmedex.sfa.promoOffers2.PromoOffersInteractor;
import biz.selmedex.sfa.useCases.order.main.OrderPromotionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionInteractor_Factory implements Factory<PromotionInteractor> {
  public final Provider<OrderPromotionsUseCase> orderPromotionsUseCaseProvider;

  public final Provider<PromoOffersInteractor> promoOffersInteractorProvider;

  public PromotionInteractor_Factory(
      Provider<OrderPromotionsUseCase> orderPromotionsUseCaseProvider,
      Provider<PromoOffersInteractor> promoOffersInteractorProvider) {
    this.orderPromotionsUseCaseProvider = orderPromotionsUseCaseProvider;
    this.promoOffersInteractorProvider = promoOffersInteractorProvider;
  }

  /**
   * Obtains the PromoOffersInteractor at once on each call instead of wrapping it in a Lazy as
   * CountChangeInteractor_Factory does. Building a PromotionInteractor therefore fetches the
   * promo-offers interactor immediately.
   */
  @Override
  public PromotionInteractor get() {
    return newInstance(orderPromotionsUseCaseProvider.get(), promoOffersInteractorProvider.get());
  }

  public static PromotionInteractor_Factory create(
      Provider<OrderPromotionsUseCase> orderPromotionsUseCaseProvider,
      Provider<PromoOffersInteractor> promoOffersInteractorProvider) {
    return new PromotionInteractor_Factory(orderPromotionsUseCaseProvider, promoOffersInteractorProvider);
  }

  /**
   * Both arguments go to the constructor unchanged and unchecked.
   */
  public static PromotionInteractor newInstance(OrderPromotionsUseCase orderPromotionsUseCase,
      PromoOffersInteractor promoOffersInteractor) {
    return new PromotionInteractor(orderPromotionsUseCase, promoOffersInteractor);
  }
}
