/*
 * Supplies ProductDetailInteractor instances for dependency injection: get() takes a
 * ProductDetailUseCase from the stored provider and passes it to newInstance, which wraps the
 * one-argument constructor.
 */
package biz.selmedex.sfa.ui.order.viewmodel;

import biz.selmedex.sfa.useCases.order.product_card.ProductDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailInteractor_Factory implements Factory<ProductDetailInteractor> {
  public final Provider<ProductDetailUseCase> productDetailUseCaseProvider;

  public ProductDetailInteractor_Factory(
      Provider<ProductDetailUseCase> productDetailUseCaseProvider) {
    this.productDetailUseCaseProvider = productDetailUseCaseProvider;
  }

  @Override
  public ProductDetailInteractor get() {
    return newInstance(productDetailUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. Like it, this keeps the provider without calling it, so
   * no use case exists until get() runs.
   */
  public static ProductDetailInteractor_Factory create(
      Provider<ProductDetailUseCase> productDetailUseCaseProvider) {
    return new ProductDetailInteractor_Factory(productDetailUseCaseProvider);
  }

  public static ProductDetailInteractor newInstance(
      ProductDetailUseCase productDetailUseCase) {
    return new ProductDetailInteractor(productDetailUseCase);
  }
}
