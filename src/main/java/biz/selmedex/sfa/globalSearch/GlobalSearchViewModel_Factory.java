/*
 * Builds GlobalSearchViewModel instances from four dependencies: GetTradeOutletsUseCase,
 * GetProductsUseCase, GetTradeOutletContactsUseCase and CurrentTradeOutletPublisher. The
 * constructor and create only keep the providers. get pulls one value from each provider and
 * passes them to newInstance, which calls the view model constructor. newInstance can also be
 * called directly with ready values, skipping the providers.
 */
package biz.selmedex.sfa.globalSearch;

import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher;
import biz.selmedex.sfa.useCases.catalog.GetProductsUseCase;
import biz.selmedex.sfa.useCases.tradeOutlet.GetTradeOutletContactsUseCase;
import biz.selmedex.sfa.useCases.tradeOutlet.GetTradeOutletsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalSearchViewModel_Factory implements Factory<GlobalSearchViewModel> {
  /**
   * Providers are kept rather than values, so each get obtains whatever instance the binding
   * supplies at that moment, fresh or shared.
   */
  public final Provider<GetTradeOutletsUseCase> getTradeOutletsUseCaseProvider;

  public final Provider<GetProductsUseCase> getProductsUseCaseProvider;

  public final Provider<GetTradeOutletContactsUseCase> getTradeOutletContactsUseCaseProvider;

  public final Provider<CurrentTradeOutletPublisher> currentTradeOutletPublisherProvider;

  public GlobalSearchViewModel_Factory(
      Provider<GetTradeOutletsUseCase> getTradeOutletsUseCaseProvider,
      Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<GetTradeOutletContactsUseCase> getTradeOutletContactsUseCaseProvider,
      Provider<CurrentTradeOutletPublisher> currentTradeOutletPublisherProvider) {
    this.getTradeOutletsUseCaseProvider = getTradeOutletsUseCaseProvider;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.getTradeOutletContactsUseCaseProvider = getTradeOutletContactsUseCaseProvider;
    this.currentTradeOutletPublisherProvider = currentTradeOutletPublisherProvider;
  }

  @Override
  public GlobalSearchViewModel get() {
    // Each call asks every provider again and builds a new view model, so two calls give two
    // distinct instances. The providers are read in constructor-argument order.
    return newInstance(getTradeOutletsUseCaseProvider.get(), getProductsUseCaseProvider.get(), getTradeOutletContactsUseCaseProvider.get(), currentTradeOutletPublisherProvider.get());
  }

  /**
   * Static entry that only wraps the four providers; no provider is called until get.
   */
  public static GlobalSearchViewModel_Factory create(
      Provider<GetTradeOutletsUseCase> getTradeOutletsUseCaseProvider,
      Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<GetTradeOutletContactsUseCase> getTradeOutletContactsUseCaseProvider,
      Provider<CurrentTradeOutletPublisher> currentTradeOutletPublisherProvider) {
    return new GlobalSearchViewModel_Factory(getTradeOutletsUseCaseProvider, getProductsUseCaseProvider, getTradeOutletContactsUseCaseProvider, currentTradeOutletPublisherProvider);
  }

  public static GlobalSearchViewModel newInstance(
      GetTradeOutletsUseCase getTradeOutletsUseCase, GetProductsUseCase getProductsUseCase,
      GetTradeOutletContactsUseCase getTradeOutletContactsUseCase,
      CurrentTradeOutletPublisher currentTradeOutletPublisher) {
    // All four values are passed by position, so this order must match the GlobalSearchViewModel
    // constructor's parameter order.
    return new GlobalSearchViewModel(getTradeOutletsUseCase, getProductsUseCase, getTradeOutletContactsUseCase, currentTradeOutletPublisher);
  }
}
