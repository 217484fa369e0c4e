/*
 * Supplies OrderViewModel instances for dependency injection by holding one provider for each of
 * its thirteen constructor dependencies. Ten of these are interactor classes whose factories sit
 * in this same package. get() resolves all thirteen eagerly, in constructor order, and passes them
 * to newInstance. When these providers are the package's factories, building one view model also
 * builds every interactor and, through them, their use cases and data stores. create mirrors the
 * constructor, and newInstance builds the view model from ready objects.
 */
package biz.selmedex.sfa.ui.order.viewmodel;

import biz.selmedex.sfa.promoOffers2.PromoOffersInteractor;
import biz.selmedex.sfa.useCases.order.main.OrderSaveInteractor;
import biz.selmedex.sfa.useCases.order.main.SettingsUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  public final Provider<MainInteractor> mainInteractorProvider;

  public final Provider<PromotionInteractor> promotionInteractorProvider;

  public final Provider<CountChangeInteractor> countChangeInteractorProvider;

  /**
   * PriceChangeInteractor also receives an OrderSaveInteractor through its own factory. The view
   * model may therefore hold one save interactor reached two ways or two separate ones, depending
   * on what this and that provider return.
   */
  public final Provider<PriceChangeInteractor> priceChangeInteractorProvider;

  public final Provider<ProductDetailInteractor> productDetailInteractorProvider;

  /**
   * The only use-case type handed directly to the view model rather than reached through one of
   * this package's interactors.
   */
  public final Provider<SettingsUpdateUseCase> settingsUpdateUseCaseProvider;

  public final Provider<ProductSetInteractor> productSetInteractorProvider;

  public final Provider<OrderInfoInteractor> orderInfoInteractorProvider;

  public final Provider<ConfirmationInteractor> confirmationInteractorProvider;

  public final Provider<AddedInteractor> addedInteractorProvider;

  public final Provider<RecentInteractor> recentInteractorProvider;

  public final Provider<OrderSaveInteractor> orderSaveInteractorProvider;

  /**
   * CountChangeInteractor_Factory defers PromoOffersInteractor behind a Lazy, but this factory
   * resolves it immediately. Creating a view model therefore obtains it up front.
   */
  public final Provider<PromoOffersInteractor> promoOffersInteractorProvider;

  public OrderViewModel_Factory(Provider<MainInteractor> mainInteractorProvider,
      Provider<PromotionInteractor> promotionInteractorProvider,
      Provider<CountChangeInteractor> countChangeInteractorProvider,
      Provider<PriceChangeInteractor> priceChangeInteractorProvider,
      Provider<ProductDetailInteractor> productDetailInteractorProvider,
      Provider<SettingsUpdateUseCase> settingsUpdateUseCaseProvider,
      Provider<ProductSetInteractor> productSetInteractorProvider,
      Provider<OrderInfoInteractor> orderInfoInteractorProvider,
      Provider<ConfirmationInteractor> confirmationInteractorProvider,
      Provider<AddedInteractor> addedInteractorProvider,
      Provider<RecentInteractor> recentInteractorProvider,
      Provider<OrderSaveInteractor> orderSaveInteractorProvider,
      Provider<PromoOffersInteractor> promoOffersInteractorProvider) {
    // Providers are only stored here and none is called until get(), so constructing the factory
    // creates no dependencies.
    this.mainInteractorProvider = mainInteractorProvider;
    this.promotionInteractorProvider = promotionInteractorProvider;
    this.countChangeInteractorProvider = countChangeInteractorProvider;
    this.priceChangeInteractorProvider = priceChangeInteractorProvider;
    this.productDetailInteractorProvider = productDetailInteractorProvider;
    this.settingsUpdateUseCaseProvider = settingsUpdateUseCaseProvider;
    this.productSetInteractorProvider = productSetInteractorProvider;
    this.orderInfoInteractorProvider = orderInfoInteractorProvider;
    this.confirmationInteractorProvider = confirmationInteractorProvider;
    this.addedInteractorProvider = addedInteractorProvider;
    this.recentInteractorProvider = recentInteractorProvider;
    this.orderSaveInteractorProvider = orderSaveInteractorProvider;
    this.promoOffersInteractorProvider = promoOffersInteractorProvider;
  }

  /**
   * Thirteen provider calls run left to right on each invocation. If one throws, no view model is
   * built and the dependencies already obtained from earlier providers are dropped. A provider
   * stored as null fails here rather than in the constructor.
   */
  @Override
  public OrderViewModel get() {
    return newInstance(mainInteractorProvider.get(), promotionInteractorProvider.get(), countChangeInteractorProvider.get(), priceChangeInteractorProvider.get(), productDetailInteractorProvider.get(), settingsUpdateUseCaseProvider.get(), productSetInteractorProvider.get(), orderInfoInteractorProvider.get(), confirmationInteractorProvider.get(), addedInteractorProvider.get(), recentInteractorProvider.get(), orderSaveInteractorProvider.get(), promoOffersInteractorProvider.get());
  }

  public static OrderViewModel_Factory create(Provider<MainInteractor> mainInteractorProvider,
      Provider<PromotionInteractor> promotionInteractorProvider,
      Provider<CountChangeInteractor> countChangeInteractorProvider,
      Provider<PriceChangeInteractor> priceChangeInteractorProvider,
      Provider<ProductDetailInteractor> productDetailInteractorProvider,
      Provider<SettingsUpdateUseCase> settingsUpdateUseCaseProvider,
      Provider<ProductSetInteractor> productSetInteractorProvider,
      Provider<OrderInfoInteractor> orderInfoInteractorProvider,
      Provider<ConfirmationInteractor> confirmationInteractorProvider,
      Provider<AddedInteractor> addedInteractorProvider,
      Provider<RecentInteractor> recentInteractorProvider,
      Provider<OrderSaveInteractor> orderSaveInteractorProvider,
      Provider<PromoOffersInteractor> promoOffersInteractorProvider) {
    return new OrderViewModel_Factory(mainInteractorProvider, promotionInteractorProvider, countChangeInteractorProvider, priceChangeInteractorProvider, productDetailInteractorProvider, settingsUpdateUseCaseProvider, productSetInteractorProvider, orderInfoInteractorProvider, confirmationInteractorProvider, addedInteractorProvider, recentInteractorProvider, orderSaveInteractorProvider, promoOffersInteractorProvider);
  }

  /**
   * Passes the arguments straight through in the constructor's order, with no null checks, so a
   * null argument reaches the view model as is.
   */
  public static OrderViewModel newInstance(MainInteractor mainInteractor,
      PromotionInteractor promotionInteractor, CountChangeInteractor countChangeInteractor,
      PriceChangeInteractor priceChangeInteractor,
      ProductDetailInteractor productDetailInteractor,
      SettingsUpdateUseCase settingsUpdateUseCase, ProductSetInteractor productSetInteractor,
      OrderInfoInteractor orderInfoInteractor, ConfirmationInteractor confirmationInteractor,
      AddedInteractor addedInteractor, RecentInteractor recentInteractor,
      OrderSaveInteractor orderSaveInteractor, PromoOffersInteractor promoOffersInteractor) {
    return new OrderViewModel(mainInteractor, promotionInteractor, countChangeInteractor, priceChangeInteractor, productDetailInteractor, settingsUpdateUseCase, productSetInteractor, orderInfoInteractor, confirmationInteractor, addedInteractor, recentInteractor, orderSaveInteractor, promoOffersInteractor);
  }
}
