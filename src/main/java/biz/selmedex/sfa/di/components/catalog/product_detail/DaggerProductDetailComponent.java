/*
 * Builds the object graph for the product detail fragment and injects its presenter. The builder
 * takes a ProductDetailModule and an AppComponent, both required, and the constructor wires every
 * provider once in initialize. Most bindings are module factories wrapped in DoubleCheck, so each
 * is created on its first request and then reused for the life of this component. The warehouse
 * and stock data stores are plain factories and yield a new instance on each request. Injection
 * asks only for the presenter, which pulls the rest of the graph in through its dependencies.
 */
package biz.selmedex.sfa.di.components.catalog.product_detail;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStore;
import biz.selmedex.sfa.data.datastore.stock.StockDataStoreImpl;
import biz.selmedex.sfa.data.datastore.stock.StockDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.warehouse.WarehouseDataStoreImpl;
import biz.selmedex.sfa.data.datastore.warehouse.WarehouseDataStoreImpl_Factory;
import biz.selmedex.sfa.di.AppComponent;
import biz.selmedex.sfa.di.modules.catalog.product_detail.ProductDetailModule;
import biz.selmedex.sfa.di.modules.catalog.product_detail.ProductDetailModule_ProvideContextFactory;
import biz.selmedex.sfa.di.modules.catalog.product_detail.ProductDetailModule_ProvideEntityPropertyDataStoreFactory;
import biz.selmedex.sfa.di.modules.catalog.product_detail.ProductDetailModule_ProvideFragmentManagerFactory;
import biz.selmedex.sfa.di.modules.catalog.product_detail.ProductDetailModule_ProvideProductDetailPresenterFactory;
import biz.selmedex.sfa.di.modules.catalog.product_detail.ProductDetailModule_ProvideProductPropertiesUseCaseFactory;
import biz.selmedex.sfa.di.modules.catalog.product_detail.ProductDetailModule_ProvideStorIOSQLiteFactory;
import biz.selmedex.sfa.ui.catalog.product_detail.ProductDetailContract;
import biz.selmedex.sfa.ui.catalog.product_detail.ProductDetailFragment;
import biz.selmedex.sfa.ui.catalog.product_detail.ProductDetailFragment_MembersInjector;
import biz.selmedex.sfa.ui.catalog.product_detail.ProductDetailPresenter;
import biz.selmedex.sfa.useCases.catalog.product_properties.ProductPropertiesUseCase;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductDetailComponent implements ProductDetailComponent {
  /**
   * Memoized, so the entity property, warehouse and stock data stores all receive the same
   * StorIOSQLite instance from this component.
   */
  public Provider<StorIOSQLite> providerStorIOSQLiteProvider;

  public Provider<EntityPropertyDataStore> provideEntityPropertyDataStoreProvider;

  public Provider<Context> provideContextProvider;

  public Provider<FragmentManager> provideFragmentManagerProvider;

  public Provider<ProductPropertiesUseCase> provideProductPropertiesUseCaseProvider;

  /**
   * Not wrapped in DoubleCheck, so each get builds a new WarehouseDataStoreImpl; the stock
   * provider below behaves the same way.
   */
  public Provider<WarehouseDataStoreImpl> warehouseDataStoreImplProvider;

  public Provider<StockDataStoreImpl> stockDataStoreImplProvider;

  /**
   * Memoized, so every fragment injected through one component instance receives the same
   * presenter.
   */
  public Provider<ProductDetailPresenter<ProductDetailContract.View>>
      provideProductDetailPresenterProvider;

  public DaggerProductDetailComponent(ProductDetailModule productDetailModuleParam,
      AppComponent appComponentParam) {

    initialize(productDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory keeps the provider reference
   * it is handed when it is created. A provider must therefore be set before it is passed on, or
   * the factory would hold null. No dependency object is built here; construction waits for the
   * first get.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(
      final ProductDetailModule productDetailModuleParam, 
      final AppComponent appComponentParam) {

    this.provideContextProvider =
        DoubleCheck.provider(
            ProductDetailModule_ProvideContextFactory.create(productDetailModuleParam));

    this.provideFragmentManagerProvider =
        DoubleCheck.provider(
            ProductDetailModule_ProvideFragmentManagerFactory.create(productDetailModuleParam));

    this.providerStorIOSQLiteProvider =
        DoubleCheck.provider(
            ProductDetailModule_ProvideStorIOSQLiteFactory.create(productDetailModuleParam));

    this.provideEntityPropertyDataStoreProvider =
        DoubleCheck.provider(
            ProductDetailModule_ProvideEntityPropertyDataStoreFactory.create(
                productDetailModuleParam, providerStorIOSQLiteProvider));

    this.provideProductPropertiesUseCaseProvider =
        DoubleCheck.provider(
            ProductDetailModule_ProvideProductPropertiesUseCaseFactory.create(
                productDetailModuleParam, provideEntityPropertyDataStoreProvider));

    // Unscoped: the generated factory calls the constructor on each get, passing the memoized
    // StorIOSQLite.
    this.warehouseDataStoreImplProvider =
        WarehouseDataStoreImpl_Factory.create(providerStorIOSQLiteProvider);

    this.stockDataStoreImplProvider =
        StockDataStoreImpl_Factory.create(providerStorIOSQLiteProvider);

    // The presenter factory receives the context, the fragment manager, the use case and both
    // unscoped data store providers. Because the presenter itself is memoized, those data stores
    // are built only when the presenter is first created.
    this.provideProductDetailPresenterProvider =
        DoubleCheck.provider(
            ProductDetailModule_ProvideProductDetailPresenterFactory.create(
                productDetailModuleParam,
                provideContextProvider,
                provideFragmentManagerProvider,
                provideProductPropertiesUseCaseProvider,
                warehouseDataStoreImplProvider,
                stockDataStoreImplProvider));
  }

  @Override
  public void inject(ProductDetailFragment fragment) {
    injectProductDetailFragment(fragment);
  }

  /**
   * Sets the presenter through the generated members injector and returns the same fragment. The
   * first call creates the chain from StorIOSQLite through the entity property store and the use
   * case up to the presenter.
   */
  public final ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
    ProductDetailFragment_MembersInjector.injectPresenter(
        instance,
        provideProductDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters reject null at once through checkNotNull, and
   * build fails if either input was never set.
   */
  public static final class Builder {
    public AppComponent appComponent;

    public ProductDetailModule productDetailModule;

    public Builder() {}

    public Builder productDetailModule(ProductDetailModule productDetailModule) {
      this.productDetailModule = Preconditions.checkNotNull(productDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProductDetailComponent build() {
      // checkBuilderRequirement throws an IllegalStateException while the value is still null. For
      // example, calling build() after only productDetailModule(...) fails on the AppComponent
      // check.
      Preconditions.checkBuilderRequirement(productDetailModule, ProductDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductDetailComponent(productDetailModule, appComponent);
    }
  }
}
