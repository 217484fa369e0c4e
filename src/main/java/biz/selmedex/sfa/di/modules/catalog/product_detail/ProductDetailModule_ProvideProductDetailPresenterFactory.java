/*
 * Assembles the product detail presenter. It keeps one provider for each presenter dependency, and
 * each get() pulls a value from every provider, hands the five values to ProductDetailModule and
 * rejects a null result. This factory stores no presenter, so repeated get() calls reach the
 * module again every time.
 */
package biz.selmedex.sfa.di.modules.catalog.product_detail;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import biz.selmedex.sfa.data.datastore.stock.StockDataStoreImpl;
import biz.selmedex.sfa.data.datastore.warehouse.WarehouseDataStoreImpl;
import biz.selmedex.sfa.ui.catalog.product_detail.ProductDetailContract;
import biz.selmedex.sfa.ui.catalog.product_detail.ProductDetailPresenter;
import biz.selmedex.sfa.useCases.catalog.product_properties.ProductPropertiesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailModule_ProvideProductDetailPresenterFactory implements Factory<ProductDetailPresenter<ProductDetailContract.View>> {
  public final ProductDetailModule module;

  public final Provider<Context> contextProvider;

  public final Provider<FragmentManager> fragmentManagerProvider;

  public final Provider<ProductPropertiesUseCase> productPropertiesUseCaseProvider;

  /**
   * Typed to the concrete warehouse store class, so the binding has to supply
   * WarehouseDataStoreImpl itself, not an interface.
   */
  public final Provider<WarehouseDataStoreImpl> warehouseDataStoreImplProvider;

  /**
   * Also a concrete class type, matching the module method's parameter.
   */
  public final Provider<StockDataStoreImpl> stockDataStoreImplProvider;

  public ProductDetailModule_ProvideProductDetailPresenterFactory(ProductDetailModule module,
      Provider<Context> contextProvider, Provider<FragmentManager> fragmentManagerProvider,
      Provider<ProductPropertiesUseCase> productPropertiesUseCaseProvider,
      Provider<WarehouseDataStoreImpl> warehouseDataStoreImplProvider,
      Provider<StockDataStoreImpl> stockDataStoreImplProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.productPropertiesUseCaseProvider = productPropertiesUseCaseProvider;
    this.warehouseDataStoreImplProvider = warehouseDataStoreImplProvider;
    this.stockDataStoreImplProvider = stockDataStoreImplProvider;
  }

  @Override
  public ProductDetailPresenter<ProductDetailContract.View> get() {
    // The providers are resolved left to right before the module runs: context, fragment manager,
    // use case, warehouse store, then stock store. A provider that throws stops the build before
    // the later ones are asked.
    return provideProductDetailPresenter(module, contextProvider.get(), fragmentManagerProvider.get(), productPropertiesUseCaseProvider.get(), warehouseDataStoreImplProvider.get(), stockDataStoreImplProvider.get());
  }

  /**
   * Static creation path that takes the same providers in the same order as the constructor.
   */
  public static ProductDetailModule_ProvideProductDetailPresenterFactory create(
      ProductDetailModule module, Provider<Context> contextProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ProductPropertiesUseCase> productPropertiesUseCaseProvider,
      Provider<WarehouseDataStoreImpl> warehouseDataStoreImplProvider,
      Provider<StockDataStoreImpl> stockDataStoreImplProvider) {
    return new ProductDetailModule_ProvideProductDetailPresenterFactory(module, contextProvider, fragmentManagerProvider, productPropertiesUseCaseProvider, warehouseDataStoreImplProvider, stockDataStoreImplProvider);
  }

  /**
   * Static form for callers that already hold all five values; it calls the module once and throws
   * NullPointerException if the module returns null.
   */
  public static ProductDetailPresenter<ProductDetailContract.View> provideProductDetailPresenter(
      ProductDetailModule instance, Context context, FragmentManager fragmentManager,
      ProductPropertiesUseCase productPropertiesUseCase,
      WarehouseDataStoreImpl warehouseDataStore, StockDataStoreImpl stockDataStore) {
    return Preconditions.checkNotNull(instance.provideProductDetailPresenter(context, fragmentManager, productPropertiesUseCase, warehouseDataStore, stockDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
