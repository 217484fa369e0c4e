/*
 * Assembles OrderMainUseCase for Dagger's Factory interface from twenty-eight providers, the
 * largest dependency set among these factories. They span discount, price category, brand and
 * group price category, warehouse, exchange rate, product, order, position, promotion, total and
 * settings stores. They also include several mappers, a settings-restore use case, count-change
 * and save interactors, the order cache and the Application. Providers are only stored at
 * construction; each get() resolves all twenty-eight and hands them through newInstance to the
 * constructor in field declaration order.
 */
package biz.selmedex.sfa.useCases.order.main;

import android.app.Application;

import biz.selmedex.sfa.data.datastore.brand.BrandDataStoreImpl;
import biz.selmedex.sfa.data.datastore.brand_price_category.BrandPriceCategoryDataStore;
import biz.selmedex.sfa.data.datastore.discount.DiscountDataStore;
import biz.selmedex.sfa.data.datastore.exchange_rate.ExchangeRatesDataStore;
import biz.selmedex.sfa.data.datastore.group_price_category.GroupPriceCategoryDataStore;
import biz.selmedex.sfa.data.datastore.groups.GroupsDataStoreImpl;
import biz.selmedex.sfa.data.datastore.order.OrderDataStoreImpl;
import biz.selmedex.sfa.data.datastore.order_preference.SearchSettingsDataStore;
import biz.selmedex.sfa.data.datastore.order_price_police.OrderPricePoliceDataStore;
import biz.selmedex.sfa.data.datastore.order_related.OrderProductsDataStore;
import biz.selmedex.sfa.data.datastore.order_related.OrderPromotionsDataStore;
import biz.selmedex.sfa.data.datastore.order_total.OrderTotalDataStore;
import biz.selmedex.sfa.data.datastore.price_category.PriceCategoryDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.data.datastore.properties.OrderPositionDataStoreImpl;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl;
import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore;
import biz.selmedex.sfa.data.datastore.warehouse.WarehouseDataStoreImpl;
import biz.selmedex.sfa.models.UserSettings;
import biz.selmedex.sfa.ui.order.viewmodel.CountChangeInteractor;
import biz.selmedex.sfa.useCases.order.main.business.saver.OrderSumProvider;
import biz.selmedex.sfa.useCases.order.main.mapper.CategoriesProductMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.OrderProductStateMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.RelationshipDiscountMapper;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;
import biz.selmedex.sfa.useCases.order.settings.restore.RestoreSettingsByOrderUseCaseImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderMainUseCase_Factory implements Factory<OrderMainUseCase> {
  /**
   * The field order here sets the order in which get() calls the providers and the position each
   * value takes in the constructor call.
   */
  public final Provider<DiscountDataStore> discountStoreProvider;

  public final Provider<PriceCategoryDataStoreImpl> priceCategoryStoreProvider;

  public final Provider<WarehouseDataStoreImpl> warehouseStoreProvider;

  public final Provider<OrderPricePoliceDataStore> orderPricePoliceStoreProvider;

  public final Provider<SettingsDataStore> settingsStoreProvider;

  public final Provider<OrderPromotionsDataStore> orderPromotionsStoreProvider;

  public final Provider<GroupsDataStoreImpl> groupsStoreProvider;

  public final Provider<BrandDataStoreImpl> brandStoreProvider;

  /**
   * Brand and group price category stores sit beside the plain price category store; the factory
   * passes all three through unchanged.
   */
  public final Provider<BrandPriceCategoryDataStore> brandPriceCategoryStoreProvider;

  public final Provider<GroupPriceCategoryDataStore> groupPriceCategoryStoreProvider;

  public final Provider<RelationshipDataStoreImpl> relationshipStoreProvider;

  public final Provider<ExchangeRatesDataStore> exchangeRatesStoreProvider;

  public final Provider<ProductDataStoreImpl> productStoreProvider;

  public final Provider<OrderTotalDataStore> orderTotalStoreProvider;

  /**
   * Another use case is a dependency here. Building an OrderMainUseCase therefore also asks for a
   * RestoreSettingsByOrderUseCaseImpl, whose own dependencies are resolved by its provider.
   */
  public final Provider<RestoreSettingsByOrderUseCaseImpl> restoreSettingsUseCaseProvider;

  public final Provider<OrderDataStoreImpl> orderStoreProvider;

  public final Provider<CategoriesProductMapper> categoriesProductMapperProvider;

  public final Provider<OrderPositionDataStoreImpl> orderPositionStoreProvider;

  public final Provider<OrderProductsDataStore> orderProductsStoreProvider;

  public final Provider<SearchSettingsDataStore> searchSettingsStoreProvider;

  /**
   * UserSettings is injected as an object in its own right, separate from the settings and search
   * settings stores. The factory does not reconcile them; each is passed on as its provider
   * returns it.
   */
  public final Provider<UserSettings> userSettingsProvider;

  public final Provider<OrderProductStateMapper> orderProductStateMapperProvider;

  public final Provider<RelationshipDiscountMapper> relationshipDiscountMapperProvider;

  /**
   * The CountChangeInteractor type is imported from the ui.order.viewmodel package, so this use
   * case factory depends on a type from the UI layer.
   */
  public final Provider<CountChangeInteractor> countChangeInteractorProvider;

  /**
   * Despite the name, this is a Provider whose get() yields the OrderSumProvider helper, matching
   * the same-named field in the other order factories.
   */
  public final Provider<OrderSumProvider> orderSumProvider;

  /**
   * OrderCache is also injected into the change-price, confirmation, order info and draft saver
   * factories. Whether those use cases see the same cache is decided by this provider's binding.
   */
  public final Provider<OrderCache> orderCacheProvider;

  public final Provider<OrderSaveInteractor> orderSaveInteractorProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Assigns all twenty-eight providers with no checks and calls none of them. The cost of
   * resolving the dependency graph is paid only in get().
   */
  public OrderMainUseCase_Factory(Provider<DiscountDataStore> discountStoreProvider,
      Provider<PriceCategoryDataStoreImpl> priceCategoryStoreProvider,
      Provider<WarehouseDataStoreImpl> warehouseStoreProvider,
      Provider<OrderPricePoliceDataStore> orderPricePoliceStoreProvider,
      Provider<SettingsDataStore> settingsStoreProvider,
      Provider<OrderPromotionsDataStore> orderPromotionsStoreProvider,
      Provider<GroupsDataStoreImpl> groupsStoreProvider,
      Provider<BrandDataStoreImpl> brandStoreProvider,
      Provider<BrandPriceCategoryDataStore> brandPriceCategoryStoreProvider,
      Provider<GroupPriceCategoryDataStore> groupPriceCategoryStoreProvider,
      Provider<RelationshipDataStoreImpl> relationshipStoreProvider,
      Provider<ExchangeRatesDataStore> exchangeRatesStoreProvider,
      Provider<ProductDataStoreImpl> productStoreProvider,
      Provider<OrderTotalDataStore> orderTotalStoreProvider,
      Provider<RestoreSettingsByOrderUseCaseImpl> restoreSettingsUseCaseProvider,
      Provider<OrderDataStoreImpl> orderStoreProvider,
      Provider<CategoriesProductMapper> categoriesProductMapperProvider,
      Provider<OrderPositionDataStoreImpl> orderPositionStoreProvider,
      Provider<OrderProductsDataStore> orderProductsStoreProvider,
      Provider<SearchSettingsDataStore> searchSettingsStoreProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<OrderProductStateMapper> orderProductStateMapperProvider,
      Provider<RelationshipDiscountMapper> relationshipDiscountMapperProvider,
      Provider<CountChangeInteractor> countChangeInteractorProvider,
      Provider<OrderSumProvider> orderSumProvider, Provider<OrderCache> orderCacheProvider,
      Provider<OrderSaveInteractor> orderSaveInteractorProvider,
      Provider<Application> applicationProvider) {
    this.discountStoreProvider = discountStoreProvider;
    this.priceCategoryStoreProvider = priceCategoryStoreProvider;
    this.warehouseStoreProvider = warehouseStoreProvider;
    this.orderPricePoliceStoreProvider = orderPricePoliceStoreProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.orderPromotionsStoreProvider = orderPromotionsStoreProvider;
    this.groupsStoreProvider = groupsStoreProvider;
    this.brandStoreProvider = brandStoreProvider;
    this.brandPriceCategoryStoreProvider = brandPriceCategoryStoreProvider;
    this.groupPriceCategoryStoreProvider = groupPriceCategoryStoreProvider;
    this.relationshipStoreProvider = relationshipStoreProvider;
    this.exchangeRatesStoreProvider = exchangeRatesStoreProvider;
    this.productStoreProvider = productStoreProvider;
    this.orderTotalStoreProvider = orderTotalStoreProvider;
    this.restoreSettingsUseCaseProvider = restoreSettingsUseCaseProvider;
    this.orderStoreProvider = orderStoreProvider;
    this.categoriesProductMapperProvider = categoriesProductMapperProvider;
    this.orderPositionStoreProvider = orderPositionStoreProvider;
    this.orderProductsStoreProvider = orderProductsStoreProvider;
    this.searchSettingsStoreProvider = searchSettingsStoreProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.orderProductStateMapperProvider = orderProductStateMapperProvider;
    this.relationshipDiscountMapperProvider = relationshipDiscountMapperProvider;
    this.countChangeInteractorProvider = countChangeInteractorProvider;
    this.orderSumProvider = orderSumProvider;
    this.orderCacheProvider = orderCacheProvider;
    this.orderSaveInteractorProvider = orderSaveInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderMainUseCase get() {
    // Java evaluates these twenty-eight arguments left to right, so providers are asked in field
    // order, one call each. If, for example, the exchange rates provider throws, the fourteen
    // providers after it are never called and no OrderMainUseCase is created. Each successful call
    // returns a distinct use case object.
    return newInstance(
        discountStoreProvider.get(),
        priceCategoryStoreProvider.get(),
        warehouseStoreProvider.get(),
        orderPricePoliceStoreProvider.get(),
        settingsStoreProvider.get(),
        orderPromotionsStoreProvider.get(),
        groupsStoreProvider.get(),
        brandStoreProvider.get(),
        brandPriceCategoryStoreProvider.get(),
        groupPriceCategoryStoreProvider.get(),
        relationshipStoreProvider.get(),
        exchangeRatesStoreProvider.get(),
        productStoreProvider.get(),
        orderTotalStoreProvider.get(),
        restoreSettingsUseCaseProvider.get(),
        orderStoreProvider.get(),
        categoriesProductMapperProvider.get(),
        orderPositionStoreProvider.get(),
        orderProductsStoreProvider.get(),
        searchSettingsStoreProvider.get(),
        userSettingsProvider.get(),
        orderProductStateMapperProvider.get(),
        relationshipDiscountMapperProvider.get(),
        countChangeInteractorProvider.get(),
        orderSumProvider.get(),
        orderCacheProvider.get(),
        orderSaveInteractorProvider.get(),
        applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor; it resolves nothing and must receive the providers in
   * the same order as the fields.
   */
  public static OrderMainUseCase_Factory create(
      Provider<DiscountDataStore> discountStoreProvider,
      Provider<PriceCategoryDataStoreImpl> priceCategoryStoreProvider,
      Provider<WarehouseDataStoreImpl> warehouseStoreProvider,
      Provider<OrderPricePoliceDataStore> orderPricePoliceStoreProvider,
      Provider<SettingsDataStore> settingsStoreProvider,
      Provider<OrderPromotionsDataStore> orderPromotionsStoreProvider,
      Provider<GroupsDataStoreImpl> groupsStoreProvider,
      Provider<BrandDataStoreImpl> brandStoreProvider,
      Provider<BrandPriceCategoryDataStore> brandPriceCategoryStoreProvider,
      Provider<GroupPriceCategoryDataStore> groupPriceCategoryStoreProvider,
      Provider<RelationshipDataStoreImpl> relationshipStoreProvider,
      Provider<ExchangeRatesDataStore> exchangeRatesStoreProvider,
      Provider<ProductDataStoreImpl> productStoreProvider,
      Provider<OrderTotalDataStore> orderTotalStoreProvider,
      Provider<RestoreSettingsByOrderUseCaseImpl> restoreSettingsUseCaseProvider,
      Provider<OrderDataStoreImpl> orderStoreProvider,
      Provider<CategoriesProductMapper> categoriesProductMapperProvider,
      Provider<OrderPositionDataStoreImpl> orderPositionStoreProvider,
      Provider<OrderProductsDataStore> orderProductsStoreProvider,
      Provider<SearchSettingsDataStore> searchSettingsStoreProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<OrderProductStateMapper> orderProductStateMapperProvider,
      Provider<RelationshipDiscountMapper> relationshipDiscountMapperProvider,
      Provider<CountChangeInteractor> countChangeInteractorProvider,
      Provider<OrderSumProvider> orderSumProvider, Provider<OrderCache> orderCacheProvider,
      Provider<OrderSaveInteractor> orderSaveInteractorProvider,
      Provider<Application> applicationProvider) {
    return new OrderMainUseCase_Factory(discountStoreProvider, priceCategoryStoreProvider, warehouseStoreProvider, orderPricePoliceStoreProvider, settingsStoreProvider, orderPromotionsStoreProvider, groupsStoreProvider, brandStoreProvider, brandPriceCategoryStoreProvider, groupPriceCategoryStoreProvider, relationshipStoreProvider, exchangeRatesStoreProvider, productStoreProvider, orderTotalStoreProvider, restoreSettingsUseCaseProvider, orderStoreProvider, categoriesProductMapperProvider, orderPositionStoreProvider, orderProductsStoreProvider, searchSettingsStoreProvider, userSettingsProvider, orderProductStateMapperProvider, relationshipDiscountMapperProvider, countChangeInteractorProvider, orderSumProvider, orderCacheProvider, orderSaveInteractorProvider, applicationProvider);
  }

  /**
   * Builds the use case directly from resolved objects, skipping providers. Arguments are matched
   * by position only, so adding, removing or reordering a dependency means changing the fields,
   * constructor, get(), create and this signature together.
   */
  public static OrderMainUseCase newInstance(DiscountDataStore discountStore,
      PriceCategoryDataStoreImpl priceCategoryStore, WarehouseDataStoreImpl warehouseStore,
      OrderPricePoliceDataStore orderPricePoliceStore, SettingsDataStore settingsStore,
      OrderPromotionsDataStore orderPromotionsStore, GroupsDataStoreImpl groupsStore,
      BrandDataStoreImpl brandStore, BrandPriceCategoryDataStore brandPriceCategoryStore,
      GroupPriceCategoryDataStore groupPriceCategoryStore,
      RelationshipDataStoreImpl relationshipStore, ExchangeRatesDataStore exchangeRatesStore,
      ProductDataStoreImpl productStore, OrderTotalDataStore orderTotalStore,
      RestoreSettingsByOrderUseCaseImpl restoreSettingsUseCase, OrderDataStoreImpl orderStore,
      CategoriesProductMapper categoriesProductMapper,
      OrderPositionDataStoreImpl orderPositionStore, OrderProductsDataStore orderProductsStore,
      SearchSettingsDataStore searchSettingsStore, UserSettings userSettings,
      OrderProductStateMapper orderProductStateMapper,
      RelationshipDiscountMapper relationshipDiscountMapper,
      CountChangeInteractor countChangeInteractor, OrderSumProvider orderSumProvider,
      OrderCache orderCache, OrderSaveInteractor orderSaveInteractor, Application application) {
    // The argument order here must match the OrderMainUseCase constructor exactly. Any two
    // adjacent arguments whose types are assignable to each other's parameters could be swapped
    // without a compile error.
    return new OrderMainUseCase(discountStore, priceCategoryStore, warehouseStore, orderPricePoliceStore, settingsStore, orderPromotionsStore, groupsStore, brandStore, brandPriceCategoryStore, groupPriceCategoryStore, relationshipStore, exchangeRatesStore, productStore, orderTotalStore, restoreSettingsUseCase, orderStore, categoriesProductMapper, orderPositionStore, orderProductsStore, searchSettingsStore, userSettings, orderProductStateMapper, relationshipDiscountMapper, countChangeInteractor, orderSumProvider, orderCache, orderSaveInteractor, application);
  }
}
