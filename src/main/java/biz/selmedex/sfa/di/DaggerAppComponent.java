/*
 * Builds and wires the app's object graph with Dagger. A root component created from the
 * Application holds the app-wide singletons: one StorIOSQLite, one ObjectBox, the publishers, a
 * route manager and the HTTP pieces behind the maps service. Non-static inner classes implement
 * the subcomponents and reach those singletons through DaggerAppComponent.this. A
 * BaseActivityComponentImpl, made from a BaseActivityModule, spawns screen-level graphs that share
 * its Router and LocationManager. OrderComponentImpl, made per Activity, builds the order-entry
 * graph around one OrderCache, and its PromoOffersComponentImpl adds a gift dialog view model.
 * Each component fills its Provider fields in constructor order; providers wrapped in DoubleCheck
 * keep one instance per component object, and the rest return to their factory on every get().
 */
package biz.selmedex.sfa.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.activities.AuthorizationActivity;
import biz.selmedex.sfa.activities.AuthorizationActivity_MembersInjector;
import biz.selmedex.sfa.activities.MainActivity;
import biz.selmedex.sfa.activities.MainActivity_MembersInjector;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.activities.base.BaseActivity_MembersInjector;
import biz.selmedex.sfa.activities.customCheckIns.CustomCheckInsActivity;
import biz.selmedex.sfa.activities.customCheckIns.CustomCheckInsActivity_MembersInjector;
import biz.selmedex.sfa.activities.synchronization.SynchronizationActivity;
import biz.selmedex.sfa.activities.synchronization.SynchronizationActivity_MembersInjector;
import biz.selmedex.sfa.activities.tradeOutletActivity.create.CreateTradeOutletFragment;
import biz.selmedex.sfa.activities.tradeOutletActivity.create.CreateTradeOutletFragment_MembersInjector;
import biz.selmedex.sfa.activities.tradeOutletActivity.create.CreateTradeOutletVM;
import biz.selmedex.sfa.activities.tradeOutletActivity.create.CreateTradeOutletVM_Factory;
import biz.selmedex.sfa.calendarRef.CalendarComponent;
import biz.selmedex.sfa.calendarRef.CalendarFragment;
import biz.selmedex.sfa.calendarRef.CalendarFragmentViewModel;
import biz.selmedex.sfa.calendarRef.CalendarFragmentViewModel_Factory;
import biz.selmedex.sfa.calendarRef.CalendarFragment_MembersInjector;
import biz.selmedex.sfa.calendarRef.CalendarModule;
import biz.selmedex.sfa.calendarRef.GridSorter_Factory;
import biz.selmedex.sfa.camera.CameraPhotosActivity;
import biz.selmedex.sfa.camera.CameraPhotosActivity_MembersInjector;
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.core.utils.statistics.StatisticsSource;
import biz.selmedex.sfa.core.utils.statistics.StatisticsSource_Factory;
import biz.selmedex.sfa.coredata.AppDataBaseManager;
import biz.selmedex.sfa.coredata.AppDataBaseManager_Factory;
import biz.selmedex.sfa.data.api.google.maps.GoogleMapsService;
import biz.selmedex.sfa.data.database.ObjectBox;
import biz.selmedex.sfa.data.database.ObjectBox_Factory;
import biz.selmedex.sfa.data.database.dao.ContactsDao;
import biz.selmedex.sfa.data.database.dao.ContactsDao_Factory;
import biz.selmedex.sfa.data.database.dao.ExchangeRateDao;
import biz.selmedex.sfa.data.database.dao.ExchangeRateDao_Factory;
import biz.selmedex.sfa.data.database.dao.GeoRequestDao;
import biz.selmedex.sfa.data.database.dao.GeoRequestDao_Factory;
import biz.selmedex.sfa.data.database.dao.ProductDao;
import biz.selmedex.sfa.data.database.dao.ProductDao_Factory;
import biz.selmedex.sfa.data.database.dao.RouteDao_Factory;
import biz.selmedex.sfa.data.database.dao.SurveysDao;
import biz.selmedex.sfa.data.database.dao.SurveysDao_Factory;
import biz.selmedex.sfa.data.database.dao.TradeOutletPhotoTypeDao;
import biz.selmedex.sfa.data.database.dao.TradeOutletPhotoTypeDao_Factory;
import biz.selmedex.sfa.data.database.dao.TradeOutletsDaoImpl;
import biz.selmedex.sfa.data.database.dao.TradeOutletsDaoImpl_Factory;
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderDbModel;
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderPositionDbModel;
import biz.selmedex.sfa.data.datastore.allData.SaverImpl;
import biz.selmedex.sfa.data.datastore.allData.SaverImpl_MembersInjector;
import biz.selmedex.sfa.data.datastore.brand.BrandDataStoreImpl;
import biz.selmedex.sfa.data.datastore.brand.BrandDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.brand_price_category.BrandPriceCategoryDataStore;
import biz.selmedex.sfa.data.datastore.brand_price_category.BrandPriceCategoryDataStore_Factory;
import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStore;
import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStoreImpl;
import biz.selmedex.sfa.data.datastore.check_in.CheckInDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.customCheckIns.CustomCheckInsDataStore;
import biz.selmedex.sfa.data.datastore.debt_relationship.DebtRelationshipDataStoreImpl;
import biz.selmedex.sfa.data.datastore.debt_relationship.DebtRelationshipDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.discount.DiscountDataStore;
import biz.selmedex.sfa.data.datastore.discount.DiscountDataStore_Factory;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStoreImpl;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.exchange_rate.ExchangeRatesDataStore;
import biz.selmedex.sfa.data.datastore.exchange_rate.ExchangeRatesDataStore_Factory;
import biz.selmedex.sfa.data.datastore.group_price_category.GroupPriceCategoryDataStore;
import biz.selmedex.sfa.data.datastore.group_price_category.GroupPriceCategoryDataStore_Factory;
import biz.selmedex.sfa.data.datastore.groups.GroupsDataStoreImpl;
import biz.selmedex.sfa.data.datastore.groups.GroupsDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.history.HistoryDataStore;
import biz.selmedex.sfa.data.datastore.history.HistoryDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.indicator.IndicatorDataSource;
import biz.selmedex.sfa.data.datastore.indicator.IndicatorDataSource_Factory;
import biz.selmedex.sfa.data.datastore.order.OrderDataStoreImpl;
import biz.selmedex.sfa.data.datastore.order.OrderDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.order.SaveOrderDataStore;
import biz.selmedex.sfa.data.datastore.order.SaveOrderDataStore_Factory;
import biz.selmedex.sfa.data.datastore.order_preference.SearchSettingsDataStore;
import biz.selmedex.sfa.data.datastore.order_preference.SearchSettingsDataStore_Factory;
import biz.selmedex.sfa.data.datastore.order_price_police.OrderPricePoliceDataStore;
import biz.selmedex.sfa.data.datastore.order_price_police.OrderPricePoliceDataStore_Factory;
import biz.selmedex.sfa.data.datastore.order_related.ChangePriceStateDataStore;
import biz.selmedex.sfa.data.datastore.order_related.ChangePriceStateDataStore_Factory;
import biz.selmedex.sfa.data.datastore.order_related.LastPriceDataStore;
import biz.selmedex.sfa.data.datastore.order_related.LastPriceDataStore_Factory;
import biz.selmedex.sfa.data.datastore.order_related.OrderEntityPropertyDataStore;
import biz.selmedex.sfa.data.datastore.order_related.OrderEntityPropertyDataStore_Factory;
import biz.selmedex.sfa.data.datastore.order_related.OrderPriceCategoriesDataStore;
import biz.selmedex.sfa.data.datastore.order_related.OrderPriceCategoriesDataStore_Factory;
import biz.selmedex.sfa.data.datastore.order_related.OrderProductSetDataStore;
import biz.selmedex.sfa.data.datastore.order_related.OrderProductSetDataStore_Factory;
import biz.selmedex.sfa.data.datastore.order_related.OrderProductsDataStore;
import biz.selmedex.sfa.data.datastore.order_related.OrderProductsDataStore_Factory;
import biz.selmedex.sfa.data.datastore.order_related.OrderPromotionPositionDataStore;
import biz.selmedex.sfa.data.datastore.order_related.OrderPromotionPositionDataStore_Factory;
import biz.selmedex.sfa.data.datastore.order_related.OrderPromotionsDataStore;
import biz.selmedex.sfa.data.datastore.order_related.OrderPromotionsDataStore_Factory;
import biz.selmedex.sfa.data.datastore.order_related.OrderSalesHistoryDataStore;
import biz.selmedex.sfa.data.datastore.order_related.OrderSalesHistoryDataStore_Factory;
import biz.selmedex.sfa.data.datastore.order_related.OrderWarehouseDataStore;
import biz.selmedex.sfa.data.datastore.order_related.OrderWarehouseDataStore_Factory;
import biz.selmedex.sfa.data.datastore.order_related.RelatedProductFieldsDataStore;
import biz.selmedex.sfa.data.datastore.order_related.RelatedProductFieldsDataStore_Factory;
import biz.selmedex.sfa.data.datastore.order_related.WarehouseAmountDataStore;
import biz.selmedex.sfa.data.datastore.order_related.WarehouseAmountDataStore_Factory;
import biz.selmedex.sfa.data.datastore.order_sum.OrderSumDataStore;
import biz.selmedex.sfa.data.datastore.order_sum.OrderSumDataStore_Factory;
import biz.selmedex.sfa.data.datastore.order_total.OrderTotalDataStore;
import biz.selmedex.sfa.data.datastore.order_total.OrderTotalDataStore_Factory;
import biz.selmedex.sfa.data.datastore.packaging.PackagingDataStoreImpl;
import biz.selmedex.sfa.data.datastore.packaging.PackagingDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.personal_price.PersonalPriceDataStore;
import biz.selmedex.sfa.data.datastore.personal_price.PersonalPriceDataStore_Factory;
import biz.selmedex.sfa.data.datastore.photo.PhotoDataStoreImpl;
import biz.selmedex.sfa.data.datastore.price_category.PriceCategoryDataStore;
import biz.selmedex.sfa.data.datastore.price_category.PriceCategoryDataStoreImpl;
import biz.selmedex.sfa.data.datastore.price_category.PriceCategoryDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.product.ProductDataStore;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.product_card.SalesHistoryDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product_card.SalesHistoryDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStore;
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.product_set.ProductSetDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product_set.ProductSetDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.product_set_position.ProductSetPositionDataStoreImpl;
import biz.selmedex.sfa.data.datastore.product_set_position.ProductSetPositionDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.promotion.PromotionDataStoreImpl;
import biz.selmedex.sfa.data.datastore.promotion.PromotionDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.promotionPosition.PromotionPositionDataStore;
import biz.selmedex.sfa.data.datastore.promotionPosition.PromotionPositionDataStore_Factory;
import biz.selmedex.sfa.data.datastore.properties.OrderMarginDataStoreImpl;
import biz.selmedex.sfa.data.datastore.properties.OrderMarginDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.properties.OrderPositionDataStoreImpl;
import biz.selmedex.sfa.data.datastore.properties.OrderPositionDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.report.ReportsDataStore;
import biz.selmedex.sfa.data.datastore.route.RouteDataStoreImpl;
import biz.selmedex.sfa.data.datastore.route.RouteDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore_Factory;
import biz.selmedex.sfa.data.datastore.settings.userInfo.UserInfoDataStore;
import biz.selmedex.sfa.data.datastore.stock.StockDataStore;
import biz.selmedex.sfa.data.datastore.stock.StockDataStoreImpl;
import biz.selmedex.sfa.data.datastore.stock.StockDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStore;
import biz.selmedex.sfa.data.datastore.storecheck.ProductsSearchDataSource;
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStore;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStore;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl_Factory;
import biz.selmedex.sfa.data.datastore.user_activity_model.CheckinTypeDataStore;
import biz.selmedex.sfa.data.datastore.user_activity_model.CheckinTypeDataStore_Factory;
import biz.selmedex.sfa.data.datastore.warehouse.WarehouseDataStoreImpl;
import biz.selmedex.sfa.data.datastore.warehouse.WarehouseDataStoreImpl_Factory;
import biz.selmedex.sfa.data.models.models.Settings;
import biz.selmedex.sfa.data.publishers.ActivityResultPublisher;
import biz.selmedex.sfa.data.publishers.ActivityResultPublisher_Factory;
import biz.selmedex.sfa.data.publishers.ContactPublisher;
import biz.selmedex.sfa.data.publishers.ContactPublisher_Factory;
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher;
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher_Factory;
import biz.selmedex.sfa.data.repository.GeocodeRepository;
import biz.selmedex.sfa.data.repository.GeocodeRepository_Factory;
import biz.selmedex.sfa.data.repository.InvoicesDao;
import biz.selmedex.sfa.data.repository.InvoicesDao_Factory;
import biz.selmedex.sfa.data.repository.OrderLocalRepository;
import biz.selmedex.sfa.data.repository.OrderLocalRepository_Factory;
import biz.selmedex.sfa.data.repository.OrderPositionLocalRepository;
import biz.selmedex.sfa.data.repository.OrderPositionLocalRepository_Factory;
import biz.selmedex.sfa.data.repository.PaymentsRepository;
import biz.selmedex.sfa.data.repository.PaymentsRepository_Factory;
import biz.selmedex.sfa.data.repository.ProvincesRepository;
import biz.selmedex.sfa.data.repository.ProvincesRepository_Factory;
import biz.selmedex.sfa.data.repository.RelationshipsDao;
import biz.selmedex.sfa.data.repository.RelationshipsDao_Factory;
import biz.selmedex.sfa.data.repository.RouteRepository;
import biz.selmedex.sfa.data.repository.RouteRepository_Factory;
import biz.selmedex.sfa.data.repository.TradeOutletRepository;
import biz.selmedex.sfa.data.repository.TradeOutletRepository_Factory;
import biz.selmedex.sfa.di.components.AuthorizationActivityComponent;
import biz.selmedex.sfa.di.components.BaseActivityComponent;
import biz.selmedex.sfa.di.components.catalog.CatalogComponent;
import biz.selmedex.sfa.di.components.checkin_type.CheckinTypeComponent;
import biz.selmedex.sfa.di.components.invoice.InvoicesContainerComponent;
import biz.selmedex.sfa.di.components.order.OrderComponent;
import biz.selmedex.sfa.di.components.report.ReportsComponent;
import biz.selmedex.sfa.di.components.route_map.RouteMapComponent;
import biz.selmedex.sfa.di.components.task.TaskComponent;
import biz.selmedex.sfa.di.components.task.TaskScreenComponent;
import biz.selmedex.sfa.di.components.trade_outlet_info.TradeOutletInfoComponent;
import biz.selmedex.sfa.di.modules.AuthorizationActivityModule;
import biz.selmedex.sfa.di.modules.BaseActivityModule;
import biz.selmedex.sfa.di.modules.BaseActivityModule_ProvideActivityFactory;
import biz.selmedex.sfa.di.modules.BaseActivityModule_ProvideContextFactory;
import biz.selmedex.sfa.di.modules.BaseActivityModule_ProvideLifecycleFactory;
import biz.selmedex.sfa.di.modules.BaseActivityModule_ProvideSettingsFactory;
import biz.selmedex.sfa.di.modules.catalog.CatalogModule;
import biz.selmedex.sfa.di.modules.catalog.CatalogModule_ProvideCatalogUseCaseFactory;
import biz.selmedex.sfa.di.modules.catalog.CatalogModule_ProvidePriceCategoryDataStoreFactory;
import biz.selmedex.sfa.di.modules.catalog.CatalogModule_ProvideProductDataStoreFactory;
import biz.selmedex.sfa.di.modules.catalog.CatalogModule_ProvideProductPriceDataStoreFactory;
import biz.selmedex.sfa.di.modules.catalog.CatalogModule_ProvideProductsSearchDataSourceFactory;
import biz.selmedex.sfa.di.modules.catalog.CatalogModule_ProvideStockDataSourceFactory;
import biz.selmedex.sfa.di.modules.catalog.CatalogModule_ProvideTradeOutletInfoPresenterFactory;
import biz.selmedex.sfa.di.modules.checkin_type.CheckinTypeModule;
import biz.selmedex.sfa.di.modules.checkin_type.CheckinTypeModule_ProvideCheckinDataStoreFactory;
import biz.selmedex.sfa.di.modules.checkin_type.CheckinTypeModule_ProvideCheckinTypeDataStoreFactory;
import biz.selmedex.sfa.di.modules.checkin_type.CheckinTypeModule_ProvidePresenterFactory;
import biz.selmedex.sfa.di.modules.invoice.InvoiceContainerModule;
import biz.selmedex.sfa.di.modules.invoice.InvoiceContainerModule_ProvidePresenterFactory;
import biz.selmedex.sfa.di.modules.order.OrderModule_ProvideOrderCacheFactory;
import biz.selmedex.sfa.di.modules.order.OrderModule_ProvideStoreCheckRepositoryFactory;
import biz.selmedex.sfa.di.modules.order.OrderModule_ProvideUserSettingsFactory;
import biz.selmedex.sfa.di.modules.report.ReportsModule;
import biz.selmedex.sfa.di.modules.report.ReportsModule_ProvidePresenterFactory;
import biz.selmedex.sfa.di.modules.report.ReportsModule_ProvideReportsUseCaseFactory;
import biz.selmedex.sfa.di.modules.route_map.RouteMapModule;
import biz.selmedex.sfa.di.modules.route_map.RouteMapModule_ProvideCheckInDataStoreFactory;
import biz.selmedex.sfa.di.modules.route_map.RouteMapModule_ProvideCustomCheckInsDataStoreFactory;
import biz.selmedex.sfa.di.modules.route_map.RouteMapModule_ProvideRouteMapPresenterFactory;
import biz.selmedex.sfa.di.modules.route_map.RouteMapModule_ProvideRouteMapUseCaseFactory;
import biz.selmedex.sfa.di.modules.route_map.RouteMapModule_ProvideTradeOutletDataStoreFactory;
import biz.selmedex.sfa.di.modules.task.TaskModule;
import biz.selmedex.sfa.di.modules.task.TaskModule_ProvideHistoryDataStoreFactory;
import biz.selmedex.sfa.di.modules.task.TaskModule_ProvideTaskDataStoreFactory;
import biz.selmedex.sfa.di.modules.task.TaskModule_ProvideTaskInfoDataUseCaseFactory;
import biz.selmedex.sfa.di.modules.task.TaskModule_ProvideTaskPerformInteractorFactory;
import biz.selmedex.sfa.di.modules.task.TaskModule_ProvideUnsyncedItemsHandlerFactory;
import biz.selmedex.sfa.di.modules.task.TaskModule_ProvideUserInfoDataStoreImplFactory;
import biz.selmedex.sfa.di.modules.task.TaskScreenModule;
import biz.selmedex.sfa.di.modules.task.TaskScreenModule_ProvideCreateTaskPresenterFactory;
import biz.selmedex.sfa.di.modules.task.TaskScreenModule_ProvideTaskInfoPhotoPresenterFactory;
import biz.selmedex.sfa.di.modules.task.TaskScreenModule_ProvideTaskInfoPresenterFactory;
import biz.selmedex.sfa.di.modules.task.TaskScreenModule_ProvideTaskPerformPresenterFactory;
import biz.selmedex.sfa.di.modules.trade_outlet.TradeOutletInfoModule;
import biz.selmedex.sfa.di.modules.trade_outlet.TradeOutletInfoModule_ProvideBaseReportsPresenterFactory;
import biz.selmedex.sfa.di.modules.trade_outlet.TradeOutletInfoModule_ProvideContactCreateUseCaseFactory;
import biz.selmedex.sfa.di.modules.trade_outlet.TradeOutletInfoModule_ProvideContactsCreatePresenterFactory;
import biz.selmedex.sfa.di.modules.trade_outlet.TradeOutletInfoModule_ProvideFragmentManagerFactory;
import biz.selmedex.sfa.di.modules.trade_outlet.TradeOutletInfoModule_ProvideMainInfoUseCaseFactory;
import biz.selmedex.sfa.di.modules.trade_outlet.TradeOutletInfoModule_ProvidePhotosPresenterFactory;
import biz.selmedex.sfa.di.modules.trade_outlet.TradeOutletInfoModule_ProvidePhotosUseCaseFactory;
import biz.selmedex.sfa.di.modules.trade_outlet.TradeOutletInfoModule_ProvideRelationshipsPresenterFactory;
import biz.selmedex.sfa.di.modules.trade_outlet.TradeOutletInfoModule_ProvideRelationshipsUseCaseFactory;
import biz.selmedex.sfa.di.modules.trade_outlet.TradeOutletInfoModule_ProvideReportsDataStoreFactory;
import biz.selmedex.sfa.di.modules.trade_outlet.TradeOutletInfoModule_ProvideReportsPresenterFactory;
import biz.selmedex.sfa.di.modules.trade_outlet.TradeOutletInfoModule_ProvideReportsUseCaseFactory;
import biz.selmedex.sfa.di.modules.trade_outlet.TradeOutletInfoModule_ProvideTradeOutletDataStoreFactory;
import biz.selmedex.sfa.di.modules.trade_outlet.TradeOutletInfoModule_ProvideViewPagerAdapterFactory;
import biz.selmedex.sfa.di.tradeoutlet.create.CreateTradeOutletComponent;
import biz.selmedex.sfa.di.tradeoutlet.create.CreateTradeOutletFragmentModule;
import biz.selmedex.sfa.failureDistance.FailureDistanceComponent;
import biz.selmedex.sfa.failureDistance.FailureDistanceDialogFragment;
import biz.selmedex.sfa.failureDistance.FailureDistanceDialogFragment_MembersInjector;
import biz.selmedex.sfa.failureDistance.FailureDistanceModule;
import biz.selmedex.sfa.failureDistance.FailureDistanceViewModel;
import biz.selmedex.sfa.failureDistance.FailureDistanceViewModel_Factory;
import biz.selmedex.sfa.fragments.info.InfoFragmentDispatcher;
import biz.selmedex.sfa.fragments.info.InvoiceInfoFragment;
import biz.selmedex.sfa.fragments.info.InvoiceInfoFragment_MembersInjector;
import biz.selmedex.sfa.fragments.info.InvoicePositionsFragment;
import biz.selmedex.sfa.fragments.info.InvoicePositionsFragment_MembersInjector;
import biz.selmedex.sfa.fragments.info.PaymentInfoFragment;
import biz.selmedex.sfa.fragments.info.PaymentInfoFragment_MembersInjector;
import biz.selmedex.sfa.globalSearch.GlobalSearchComponent;
import biz.selmedex.sfa.globalSearch.GlobalSearchFragment;
import biz.selmedex.sfa.globalSearch.GlobalSearchFragment_MembersInjector;
import biz.selmedex.sfa.globalSearch.GlobalSearchModule;
import biz.selmedex.sfa.globalSearch.GlobalSearchTab;
import biz.selmedex.sfa.globalSearch.GlobalSearchTab_MembersInjector;
import biz.selmedex.sfa.globalSearch.GlobalSearchViewModel;
import biz.selmedex.sfa.globalSearch.GlobalSearchViewModel_Factory;
import biz.selmedex.sfa.manager.CheckInManager;
import biz.selmedex.sfa.manager.CheckInManager_Factory;
import biz.selmedex.sfa.manager.LocationManager;
import biz.selmedex.sfa.manager.LocationManager_Factory;
import biz.selmedex.sfa.manager.RouteManager;
import biz.selmedex.sfa.manager.RouteManager_Factory;
import biz.selmedex.sfa.manager.Router;
import biz.selmedex.sfa.manager.Router_Factory;
import biz.selmedex.sfa.manager.TradeOutletRouter;
import biz.selmedex.sfa.manager.TradeOutletRouter_Factory;
import biz.selmedex.sfa.models.UserSettings;
import biz.selmedex.sfa.promoOffers2.ChooseGiftDialog;
import biz.selmedex.sfa.promoOffers2.ChooseGiftDialogViewModel;
import biz.selmedex.sfa.promoOffers2.ChooseGiftDialogViewModel_Factory;
import biz.selmedex.sfa.promoOffers2.ChooseGiftDialog_MembersInjector;
import biz.selmedex.sfa.promoOffers2.PromoOfferDao;
import biz.selmedex.sfa.promoOffers2.PromoOfferDao_Factory;
import biz.selmedex.sfa.promoOffers2.PromoOffersComponent;
import biz.selmedex.sfa.promoOffers2.PromoOffersFragment;
import biz.selmedex.sfa.promoOffers2.PromoOffersFragment_MembersInjector;
import biz.selmedex.sfa.promoOffers2.PromoOffersInteractor;
import biz.selmedex.sfa.promoOffers2.PromoOffersInteractor_Factory;
import biz.selmedex.sfa.promoOffers2.PromoOffersMapper;
import biz.selmedex.sfa.promoOffers2.PromoOffersMapper_Factory;
import biz.selmedex.sfa.promoOffers2.PromoOffersModule;
import biz.selmedex.sfa.synchronization.services.SendAllDataHelper;
import biz.selmedex.sfa.synchronization.services.SendAllDataHelper_MembersInjector;
import biz.selmedex.sfa.tradeOutlet.InvoicesContainerPublisher;
import biz.selmedex.sfa.tradeOutlet.InvoicesContainerPublisher_Factory;
import biz.selmedex.sfa.tradeOutlet.TradeOutletFragment;
import biz.selmedex.sfa.tradeOutlet.TradeOutletFragmentViewModel;
import biz.selmedex.sfa.tradeOutlet.TradeOutletFragmentViewModel_Factory;
import biz.selmedex.sfa.tradeOutlet.TradeOutletFragment_MembersInjector;
import biz.selmedex.sfa.tradeOutlet.TradeOutletListContainerFragment;
import biz.selmedex.sfa.tradeOutlet.TradeOutletListContainerFragment_MembersInjector;
import biz.selmedex.sfa.tradeOutlet.TradeOutletListContainerViewModel;
import biz.selmedex.sfa.tradeOutlet.TradeOutletListContainerViewModel_Factory;
import biz.selmedex.sfa.tradeOutlet.TradeOutletListTab;
import biz.selmedex.sfa.tradeOutlet.TradeOutletListTabViewModel;
import biz.selmedex.sfa.tradeOutlet.TradeOutletListTabViewModel_Factory;
import biz.selmedex.sfa.tradeOutlet.TradeOutletListTab_MembersInjector;
import biz.selmedex.sfa.tradeOutlet.TradeOutletsActionsBottomSheet;
import biz.selmedex.sfa.tradeOutlet.TradeOutletsActionsBottomSheet_MembersInjector;
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletActionsComponent;
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletActionsModule;
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletFragmentComponent;
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletFragmentModule;
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletFragmentModule_ProvideCheckinDataStoreFactory;
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletFragmentModule_ProvideChildFragmentManagerFactory;
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletListComponent;
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletListContainerComponent;
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletListContainerModule;
import biz.selmedex.sfa.tradeOutlet.di.TradeOutletListModule;
import biz.selmedex.sfa.ui.catalog.CatalogActivity;
import biz.selmedex.sfa.ui.catalog.CatalogActivityContract;
import biz.selmedex.sfa.ui.catalog.CatalogActivityPresenter;
import biz.selmedex.sfa.ui.catalog.CatalogActivityPresenter_Factory;
import biz.selmedex.sfa.ui.catalog.CatalogActivity_MembersInjector;
import biz.selmedex.sfa.ui.catalog.CatalogFragment;
import biz.selmedex.sfa.ui.catalog.CatalogFragmentComponent;
import biz.selmedex.sfa.ui.catalog.CatalogFragmentModule;
import biz.selmedex.sfa.ui.catalog.CatalogFragmentModule_ProvidePriceCategoryDataStoreFactory;
import biz.selmedex.sfa.ui.catalog.CatalogFragmentModule_ProvideProductDataStoreFactory;
import biz.selmedex.sfa.ui.catalog.CatalogFragmentModule_ProvideProductPriceDataStoreFactory;
import biz.selmedex.sfa.ui.catalog.CatalogFragmentModule_ProvideProductsSearchDataSourceFactory;
import biz.selmedex.sfa.ui.catalog.CatalogFragmentModule_ProvideStockDataStoreFactory;
import biz.selmedex.sfa.ui.catalog.CatalogFragment_MembersInjector;
import biz.selmedex.sfa.ui.catalog.CatalogViewModel;
import biz.selmedex.sfa.ui.catalog.CatalogViewModel_Factory;
import biz.selmedex.sfa.ui.equipment.EquipmentActivity;
import biz.selmedex.sfa.ui.equipment.EquipmentActivity_MembersInjector;
import biz.selmedex.sfa.ui.invoice.container.InvoicesContainer;
import biz.selmedex.sfa.ui.invoice.container.InvoicesContainerContract;
import biz.selmedex.sfa.ui.invoice.container.InvoicesContainerPresenter;
import biz.selmedex.sfa.ui.invoice.container.InvoicesContainerPresenter_Factory;
import biz.selmedex.sfa.ui.invoice.container.InvoicesContainer_MembersInjector;
import biz.selmedex.sfa.ui.order.OrderRootFragment;
import biz.selmedex.sfa.ui.order.OrderRootFragment_MembersInjector;
import biz.selmedex.sfa.ui.order.confirmation.ConfirmationScreen;
import biz.selmedex.sfa.ui.order.confirmation.ConfirmationScreen_MembersInjector;
import biz.selmedex.sfa.ui.order.dialog.ProductDetailsFragment;
import biz.selmedex.sfa.ui.order.dialog.ProductDetailsFragment_MembersInjector;
import biz.selmedex.sfa.ui.order.dialog.ProductSettingsDialog;
import biz.selmedex.sfa.ui.order.dialog.ProductSettingsDialog_MembersInjector;
import biz.selmedex.sfa.ui.order.tab.AddedTab;
import biz.selmedex.sfa.ui.order.tab.AddedTab_MembersInjector;
import biz.selmedex.sfa.ui.order.tab.ProductSetTab;
import biz.selmedex.sfa.ui.order.tab.ProductSetTab_MembersInjector;
import biz.selmedex.sfa.ui.order.tab.ProductsTab;
import biz.selmedex.sfa.ui.order.tab.ProductsTab_MembersInjector;
import biz.selmedex.sfa.ui.order.tab.PromotionsTab;
import biz.selmedex.sfa.ui.order.tab.PromotionsTab_MembersInjector;
import biz.selmedex.sfa.ui.order.tab.RecentTab;
import biz.selmedex.sfa.ui.order.tab.RecentTab_MembersInjector;
import biz.selmedex.sfa.ui.order.viewmodel.AddedInteractor;
import biz.selmedex.sfa.ui.order.viewmodel.AddedInteractor_Factory;
import biz.selmedex.sfa.ui.order.viewmodel.ConfirmationInteractor;
import biz.selmedex.sfa.ui.order.viewmodel.ConfirmationInteractor_Factory;
import biz.selmedex.sfa.ui.order.viewmodel.CountChangeInteractor;
import biz.selmedex.sfa.ui.order.viewmodel.CountChangeInteractor_Factory;
import biz.selmedex.sfa.ui.order.viewmodel.MainInteractor;
import biz.selmedex.sfa.ui.order.viewmodel.MainInteractor_Factory;
import biz.selmedex.sfa.ui.order.viewmodel.OrderInfoInteractor;
import biz.selmedex.sfa.ui.order.viewmodel.OrderInfoInteractor_Factory;
import biz.selmedex.sfa.ui.order.viewmodel.OrderViewModel;
import biz.selmedex.sfa.ui.order.viewmodel.OrderViewModel_Factory;
import biz.selmedex.sfa.ui.order.viewmodel.PriceChangeInteractor;
import biz.selmedex.sfa.ui.order.viewmodel.PriceChangeInteractor_Factory;
import biz.selmedex.sfa.ui.order.viewmodel.ProductDetailInteractor;
import biz.selmedex.sfa.ui.order.viewmodel.ProductDetailInteractor_Factory;
import biz.selmedex.sfa.ui.order.viewmodel.ProductSetInteractor;
import biz.selmedex.sfa.ui.order.viewmodel.ProductSetInteractor_Factory;
import biz.selmedex.sfa.ui.order.viewmodel.PromotionInteractor;
import biz.selmedex.sfa.ui.order.viewmodel.PromotionInteractor_Factory;
import biz.selmedex.sfa.ui.order.viewmodel.RecentInteractor;
import biz.selmedex.sfa.ui.order.viewmodel.RecentInteractor_Factory;
import biz.selmedex.sfa.ui.reports.base.ReportsActivity;
import biz.selmedex.sfa.ui.reports.base.ReportsActivity_MembersInjector;
import biz.selmedex.sfa.ui.route_map.RouteMapActivity;
import biz.selmedex.sfa.ui.route_map.RouteMapActivityContract;
import biz.selmedex.sfa.ui.route_map.RouteMapActivityPresenter;
import biz.selmedex.sfa.ui.route_map.RouteMapActivityPresenter_Factory;
import biz.selmedex.sfa.ui.route_map.RouteMapActivity_MembersInjector;
import biz.selmedex.sfa.ui.storeCheck.StoreCheckActivity;
import biz.selmedex.sfa.ui.storeCheck.StoreCheckActivity_MembersInjector;
import biz.selmedex.sfa.ui.tradeOutlet.TradeOutletMapper;
import biz.selmedex.sfa.ui.tradeOutlet.TradeOutletMapper_Factory;
import biz.selmedex.sfa.ui.tradeOutlet.checkin_type.CheckInTypeDialog;
import biz.selmedex.sfa.ui.tradeOutlet.checkin_type.CheckInTypeDialogContract;
import biz.selmedex.sfa.ui.tradeOutlet.checkin_type.CheckInTypeDialogPresenter;
import biz.selmedex.sfa.ui.tradeOutlet.checkin_type.CheckInTypeDialogPresenter_Factory;
import biz.selmedex.sfa.ui.tradeOutlet.checkin_type.CheckInTypeDialog_MembersInjector;
import biz.selmedex.sfa.ui.tradeOutlet.createTask.CreateTaskContract;
import biz.selmedex.sfa.ui.tradeOutlet.createTask.CreateTaskFragment;
import biz.selmedex.sfa.ui.tradeOutlet.createTask.CreateTaskFragment_MembersInjector;
import biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create.ContactsCreateContract;
import biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create.ContactsCreateDialog;
import biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create.ContactsCreateDialog_MembersInjector;
import biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create.ContactsCreatePresenter;
import biz.selmedex.sfa.ui.tradeOutlet.info.contacts_create.ContactsCreatePresenter_Factory;
import biz.selmedex.sfa.ui.tradeOutlet.info.contacts_details.ContactsDetailDialog;
import biz.selmedex.sfa.ui.tradeOutlet.info.contacts_details.ContactsDetailDialog_MembersInjector;
import biz.selmedex.sfa.ui.tradeOutlet.info.main_info.MainInfoContract;
import biz.selmedex.sfa.ui.tradeOutlet.info.main_info.MainInfoFragment;
import biz.selmedex.sfa.ui.tradeOutlet.info.main_info.MainInfoFragment_MembersInjector;
import biz.selmedex.sfa.ui.tradeOutlet.info.main_info.MainInfoPresenter;
import biz.selmedex.sfa.ui.tradeOutlet.info.main_info.MainInfoPresenter_Factory;
import biz.selmedex.sfa.ui.tradeOutlet.info.photos.PhotosContract;
import biz.selmedex.sfa.ui.tradeOutlet.info.photos.PhotosFragment;
import biz.selmedex.sfa.ui.tradeOutlet.info.photos.PhotosFragment_MembersInjector;
import biz.selmedex.sfa.ui.tradeOutlet.info.photos.PhotosPresenter;
import biz.selmedex.sfa.ui.tradeOutlet.info.photos.PhotosPresenter_Factory;
import biz.selmedex.sfa.ui.tradeOutlet.info.relationships.RelationshipsContract;
import biz.selmedex.sfa.ui.tradeOutlet.info.relationships.RelationshipsFragment;
import biz.selmedex.sfa.ui.tradeOutlet.info.relationships.RelationshipsFragment_MembersInjector;
import biz.selmedex.sfa.ui.tradeOutlet.info.relationships.RelationshipsPresenter;
import biz.selmedex.sfa.ui.tradeOutlet.info.relationships.RelationshipsPresenter_Factory;
import biz.selmedex.sfa.ui.tradeOutlet.info.reports.ReportsContract;
import biz.selmedex.sfa.ui.tradeOutlet.info.reports.ReportsFragment;
import biz.selmedex.sfa.ui.tradeOutlet.info.reports.ReportsFragment_MembersInjector;
import biz.selmedex.sfa.ui.tradeOutlet.info.reports.ReportsPresenter;
import biz.selmedex.sfa.ui.tradeOutlet.info.reports.ReportsPresenter_Factory;
import biz.selmedex.sfa.ui.tradeOutlet.info.reports.base.BaseReportsContract;
import biz.selmedex.sfa.ui.tradeOutlet.info.reports.base.BaseReportsFragment;
import biz.selmedex.sfa.ui.tradeOutlet.info.reports.base.BaseReportsFragment_MembersInjector;
import biz.selmedex.sfa.ui.tradeOutlet.info.reports.base.BaseReportsPresenter;
import biz.selmedex.sfa.ui.tradeOutlet.info.reports.base.BaseReportsPresenter_Factory;
import biz.selmedex.sfa.ui.tradeOutlet.info.root.TradeOutletInfoFragment;
import biz.selmedex.sfa.ui.tradeOutlet.info.root.TradeOutletInfoFragment_MembersInjector;
import biz.selmedex.sfa.ui.tradeOutlet.info.root.TradeOutletPresenter;
import biz.selmedex.sfa.ui.tradeOutlet.info.root.TradeOutletPresenter_Factory;
import biz.selmedex.sfa.ui.tradeOutlet.info.root.ViewPagerAdapter;
import biz.selmedex.sfa.ui.tradeOutlet.perform.TaskPerformContract;
import biz.selmedex.sfa.ui.tradeOutlet.perform.TaskPerformDialog;
import biz.selmedex.sfa.ui.tradeOutlet.perform.TaskPerformDialog_MembersInjector;
import biz.selmedex.sfa.ui.tradeOutlet.taskInfo.TaskInfoContract;
import biz.selmedex.sfa.ui.tradeOutlet.taskInfo.TaskInfoFragment;
import biz.selmedex.sfa.ui.tradeOutlet.taskInfo.TaskInfoFragment_MembersInjector;
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase;
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase_Factory;
import biz.selmedex.sfa.useCases.catalog.CatalogUseCase;
import biz.selmedex.sfa.useCases.catalog.CatalogUseCaseImpl;
import biz.selmedex.sfa.useCases.catalog.CatalogUseCaseImpl_Factory;
import biz.selmedex.sfa.useCases.catalog.GetProductsUseCase;
import biz.selmedex.sfa.useCases.catalog.GetProductsUseCase_Factory;
import biz.selmedex.sfa.useCases.checkin_type.CheckinTypeUseCase;
import biz.selmedex.sfa.useCases.checkin_type.CheckinTypeUseCase_Factory;
import biz.selmedex.sfa.useCases.exchange_rates.ExchangeRatesUseCase;
import biz.selmedex.sfa.useCases.exchange_rates.ExchangeRatesUseCase_Factory;
import biz.selmedex.sfa.useCases.order.main.ChangePriceUseCase;
import biz.selmedex.sfa.useCases.order.main.ChangePriceUseCase_Factory;
import biz.selmedex.sfa.useCases.order.main.ConfirmationUseCase;
import biz.selmedex.sfa.useCases.order.main.ConfirmationUseCase_Factory;
import biz.selmedex.sfa.useCases.order.main.ObjectBoxDraftOrderSaver;
import biz.selmedex.sfa.useCases.order.main.ObjectBoxDraftOrderSaver_Factory;
import biz.selmedex.sfa.useCases.order.main.OrderInfoUseCase;
import biz.selmedex.sfa.useCases.order.main.OrderInfoUseCase_Factory;
import biz.selmedex.sfa.useCases.order.main.OrderMainUseCase;
import biz.selmedex.sfa.useCases.order.main.OrderMainUseCase_Factory;
import biz.selmedex.sfa.useCases.order.main.OrderProductSetUseCase;
import biz.selmedex.sfa.useCases.order.main.OrderProductSetUseCase_Factory;
import biz.selmedex.sfa.useCases.order.main.OrderPromotionsUseCase;
import biz.selmedex.sfa.useCases.order.main.OrderPromotionsUseCase_Factory;
import biz.selmedex.sfa.useCases.order.main.OrderSaveInteractor;
import biz.selmedex.sfa.useCases.order.main.OrderSaveInteractor_Factory;
import biz.selmedex.sfa.useCases.order.main.PackagingUseCase;
import biz.selmedex.sfa.useCases.order.main.PackagingUseCase_Factory;
import biz.selmedex.sfa.useCases.order.main.SettingsUpdateUseCase;
import biz.selmedex.sfa.useCases.order.main.SettingsUpdateUseCase_Factory;
import biz.selmedex.sfa.useCases.order.main.StocksCheckUseCase;
import biz.selmedex.sfa.useCases.order.main.StocksCheckUseCase_Factory;
import biz.selmedex.sfa.useCases.order.main.business.CountChangeManager;
import biz.selmedex.sfa.useCases.order.main.business.CountChangeManager_Factory;
import biz.selmedex.sfa.useCases.order.main.business.OrderValidator;
import biz.selmedex.sfa.useCases.order.main.business.OrderValidator_Factory;
import biz.selmedex.sfa.useCases.order.main.business.UnitsProvider;
import biz.selmedex.sfa.useCases.order.main.business.UnitsProvider_Factory;
import biz.selmedex.sfa.useCases.order.main.business.price.DefaultDiscountCalculator;
import biz.selmedex.sfa.useCases.order.main.business.price.DefaultDiscountCalculator_Factory;
import biz.selmedex.sfa.useCases.order.main.business.price.DiscountPriceDataSource;
import biz.selmedex.sfa.useCases.order.main.business.price.DiscountPriceDataSource_Factory;
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCalculator;
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCalculator_Factory;
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCategoryPriceGetter;
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCategoryPriceGetter_Factory;
import biz.selmedex.sfa.useCases.order.main.business.saver.DraftOrderSaver;
import biz.selmedex.sfa.useCases.order.main.business.saver.DraftOrderSaver_Factory;
import biz.selmedex.sfa.useCases.order.main.business.saver.EditOrderSaver;
import biz.selmedex.sfa.useCases.order.main.business.saver.EditOrderSaver_Factory;
import biz.selmedex.sfa.useCases.order.main.business.saver.NewOrderSaver;
import biz.selmedex.sfa.useCases.order.main.business.saver.NewOrderSaver_Factory;
import biz.selmedex.sfa.useCases.order.main.business.saver.OrderSumProvider;
import biz.selmedex.sfa.useCases.order.main.business.saver.OrderSumProvider_Factory;
import biz.selmedex.sfa.useCases.order.main.business.saver.WarehouseIdsProvider;
import biz.selmedex.sfa.useCases.order.main.business.saver.WarehouseIdsProvider_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.CategoriesProductMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.CategoriesProductMapper_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.ImageToAdapterModelMapper_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.OrderProductStateMapper_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.PackagingToViewMapper_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.PriceCategoryToDomainMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.PriceCategoryToDomainMapper_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.PriceCategoryToViewMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.PriceCategoryToViewMapper_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.ProductSetToViewMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.ProductSetToViewMapper_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.PromotionToViewPromotionMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.PromotionToViewPromotionMapper_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.RelationshipDiscountMapper_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.SumCategoriesProductMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.SumCategoriesProductMapper_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.SumToOrderInfoAdapterModelsMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.SumToOrderInfoAdapterModelsMapper_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.SumToStringMapper_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.WarehouseStockMapper_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.product.DbToDomainProductsMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.product.DbToDomainProductsMapper_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.product.DefaultPackagingProvider;
import biz.selmedex.sfa.useCases.order.main.mapper.product.DefaultPackagingProvider_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.product.DomainToConfirmationProductMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.product.DomainToConfirmationProductMapper_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.product.DomainToViewProductMapper;
import biz.selmedex.sfa.useCases.order.main.mapper.product.DomainToViewProductMapper_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.product.ProductChangePriceProvider;
import biz.selmedex.sfa.useCases.order.main.mapper.product.ProductChangePriceProvider_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.product.ProductInfoProvider;
import biz.selmedex.sfa.useCases.order.main.mapper.product.ProductInfoProvider_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.product.ProductPackagingProvider;
import biz.selmedex.sfa.useCases.order.main.mapper.product.ProductPackagingProvider_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.product.ProductPriceProvider;
import biz.selmedex.sfa.useCases.order.main.mapper.product.ProductPriceProvider_Factory;
import biz.selmedex.sfa.useCases.order.main.mapper.product.ViewCountProvider;
import biz.selmedex.sfa.useCases.order.main.mapper.product.ViewCountProvider_Factory;
import biz.selmedex.sfa.useCases.order.main.models.OrderCache;
import biz.selmedex.sfa.useCases.order.productCardDeprecated.SalesHistoryUseCaseImpl;
import biz.selmedex.sfa.useCases.order.productCardDeprecated.SalesHistoryUseCaseImpl_Factory;
import biz.selmedex.sfa.useCases.order.product_card.ProductDetailUseCase;
import biz.selmedex.sfa.useCases.order.product_card.ProductDetailUseCase_Factory;
import biz.selmedex.sfa.useCases.order.settings.restore.RestoreOrderPositionsUseCase;
import biz.selmedex.sfa.useCases.order.settings.restore.RestoreOrderPositionsUseCase_Factory;
import biz.selmedex.sfa.useCases.order.settings.restore.RestoreSettingsByOrderUseCaseImpl;
import biz.selmedex.sfa.useCases.order.settings.restore.RestoreSettingsByOrderUseCaseImpl_Factory;
import biz.selmedex.sfa.useCases.reports.ReportsUseCase;
import biz.selmedex.sfa.useCases.road_map.RouteMapUseCase;
import biz.selmedex.sfa.useCases.tradeOutlet.GetTradeOutletContactsUseCase;
import biz.selmedex.sfa.useCases.tradeOutlet.GetTradeOutletContactsUseCase_Factory;
import biz.selmedex.sfa.useCases.tradeOutlet.GetTradeOutletsForWeekAndDayUseCase;
import biz.selmedex.sfa.useCases.tradeOutlet.GetTradeOutletsForWeekAndDayUseCase_Factory;
import biz.selmedex.sfa.useCases.tradeOutlet.GetTradeOutletsUseCase;
import biz.selmedex.sfa.useCases.tradeOutlet.GetTradeOutletsUseCase_Factory;
import biz.selmedex.sfa.useCases.tradeOutlet.info.contact_create.ContactCreateUseCase;
import biz.selmedex.sfa.useCases.tradeOutlet.info.main.MainInfoUseCase;
import biz.selmedex.sfa.useCases.tradeOutlet.info.photos.PhotosUseCase;
import biz.selmedex.sfa.useCases.tradeOutlet.info.relationship.RelationshipsUseCase;
import biz.selmedex.sfa.useCases.tradeOutlet.taskInfo.TaskInfoDataUseCase;
import biz.selmedex.sfa.useCases.user_profile.UserProfileStatisticUseCase;
import biz.selmedex.sfa.useCases.user_profile.UserProfileStatisticUseCase_Factory;
import biz.selmedex.sfa.userProfile.UserInfoUseCase;
import biz.selmedex.sfa.userProfile.UserInfoUseCase_Factory;
import biz.selmedex.sfa.userProfile.UserProfileComponent;
import biz.selmedex.sfa.userProfile.UserProfileFragment;
import biz.selmedex.sfa.userProfile.UserProfileFragment_MembersInjector;
import biz.selmedex.sfa.userProfile.UserProfileModule;
import biz.selmedex.sfa.userProfile.UserProfileViewModel;
import biz.selmedex.sfa.userProfile.UserProfileViewModel_Factory;

import com.google.gson.Gson;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * Root implementation of AppComponent. Its public Provider fields are read directly by the nested
 * subcomponent classes. Those classes are non-static inner classes, so each one reaches these
 * app-wide providers through DaggerAppComponent.this instead of receiving them as arguments.
 * Callers normally obtain an instance through factory().create(application), which rejects a null
 * Application before the constructor runs.
 */
@SuppressWarnings("all")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Lazily creates one StorIOSQLite on the first get() and returns it on every later call, because
   * DoubleCheck caches the result. Most data stores, DAOs and module-provided objects in this file
   * and its subcomponents are built from this one provider, so they share a single StorIOSQLite
   * for the life of this component.
   */
  public Provider<StorIOSQLite> provideStorIoSQLiteProvider;

  /**
   * Single ContactPublisher for the whole graph. SendAllDataHelper, MainInfoFragment,
   * ContactsCreateDialog, ContactsDetailDialog and ContactsCreatePresenter all receive this same
   * object rather than separate copies.
   */
  public Provider<ContactPublisher> contactPublisherProvider;

  /**
   * One SimpleDateFormat per root component. RouteManager, the calendar, trade outlet and list
   * container view models, and TaskInfoFragment all get this same instance. Any change one of them
   * makes to its pattern or time zone is therefore seen by all the others.
   */
  public Provider<SimpleDateFormat> provideSimpleDateFormatProvider;

  /**
   * One RouteManager per root component, built from an unscoped RouteDao factory and the shared
   * date format provider. CurrentTradeOutletPublisher, the calendar, the trade outlet screens and
   * the list container all receive this same instance.
   */
  public Provider<RouteManager> routeManagerProvider;

  /**
   * Single CurrentTradeOutletPublisher, constructed with the RouteManager provider. Routers,
   * CheckInManager, task info, global search, failure distance and several list view models in the
   * subcomponents all receive this same object.
   */
  public Provider<CurrentTradeOutletPublisher> currentTradeOutletPublisherProvider;

  /**
   * Single ActivityResultPublisher. Every BaseActivity-type injection receives it, and so does
   * CheckInManager, so activities and the check-in flow hold the same instance.
   */
  public Provider<ActivityResultPublisher> activityResultPublisherProvider;

  /**
   * Wraps the Application passed to the constructor. Every get() returns that exact object.
   * Mappers, data stores and view models that need an app-scoped Context take it from here rather
   * than from an activity.
   */
  public Provider<Application> applicationProvider;

  /**
   * Single ObjectBox wrapper built from the Application. Both boxStore() and
   * provideBoxStoreProvider obtain their BoxStore by passing this one object to AppModule's
   * provideBoxStore.
   */
  public Provider<ObjectBox> objectBoxProvider;

  /**
   * Single InvoicesContainerPublisher. TradeOutletFragmentViewModel and
   * TradeOutletListTabViewModel receive the same object.
   */
  public Provider<InvoicesContainerPublisher> invoicesContainerPublisherProvider;

  /**
   * Single AppDataBaseManager. In this file its only consumer is PaymentsRepository.
   */
  public Provider<AppDataBaseManager> appDataBaseManagerProvider;

  /**
   * Single PaymentsRepository. PaymentInfoFragment is the one injection target in this file that
   * receives it.
   */
  public Provider<PaymentsRepository> paymentsRepositoryProvider;

  /**
   * HTTP call factory, created once. It is passed together with the call adapter factory and the
   * converter factory into the GoogleMapsService factory.
   */
  public Provider<Call.Factory> callFactoryProvider;

  public Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  /**
   * Single Gson instance. It feeds both the Retrofit converter factory and TradeOutletRepository,
   * so both use the same configured Gson object.
   */
  public Provider<Gson> gsonProvider;

  public Provider<Converter.Factory> converterFactoryProvider;

  /**
   * Single GoogleMapsService assembled from the three HTTP pieces above. GeocodeRepository is its
   * only consumer in this file.
   */
  public Provider<GoogleMapsService> googleMapsServiceProvider;

  /**
   * Single GeocodeRepository. It is passed to CreateTradeOutletVM together with the three
   * repositories declared next.
   */
  public Provider<GeocodeRepository> geocodeRepositoryProvider;

  /**
   * ProvincesRepository, RouteRepository and TradeOutletRepository are each cached once per root
   * component. CreateTradeOutletVM consumes all three together.
   */
  public Provider<ProvincesRepository> provincesRepositoryProvider;

  public Provider<RouteRepository> routeRepositoryProvider;

  public Provider<TradeOutletRepository> tradeOutletRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing at this level caches the PromoOfferDao and each get()
   * goes back to PromoOfferDao_Factory. The StorIOSQLite it is built with is still the shared one.
   * The order graph passes this provider to the promotions data stores, the promotions use case
   * and PromoOffersInteractor.
   */
  public Provider<PromoOfferDao> promoOfferDaoProvider;

  /**
   * BoxStore provider layered on the singleton ObjectBox. It is unscoped, so each get() calls
   * provideBoxStore again with that same ObjectBox.
   */
  public Provider<BoxStore> provideBoxStoreProvider;

  /**
   * Box provider for order headers. Each get() asks provideBoxStoreProvider again, and
   * OrderLocalRepository in the order graph is built on it.
   */
  public Provider<Box<OrderDbModel>> provideOrderBoxProvider;

  /**
   * Box provider for order positions. It works the same way as the order box provider and backs
   * OrderPositionLocalRepository in the order graph.
   */
  public Provider<Box<OrderPositionDbModel>> provideOrderPositionBoxProvider;

  /**
   * Wires the whole root graph as providers only. No singleton is instantiated here: DoubleCheck
   * and the factories store references, and objects are created on their first get().
   */
  public DaggerAppComponent(Application applicationParam) {
    initialize(applicationParam);
  }

  /**
   * Entry point for building the root component. AppComponentFactory has no fields, so a new one
   * per call costs nothing. Each create call yields a separate DaggerAppComponent with its own
   * singletons: calling create twice and using both results would produce two StorIOSQLite
   * instances.
   */
  public static AppComponent.Factory factory() {
    return new AppComponentFactory();
  }

  /**
   * Returns a Box for OrderDbModel by passing the current BoxStore to AppModule's provideOrderBox.
   * Nothing here caches the Box. BaseActivityComponentImpl.orderLocalRepository() takes this path
   * on every injection.
   */
  public final Box<OrderDbModel> orderDbModelBox() {
    return AppModule_ProvideOrderBoxFactory.provideOrderBox(boxStore());
  }

  /**
   * Same path as the order box but for OrderPositionDbModel. It backs
   * orderPositionLocalRepository() in the activity component.
   */
  public final Box<OrderPositionDbModel> orderPositionDbModelBox() {
    return AppModule_ProvideOrderPositionBoxFactory.provideOrderPositionBox(boxStore());
  }

  /**
   * Asks AppModule for the BoxStore of the singleton ObjectBox. Each of the two box methods above
   * calls it afresh. For example, building one OrderLocalRepository and one
   * OrderPositionLocalRepository makes two calls here, both against the same ObjectBox.
   */
  public final BoxStore boxStore() {
    return AppModule_ProvideBoxStoreFactory.provideBoxStore(objectBoxProvider.get());
  }

  /**
   * Builds the android injector that injectApp hands to the App. Both maps passed in are empty, so
   * this dispatcher has no class key and no class-name key with an injector factory registered.
   */
  public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Creates a new PromoOfferDao on each call around the shared StorIOSQLite. SaverImpl injection
   * takes this path rather than promoOfferDaoProvider.
   */
  public final PromoOfferDao promoOfferDao() {
    return new PromoOfferDao(provideStorIoSQLiteProvider.get());
  }

  /**
   * Wires the root providers, and the order of the lines matters. Each factory receives the
   * current value of the fields it depends on, so a field must be assigned before any line that
   * passes it along. For example, provideSimpleDateFormatProvider has to be set before
   * routeManagerProvider. Moving a line above its dependency would hand that factory a null
   * provider.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Application applicationParam) {
    this.provideStorIoSQLiteProvider = DoubleCheck.provider(AppModule_ProvideStorIoSQLiteFactory.create());
    this.contactPublisherProvider = DoubleCheck.provider(ContactPublisher_Factory.create());
    this.provideSimpleDateFormatProvider = DoubleCheck.provider(AppModule_ProvideSimpleDateFormatFactory.create());
    // RouteManager receives an unscoped RouteDao factory and the shared date format provider. Only
    // the RouteManager itself is cached here.
    this.routeManagerProvider = DoubleCheck.provider(RouteManager_Factory.create(RouteDao_Factory.create(), provideSimpleDateFormatProvider));
    // Depends on routeManagerProvider, which is why that field is assigned on the line above.
    this.currentTradeOutletPublisherProvider = DoubleCheck.provider(CurrentTradeOutletPublisher_Factory.create(routeManagerProvider));
    this.activityResultPublisherProvider = DoubleCheck.provider(ActivityResultPublisher_Factory.create());
    // Puts the constructor's Application into the graph. InstanceFactory returns this exact object
    // on every get() and never creates another.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // ObjectBox needs applicationProvider, so this line has to follow the InstanceFactory line.
    this.objectBoxProvider = DoubleCheck.provider(ObjectBox_Factory.create(applicationProvider));
    this.invoicesContainerPublisherProvider = DoubleCheck.provider(InvoicesContainerPublisher_Factory.create());
    this.appDataBaseManagerProvider = DoubleCheck.provider(AppDataBaseManager_Factory.create());
    // PaymentsRepository needs the AppDataBaseManager provider set on the line above.
    this.paymentsRepositoryProvider = DoubleCheck.provider(PaymentsRepository_Factory.create(appDataBaseManagerProvider));
    this.callFactoryProvider = DoubleCheck.provider(WebserviceModule_CallFactoryFactory.create());
    this.callAdapterFactoryProvider = DoubleCheck.provider(WebserviceModule_CallAdapterFactoryFactory.create());
    this.gsonProvider = DoubleCheck.provider(WebserviceModule_GsonFactory.create());
    // The converter factory is built from gsonProvider, so the Gson line has to come first.
    this.converterFactoryProvider = DoubleCheck.provider(WebserviceModule_ConverterFactoryFactory.create(gsonProvider));
    // Combines the call factory, call adapter factory and converter factory. All three are cached,
    // so there is one GoogleMapsService per root component, and GeocodeRepository on the next line
    // wraps it.
    this.googleMapsServiceProvider = DoubleCheck.provider(WebserviceModule_GoogleMapsServiceFactory.create(callFactoryProvider, callAdapterFactoryProvider, converterFactoryProvider));
    this.geocodeRepositoryProvider = DoubleCheck.provider(GeocodeRepository_Factory.create(googleMapsServiceProvider));
    this.provincesRepositoryProvider = DoubleCheck.provider(ProvincesRepository_Factory.create());
    this.routeRepositoryProvider = DoubleCheck.provider(RouteRepository_Factory.create());
    // Receives the same gsonProvider as the converter factory, so both hold the one Gson instance.
    this.tradeOutletRepositoryProvider = DoubleCheck.provider(TradeOutletRepository_Factory.create(gsonProvider));
    this.promoOfferDaoProvider = PromoOfferDao_Factory.create(provideStorIoSQLiteProvider);
    // The two Box providers below chain off this BoxStore provider, so it must be assigned before
    // them. It in turn needs objectBoxProvider from earlier in this method.
    this.provideBoxStoreProvider = AppModule_ProvideBoxStoreFactory.create(objectBoxProvider);
    this.provideOrderBoxProvider = AppModule_ProvideOrderBoxFactory.create(provideBoxStoreProvider);
    this.provideOrderPositionBoxProvider = AppModule_ProvideOrderPositionBoxFactory.create(provideBoxStoreProvider);
  }

  /**
   * Injection for the App: only its android injector is set, from
   * dispatchingAndroidInjectorOfObject().
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  public final App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Gives SaverImpl a new PromoOfferDao built on the shared StorIOSQLite. A second SaverImpl
   * injected later gets a different DAO object over the same StorIOSQLite.
   */
  @Override
  public void inject(SaverImpl saverImpl) {
    injectSaverImpl(saverImpl);
  }

  public final SaverImpl injectSaverImpl(SaverImpl instance) {
    SaverImpl_MembersInjector.injectMPromoOfferDao(instance, promoOfferDao());
    return instance;
  }

  /**
   * Returns a factory bound to this root component. Because the factory is an inner class, every
   * OrderComponentImpl it builds reads the root providers through DaggerAppComponent.this. Each
   * create call starts a separate order graph with its own OrderCache and its own cached
   * interactors.
   */
  @Override
  public OrderComponent.Factory orderComponentFactory() {
    return new OrderComponentFactory();
  }

  /**
   * Builds one BaseActivityComponentImpl around the given module. A null module throws
   * NullPointerException here, before any provider is wired. Each call yields a fresh component,
   * so the Router and LocationManager it caches belong to that call and are not shared with
   * components made earlier.
   */
  @Override
  public BaseActivityComponent plusBaseActivityComponent(BaseActivityModule baseActivityModule) {
    Preconditions.checkNotNull(baseActivityModule);
    return new BaseActivityComponentImpl(baseActivityModule);
  }

  @Override
  public void inject(SendAllDataHelper sendAllDataHelper) {
    injectSendAllDataHelper(sendAllDataHelper);
  }

  /**
   * Sets SendAllDataHelper's contact publisher to the root singleton, the same object the trade
   * outlet info screens receive.
   */
  public final SendAllDataHelper injectSendAllDataHelper(SendAllDataHelper instance) {
    SendAllDataHelper_MembersInjector.injectMContactPublisher(instance, contactPublisherProvider.get());
    return instance;
  }

  /**
   * Static because no component exists yet when it runs. It only null-checks the Application and
   * calls the constructor.
   */
  public static final class AppComponentFactory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application application) {
      Preconditions.checkNotNull(application);
      return new DaggerAppComponent(application);
    }
  }

  /**
   * Inner (non-static) class, so the OrderComponentImpl it creates is tied to this root component
   * and its singletons. A null Activity throws NullPointerException before construction.
   */
  public final class OrderComponentFactory implements OrderComponent.Factory {
    @Override
    public OrderComponent create(Activity activity) {
      Preconditions.checkNotNull(activity);
      return new OrderComponentImpl(activity);
    }
  }

  /**
   * Order-entry graph for one Activity. Most of its providers are unscoped factories over the root
   * StorIOSQLite. The providers wrapped in DoubleCheck exist once per OrderComponentImpl:
   * OrderCache, UserSettings, the store-check repository, the ObjectBox draft saver, the save,
   * count-change and promotion interactors, CountChangeManager and PromoOffersInteractor. Nearly
   * every order use case, mapper and provider receives the same OrderCache object.
   */
  public final class OrderComponentImpl implements OrderComponent {
    public Provider<DiscountDataStore> discountDataStoreProvider;

    public Provider<PriceCategoryDataStoreImpl> priceCategoryDataStoreImplProvider;

    public Provider<WarehouseDataStoreImpl> warehouseDataStoreImplProvider;

    public Provider<RouteDataStoreImpl> routeDataStoreImplProvider;

    public Provider<OrderPricePoliceDataStore> orderPricePoliceDataStoreProvider;

    public Provider<PromotionDataStoreImpl> promotionDataStoreImplProvider;

    public Provider<PromotionToViewPromotionMapper> promotionToViewPromotionMapperProvider;

    /**
     * The single OrderCache of this order graph. Mappers, price and packaging providers, savers,
     * the validator and the interactors all take this provider. Replacing the DoubleCheck with a
     * plain factory would give each of them a separate cache.
     */
    public Provider<OrderCache> provideOrderCacheProvider;

    public Provider<OrderPromotionsDataStore> orderPromotionsDataStoreProvider;

    public Provider<GroupsDataStoreImpl> groupsDataStoreImplProvider;

    public Provider<BrandDataStoreImpl> brandDataStoreImplProvider;

    public Provider<BrandPriceCategoryDataStore> brandPriceCategoryDataStoreProvider;

    public Provider<GroupPriceCategoryDataStore> groupPriceCategoryDataStoreProvider;

    public Provider<RelationshipDataStoreImpl> relationshipDataStoreImplProvider;

    public Provider<ExchangeRatesDataStore> exchangeRatesDataStoreProvider;

    public Provider<ProductDataStoreImpl> productDataStoreImplProvider;

    public Provider<OrderTotalDataStore> orderTotalDataStoreProvider;

    public Provider<OrderDataStoreImpl> orderDataStoreImplProvider;

    public Provider<EntityPropertyDataStoreImpl> entityPropertyDataStoreImplProvider;

    public Provider<OrderPositionDataStoreImpl> orderPositionDataStoreImplProvider;

    public Provider<ProductPriceDataStoreImpl> productPriceDataStoreImplProvider;

    public Provider<RestoreOrderPositionsUseCase> restoreOrderPositionsUseCaseProvider;

    public Provider<RestoreSettingsByOrderUseCaseImpl> restoreSettingsByOrderUseCaseImplProvider;

    public Provider<CategoriesProductMapper> categoriesProductMapperProvider;

    public Provider<PersonalPriceDataStore> personalPriceDataStoreProvider;

    public Provider<SalesHistoryDataStoreImpl> salesHistoryDataStoreImplProvider;

    public Provider<OrderSalesHistoryDataStore> orderSalesHistoryDataStoreProvider;

    public Provider<PackagingDataStoreImpl> packagingDataStoreImplProvider;

    public Provider<ProductSetDataStoreImpl> productSetDataStoreImplProvider;

    public Provider<ProductSetPositionDataStoreImpl> productSetPositionDataStoreImplProvider;

    public Provider<TradeOutletDataStoreImpl> tradeOutletDataStoreImplProvider;

    public Provider<OrderProductSetDataStore> orderProductSetDataStoreProvider;

    public Provider<PromotionPositionDataStore> promotionPositionDataStoreProvider;

    public Provider<OrderPromotionPositionDataStore> orderPromotionPositionDataStoreProvider;

    /**
     * One UserSettings per order graph, shared by OrderWarehouseDataStore and OrderMainUseCase.
     */
    public Provider<UserSettings> provideUserSettingsProvider;

    public Provider<StockDataStoreImpl> stockDataStoreImplProvider;

    public Provider<OrderWarehouseDataStore> orderWarehouseDataStoreProvider;

    public Provider<OrderEntityPropertyDataStore> orderEntityPropertyDataStoreProvider;

    public Provider<DbToDomainProductsMapper> dbToDomainProductsMapperProvider;

    public Provider<SalesHistoryUseCaseImpl> salesHistoryUseCaseImplProvider;

    public Provider<RelatedProductFieldsDataStore> relatedProductFieldsDataStoreProvider;

    /**
     * Store-check repository, created once per order graph and passed into OrderProductsDataStore.
     */
    public Provider<StoreCheckDataStore> provideStoreCheckRepositoryProvider;

    public Provider<PriceCalculator> priceCalculatorProvider;

    public Provider<ProductInfoProvider> productInfoProvider;

    public Provider<DefaultPackagingProvider> defaultPackagingProvider;

    public Provider<ProductPackagingProvider> productPackagingProvider;

    public Provider<ProductChangePriceProvider> productChangePriceProvider;

    public Provider<ViewCountProvider> viewCountProvider;

    public Provider<ProductPriceProvider> productPriceProvider;

    public Provider<DomainToViewProductMapper> domainToViewProductMapperProvider;

    public Provider<PriceCategoryPriceGetter> priceCategoryPriceGetterProvider;

    public Provider<DefaultDiscountCalculator> defaultDiscountCalculatorProvider;

    public Provider<SettingsUpdateUseCase> settingsUpdateUseCaseProvider;

    public Provider<OrderProductsDataStore> orderProductsDataStoreProvider;

    public Provider<SearchSettingsDataStore> searchSettingsDataStoreProvider;

    public Provider<OrderSumDataStore> orderSumDataStoreProvider;

    public Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider;

    public Provider<SaveOrderDataStore> saveOrderDataStoreProvider;

    public Provider<OrderSumProvider> orderSumProvider;

    public Provider<WarehouseIdsProvider> warehouseIdsProvider;

    public Provider<DraftOrderSaver> draftOrderSaverProvider;

    public Provider<OrderMarginDataStoreImpl> orderMarginDataStoreImplProvider;

    public Provider<NewOrderSaver> newOrderSaverProvider;

    public Provider<EditOrderSaver> editOrderSaverProvider;

    public Provider<DebtRelationshipDataStoreImpl> debtRelationshipDataStoreImplProvider;

    public Provider<OrderValidator> orderValidatorProvider;

    public Provider<StocksCheckUseCase> stocksCheckUseCaseProvider;

    public Provider<OrderLocalRepository> orderLocalRepositoryProvider;

    public Provider<OrderPositionLocalRepository> orderPositionLocalRepositoryProvider;

    public Provider<ObjectBoxDraftOrderSaver> objectBoxDraftOrderSaverProvider;

    /**
     * Single OrderSaveInteractor per order graph. CountChangeManager, OrderMainUseCase,
     * PriceChangeInteractor and OrderViewModel all receive this same provider.
     */
    public Provider<OrderSaveInteractor> orderSaveInteractorProvider;

    public Provider<CountChangeManager> countChangeManagerProvider;

    public Provider<PackagingUseCase> packagingUseCaseProvider;

    public Provider<PromoOffersMapper> promoOffersMapperProvider;

    /**
     * Starts as an empty DelegateFactory and is completed later in initialize, after
     * PromoOffersInteractor has been wired with it.
     */
    public Provider<CountChangeInteractor> countChangeInteractorProvider;

    public Provider<PromoOffersInteractor> promoOffersInteractorProvider;

    public Provider<OrderMainUseCase> orderMainUseCaseProvider;

    public Provider<MainInteractor> mainInteractorProvider;

    public Provider<OrderPromotionsUseCase> orderPromotionsUseCaseProvider;

    public Provider<PromotionInteractor> promotionInteractorProvider;

    public Provider<LastPriceDataStore> lastPriceDataStoreProvider;

    public Provider<OrderPriceCategoriesDataStore> orderPriceCategoriesDataStoreProvider;

    public Provider<ChangePriceStateDataStore> changePriceStateDataStoreProvider;

    public Provider<PriceCategoryToViewMapper> priceCategoryToViewMapperProvider;

    public Provider<PriceCategoryToDomainMapper> priceCategoryToDomainMapperProvider;

    public Provider<DiscountPriceDataSource> discountPriceDataSourceProvider;

    public Provider<ChangePriceUseCase> changePriceUseCaseProvider;

    public Provider<PriceChangeInteractor> priceChangeInteractorProvider;

    public Provider<WarehouseAmountDataStore> warehouseAmountDataStoreProvider;

    public Provider<ProductDetailUseCase> productDetailUseCaseProvider;

    public Provider<ProductDetailInteractor> productDetailInteractorProvider;

    public Provider<ProductSetToViewMapper> productSetToViewMapperProvider;

    public Provider<OrderProductSetUseCase> orderProductSetUseCaseProvider;

    public Provider<ProductSetInteractor> productSetInteractorProvider;

    public Provider<ExchangeRatesUseCase> exchangeRatesUseCaseProvider;

    public Provider<SumToOrderInfoAdapterModelsMapper> sumToOrderInfoAdapterModelsMapperProvider;

    public Provider<UnitsProvider> unitsProvider;

    public Provider<OrderInfoUseCase> orderInfoUseCaseProvider;

    public Provider<OrderInfoInteractor> orderInfoInteractorProvider;

    public Provider<DomainToConfirmationProductMapper> domainToConfirmationProductMapperProvider;

    public Provider<SumCategoriesProductMapper> sumCategoriesProductMapperProvider;

    public Provider<ConfirmationUseCase> confirmationUseCaseProvider;

    public Provider<ConfirmationInteractor> confirmationInteractorProvider;

    public Provider<AddedInteractor> addedInteractorProvider;

    public Provider<RecentInteractor> recentInteractorProvider;

    /**
     * Unscoped, so each get() asks OrderViewModel_Factory again. Nothing in this class caches the
     * view model.
     */
    public Provider<OrderViewModel> orderViewModelProvider;

    /**
     * Runs initialize and then initialize2. The second method reads providers set by the first,
     * such as the price calculator, product info provider, OrderCache and sum provider. Swapping
     * the two calls would pass null fields into the confirmation and view-model factories.
     */
    public OrderComponentImpl(Activity activity) {
      initialize(activity);
      initialize2(activity);
    }

    /**
     * Maps OrderViewModel.class to its provider. The raw Provider cast is needed because, under
     * Java generics, a Provider<OrderViewModel> is not a Provider<ViewModel>. The singleton map
     * cannot be modified afterwards.
     */
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndViewModelProviderOf() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OrderViewModel.class, (Provider) orderViewModelProvider);
    }

    /**
     * Returns a new ViewModelFactory on each call, but all of them share orderViewModelProvider.
     * For example, injecting all nine order screens below yields nine factory objects over one
     * provider.
     */
    public final ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndViewModelProviderOf());
    }

    /**
     * First half of the order wiring, in dependency order. Plain StorIOSQLite-backed data stores
     * come first, then the OrderCache, then the mappers, savers and interactors that combine them.
     * Moving a line above a field it passes would hand a null provider to that factory.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final Activity activity) {
      // Data stores from here on are unscoped and all read the root StorIOSQLite through
      // DaggerAppComponent.this.
      this.discountDataStoreProvider = DiscountDataStore_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.priceCategoryDataStoreImplProvider = PriceCategoryDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.warehouseDataStoreImplProvider = WarehouseDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.routeDataStoreImplProvider = RouteDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      // OrderPricePoliceDataStore depends on the route data store, so routeDataStoreImplProvider
      // has to be set on the line before.
      this.orderPricePoliceDataStoreProvider = OrderPricePoliceDataStore_Factory.create(routeDataStoreImplProvider);
      this.promotionDataStoreImplProvider = PromotionDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.promotionToViewPromotionMapperProvider = PromotionToViewPromotionMapper_Factory.create(DaggerAppComponent.this.applicationProvider);
      // The OrderCache is created before its first consumer on the next line. Every later factory
      // that takes provideOrderCacheProvider gets this one cached instance.
      this.provideOrderCacheProvider = DoubleCheck.provider(OrderModule_ProvideOrderCacheFactory.create());
      // Order promotions combine the app-level PromoOfferDao provider with the promotion data
      // store, its view mapper and the order cache. All four are assigned above or at root level.
      this.orderPromotionsDataStoreProvider = OrderPromotionsDataStore_Factory.create(DaggerAppComponent.this.promoOfferDaoProvider, promotionDataStoreImplProvider, promotionToViewPromotionMapperProvider, provideOrderCacheProvider);
      this.groupsDataStoreImplProvider = GroupsDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.brandDataStoreImplProvider = BrandDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.brandPriceCategoryDataStoreProvider = BrandPriceCategoryDataStore_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.groupPriceCategoryDataStoreProvider = GroupPriceCategoryDataStore_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.relationshipDataStoreImplProvider = RelationshipDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.exchangeRatesDataStoreProvider = ExchangeRatesDataStore_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.productDataStoreImplProvider = ProductDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.orderTotalDataStoreProvider = OrderTotalDataStore_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.orderDataStoreImplProvider = OrderDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.entityPropertyDataStoreImplProvider = EntityPropertyDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.orderPositionDataStoreImplProvider = OrderPositionDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.productPriceDataStoreImplProvider = ProductPriceDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      // Restoring positions needs order positions, products and product prices, all assigned
      // above. RestoreSettingsByOrderUseCaseImpl on the next line builds on this use case.
      this.restoreOrderPositionsUseCaseProvider = RestoreOrderPositionsUseCase_Factory.create(orderPositionDataStoreImplProvider, productDataStoreImplProvider, productPriceDataStoreImplProvider);
      this.restoreSettingsByOrderUseCaseImplProvider = RestoreSettingsByOrderUseCaseImpl_Factory.create(orderDataStoreImplProvider, relationshipDataStoreImplProvider, entityPropertyDataStoreImplProvider, routeDataStoreImplProvider, restoreOrderPositionsUseCaseProvider);
      this.categoriesProductMapperProvider = CategoriesProductMapper_Factory.create(provideOrderCacheProvider);
      this.personalPriceDataStoreProvider = PersonalPriceDataStore_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.salesHistoryDataStoreImplProvider = SalesHistoryDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.orderSalesHistoryDataStoreProvider = OrderSalesHistoryDataStore_Factory.create(salesHistoryDataStoreImplProvider);
      this.packagingDataStoreImplProvider = PackagingDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.productSetDataStoreImplProvider = ProductSetDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.productSetPositionDataStoreImplProvider = ProductSetPositionDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.tradeOutletDataStoreImplProvider = TradeOutletDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      // Product sets need set rows, set positions and the trade outlet data store, which is why
      // those three providers are assigned just above.
      this.orderProductSetDataStoreProvider = OrderProductSetDataStore_Factory.create(productSetDataStoreImplProvider, productSetPositionDataStoreImplProvider, tradeOutletDataStoreImplProvider);
      this.promotionPositionDataStoreProvider = PromotionPositionDataStore_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      // Promotion positions pair this graph's position data store with the root's unscoped
      // PromoOfferDao provider.
      this.orderPromotionPositionDataStoreProvider = OrderPromotionPositionDataStore_Factory.create(promotionPositionDataStoreProvider, DaggerAppComponent.this.promoOfferDaoProvider);
      this.provideUserSettingsProvider = DoubleCheck.provider(OrderModule_ProvideUserSettingsFactory.create());
      this.stockDataStoreImplProvider = StockDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      // Warehouse data combines the per-graph UserSettings, a fresh WarehouseStockMapper factory
      // and the stock data store.
      this.orderWarehouseDataStoreProvider = OrderWarehouseDataStore_Factory.create(provideUserSettingsProvider, WarehouseStockMapper_Factory.create(), stockDataStoreImplProvider);
      this.orderEntityPropertyDataStoreProvider = OrderEntityPropertyDataStore_Factory.create(provideOrderCacheProvider, entityPropertyDataStoreImplProvider);
      this.dbToDomainProductsMapperProvider = DbToDomainProductsMapper_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.salesHistoryUseCaseImplProvider = SalesHistoryUseCaseImpl_Factory.create(salesHistoryDataStoreImplProvider);
      // Gathers eleven providers set above: product prices, personal prices, sales history,
      // packaging, product sets, promotion positions, warehouses, entity properties, products, the
      // DB-to-domain mapper and the sales-history use case. OrderProductsDataStore,
      // ProductDetailUseCase and ConfirmationUseCase all reuse this provider.
      this.relatedProductFieldsDataStoreProvider = RelatedProductFieldsDataStore_Factory.create(productPriceDataStoreImplProvider, personalPriceDataStoreProvider, orderSalesHistoryDataStoreProvider, packagingDataStoreImplProvider, orderProductSetDataStoreProvider, orderPromotionPositionDataStoreProvider, orderWarehouseDataStoreProvider, orderEntityPropertyDataStoreProvider, productDataStoreImplProvider, dbToDomainProductsMapperProvider, salesHistoryUseCaseImplProvider);
      // Cached per order graph with DoubleCheck, unlike the neighbouring data stores.
      this.provideStoreCheckRepositoryProvider = DoubleCheck.provider(OrderModule_ProvideStoreCheckRepositoryFactory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider));
      this.priceCalculatorProvider = PriceCalculator_Factory.create(provideOrderCacheProvider);
      this.productInfoProvider = ProductInfoProvider_Factory.create(entityPropertyDataStoreImplProvider, provideOrderCacheProvider, DaggerAppComponent.this.applicationProvider);
      // DefaultPackagingProvider is shared by the packaging, view-count, price-category and units
      // helpers. It must be set before ProductPackagingProvider and ViewCountProvider on the
      // following lines.
      this.defaultPackagingProvider = DefaultPackagingProvider_Factory.create(provideOrderCacheProvider);
      this.productPackagingProvider = ProductPackagingProvider_Factory.create(provideOrderCacheProvider, defaultPackagingProvider);
      this.productChangePriceProvider = ProductChangePriceProvider_Factory.create(provideOrderCacheProvider);
      this.viewCountProvider = ViewCountProvider_Factory.create(provideOrderCacheProvider, defaultPackagingProvider);
      this.productPriceProvider = ProductPriceProvider_Factory.create(provideOrderCacheProvider, DaggerAppComponent.this.applicationProvider);
      // Assembles the domain-to-view product mapper from the price calculator and the five product
      // providers above. Packaging, stock checks, price changes and the products data store all
      // reuse it.
      this.domainToViewProductMapperProvider = DomainToViewProductMapper_Factory.create(priceCalculatorProvider, productInfoProvider, productPackagingProvider, productChangePriceProvider, viewCountProvider, productPriceProvider, DaggerAppComponent.this.applicationProvider);
      this.priceCategoryPriceGetterProvider = PriceCategoryPriceGetter_Factory.create(provideOrderCacheProvider, defaultPackagingProvider);
      this.defaultDiscountCalculatorProvider = DefaultDiscountCalculator_Factory.create(provideOrderCacheProvider);
      // Settings updates use the order cache, a fresh OrderProductStateMapper, the change-price
      // provider, the price-category price getter and the default discount calculator.
      this.settingsUpdateUseCaseProvider = SettingsUpdateUseCase_Factory.create(provideOrderCacheProvider, OrderProductStateMapper_Factory.create(), productChangePriceProvider, priceCategoryPriceGetterProvider, defaultDiscountCalculatorProvider);
      // Central products source for the order screens. It depends on the related-fields store, the
      // store-check repository, both product mappers, settings updates and the cache, so all of
      // those must be assigned first.
      this.orderProductsDataStoreProvider = OrderProductsDataStore_Factory.create(relatedProductFieldsDataStoreProvider, provideStoreCheckRepositoryProvider, dbToDomainProductsMapperProvider, domainToViewProductMapperProvider, settingsUpdateUseCaseProvider, provideOrderCacheProvider);
      this.searchSettingsDataStoreProvider = SearchSettingsDataStore_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider, DaggerAppComponent.this.applicationProvider);
      this.orderSumDataStoreProvider = OrderSumDataStore_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      // The indicator use case is unscoped and gets its own TradeOutletsDaoImpl factory. The
      // savers below and OrderSaveInteractor share it through this one provider field.
      this.updateTradeOutletIndicatorsUseCaseProvider = UpdateTradeOutletIndicatorsUseCase_Factory.create(TradeOutletsDaoImpl_Factory.create());
      // Saving orders goes through the StorIOSQLite, the order, position and sum data stores, a
      // HistoryDataStoreImpl factory and the indicator update use case.
      this.saveOrderDataStoreProvider = SaveOrderDataStore_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider, orderDataStoreImplProvider, orderPositionDataStoreImplProvider, orderSumDataStoreProvider, HistoryDataStoreImpl_Factory.create(), updateTradeOutletIndicatorsUseCaseProvider);
      this.orderSumProvider = OrderSumProvider_Factory.create(provideOrderCacheProvider, productPriceDataStoreImplProvider);
      this.warehouseIdsProvider = WarehouseIdsProvider_Factory.create(provideOrderCacheProvider);
      // The draft, new and edit savers share the order cache, the save data store, product prices,
      // the sum provider and the warehouse-id provider. The new and edit savers on the next lines
      // also take the margin data store and the indicator update use case.
      this.draftOrderSaverProvider = DraftOrderSaver_Factory.create(provideOrderCacheProvider, saveOrderDataStoreProvider, productPriceDataStoreImplProvider, orderSumProvider, warehouseIdsProvider, DaggerAppComponent.this.applicationProvider);
      this.orderMarginDataStoreImplProvider = OrderMarginDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      this.newOrderSaverProvider = NewOrderSaver_Factory.create(provideOrderCacheProvider, saveOrderDataStoreProvider, productPriceDataStoreImplProvider, orderMarginDataStoreImplProvider, orderSumProvider, warehouseIdsProvider, DaggerAppComponent.this.applicationProvider, updateTradeOutletIndicatorsUseCaseProvider);
      this.editOrderSaverProvider = EditOrderSaver_Factory.create(provideOrderCacheProvider, saveOrderDataStoreProvider, productPriceDataStoreImplProvider, orderMarginDataStoreImplProvider, orderSumProvider, warehouseIdsProvider, DaggerAppComponent.this.applicationProvider, updateTradeOutletIndicatorsUseCaseProvider);
      this.debtRelationshipDataStoreImplProvider = DebtRelationshipDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
      // OrderValidator reads the order cache, debt relationships and order sums.
      this.orderValidatorProvider = OrderValidator_Factory.create(provideOrderCacheProvider, debtRelationshipDataStoreImplProvider, orderSumProvider, DaggerAppComponent.this.applicationProvider);
      this.stocksCheckUseCaseProvider = StocksCheckUseCase_Factory.create(provideOrderCacheProvider, domainToViewProductMapperProvider, DaggerAppComponent.this.applicationProvider);
      // OrderLocalRepository and OrderPositionLocalRepository are built from the root's Box
      // providers, so they use the same ObjectBox as the repositories injected into activities.
      this.orderLocalRepositoryProvider = OrderLocalRepository_Factory.create(DaggerAppComponent.this.provideOrderBoxProvider);
      this.orderPositionLocalRepositoryProvider = OrderPositionLocalRepository_Factory.create(DaggerAppComponent.this.provideOrderPositionBoxProvider);
      // ObjectBox-based draft saver, cached per order graph. It takes the root BoxStore provider
      // alongside the StorIO-based order and sum data stores.
      this.objectBoxDraftOrderSaverProvider = DoubleCheck.provider(ObjectBoxDraftOrderSaver_Factory.create(provideOrderCacheProvider, warehouseIdsProvider, DaggerAppComponent.this.provideBoxStoreProvider, orderSumProvider, orderDataStoreImplProvider, orderSumDataStoreProvider, orderLocalRepositoryProvider, orderPositionLocalRepositoryProvider, updateTradeOutletIndicatorsUseCaseProvider));
      // One OrderSaveInteractor per order graph, combining the three StorIO savers, the validator,
      // stock checks, the ObjectBox draft saver and the indicator update. It must exist before
      // CountChangeManager on the next line.
      this.orderSaveInteractorProvider = DoubleCheck.provider(OrderSaveInteractor_Factory.create(provideOrderCacheProvider, draftOrderSaverProvider, newOrderSaverProvider, editOrderSaverProvider, orderValidatorProvider, stocksCheckUseCaseProvider, orderDataStoreImplProvider, objectBoxDraftOrderSaverProvider, updateTradeOutletIndicatorsUseCaseProvider));
      // CountChangeManager is cached and holds the same OrderSaveInteractor as the rest of the
      // graph.
      this.countChangeManagerProvider = DoubleCheck.provider(CountChangeManager_Factory.create(provideOrderCacheProvider, orderSaveInteractorProvider));
      this.packagingUseCaseProvider = PackagingUseCase_Factory.create(provideOrderCacheProvider, PackagingToViewMapper_Factory.create(), domainToViewProductMapperProvider, defaultPackagingProvider);
      this.promoOffersMapperProvider = PromoOffersMapper_Factory.create(productDataStoreImplProvider, DaggerAppComponent.this.applicationProvider);
      // CountChangeInteractor and PromoOffersInteractor depend on each other; the delegate closes the cycle.
      this.countChangeInteractorProvider = new DelegateFactory<>();
      // Receives the delegate while it is still empty. This works because DoubleCheck and the
      // factory only store the provider. Calling get() on countChangeInteractorProvider before the
      // next line runs would make DelegateFactory throw IllegalStateException.
      this.promoOffersInteractorProvider = DoubleCheck.provider(PromoOffersInteractor_Factory.create(DaggerAppComponent.this.promoOfferDaoProvider, promoOffersMapperProvider, provideOrderCacheProvider, countChangeInteractorProvider));
      // Fills the delegate with a cached CountChangeInteractor provider that points back to
      // promoOffersInteractorProvider. setDelegate may be called only once per DelegateFactory.
      // Once it has run, each of the two interactors resolves to a single instance per order
      // graph.
      DelegateFactory.setDelegate(countChangeInteractorProvider, DoubleCheck.provider(CountChangeInteractor_Factory.create(countChangeManagerProvider, packagingUseCaseProvider, provideOrderCacheProvider, promoOffersInteractorProvider)));
      // OrderMainUseCase receives countChangeInteractorProvider, the delegate, which is already
      // filled on the previous line. SettingsDataStore, OrderProductStateMapper and
      // RelationshipDiscountMapper come from fresh factories created inline rather than from
      // fields.
      this.orderMainUseCaseProvider = OrderMainUseCase_Factory.create(discountDataStoreProvider, priceCategoryDataStoreImplProvider, warehouseDataStoreImplProvider, orderPricePoliceDataStoreProvider, SettingsDataStore_Factory.create(), orderPromotionsDataStoreProvider, groupsDataStoreImplProvider, brandDataStoreImplProvider, brandPriceCategoryDataStoreProvider, groupPriceCategoryDataStoreProvider, relationshipDataStoreImplProvider, exchangeRatesDataStoreProvider, productDataStoreImplProvider, orderTotalDataStoreProvider, restoreSettingsByOrderUseCaseImplProvider, orderDataStoreImplProvider, categoriesProductMapperProvider, orderPositionDataStoreImplProvider, orderProductsDataStoreProvider, searchSettingsDataStoreProvider, provideUserSettingsProvider, OrderProductStateMapper_Factory.create(), RelationshipDiscountMapper_Factory.create(), countChangeInteractorProvider, orderSumProvider, provideOrderCacheProvider, orderSaveInteractorProvider, DaggerAppComponent.this.applicationProvider);
      this.mainInteractorProvider = MainInteractor_Factory.create(orderMainUseCaseProvider, provideOrderCacheProvider);
      // The promotions use case takes the app-level PromoOfferDao provider directly, along with
      // the product, promotions and category sources.
      this.orderPromotionsUseCaseProvider = OrderPromotionsUseCase_Factory.create(productDataStoreImplProvider, orderProductsDataStoreProvider, orderPromotionsDataStoreProvider, categoriesProductMapperProvider, provideOrderCacheProvider, DaggerAppComponent.this.promoOfferDaoProvider, productDataStoreImplProvider);
      // Cached PromotionInteractor, built on the same PromoOffersInteractor singleton that
      // CountChangeInteractor holds.
      this.promotionInteractorProvider = DoubleCheck.provider(PromotionInteractor_Factory.create(orderPromotionsUseCaseProvider, promoOffersInteractorProvider));
      this.lastPriceDataStoreProvider = LastPriceDataStore_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider, DaggerAppComponent.this.applicationProvider);
      this.orderPriceCategoriesDataStoreProvider = OrderPriceCategoriesDataStore_Factory.create(relationshipDataStoreImplProvider, brandPriceCategoryDataStoreProvider, groupPriceCategoryDataStoreProvider, priceCategoryDataStoreImplProvider);
      this.changePriceStateDataStoreProvider = ChangePriceStateDataStore_Factory.create(provideOrderCacheProvider, defaultDiscountCalculatorProvider);
      this.priceCategoryToViewMapperProvider = PriceCategoryToViewMapper_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.priceCategoryToDomainMapperProvider = PriceCategoryToDomainMapper_Factory.create(provideOrderCacheProvider, priceCategoryPriceGetterProvider);
      this.discountPriceDataSourceProvider = DiscountPriceDataSource_Factory.create(provideOrderCacheProvider, priceCategoryPriceGetterProvider);
      // Price changes combine last prices, the order's price categories, the change-price state,
      // product prices, relationships, two price-category mappers, discount prices, the product
      // view mapper, the cache and the Application.
      this.changePriceUseCaseProvider = ChangePriceUseCase_Factory.create(lastPriceDataStoreProvider, orderPriceCategoriesDataStoreProvider, changePriceStateDataStoreProvider, productPriceDataStoreImplProvider, relationshipDataStoreImplProvider, priceCategoryToViewMapperProvider, priceCategoryToDomainMapperProvider, discountPriceDataSourceProvider, domainToViewProductMapperProvider, provideOrderCacheProvider, DaggerAppComponent.this.applicationProvider);
      // PriceChangeInteractor is unscoped but holds the same cached OrderSaveInteractor as the
      // other interactors.
      this.priceChangeInteractorProvider = PriceChangeInteractor_Factory.create(changePriceUseCaseProvider, orderSaveInteractorProvider);
      this.warehouseAmountDataStoreProvider = WarehouseAmountDataStore_Factory.create(warehouseDataStoreImplProvider, provideOrderCacheProvider);
      // Product detail reuses most of the product helpers from the list mapper, plus warehouse
      // amounts, sales history and the related-fields data store.
      this.productDetailUseCaseProvider = ProductDetailUseCase_Factory.create(provideOrderCacheProvider, productInfoProvider, ImageToAdapterModelMapper_Factory.create(), productPackagingProvider, productChangePriceProvider, viewCountProvider, productPriceProvider, warehouseAmountDataStoreProvider, salesHistoryUseCaseImplProvider, productDataStoreImplProvider, dbToDomainProductsMapperProvider, relatedProductFieldsDataStoreProvider);
      this.productDetailInteractorProvider = ProductDetailInteractor_Factory.create(productDetailUseCaseProvider);
      this.productSetToViewMapperProvider = ProductSetToViewMapper_Factory.create(DaggerAppComponent.this.applicationProvider);
      this.orderProductSetUseCaseProvider = OrderProductSetUseCase_Factory.create(productSetDataStoreImplProvider, productDataStoreImplProvider, orderProductsDataStoreProvider, orderProductSetDataStoreProvider, categoriesProductMapperProvider, tradeOutletDataStoreImplProvider, productSetToViewMapperProvider, provideOrderCacheProvider);
      this.productSetInteractorProvider = ProductSetInteractor_Factory.create(orderProductSetUseCaseProvider, provideOrderCacheProvider);
      // Another fresh SettingsDataStore factory. ExchangeRatesUseCase shares
      // exchangeRatesDataStoreProvider with OrderMainUseCase.
      this.exchangeRatesUseCaseProvider = ExchangeRatesUseCase_Factory.create(SettingsDataStore_Factory.create(), exchangeRatesDataStoreProvider);
      this.sumToOrderInfoAdapterModelsMapperProvider = SumToOrderInfoAdapterModelsMapper_Factory.create(provideOrderCacheProvider, DaggerAppComponent.this.applicationProvider);
      this.unitsProvider = UnitsProvider_Factory.create(provideOrderCacheProvider, orderTotalDataStoreProvider, entityPropertyDataStoreImplProvider, defaultPackagingProvider, DaggerAppComponent.this.applicationProvider);
      this.orderInfoUseCaseProvider = OrderInfoUseCase_Factory.create(sumToOrderInfoAdapterModelsMapperProvider, orderSumProvider, unitsProvider, provideOrderCacheProvider, DaggerAppComponent.this.applicationProvider);
      // Last provider of the first half. All of OrderInfoInteractor's inputs are assigned above.
      this.orderInfoInteractorProvider = OrderInfoInteractor_Factory.create(DaggerAppComponent.this.applicationProvider, exchangeRatesUseCaseProvider, orderInfoUseCaseProvider);
    }

    /**
     * Second half of the order wiring. Apart from its own new fields, every provider it reads
     * comes from initialize, which the constructor runs first.
     */
    @SuppressWarnings("unchecked")
    public final void initialize2(final Activity activity) {
      // The confirmation mapper reuses the price calculator and product info provider from
      // initialize.
      this.domainToConfirmationProductMapperProvider = DomainToConfirmationProductMapper_Factory.create(priceCalculatorProvider, productInfoProvider, provideOrderCacheProvider, DaggerAppComponent.this.applicationProvider);
      this.sumCategoriesProductMapperProvider = SumCategoriesProductMapper_Factory.create(orderSumProvider, SumToStringMapper_Factory.create());
      // SumToStringMapper is created inline here and also inside SumCategoriesProductMapper on the
      // line above, as two separate factory objects.
      this.confirmationUseCaseProvider = ConfirmationUseCase_Factory.create(provideOrderCacheProvider, dbToDomainProductsMapperProvider, relatedProductFieldsDataStoreProvider, domainToConfirmationProductMapperProvider, sumCategoriesProductMapperProvider, tradeOutletDataStoreImplProvider, warehouseIdsProvider, orderSumProvider, SumToStringMapper_Factory.create(), productDataStoreImplProvider);
      this.confirmationInteractorProvider = ConfirmationInteractor_Factory.create(confirmationUseCaseProvider);
      this.addedInteractorProvider = AddedInteractor_Factory.create(productDataStoreImplProvider, orderProductsDataStoreProvider, categoriesProductMapperProvider, provideOrderCacheProvider);
      this.recentInteractorProvider = RecentInteractor_Factory.create(productDataStoreImplProvider, orderProductsDataStoreProvider, searchSettingsDataStoreProvider, categoriesProductMapperProvider, provideOrderCacheProvider);
      // The view model gathers thirteen interactor and use-case providers, so it must be the last
      // assignment. Four of them are cached per graph: count change, promotions, save and promo
      // offers.
      this.orderViewModelProvider = OrderViewModel_Factory.create(mainInteractorProvider, promotionInteractorProvider, countChangeInteractorProvider, priceChangeInteractorProvider, productDetailInteractorProvider, settingsUpdateUseCaseProvider, productSetInteractorProvider, orderInfoInteractorProvider, confirmationInteractorProvider, addedInteractorProvider, recentInteractorProvider, orderSaveInteractorProvider, promoOffersInteractorProvider);
    }

    /**
     * Creates the promo-offers child component. It is an inner class of this order component, so
     * its view models reuse this graph's OrderCache, products source and interactors. A null
     * module throws NullPointerException.
     */
    @Override
    public PromoOffersComponent plusPromoOffersComponent(
        PromoOffersModule promoOffersModule) {
      Preconditions.checkNotNull(promoOffersModule);
      return new PromoOffersComponentImpl(promoOffersModule);
    }

    /**
     * Each inject overload forwards to the matching inject method below, which sets the target's
     * view model factory.
     */
    @Override
    public void inject(RecentTab recentTab) {
      injectRecentTab(recentTab);
    }

    @Override
    public void inject(PromotionsTab promotionsTab) {
      injectPromotionsTab(promotionsTab);
    }

    @Override
    public void inject(ProductsTab productsTab) {
      injectProductsTab(productsTab);
    }

    @Override
    public void inject(ProductSetTab productSetTab) {
      injectProductSetTab(productSetTab);
    }

    @Override
    public void inject(ProductSettingsDialog productSettingsDialog) {
      injectProductSettingsDialog(productSettingsDialog);
    }

    @Override
    public void inject(ProductDetailsFragment productDetailsFragment) {
      injectProductDetailsFragment(productDetailsFragment);
    }

    @Override
    public void inject(ConfirmationScreen confirmationScreen) {
      injectConfirmationScreen(confirmationScreen);
    }

    @Override
    public void inject(AddedTab addedTab) {
      injectAddedTab(addedTab);
    }

    @Override
    public void inject(OrderRootFragment orderRootFragment) {
      injectOrderRootFragment(orderRootFragment);
    }

    /**
     * The product settings and product detail screens use a member named viewModelProviderFactory,
     * the others viewModelFactory. All of them receive a new ViewModelFactory over the same
     * OrderViewModel provider.
     */
    public final ProductSettingsDialog injectProductSettingsDialog(ProductSettingsDialog instance) {
      ProductSettingsDialog_MembersInjector.injectViewModelProviderFactory(instance, viewModelFactory());
      return instance;
    }

    public final RecentTab injectRecentTab(RecentTab instance) {
      RecentTab_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public final ConfirmationScreen injectConfirmationScreen(ConfirmationScreen instance) {
      ConfirmationScreen_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public final ProductSetTab injectProductSetTab(ProductSetTab instance) {
      ProductSetTab_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public final PromotionsTab injectPromotionsTab(PromotionsTab instance) {
      PromotionsTab_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public final AddedTab injectAddedTab(AddedTab instance) {
      AddedTab_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public final ProductsTab injectProductsTab(ProductsTab instance) {
      ProductsTab_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    public final ProductDetailsFragment injectProductDetailsFragment(ProductDetailsFragment instance) {
      ProductDetailsFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelFactory());
      return instance;
    }

    public final OrderRootFragment injectOrderRootFragment(OrderRootFragment instance) {
      OrderRootFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Child of one OrderComponentImpl that adds the gift-choice dialog view model. Its factories
     * read the parent's providers through DaggerAppComponent.OrderComponentImpl.this, so it shares
     * the parent's OrderCache and cached interactor instances.
     */
    public final class PromoOffersComponentImpl implements PromoOffersComponent {
      public Provider<ChooseGiftDialogViewModel> chooseGiftDialogViewModelProvider;

      public PromoOffersComponentImpl(PromoOffersModule promoOffersModule) {
        initialize(promoOffersModule);
      }

      /**
       * Holds two entries, OrderViewModel from the parent and ChooseGiftDialogViewModel from here.
       * The factory handed to these screens is therefore given both classes.
       */
      public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndViewModelProviderOf() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(OrderViewModel.class, (Provider) DaggerAppComponent.OrderComponentImpl.this.orderViewModelProvider).put(ChooseGiftDialogViewModel.class, (Provider) chooseGiftDialogViewModelProvider).build();
      }

      public final ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndViewModelProviderOf());
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final PromoOffersModule promoOffersModule) {
        // Unscoped. It combines the Application with the parent's product data store, products
        // source, category mapper, order cache and the two cycle-linked interactors.
        this.chooseGiftDialogViewModelProvider = ChooseGiftDialogViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.OrderComponentImpl.this.productDataStoreImplProvider, DaggerAppComponent.OrderComponentImpl.this.orderProductsDataStoreProvider, DaggerAppComponent.OrderComponentImpl.this.categoriesProductMapperProvider, DaggerAppComponent.OrderComponentImpl.this.provideOrderCacheProvider, DaggerAppComponent.OrderComponentImpl.this.countChangeInteractorProvider, DaggerAppComponent.OrderComponentImpl.this.promoOffersInteractorProvider);
      }

      @Override
      public void inject(ChooseGiftDialog chooseGiftDialog) {
        injectChooseGiftDialog(chooseGiftDialog);
      }

      @Override
      public void inject(PromoOffersFragment promoOffersFragment) {
        injectPromoOffersFragment(promoOffersFragment);
      }

      /**
       * ChooseGiftDialog and PromoOffersFragment each receive a new ViewModelFactory built from
       * the two-entry map.
       */
      public final ChooseGiftDialog injectChooseGiftDialog(ChooseGiftDialog instance) {
        ChooseGiftDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      public final PromoOffersFragment injectPromoOffersFragment(PromoOffersFragment instance) {
        PromoOffersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Per-activity graph built from one BaseActivityModule. It caches a Router and a LocationManager
   * and exposes the activity, its Lifecycle, its Context and Settings from that module. Every
   * screen subcomponent below is an inner class of it, so each reads these providers directly and
   * shares its Router and LocationManager.
   */
  public final class BaseActivityComponentImpl implements BaseActivityComponent {
    /**
     * Kept so that inject methods can call the module's settings and context methods directly,
     * outside the provider fields.
     */
    public final BaseActivityModule baseActivityModule;

    /**
     * Activity provider from the module, unscoped. The Router below receives it.
     */
    public Provider<FragmentActivity> provideActivityProvider;

    /**
     * One Router per BaseActivityComponentImpl, built from the activity and the root
     * CurrentTradeOutletPublisher. Activity injections and many screen subcomponents receive this
     * same object.
     */
    public Provider<Router> routerProvider;

    public Provider<Lifecycle> provideLifecycleProvider;

    /**
     * One LocationManager per component, tied to the module's Lifecycle. The trade outlet mappers
     * and the check-in, route map, failure-distance and create-trade-outlet graphs all read it.
     */
    public Provider<LocationManager> locationManagerProvider;

    public Provider<Context> provideContextProvider;

    public Provider<Settings> provideSettingsProvider;

    /**
     * Unscoped indicator update use case. It is passed to CheckinTypeUseCase in the trade outlet
     * and check-in type subcomponents.
     */
    public Provider<UpdateTradeOutletIndicatorsUseCase> updateTradeOutletIndicatorsUseCaseProvider;

    /**
     * Stores the module before wiring, so that injection methods can later call module methods
     * directly.
     */
    public BaseActivityComponentImpl(BaseActivityModule baseActivityModuleParam) {
      this.baseActivityModule = baseActivityModuleParam;
      initialize(baseActivityModuleParam);
    }

    /**
     * Builds a new OrderLocalRepository on each call, over a fresh Box from the root ObjectBox.
     * Every BaseActivity-type injection calls it once, so each activity gets its own repository
     * object.
     */
    public final OrderLocalRepository orderLocalRepository() {
      return new OrderLocalRepository(DaggerAppComponent.this.orderDbModelBox());
    }

    /**
     * New PackagingDataStoreImpl around the shared StorIOSQLite. It is used only for
     * InvoicePositionsFragment.
     */
    public final PackagingDataStoreImpl packagingDataStoreImpl() {
      return new PackagingDataStoreImpl(DaggerAppComponent.this.provideStorIoSQLiteProvider.get());
    }

    /**
     * Builds the indicator use case directly, with a new TradeOutletsDaoImpl, on each call.
     * StoreCheckActivity, SynchronizationActivity and CameraPhotosActivity get it this way rather
     * than through updateTradeOutletIndicatorsUseCaseProvider.
     */
    public final UpdateTradeOutletIndicatorsUseCase updateTradeOutletIndicatorsUseCase() {
      return new UpdateTradeOutletIndicatorsUseCase(new TradeOutletsDaoImpl());
    }

    /**
     * New OrderPositionLocalRepository per call, over a Box from the root ObjectBox.
     * InvoicePositionsFragment and InvoiceInfoFragment use it.
     */
    public final OrderPositionLocalRepository orderPositionLocalRepository() {
      return new OrderPositionLocalRepository(DaggerAppComponent.this.orderPositionDbModelBox());
    }

    /**
     * The activity provider must be wired before the Router, and the Lifecycle before the
     * LocationManager, because each is passed to the next factory as a field value.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final BaseActivityModule baseActivityModuleParam) {
      this.provideActivityProvider = BaseActivityModule_ProvideActivityFactory.create(baseActivityModuleParam);
      this.routerProvider = DoubleCheck.provider(Router_Factory.create(provideActivityProvider, DaggerAppComponent.this.currentTradeOutletPublisherProvider));
      this.provideLifecycleProvider = BaseActivityModule_ProvideLifecycleFactory.create(baseActivityModuleParam);
      this.locationManagerProvider = DoubleCheck.provider(LocationManager_Factory.create(DaggerAppComponent.this.applicationProvider, provideLifecycleProvider));
      this.provideContextProvider = BaseActivityModule_ProvideContextFactory.create(baseActivityModuleParam);
      this.provideSettingsProvider = BaseActivityModule_ProvideSettingsFactory.create(baseActivityModuleParam);
      // Same construction as updateTradeOutletIndicatorsUseCase(), but as a provider, for
      // factories that take one.
      this.updateTradeOutletIndicatorsUseCaseProvider = UpdateTradeOutletIndicatorsUseCase_Factory.create(TradeOutletsDaoImpl_Factory.create());
    }

    /**
     * Each plus method null-checks its module, throwing NullPointerException on null, and returns
     * a new child component. Scoped objects inside a child therefore belong to that call. For
     * example, two calendar components made from one activity component each have their own
     * TradeOutletMapper but share the activity's Router and LocationManager.
     */
    @Override
    public CalendarComponent plusCalendarComponent(CalendarModule calendarModule) {
      Preconditions.checkNotNull(calendarModule);
      return new CalendarComponentImpl(calendarModule);
    }

    @Override
    public CatalogFragmentComponent plusCatalogFragment(
        CatalogFragmentModule catalogFragmentModule) {
      Preconditions.checkNotNull(catalogFragmentModule);
      return new CatalogFragmentComponentImpl(catalogFragmentModule);
    }

    @Override
    public CheckinTypeComponent plusCheckInDialogComponent(
        CheckinTypeModule checkinTypeModule) {
      Preconditions.checkNotNull(checkinTypeModule);
      return new CheckinTypeComponentImpl(checkinTypeModule);
    }

    @Override
    public CreateTradeOutletComponent plusCreateTradeOutletComponent(
        CreateTradeOutletFragmentModule createTradeOutletFragmentModule) {
      Preconditions.checkNotNull(createTradeOutletFragmentModule);
      return new CreateTradeOutletComponentImpl(createTradeOutletFragmentModule);
    }

    @Override
    public ReportsComponent plusReportsComponent(ReportsModule reportsModule) {
      Preconditions.checkNotNull(reportsModule);
      return new ReportsComponentImpl(reportsModule);
    }

    @Override
    public TradeOutletListComponent plusTradeOutletListComponent(
        TradeOutletListModule tradeOutletListModule) {
      Preconditions.checkNotNull(tradeOutletListModule);
      return new TradeOutletListComponentImpl(tradeOutletListModule);
    }

    @Override
    public TradeOutletListContainerComponent plusTradeOutletListContainerComponent(
        TradeOutletListContainerModule tradeOutletListContainerModule) {
      Preconditions.checkNotNull(tradeOutletListContainerModule);
      return new TradeOutletListContainerComponentImpl(tradeOutletListContainerModule);
    }

    @Override
    public UserProfileComponent plusUserProfileComponent(
        UserProfileModule userProfileModule) {
      Preconditions.checkNotNull(userProfileModule);
      return new UserProfileComponentImpl(userProfileModule);
    }

    @Override
    public AuthorizationActivityComponent plusAuthorizationActivityComponent(
        AuthorizationActivityModule authorizationActivityModule) {
      Preconditions.checkNotNull(authorizationActivityModule);
      return new AuthorizationActivityComponentImpl(authorizationActivityModule);
    }

    @Override
    public InvoicesContainerComponent plusInvoiceContainerComponent(
        InvoiceContainerModule invoiceContainerModule) {
      Preconditions.checkNotNull(invoiceContainerModule);
      return new InvoicesContainerComponentImpl(invoiceContainerModule);
    }

    @Override
    public TradeOutletInfoComponent plusTradeOutletInfoComponent(
        TradeOutletInfoModule tradeOutletInfoModule) {
      Preconditions.checkNotNull(tradeOutletInfoModule);
      return new TradeOutletInfoComponentImpl(tradeOutletInfoModule);
    }

    /**
     * CatalogComponentImpl wires the activity-level catalog with a presenter.
     * CatalogFragmentComponentImpl, returned by plusCatalogFragment, wires a separate
     * view-model-based catalog with its own copies of the same data stores.
     */
    @Override
    public CatalogComponent plusCatalogModule(CatalogModule catalogModule) {
      Preconditions.checkNotNull(catalogModule);
      return new CatalogComponentImpl(catalogModule);
    }

    @Override
    public TradeOutletFragmentComponent plusTradeOutletFragment(
        TradeOutletFragmentModule tradeOutletFragmentModule) {
      Preconditions.checkNotNull(tradeOutletFragmentModule);
      return new TradeOutletFragmentComponentImpl(tradeOutletFragmentModule);
    }

    @Override
    public RouteMapComponent plusRouteMapModule(RouteMapModule routeMapModule) {
      Preconditions.checkNotNull(routeMapModule);
      return new RouteMapComponentImpl(routeMapModule);
    }

    @Override
    public TaskComponent plusTaskComponent(TaskModule taskModule) {
      Preconditions.checkNotNull(taskModule);
      return new TaskComponentImpl(taskModule);
    }

    @Override
    public TradeOutletActionsComponent plusTradeOutletActionsComponent(
        TradeOutletActionsModule tradeOutletActionsModule) {
      Preconditions.checkNotNull(tradeOutletActionsModule);
      return new TradeOutletActionsComponentImpl(tradeOutletActionsModule);
    }

    @Override
    public FailureDistanceComponent plusFailureDistanceComponent(
        FailureDistanceModule failureDistanceModule) {
      Preconditions.checkNotNull(failureDistanceModule);
      return new FailureDistanceComponentImpl(failureDistanceModule);
    }

    @Override
    public GlobalSearchComponent plusGlobalSearchComponent(
        GlobalSearchModule globalSearchModule) {
      Preconditions.checkNotNull(globalSearchModule);
      return new GlobalSearchComponentImpl(globalSearchModule);
    }

    @Override
    public void inject(InvoicePositionsFragment invoicePositionsFragment) {
      injectInvoicePositionsFragment(invoicePositionsFragment);
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(CustomCheckInsActivity customCheckInsActivity) {
      injectCustomCheckInsActivity(customCheckInsActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(CameraPhotosActivity cameraPhotosActivity) {
      injectCameraPhotosActivity(cameraPhotosActivity);
    }

    @Override
    public void inject(StoreCheckActivity storeCheckActivity) {
      injectStoreCheckActivity(storeCheckActivity);
    }

    @Override
    public void inject(EquipmentActivity equipmentActivity) {
      injectEquipmentActivity(equipmentActivity);
    }

    @Override
    public void inject(SynchronizationActivity synchronizationActivity) {
      injectSynchronizationActivity(synchronizationActivity);
    }

    /**
     * Sets the three members that every BaseActivity-type injection here repeats: the cached
     * Router, the root ActivityResultPublisher and a new OrderLocalRepository. The subclass inject
     * methods below call the same three injectors before setting their own members.
     */
    public final BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
      BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, DaggerAppComponent.this.activityResultPublisherProvider.get());
      BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepository());
      return instance;
    }

    /**
     * Base members first, then the component's cached LocationManager.
     */
    public final CustomCheckInsActivity injectCustomCheckInsActivity(CustomCheckInsActivity instance) {
      BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
      BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, DaggerAppComponent.this.activityResultPublisherProvider.get());
      BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepository());
      CustomCheckInsActivity_MembersInjector.injectMLocationManager(instance, locationManagerProvider.get());
      return instance;
    }

    /**
     * Fragment injection that gives a fresh position repository and a fresh packaging data store
     * on each call.
     */
    public final InvoicePositionsFragment injectInvoicePositionsFragment(
        InvoicePositionsFragment instance) {
      InvoicePositionsFragment_MembersInjector.injectOrderPositionRep(instance, orderPositionLocalRepository());
      InvoicePositionsFragment_MembersInjector.injectPackagingStore(instance, packagingDataStoreImpl());
      return instance;
    }

    /**
     * Settings come straight from the module's provideSettings on each injection, not from
     * provideSettingsProvider. Any caching of Settings is up to the module.
     */
    public final EquipmentActivity injectEquipmentActivity(EquipmentActivity instance) {
      BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
      BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, DaggerAppComponent.this.activityResultPublisherProvider.get());
      BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepository());
      EquipmentActivity_MembersInjector.injectMLocationManager(instance, locationManagerProvider.get());
      EquipmentActivity_MembersInjector.injectMSettings(instance, BaseActivityModule_ProvideSettingsFactory.provideSettings(baseActivityModule));
      EquipmentActivity_MembersInjector.injectMCurrentTradeOutletPublisher(instance, DaggerAppComponent.this.currentTradeOutletPublisherProvider.get());
      return instance;
    }

    /**
     * Base members plus a new indicator use case built by updateTradeOutletIndicatorsUseCase().
     * SynchronizationActivity and CameraPhotosActivity follow the same pattern.
     */
    public final StoreCheckActivity injectStoreCheckActivity(StoreCheckActivity instance) {
      BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
      BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, DaggerAppComponent.this.activityResultPublisherProvider.get());
      BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepository());
      StoreCheckActivity_MembersInjector.injectMUpdateTradeOutletIndicatorsUseCase(instance, updateTradeOutletIndicatorsUseCase());
      return instance;
    }

    public final SynchronizationActivity injectSynchronizationActivity(SynchronizationActivity instance) {
      BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
      BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, DaggerAppComponent.this.activityResultPublisherProvider.get());
      BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepository());
      SynchronizationActivity_MembersInjector.injectMUpdateTradeOutletIndicatorsUseCase(instance, updateTradeOutletIndicatorsUseCase());
      return instance;
    }

    /**
     * Base members plus the component's single LocationManager, the same one the custom check-in
     * and equipment activities receive.
     */
    public final MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
      BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, DaggerAppComponent.this.activityResultPublisherProvider.get());
      BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepository());
      MainActivity_MembersInjector.injectMLocationManager(instance, locationManagerProvider.get());
      return instance;
    }

    public final CameraPhotosActivity injectCameraPhotosActivity(CameraPhotosActivity instance) {
      BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
      BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, DaggerAppComponent.this.activityResultPublisherProvider.get());
      BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepository());
      CameraPhotosActivity_MembersInjector.injectMUpdateTradeOutletIndicatorsUseCase(instance, updateTradeOutletIndicatorsUseCase());
      return instance;
    }

    /**
     * Calendar screen graph. DAOs for relationships, exchange rates and invoices feed a
     * TradeOutletMapper, which feeds the week/day trade outlet use case behind
     * CalendarFragmentViewModel. Everything except the view model is cached per calendar
     * component.
     */
    public final class CalendarComponentImpl implements CalendarComponent {
      public Provider<RelationshipsDao> relationshipsDaoProvider;

      public Provider<ExchangeRateDao> exchangeRateDaoProvider;

      public Provider<InvoicesDao> invoicesDaoProvider;

      public Provider<TradeOutletMapper> tradeOutletMapperProvider;

      public Provider<GetTradeOutletsForWeekAndDayUseCase> getTradeOutletsForWeekAndDayUseCaseProvider;

      public Provider<CalendarFragmentViewModel> calendarFragmentViewModelProvider;

      public CalendarComponentImpl(CalendarModule calendarModule) {
        initialize(calendarModule);
      }

      public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndViewModelProviderOf() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CalendarFragmentViewModel.class, (Provider) calendarFragmentViewModelProvider);
      }

      public final ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndViewModelProviderOf());
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final CalendarModule calendarModule) {
        // The relationships and exchange-rate DAOs come first because the invoices DAO and the use
        // case below take them.
        this.relationshipsDaoProvider = DoubleCheck.provider(RelationshipsDao_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.exchangeRateDaoProvider = DoubleCheck.provider(ExchangeRateDao_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider));
        // InvoicesDao needs the exchange-rate DAO from the line above.
        this.invoicesDaoProvider = DoubleCheck.provider(InvoicesDao_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider, exchangeRateDaoProvider));
        // The mapper reads the parent component's cached LocationManager, so the calendar and the
        // other screens of the same activity use one LocationManager.
        this.tradeOutletMapperProvider = DoubleCheck.provider(TradeOutletMapper_Factory.create(DaggerAppComponent.this.applicationProvider, invoicesDaoProvider, locationManagerProvider));
        this.getTradeOutletsForWeekAndDayUseCaseProvider = DoubleCheck.provider(GetTradeOutletsForWeekAndDayUseCase_Factory.create(TradeOutletsDaoImpl_Factory.create(), relationshipsDaoProvider, tradeOutletMapperProvider));
        // The view model is unscoped. It takes the activity Context, the root RouteManager, the
        // cached use case, a fresh GridSorter factory, the current-outlet publisher and the shared
        // date format.
        this.calendarFragmentViewModelProvider = CalendarFragmentViewModel_Factory.create(provideContextProvider, DaggerAppComponent.this.routeManagerProvider, getTradeOutletsForWeekAndDayUseCaseProvider, GridSorter_Factory.create(), DaggerAppComponent.this.currentTradeOutletPublisherProvider, DaggerAppComponent.this.provideSimpleDateFormatProvider);
      }

      @Override
      public void inject(CalendarFragment calendarFragment) {
        injectCalendarFragment(calendarFragment);
      }

      /**
       * The calendar fragment gets the activity's cached Router and a new ViewModelFactory over
       * the calendar view model provider.
       */
      public final CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        CalendarFragment_MembersInjector.injectMRouter(instance, routerProvider.get());
        CalendarFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    /**
     * Catalog fragment graph. Five module-provided data sources, each cached per component, feed
     * CatalogUseCaseImpl, which feeds CatalogViewModel.
     */
    public final class CatalogFragmentComponentImpl implements CatalogFragmentComponent {
      public Provider<PriceCategoryDataStore> providePriceCategoryDataStoreProvider;

      public Provider<ProductPriceDataStore> provideProductPriceDataStoreProvider;

      public Provider<ProductsSearchDataSource> provideProductsSearchDataSourceProvider;

      public Provider<StockDataStore> provideStockDataStoreProvider;

      public Provider<ProductDataStore> provideProductDataStoreProvider;

      public Provider<CatalogUseCaseImpl> catalogUseCaseImplProvider;

      public Provider<CatalogViewModel> catalogViewModelProvider;

      public CatalogFragmentComponentImpl(CatalogFragmentModule catalogFragmentModule) {
        initialize(catalogFragmentModule);
      }

      public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndViewModelProviderOf() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CatalogViewModel.class, (Provider) catalogViewModelProvider);
      }

      public final ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndViewModelProviderOf());
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final CatalogFragmentModule catalogFragmentModule) {
        // Each data source is made by the module from the root StorIOSQLite and wrapped in
        // DoubleCheck, so the use case sees one instance of each per component.
        this.providePriceCategoryDataStoreProvider = DoubleCheck.provider(CatalogFragmentModule_ProvidePriceCategoryDataStoreFactory.create(catalogFragmentModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.provideProductPriceDataStoreProvider = DoubleCheck.provider(CatalogFragmentModule_ProvideProductPriceDataStoreFactory.create(catalogFragmentModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.provideProductsSearchDataSourceProvider = DoubleCheck.provider(CatalogFragmentModule_ProvideProductsSearchDataSourceFactory.create(catalogFragmentModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.provideStockDataStoreProvider = DoubleCheck.provider(CatalogFragmentModule_ProvideStockDataStoreFactory.create(catalogFragmentModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.provideProductDataStoreProvider = DoubleCheck.provider(CatalogFragmentModule_ProvideProductDataStoreFactory.create(catalogFragmentModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        // CatalogUseCaseImpl itself is unscoped. Each get() builds one over the cached data
        // sources.
        this.catalogUseCaseImplProvider = CatalogUseCaseImpl_Factory.create(providePriceCategoryDataStoreProvider, provideProductPriceDataStoreProvider, provideProductsSearchDataSourceProvider, provideStockDataStoreProvider, provideProductDataStoreProvider);
        this.catalogViewModelProvider = CatalogViewModel_Factory.create(catalogUseCaseImplProvider);
      }

      @Override
      public void inject(CatalogFragment catalogFragment) {
        injectCatalogFragment(catalogFragment);
      }

      public final CatalogFragment injectCatalogFragment(CatalogFragment instance) {
        CatalogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    /**
     * Activity-level catalog graph. The same five data sources feed CatalogUseCaseImpl. The module
     * turns that into a cached CatalogUseCase, and then into a cached presenter exposed through
     * the contract interface.
     */
    public final class CatalogComponentImpl implements CatalogComponent {
      public Provider<PriceCategoryDataStore> providePriceCategoryDataStoreProvider;

      public Provider<ProductPriceDataStore> provideProductPriceDataStoreProvider;

      public Provider<ProductsSearchDataSource> provideProductsSearchDataSourceProvider;

      public Provider<StockDataStore> provideStockDataSourceProvider;

      public Provider<ProductDataStore> provideProductDataStoreProvider;

      public Provider<CatalogUseCaseImpl> catalogUseCaseImplProvider;

      public Provider<CatalogUseCase> provideCatalogUseCaseProvider;

      public Provider<RelationshipDataStoreImpl> relationshipDataStoreImplProvider;

      public Provider<CatalogActivityPresenter<CatalogActivityContract.View>> catalogActivityPresenterProvider;

      public Provider<CatalogActivityContract.Presenter<CatalogActivityContract.View>> provideTradeOutletInfoPresenterProvider;

      public CatalogComponentImpl(CatalogModule catalogModule) {
        initialize(catalogModule);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final CatalogModule catalogModule) {
        this.providePriceCategoryDataStoreProvider = DoubleCheck.provider(CatalogModule_ProvidePriceCategoryDataStoreFactory.create(catalogModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.provideProductPriceDataStoreProvider = DoubleCheck.provider(CatalogModule_ProvideProductPriceDataStoreFactory.create(catalogModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.provideProductsSearchDataSourceProvider = DoubleCheck.provider(CatalogModule_ProvideProductsSearchDataSourceFactory.create(catalogModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.provideStockDataSourceProvider = DoubleCheck.provider(CatalogModule_ProvideStockDataSourceFactory.create(catalogModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.provideProductDataStoreProvider = DoubleCheck.provider(CatalogModule_ProvideProductDataStoreFactory.create(catalogModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.catalogUseCaseImplProvider = CatalogUseCaseImpl_Factory.create(providePriceCategoryDataStoreProvider, provideProductPriceDataStoreProvider, provideProductsSearchDataSourceProvider, provideStockDataSourceProvider, provideProductDataStoreProvider);
        // The module method receives the concrete use case provider and returns the CatalogUseCase
        // interface, cached per component.
        this.provideCatalogUseCaseProvider = DoubleCheck.provider(CatalogModule_ProvideCatalogUseCaseFactory.create(catalogModule, catalogUseCaseImplProvider));
        this.relationshipDataStoreImplProvider = RelationshipDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
        // The presenter combines the cached use case with an unscoped relationship data store.
        this.catalogActivityPresenterProvider = CatalogActivityPresenter_Factory.create(provideCatalogUseCaseProvider, relationshipDataStoreImplProvider);
        // The module wraps the presenter as a CatalogActivityContract.Presenter and DoubleCheck
        // caches it, so repeated injections within this component get one presenter.
        this.provideTradeOutletInfoPresenterProvider = DoubleCheck.provider(CatalogModule_ProvideTradeOutletInfoPresenterFactory.create(catalogModule, catalogActivityPresenterProvider));
      }

      @Override
      public void inject(CatalogActivity catalogActivity) {
        injectCatalogActivity(catalogActivity);
      }

      /**
       * Base activity members first, then the cached presenter.
       */
      public final CatalogActivity injectCatalogActivity(CatalogActivity instance) {
        BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
        BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, DaggerAppComponent.this.activityResultPublisherProvider.get());
        BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepository());
        CatalogActivity_MembersInjector.injectPresenter(instance, provideTradeOutletInfoPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Trade outlet screen graph. A child FragmentManager from the module drives TradeOutletRouter
     * and InfoFragmentDispatcher. The check-in stores build CheckInManager, the DAOs and the
     * mapper build the week/day use case, and all of them meet in TradeOutletFragmentViewModel.
     */
    public final class TradeOutletFragmentComponentImpl implements TradeOutletFragmentComponent {
      public Provider<FragmentManager> provideChildFragmentManagerProvider;

      public Provider<TradeOutletRouter> tradeOutletRouterProvider;

      public Provider<SurveysDao> surveysDaoProvider;

      public Provider<CheckinTypeDataStore> checkinTypeDataStoreProvider;

      public Provider<CheckInDataStore> provideCheckinDataStoreProvider;

      public Provider<CheckinTypeUseCase> checkinTypeUseCaseProvider;

      public Provider<CheckInDataStoreImpl> checkInDataStoreImplProvider;

      public Provider<TradeOutletPhotoTypeDao> tradeOutletPhotoTypeDaoProvider;

      public Provider<CheckInManager> checkInManagerProvider;

      public Provider<RelationshipsDao> relationshipsDaoProvider;

      public Provider<ExchangeRateDao> exchangeRateDaoProvider;

      public Provider<InvoicesDao> invoicesDaoProvider;

      public Provider<TradeOutletMapper> tradeOutletMapperProvider;

      public Provider<GetTradeOutletsForWeekAndDayUseCase> getTradeOutletsForWeekAndDayUseCaseProvider;

      public Provider<TradeOutletFragmentViewModel> tradeOutletFragmentViewModelProvider;

      public TradeOutletFragmentComponentImpl(
          TradeOutletFragmentModule tradeOutletFragmentModule) {
        initialize(tradeOutletFragmentModule);
      }

      /**
       * Returns a new dispatcher on each call, always over the same cached child FragmentManager.
       */
      public final InfoFragmentDispatcher infoFragmentDispatcher() {
        return new InfoFragmentDispatcher(provideChildFragmentManagerProvider.get());
      }

      public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndViewModelProviderOf() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TradeOutletFragmentViewModel.class, (Provider) tradeOutletFragmentViewModelProvider);
      }

      public final ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndViewModelProviderOf());
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final TradeOutletFragmentModule tradeOutletFragmentModule) {
        // The child FragmentManager is cached, so the router on the next line and every dispatcher
        // made here use one manager.
        this.provideChildFragmentManagerProvider = DoubleCheck.provider(TradeOutletFragmentModule_ProvideChildFragmentManagerFactory.create(tradeOutletFragmentModule));
        this.tradeOutletRouterProvider = DoubleCheck.provider(TradeOutletRouter_Factory.create(provideChildFragmentManagerProvider));
        this.surveysDaoProvider = DoubleCheck.provider(SurveysDao_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.checkinTypeDataStoreProvider = CheckinTypeDataStore_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
        // The check-in data store comes through the module and is cached, while the check-in type
        // data store on the line above is unscoped.
        this.provideCheckinDataStoreProvider = DoubleCheck.provider(TradeOutletFragmentModule_ProvideCheckinDataStoreFactory.create(tradeOutletFragmentModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        // The check-in type use case mixes this component's stores with the parent's Settings and
        // indicator update providers.
        this.checkinTypeUseCaseProvider = CheckinTypeUseCase_Factory.create(checkinTypeDataStoreProvider, provideCheckinDataStoreProvider, provideSettingsProvider, updateTradeOutletIndicatorsUseCaseProvider);
        this.checkInDataStoreImplProvider = CheckInDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
        this.tradeOutletPhotoTypeDaoProvider = TradeOutletPhotoTypeDao_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
        // CheckInManager is unscoped and draws on eleven providers from three levels. From the
        // root: Application, current-outlet publisher, RouteManager and ActivityResultPublisher.
        // From the activity: LocationManager, Settings and Router. From this component: surveys,
        // the check-in type use case, the check-in data store and photo types.
        this.checkInManagerProvider = CheckInManager_Factory.create(DaggerAppComponent.this.applicationProvider, locationManagerProvider, DaggerAppComponent.this.currentTradeOutletPublisherProvider, surveysDaoProvider, checkinTypeUseCaseProvider, checkInDataStoreImplProvider, tradeOutletPhotoTypeDaoProvider, provideSettingsProvider, routerProvider, DaggerAppComponent.this.routeManagerProvider, DaggerAppComponent.this.activityResultPublisherProvider);
        this.relationshipsDaoProvider = DoubleCheck.provider(RelationshipsDao_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.exchangeRateDaoProvider = DoubleCheck.provider(ExchangeRateDao_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.invoicesDaoProvider = DoubleCheck.provider(InvoicesDao_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider, exchangeRateDaoProvider));
        this.tradeOutletMapperProvider = DoubleCheck.provider(TradeOutletMapper_Factory.create(DaggerAppComponent.this.applicationProvider, invoicesDaoProvider, locationManagerProvider));
        this.getTradeOutletsForWeekAndDayUseCaseProvider = DoubleCheck.provider(GetTradeOutletsForWeekAndDayUseCase_Factory.create(TradeOutletsDaoImpl_Factory.create(), relationshipsDaoProvider, tradeOutletMapperProvider));
        // The view model combines CheckInManager, the invoices-container publisher, RouteManager,
        // the week/day use case, the shared date format, photo types and the current-outlet
        // publisher.
        this.tradeOutletFragmentViewModelProvider = TradeOutletFragmentViewModel_Factory.create(checkInManagerProvider, DaggerAppComponent.this.invoicesContainerPublisherProvider, DaggerAppComponent.this.routeManagerProvider, getTradeOutletsForWeekAndDayUseCaseProvider, DaggerAppComponent.this.provideSimpleDateFormatProvider, tradeOutletPhotoTypeDaoProvider, DaggerAppComponent.this.currentTradeOutletPublisherProvider);
      }

      @Override
      public void inject(TradeOutletFragment tradeOutletFragment) {
        injectTradeOutletFragment(tradeOutletFragment);
      }

      @Override
      public void inject(PaymentInfoFragment paymentInfoFragment) {
        injectPaymentInfoFragment(paymentInfoFragment);
      }

      @Override
      public void inject(InvoiceInfoFragment invoiceInfoFragment) {
        injectInvoiceInfoFragment(invoiceInfoFragment);
      }

      /**
       * Invoice info gets a new dispatcher and new ObjectBox order and position repositories on
       * each injection.
       */
      public final InvoiceInfoFragment injectInvoiceInfoFragment(InvoiceInfoFragment instance) {
        InvoiceInfoFragment_MembersInjector.injectMInfoFragmentDispatcher(instance, infoFragmentDispatcher());
        InvoiceInfoFragment_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepository());
        InvoiceInfoFragment_MembersInjector.injectMOrderPositionsLocalRepository(instance, orderPositionLocalRepository());
        return instance;
      }

      public final PaymentInfoFragment injectPaymentInfoFragment(PaymentInfoFragment instance) {
        PaymentInfoFragment_MembersInjector.injectPaymentsRepository(instance, DaggerAppComponent.this.paymentsRepositoryProvider.get());
        return instance;
      }

      /**
       * The trade outlet fragment gets Settings straight from the module, the cached
       * TradeOutletRouter, a new dispatcher, the activity's Router and a new ViewModelFactory.
       */
      public final TradeOutletFragment injectTradeOutletFragment(TradeOutletFragment instance) {
        TradeOutletFragment_MembersInjector.injectSettings(instance, BaseActivityModule_ProvideSettingsFactory.provideSettings(baseActivityModule));
        TradeOutletFragment_MembersInjector.injectTradeOutletRouter(instance, tradeOutletRouterProvider.get());
        TradeOutletFragment_MembersInjector.injectMInfoFragmentDispatcher(instance, infoFragmentDispatcher());
        TradeOutletFragment_MembersInjector.injectRouter(instance, routerProvider.get());
        TradeOutletFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    /**
     * Create-trade-outlet graph with one unscoped view model. It is fed by the Application, the
     * activity's LocationManager and four root singletons: geocoding, provinces, routes and trade
     * outlets.
     */
    public final class CreateTradeOutletComponentImpl implements CreateTradeOutletComponent {
      public Provider<CreateTradeOutletVM> createTradeOutletVMProvider;

      public CreateTradeOutletComponentImpl(
          CreateTradeOutletFragmentModule createTradeOutletFragmentModule) {
        initialize(createTradeOutletFragmentModule);
      }

      public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndViewModelProviderOf() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CreateTradeOutletVM.class, (Provider) createTradeOutletVMProvider);
      }

      public final ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndViewModelProviderOf());
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final CreateTradeOutletFragmentModule createTradeOutletFragmentModule) {
        this.createTradeOutletVMProvider = CreateTradeOutletVM_Factory.create(DaggerAppComponent.this.applicationProvider, locationManagerProvider, DaggerAppComponent.this.geocodeRepositoryProvider, DaggerAppComponent.this.provincesRepositoryProvider, DaggerAppComponent.this.routeRepositoryProvider, DaggerAppComponent.this.tradeOutletRepositoryProvider);
      }

      @Override
      public void inject(CreateTradeOutletFragment createTradeOutletFragment) {
        injectCreateTradeOutletFragment(createTradeOutletFragment);
      }

      public final CreateTradeOutletFragment injectCreateTradeOutletFragment(
          CreateTradeOutletFragment instance) {
        CreateTradeOutletFragment_MembersInjector.injectViewModelProviderFactory(instance, viewModelFactory());
        return instance;
      }
    }

    /**
     * Reports activity graph. The module builds a cached ReportsUseCase from StorIOSQLite and the
     * activity Context. That feeds a presenter, which the module exposes as a cached contract
     * presenter.
     */
    public final class ReportsComponentImpl implements ReportsComponent {
      public Provider<ReportsUseCase> reportsUseCaseProvider;

      /**
       * Fully qualified because the simple names ReportsPresenter and ReportsContract are already
       * imported from the trade outlet info reports package. These fields refer to the
       * ui.reports.base classes.
       */
      public Provider<biz.selmedex.sfa.ui.reports.base.ReportsPresenter<biz.selmedex.sfa.ui.reports.base.ReportsContract.View>> reportsPresenterProvider;

      public Provider<biz.selmedex.sfa.ui.reports.base.ReportsContract.Presenter<biz.selmedex.sfa.ui.reports.base.ReportsContract.View>> providePresenterProvider;

      public ReportsComponentImpl(ReportsModule reportsModule) {
        initialize(reportsModule);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final ReportsModule reportsModule) {
        this.reportsUseCaseProvider = DoubleCheck.provider(ReportsModule_ProvideReportsUseCaseFactory.create(reportsModule, DaggerAppComponent.this.provideStorIoSQLiteProvider, provideContextProvider));
        // Qualified for the same reason. This factory builds the ui.reports.base presenter, not
        // the trade outlet info presenter used in TradeOutletInfoComponentImpl.
        this.reportsPresenterProvider = biz.selmedex.sfa.ui.reports.base.ReportsPresenter_Factory.create(provideContextProvider, reportsUseCaseProvider);
        this.providePresenterProvider = DoubleCheck.provider(ReportsModule_ProvidePresenterFactory.create(reportsModule, reportsPresenterProvider));
      }

      @Override
      public void inject(ReportsActivity reportsActivity) {
        injectReportsActivity(reportsActivity);
      }

      /**
       * Base activity members first, then the cached presenter.
       */
      public final ReportsActivity injectReportsActivity(ReportsActivity instance) {
        BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
        BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, DaggerAppComponent.this.activityResultPublisherProvider.get());
        BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepository());
        ReportsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Route map graph. Trade outlet, check-in and custom check-in stores from the module, each
     * cached, feed a cached RouteMapUseCase. That feeds the presenter, which the module wraps as a
     * cached contract presenter.
     */
    public final class RouteMapComponentImpl implements RouteMapComponent {
      public Provider<TradeOutletDataStore> provideTradeOutletDataStoreProvider;

      public Provider<CheckInDataStore> provideCheckInDataStoreProvider;

      public Provider<CustomCheckInsDataStore> provideCustomCheckInsDataStoreProvider;

      public Provider<RouteMapUseCase> provideRouteMapUseCaseProvider;

      public Provider<RouteMapActivityPresenter<RouteMapActivityContract.View>> routeMapActivityPresenterProvider;

      public Provider<RouteMapActivityContract.Presenter<RouteMapActivityContract.View>> provideRouteMapPresenterProvider;

      public RouteMapComponentImpl(RouteMapModule routeMapModule) {
        initialize(routeMapModule);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final RouteMapModule routeMapModule) {
        this.provideTradeOutletDataStoreProvider = DoubleCheck.provider(RouteMapModule_ProvideTradeOutletDataStoreFactory.create(routeMapModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.provideCheckInDataStoreProvider = DoubleCheck.provider(RouteMapModule_ProvideCheckInDataStoreFactory.create(routeMapModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.provideCustomCheckInsDataStoreProvider = DoubleCheck.provider(RouteMapModule_ProvideCustomCheckInsDataStoreFactory.create(routeMapModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.provideRouteMapUseCaseProvider = DoubleCheck.provider(RouteMapModule_ProvideRouteMapUseCaseFactory.create(routeMapModule, provideTradeOutletDataStoreProvider, provideCheckInDataStoreProvider, provideCustomCheckInsDataStoreProvider));
        // The presenter is unscoped here. It receives the activity Context, the use case and the
        // activity's LocationManager.
        this.routeMapActivityPresenterProvider = RouteMapActivityPresenter_Factory.create(provideContextProvider, provideRouteMapUseCaseProvider, locationManagerProvider);
        this.provideRouteMapPresenterProvider = DoubleCheck.provider(RouteMapModule_ProvideRouteMapPresenterFactory.create(routeMapModule, routeMapActivityPresenterProvider));
      }

      @Override
      public void inject(RouteMapActivity routeMapActivity) {
        injectRouteMapActivity(routeMapActivity);
      }

      /**
       * RouteMapActivity receives the cached presenter and the same LocationManager the presenter
       * was built with.
       */
      public final RouteMapActivity injectRouteMapActivity(RouteMapActivity instance) {
        BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
        BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, DaggerAppComponent.this.activityResultPublisherProvider.get());
        BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepository());
        RouteMapActivity_MembersInjector.injectPresenter(instance, provideRouteMapPresenterProvider.get());
        RouteMapActivity_MembersInjector.injectMLocationManager(instance, locationManagerProvider.get());
        return instance;
      }
    }

    /**
     * Trade outlet info graph. It combines a module-provided FragmentManager and ViewPagerAdapter,
     * data stores and use cases built from StorIOSQLite, and presenters for main info, contacts,
     * photos, relationships and two kinds of reports. Most of these are cached per component.
     */
    public final class TradeOutletInfoComponentImpl implements TradeOutletInfoComponent {
      public Provider<FragmentManager> provideFragmentManagerProvider;

      public Provider<ViewPagerAdapter> provideViewPagerAdapterProvider;

      public Provider<TradeOutletDataStore> provideTradeOutletDataStoreProvider;

      public Provider<ReportsDataStore> provideReportsDataStoreProvider;

      public Provider<MainInfoUseCase> provideMainInfoUseCaseProvider;

      public Provider<MainInfoPresenter<MainInfoContract.View>> mainInfoPresenterProvider;

      public Provider<ContactCreateUseCase> provideContactCreateUseCaseProvider;

      public Provider<ContactsCreatePresenter<ContactsCreateContract.View>> contactsCreatePresenterProvider;

      public Provider<ContactsCreateContract.Presenter<ContactsCreateContract.View>> provideContactsCreatePresenterProvider;

      public Provider<PhotosUseCase> providePhotosUseCaseProvider;

      public Provider<PhotosPresenter<PhotosContract.View>> photosPresenterProvider;

      public Provider<PhotosContract.Presenter<PhotosContract.View>> providePhotosPresenterProvider;

      public Provider<RelationshipsUseCase> provideRelationshipsUseCaseProvider;

      public Provider<RelationshipsPresenter<RelationshipsContract.View>> relationshipsPresenterProvider;

      public Provider<RelationshipsContract.Presenter<RelationshipsContract.View>> provideRelationshipsPresenterProvider;

      public Provider<ReportsUseCase> provideReportsUseCaseProvider;

      public Provider<BaseReportsPresenter<BaseReportsContract.View>> baseReportsPresenterProvider;

      public Provider<BaseReportsContract.Presenter<BaseReportsContract.View>> provideBaseReportsPresenterProvider;

      public Provider<ReportsPresenter<ReportsContract.View>> reportsPresenterProvider;

      public Provider<ReportsContract.Presenter<ReportsContract.View>> provideReportsPresenterProvider;

      public TradeOutletInfoComponentImpl(TradeOutletInfoModule tradeOutletInfoModule) {
        initialize(tradeOutletInfoModule);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final TradeOutletInfoModule tradeOutletInfoModule) {
        this.provideFragmentManagerProvider = DoubleCheck.provider(TradeOutletInfoModule_ProvideFragmentManagerFactory.create(tradeOutletInfoModule));
        // The ViewPagerAdapter is built over the cached FragmentManager, so that provider must be
        // assigned first.
        this.provideViewPagerAdapterProvider = DoubleCheck.provider(TradeOutletInfoModule_ProvideViewPagerAdapterFactory.create(tradeOutletInfoModule, provideFragmentManagerProvider));
        this.provideTradeOutletDataStoreProvider = DoubleCheck.provider(TradeOutletInfoModule_ProvideTradeOutletDataStoreFactory.create(tradeOutletInfoModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.provideReportsDataStoreProvider = DoubleCheck.provider(TradeOutletInfoModule_ProvideReportsDataStoreFactory.create(tradeOutletInfoModule, DaggerAppComponent.this.provideStorIoSQLiteProvider, provideContextProvider));
        this.provideMainInfoUseCaseProvider = DoubleCheck.provider(TradeOutletInfoModule_ProvideMainInfoUseCaseFactory.create(tradeOutletInfoModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        // MainInfoPresenter is cached directly. The other presenters here come from an unscoped
        // factory that the module then wraps.
        this.mainInfoPresenterProvider = DoubleCheck.provider(MainInfoPresenter_Factory.create(provideMainInfoUseCaseProvider, provideContextProvider, provideFragmentManagerProvider, locationManagerProvider));
        this.provideContactCreateUseCaseProvider = DoubleCheck.provider(TradeOutletInfoModule_ProvideContactCreateUseCaseFactory.create(tradeOutletInfoModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        // The contacts-create presenter receives the root ContactPublisher, the same object that
        // MainInfoFragment and both contact dialogs get.
        this.contactsCreatePresenterProvider = ContactsCreatePresenter_Factory.create(provideContactCreateUseCaseProvider, DaggerAppComponent.this.contactPublisherProvider, provideContextProvider);
        this.provideContactsCreatePresenterProvider = DoubleCheck.provider(TradeOutletInfoModule_ProvideContactsCreatePresenterFactory.create(tradeOutletInfoModule, contactsCreatePresenterProvider));
        this.providePhotosUseCaseProvider = DoubleCheck.provider(TradeOutletInfoModule_ProvidePhotosUseCaseFactory.create(tradeOutletInfoModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.photosPresenterProvider = PhotosPresenter_Factory.create(providePhotosUseCaseProvider, provideContextProvider, provideFragmentManagerProvider);
        this.providePhotosPresenterProvider = DoubleCheck.provider(TradeOutletInfoModule_ProvidePhotosPresenterFactory.create(tradeOutletInfoModule, photosPresenterProvider));
        this.provideRelationshipsUseCaseProvider = DoubleCheck.provider(TradeOutletInfoModule_ProvideRelationshipsUseCaseFactory.create(tradeOutletInfoModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.relationshipsPresenterProvider = RelationshipsPresenter_Factory.create(provideContextProvider, provideRelationshipsUseCaseProvider);
        this.provideRelationshipsPresenterProvider = DoubleCheck.provider(TradeOutletInfoModule_ProvideRelationshipsPresenterFactory.create(tradeOutletInfoModule, relationshipsPresenterProvider));
        this.provideReportsUseCaseProvider = DoubleCheck.provider(TradeOutletInfoModule_ProvideReportsUseCaseFactory.create(tradeOutletInfoModule, DaggerAppComponent.this.provideStorIoSQLiteProvider, provideContextProvider));
        // Both report presenters use the same cached ReportsUseCase provider.
        this.baseReportsPresenterProvider = BaseReportsPresenter_Factory.create(provideContextProvider, provideReportsUseCaseProvider);
        this.provideBaseReportsPresenterProvider = DoubleCheck.provider(TradeOutletInfoModule_ProvideBaseReportsPresenterFactory.create(tradeOutletInfoModule, baseReportsPresenterProvider));
        this.reportsPresenterProvider = ReportsPresenter_Factory.create(provideContextProvider, provideReportsUseCaseProvider);
        this.provideReportsPresenterProvider = DoubleCheck.provider(TradeOutletInfoModule_ProvideReportsPresenterFactory.create(tradeOutletInfoModule, reportsPresenterProvider));
      }

      @Override
      public void inject(TradeOutletInfoFragment tradeOutletInfoFragment) {
        injectTradeOutletInfoFragment(tradeOutletInfoFragment);
      }

      @Override
      public void inject(MainInfoFragment mainInfoFragment) {
        injectMainInfoFragment(mainInfoFragment);
      }

      @Override
      public void inject(ContactsCreateDialog contactsCreateDialog) {
        injectContactsCreateDialog(contactsCreateDialog);
      }

      @Override
      public void inject(PhotosFragment photosFragment) {
        injectPhotosFragment(photosFragment);
      }

      @Override
      public void inject(RelationshipsFragment relationshipsFragment) {
        injectRelationshipsFragment(relationshipsFragment);
      }

      @Override
      public void inject(BaseReportsFragment baseReportsFragment) {
        injectBaseReportsFragment(baseReportsFragment);
      }

      @Override
      public void inject(ReportsFragment reportsFragment) {
        injectReportsFragment(reportsFragment);
      }

      @Override
      public void inject(ContactsDetailDialog contactsDetailDialog) {
        injectContactsDetailDialog(contactsDetailDialog);
      }

      public final TradeOutletInfoFragment injectTradeOutletInfoFragment(
          TradeOutletInfoFragment instance) {
        // TradeOutletInfoFragment gets a new presenter on each injection, from
        // createTradeOutletPresenter().
        TradeOutletInfoFragment_MembersInjector.injectPresenter(instance, createTradeOutletPresenter());
        return instance;
      }

      public final MainInfoFragment injectMainInfoFragment(MainInfoFragment instance) {
        MainInfoFragment_MembersInjector.injectPresenter(instance, mainInfoPresenterProvider.get());
        MainInfoFragment_MembersInjector.injectMContactPublisher(instance, DaggerAppComponent.this.contactPublisherProvider.get());
        return instance;
      }

      public final ContactsCreateDialog injectContactsCreateDialog(ContactsCreateDialog instance) {
        ContactsCreateDialog_MembersInjector.injectPresenter(instance, provideContactsCreatePresenterProvider.get());
        ContactsCreateDialog_MembersInjector.injectMContactPublisher(instance, DaggerAppComponent.this.contactPublisherProvider.get());
        return instance;
      }

      public final PhotosFragment injectPhotosFragment(PhotosFragment instance) {
        PhotosFragment_MembersInjector.injectPresenter(instance, providePhotosPresenterProvider.get());
        return instance;
      }

      public final RelationshipsFragment injectRelationshipsFragment(RelationshipsFragment instance) {
        RelationshipsFragment_MembersInjector.injectPresenter(instance, provideRelationshipsPresenterProvider.get());
        return instance;
      }

      public final BaseReportsFragment injectBaseReportsFragment(BaseReportsFragment instance) {
        BaseReportsFragment_MembersInjector.injectPresenter(instance, provideBaseReportsPresenterProvider.get());
        return instance;
      }

      public final ReportsFragment injectReportsFragment(ReportsFragment instance) {
        ReportsFragment_MembersInjector.injectPresenter(instance, provideReportsPresenterProvider.get());
        return instance;
      }

      /**
       * Builds a TradeOutletPresenter directly from the cached adapter, the trade outlet data
       * store and the reports data store, plus a Context read from the activity module at call
       * time.
       */
      public final TradeOutletPresenter<TradeOutletInfoFragment> createTradeOutletPresenter() {
        return TradeOutletPresenter_Factory.newInstance(provideViewPagerAdapterProvider.get(), provideTradeOutletDataStoreProvider.get(), provideReportsDataStoreProvider.get(), BaseActivityModule_ProvideContextFactory.provideContext(baseActivityModule));
      }

      public final ContactsDetailDialog injectContactsDetailDialog(ContactsDetailDialog instance) {
        ContactsDetailDialog_MembersInjector.injectMContactPublisher(instance, DaggerAppComponent.this.contactPublisherProvider.get());
        return instance;
      }
    }

    /**
     * Invoices container graph. The presenter is built from the activity Context and wrapped once
     * by the module.
     */
    public final class InvoicesContainerComponentImpl implements InvoicesContainerComponent {
      public Provider<InvoicesContainerPresenter<InvoicesContainerContract.View>> invoicesContainerPresenterProvider;

      public Provider<InvoicesContainerContract.Presenter<InvoicesContainerContract.View>> providePresenterProvider;

      public InvoicesContainerComponentImpl(InvoiceContainerModule invoiceContainerModule) {
        initialize(invoiceContainerModule);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final InvoiceContainerModule invoiceContainerModule) {
        this.invoicesContainerPresenterProvider = InvoicesContainerPresenter_Factory.create(provideContextProvider);
        this.providePresenterProvider = DoubleCheck.provider(InvoiceContainerModule_ProvidePresenterFactory.create(invoiceContainerModule, invoicesContainerPresenterProvider));
      }

      @Override
      public void inject(InvoicesContainer invoicesContainer) {
        injectInvoicesContainer(invoicesContainer);
      }

      public final InvoicesContainer injectInvoicesContainer(InvoicesContainer instance) {
        InvoicesContainer_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Trade outlet list tab graph. It uses the same DAO-to-mapper-to-use-case chain as the
     * calendar graph, with its own cached copies.
     */
    public final class TradeOutletListComponentImpl implements TradeOutletListComponent {
      public Provider<RelationshipsDao> relationshipsDaoProvider;

      public Provider<ExchangeRateDao> exchangeRateDaoProvider;

      public Provider<InvoicesDao> invoicesDaoProvider;

      public Provider<TradeOutletMapper> tradeOutletMapperProvider;

      public Provider<GetTradeOutletsForWeekAndDayUseCase> getTradeOutletsForWeekAndDayUseCaseProvider;

      public Provider<TradeOutletListTabViewModel> tradeOutletListTabViewModelProvider;

      public TradeOutletListComponentImpl(TradeOutletListModule tradeOutletListModule) {
        initialize(tradeOutletListModule);
      }

      public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndViewModelProviderOf() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TradeOutletListTabViewModel.class, (Provider) tradeOutletListTabViewModelProvider);
      }

      public final ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndViewModelProviderOf());
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final TradeOutletListModule tradeOutletListModule) {
        this.relationshipsDaoProvider = DoubleCheck.provider(RelationshipsDao_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.exchangeRateDaoProvider = DoubleCheck.provider(ExchangeRateDao_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.invoicesDaoProvider = DoubleCheck.provider(InvoicesDao_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider, exchangeRateDaoProvider));
        this.tradeOutletMapperProvider = DoubleCheck.provider(TradeOutletMapper_Factory.create(DaggerAppComponent.this.applicationProvider, invoicesDaoProvider, locationManagerProvider));
        this.getTradeOutletsForWeekAndDayUseCaseProvider = DoubleCheck.provider(GetTradeOutletsForWeekAndDayUseCase_Factory.create(TradeOutletsDaoImpl_Factory.create(), relationshipsDaoProvider, tradeOutletMapperProvider));
        // The view model is unscoped. Besides the factory inside the use case, it takes a second,
        // separate TradeOutletsDaoImpl factory, along with the activity's Router and
        // LocationManager.
        this.tradeOutletListTabViewModelProvider = TradeOutletListTabViewModel_Factory.create(provideContextProvider, getTradeOutletsForWeekAndDayUseCaseProvider, DaggerAppComponent.this.currentTradeOutletPublisherProvider, locationManagerProvider, tradeOutletMapperProvider, DaggerAppComponent.this.invoicesContainerPublisherProvider, TradeOutletsDaoImpl_Factory.create(), routerProvider);
      }

      @Override
      public void inject(TradeOutletListTab tradeOutletListTab) {
        injectTradeOutletListTab(tradeOutletListTab);
      }

      public final TradeOutletListTab injectTradeOutletListTab(TradeOutletListTab instance) {
        TradeOutletListTab_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    /**
     * User profile graph. User info, exchange rates and a statistics use case built from
     * statistics, indicator and order-total sources feed UserProfileViewModel.
     */
    public final class UserProfileComponentImpl implements UserProfileComponent {
      public Provider<UserInfoUseCase> userInfoUseCaseProvider;

      public Provider<ExchangeRatesDataStore> exchangeRatesDataStoreProvider;

      public Provider<ExchangeRatesUseCase> exchangeRatesUseCaseProvider;

      public Provider<StatisticsSource> statisticsSourceProvider;

      public Provider<IndicatorDataSource> indicatorDataSourceProvider;

      public Provider<OrderTotalDataStore> orderTotalDataStoreProvider;

      public Provider<UserProfileStatisticUseCase> userProfileStatisticUseCaseProvider;

      public Provider<UserProfileViewModel> userProfileViewModelProvider;

      public UserProfileComponentImpl(UserProfileModule userProfileModule) {
        initialize(userProfileModule);
      }

      public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndViewModelProviderOf() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(UserProfileViewModel.class, (Provider) userProfileViewModelProvider);
      }

      public final ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndViewModelProviderOf());
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final UserProfileModule userProfileModule) {
        this.userInfoUseCaseProvider = DoubleCheck.provider(UserInfoUseCase_Factory.create());
        this.exchangeRatesDataStoreProvider = ExchangeRatesDataStore_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
        // Exchange rates use a fresh SettingsDataStore factory and this component's own
        // exchange-rate store.
        this.exchangeRatesUseCaseProvider = ExchangeRatesUseCase_Factory.create(SettingsDataStore_Factory.create(), exchangeRatesDataStoreProvider);
        this.statisticsSourceProvider = StatisticsSource_Factory.create(provideContextProvider);
        this.indicatorDataSourceProvider = IndicatorDataSource_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
        this.orderTotalDataStoreProvider = OrderTotalDataStore_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
        // The statistics use case is cached per component, while its three sources are unscoped.
        this.userProfileStatisticUseCaseProvider = DoubleCheck.provider(UserProfileStatisticUseCase_Factory.create(statisticsSourceProvider, indicatorDataSourceProvider, orderTotalDataStoreProvider));
        this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(provideContextProvider, userInfoUseCaseProvider, exchangeRatesUseCaseProvider, userProfileStatisticUseCaseProvider);
      }

      @Override
      public void inject(UserProfileFragment userProfileFragment) {
        injectUserProfileFragment(userProfileFragment);
      }

      public final UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
        UserProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        UserProfileFragment_MembersInjector.injectMRouter(instance, routerProvider.get());
        return instance;
      }
    }

    /**
     * Task graph. The module makes the task and history stores, a perform interactor, user info
     * and unsynced-items handlers and a task info use case. All are cached per component and
     * shared by every TaskScreenComponentImpl made from it.
     */
    public final class TaskComponentImpl implements TaskComponent {
      public Provider<TaskDataStore> provideTaskDataStoreProvider;

      public Provider<HistoryDataStore> provideHistoryDataStoreProvider;

      public Provider<TaskPerformContract.Interactor> provideTaskPerformInteractorProvider;

      public Provider<UserInfoDataStore> provideUserInfoDataStoreImplProvider;

      public Provider<UnsyncedItemsHandler> provideUnsyncedItemsHandlerProvider;

      public Provider<TaskInfoDataUseCase> provideTaskInfoDataUseCaseProvider;

      public TaskComponentImpl(TaskModule taskModule) {
        initialize(taskModule);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final TaskModule taskModule) {
        this.provideTaskDataStoreProvider = DoubleCheck.provider(TaskModule_ProvideTaskDataStoreFactory.create(taskModule));
        this.provideHistoryDataStoreProvider = DoubleCheck.provider(TaskModule_ProvideHistoryDataStoreFactory.create(taskModule));
        // The perform interactor takes both data stores, so they are assigned on the two lines
        // above.
        this.provideTaskPerformInteractorProvider = DoubleCheck.provider(TaskModule_ProvideTaskPerformInteractorFactory.create(taskModule, provideTaskDataStoreProvider, provideHistoryDataStoreProvider));
        this.provideUserInfoDataStoreImplProvider = DoubleCheck.provider(TaskModule_ProvideUserInfoDataStoreImplFactory.create(taskModule, DaggerAppComponent.this.applicationProvider));
        this.provideUnsyncedItemsHandlerProvider = DoubleCheck.provider(TaskModule_ProvideUnsyncedItemsHandlerFactory.create(taskModule, DaggerAppComponent.this.applicationProvider));
        this.provideTaskInfoDataUseCaseProvider = DoubleCheck.provider(TaskModule_ProvideTaskInfoDataUseCaseFactory.create(taskModule, provideTaskDataStoreProvider));
      }

      /**
       * Each call creates a new screen component. Its presenters are cached only within it, while
       * the task-level stores stay shared.
       */
      @Override
      public TaskScreenComponent plusTaskScreenComponent(TaskScreenModule taskScreenModule) {
        Preconditions.checkNotNull(taskScreenModule);
        return new TaskScreenComponentImpl(taskScreenModule);
      }

      /**
       * Screen-level presenters for performing, creating and viewing tasks, each built by the
       * module and cached per screen component.
       */
      public final class TaskScreenComponentImpl implements TaskScreenComponent {
        public Provider<TaskPerformContract.Action> provideTaskPerformPresenterProvider;

        public Provider<CreateTaskContract.Action> provideCreateTaskPresenterProvider;

        public Provider<TaskInfoContract.Action> provideTaskInfoPresenterProvider;

        public Provider<TaskInfoContract.Action.Photo> provideTaskInfoPhotoPresenterProvider;

        public TaskScreenComponentImpl(TaskScreenModule taskScreenModule) {
          initialize(taskScreenModule);
        }

        public final void initialize(final TaskScreenModule taskScreenModule) {
          this.provideTaskPerformPresenterProvider = DoubleCheck.provider(TaskScreenModule_ProvideTaskPerformPresenterFactory.create(taskScreenModule, provideTaskPerformInteractorProvider, provideUserInfoDataStoreImplProvider, provideUnsyncedItemsHandlerProvider));
          this.provideCreateTaskPresenterProvider = DoubleCheck.provider(TaskScreenModule_ProvideCreateTaskPresenterFactory.create(taskScreenModule, provideTaskDataStoreProvider, provideHistoryDataStoreProvider, provideUserInfoDataStoreImplProvider, provideUnsyncedItemsHandlerProvider));
          this.provideTaskInfoPresenterProvider = DoubleCheck.provider(TaskScreenModule_ProvideTaskInfoPresenterFactory.create(taskScreenModule, provideTaskInfoDataUseCaseProvider));
          // The photo presenter needs nothing but the module.
          this.provideTaskInfoPhotoPresenterProvider = DoubleCheck.provider(TaskScreenModule_ProvideTaskInfoPhotoPresenterFactory.create(taskScreenModule));
        }

        @Override
        public void inject(TaskPerformDialog taskPerformDialog) {
          injectTaskPerformDialog(taskPerformDialog);
        }

        @Override
        public void inject(CreateTaskFragment createTaskFragment) {
          injectCreateTaskFragment(createTaskFragment);
        }

        @Override
        public void inject(TaskInfoFragment taskInfoFragment) {
          injectTaskInfoFragment(taskInfoFragment);
        }

        public final TaskPerformDialog injectTaskPerformDialog(TaskPerformDialog instance) {
          TaskPerformDialog_MembersInjector.injectPresenter(instance, provideTaskPerformPresenterProvider.get());
          return instance;
        }

        public final CreateTaskFragment injectCreateTaskFragment(CreateTaskFragment instance) {
          CreateTaskFragment_MembersInjector.injectPresenter(instance, provideCreateTaskPresenterProvider.get());
          return instance;
        }

        /**
         * The task info fragment gets the activity Router, the root current-outlet publisher, both
         * presenters and the shared SimpleDateFormat.
         */
        public final TaskInfoFragment injectTaskInfoFragment(TaskInfoFragment instance) {
          TaskInfoFragment_MembersInjector.injectMRouter(instance, routerProvider.get());
          TaskInfoFragment_MembersInjector.injectMCurrentTradeOutletPublisher(instance, DaggerAppComponent.this.currentTradeOutletPublisherProvider.get());
          TaskInfoFragment_MembersInjector.injectPresenter(instance, provideTaskInfoPresenterProvider.get());
          TaskInfoFragment_MembersInjector.injectPhotoPresenter(instance, provideTaskInfoPhotoPresenterProvider.get());
          TaskInfoFragment_MembersInjector.injectMSimpleDateFormat(instance, DaggerAppComponent.this.provideSimpleDateFormatProvider.get());
          return instance;
        }
      }
    }

    /**
     * List container graph with one unscoped view model.
     */
    public final class TradeOutletListContainerComponentImpl implements TradeOutletListContainerComponent {
      public Provider<TradeOutletListContainerViewModel> tradeOutletListContainerViewModelProvider;

      public TradeOutletListContainerComponentImpl(
          TradeOutletListContainerModule tradeOutletListContainerModule) {
        initialize(tradeOutletListContainerModule);
      }

      public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndViewModelProviderOf() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(TradeOutletListContainerViewModel.class, (Provider) tradeOutletListContainerViewModelProvider);
      }

      public final ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndViewModelProviderOf());
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final TradeOutletListContainerModule tradeOutletListContainerModule) {
        // Takes RouteManager, the shared date format, a fresh date-format comparator factory, the
        // current-outlet publisher and the activity's Settings provider.
        this.tradeOutletListContainerViewModelProvider = TradeOutletListContainerViewModel_Factory.create(DaggerAppComponent.this.routeManagerProvider, DaggerAppComponent.this.provideSimpleDateFormatProvider, AppModule_ProvideDateFormatComparatorFactory.create(), DaggerAppComponent.this.currentTradeOutletPublisherProvider, provideSettingsProvider);
      }

      @Override
      public void inject(TradeOutletListContainerFragment tradeOutletListContainerFragment) {
        injectTradeOutletListContainerFragment(tradeOutletListContainerFragment);
      }

      public final TradeOutletListContainerFragment injectTradeOutletListContainerFragment(
          TradeOutletListContainerFragment instance) {
        TradeOutletListContainerFragment_MembersInjector.injectRouter(instance, routerProvider.get());
        TradeOutletListContainerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    /**
     * Bottom sheet graph with no provider fields. Its inject method builds everything it needs
     * from the parent and root at call time.
     */
    public final class TradeOutletActionsComponentImpl implements TradeOutletActionsComponent {
      public TradeOutletActionsComponentImpl(TradeOutletActionsModule tradeOutletActionsModule) {
      }

      /**
       * New PhotoDataStoreImpl around the shared StorIOSQLite on each call.
       */
      public final PhotoDataStoreImpl photoDataStoreImpl() {
        return new PhotoDataStoreImpl(DaggerAppComponent.this.provideStorIoSQLiteProvider.get());
      }

      @Override
      public void inject(TradeOutletsActionsBottomSheet tradeOutletsActionsBottomSheet) {
        injectTradeOutletsActionsBottomSheet(tradeOutletsActionsBottomSheet);
      }

      /**
       * Settings come from the module at call time, and the photo data store is fresh.
       */
      public final TradeOutletsActionsBottomSheet injectTradeOutletsActionsBottomSheet(
          TradeOutletsActionsBottomSheet instance) {
        TradeOutletsActionsBottomSheet_MembersInjector.injectMSettings(instance, BaseActivityModule_ProvideSettingsFactory.provideSettings(baseActivityModule));
        TradeOutletsActionsBottomSheet_MembersInjector.injectMPhotoDataStoreImpl(instance, photoDataStoreImpl());
        return instance;
      }
    }

    /**
     * Failure-distance dialog graph. A cached GeoRequestDao and an unscoped view model are built
     * over the activity Context, the LocationManager, the current-outlet publisher and Settings.
     */
    public final class FailureDistanceComponentImpl implements FailureDistanceComponent {
      public Provider<GeoRequestDao> geoRequestDaoProvider;

      public Provider<FailureDistanceViewModel> failureDistanceViewModelProvider;

      public FailureDistanceComponentImpl(FailureDistanceModule failureDistanceModule) {
        initialize(failureDistanceModule);
      }

      public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndViewModelProviderOf() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(FailureDistanceViewModel.class, (Provider) failureDistanceViewModelProvider);
      }

      public final ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndViewModelProviderOf());
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final FailureDistanceModule failureDistanceModule) {
        this.geoRequestDaoProvider = DoubleCheck.provider(GeoRequestDao_Factory.create());
        this.failureDistanceViewModelProvider = FailureDistanceViewModel_Factory.create(provideContextProvider, locationManagerProvider, DaggerAppComponent.this.currentTradeOutletPublisherProvider, geoRequestDaoProvider, provideSettingsProvider);
      }

      @Override
      public void inject(FailureDistanceDialogFragment fragment) {
        injectFailureDistanceDialogFragment(fragment);
      }

      public final FailureDistanceDialogFragment injectFailureDistanceDialogFragment(
          FailureDistanceDialogFragment instance) {
        FailureDistanceDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    /**
     * Check-in type dialog graph. Module-made, cached check-in type and check-in stores feed
     * CheckinTypeUseCase, which feeds a presenter that the module exposes as a cached contract
     * presenter.
     */
    public final class CheckinTypeComponentImpl implements CheckinTypeComponent {
      public Provider<CheckinTypeDataStore> provideCheckinTypeDataStoreProvider;

      public Provider<CheckInDataStore> provideCheckinDataStoreProvider;

      public Provider<CheckinTypeUseCase> checkinTypeUseCaseProvider;

      public Provider<CheckInTypeDialogPresenter<CheckInTypeDialogContract.View>> checkInTypeDialogPresenterProvider;

      public Provider<CheckInTypeDialogContract.Presenter<CheckInTypeDialogContract.View>> providePresenterProvider;

      public CheckinTypeComponentImpl(CheckinTypeModule checkinTypeModule) {
        initialize(checkinTypeModule);
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final CheckinTypeModule checkinTypeModule) {
        this.provideCheckinTypeDataStoreProvider = DoubleCheck.provider(CheckinTypeModule_ProvideCheckinTypeDataStoreFactory.create(checkinTypeModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.provideCheckinDataStoreProvider = DoubleCheck.provider(CheckinTypeModule_ProvideCheckinDataStoreFactory.create(checkinTypeModule, DaggerAppComponent.this.provideStorIoSQLiteProvider));
        // Same use case construction as in TradeOutletFragmentComponentImpl, but over this
        // component's own store instances.
        this.checkinTypeUseCaseProvider = CheckinTypeUseCase_Factory.create(provideCheckinTypeDataStoreProvider, provideCheckinDataStoreProvider, provideSettingsProvider, updateTradeOutletIndicatorsUseCaseProvider);
        this.checkInTypeDialogPresenterProvider = CheckInTypeDialogPresenter_Factory.create(DaggerAppComponent.this.currentTradeOutletPublisherProvider, checkinTypeUseCaseProvider, provideContextProvider);
        this.providePresenterProvider = DoubleCheck.provider(CheckinTypeModule_ProvidePresenterFactory.create(checkinTypeModule, checkInTypeDialogPresenterProvider));
      }

      @Override
      public void inject(CheckInTypeDialog checkInTypeDialog) {
        injectCheckInTypeDialog(checkInTypeDialog);
      }

      public final CheckInTypeDialog injectCheckInTypeDialog(CheckInTypeDialog instance) {
        CheckInTypeDialog_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
      }
    }

    /**
     * Global search graph. Trade outlets (through the DAO-to-mapper chain), products (product DAO,
     * prices, price categories) and contacts each get a cached use case, and GlobalSearchViewModel
     * combines all three.
     */
    public final class GlobalSearchComponentImpl implements GlobalSearchComponent {
      public Provider<RelationshipsDao> relationshipsDaoProvider;

      public Provider<ExchangeRateDao> exchangeRateDaoProvider;

      public Provider<InvoicesDao> invoicesDaoProvider;

      public Provider<TradeOutletMapper> tradeOutletMapperProvider;

      public Provider<GetTradeOutletsUseCase> getTradeOutletsUseCaseProvider;

      public Provider<ProductDao> productDaoProvider;

      public Provider<ProductPriceDataStoreImpl> productPriceDataStoreImplProvider;

      public Provider<PriceCategoryDataStoreImpl> priceCategoryDataStoreImplProvider;

      public Provider<GetProductsUseCase> getProductsUseCaseProvider;

      public Provider<ContactsDao> contactsDaoProvider;

      public Provider<GetTradeOutletContactsUseCase> getTradeOutletContactsUseCaseProvider;

      public Provider<GlobalSearchViewModel> globalSearchViewModelProvider;

      public GlobalSearchComponentImpl(GlobalSearchModule globalSearchModule) {
        initialize(globalSearchModule);
      }

      public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndViewModelProviderOf() {
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(GlobalSearchViewModel.class, (Provider) globalSearchViewModelProvider);
      }

      public final ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndViewModelProviderOf());
      }

      @SuppressWarnings("unchecked")
      public final void initialize(final GlobalSearchModule globalSearchModule) {
        this.relationshipsDaoProvider = DoubleCheck.provider(RelationshipsDao_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.exchangeRateDaoProvider = DoubleCheck.provider(ExchangeRateDao_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.invoicesDaoProvider = DoubleCheck.provider(InvoicesDao_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider, exchangeRateDaoProvider));
        this.tradeOutletMapperProvider = DoubleCheck.provider(TradeOutletMapper_Factory.create(DaggerAppComponent.this.applicationProvider, invoicesDaoProvider, locationManagerProvider));
        // Uses GetTradeOutletsUseCase rather than the week/day variant used by the calendar and
        // list graphs.
        this.getTradeOutletsUseCaseProvider = DoubleCheck.provider(GetTradeOutletsUseCase_Factory.create(TradeOutletsDaoImpl_Factory.create(), relationshipsDaoProvider, tradeOutletMapperProvider));
        this.productDaoProvider = DoubleCheck.provider(ProductDao_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.productPriceDataStoreImplProvider = ProductPriceDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
        this.priceCategoryDataStoreImplProvider = PriceCategoryDataStoreImpl_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider);
        // The products use case is cached, while its price and price-category stores are unscoped.
        this.getProductsUseCaseProvider = DoubleCheck.provider(GetProductsUseCase_Factory.create(productDaoProvider, productPriceDataStoreImplProvider, priceCategoryDataStoreImplProvider));
        this.contactsDaoProvider = DoubleCheck.provider(ContactsDao_Factory.create(DaggerAppComponent.this.provideStorIoSQLiteProvider));
        this.getTradeOutletContactsUseCaseProvider = DoubleCheck.provider(GetTradeOutletContactsUseCase_Factory.create(contactsDaoProvider));
        this.globalSearchViewModelProvider = GlobalSearchViewModel_Factory.create(getTradeOutletsUseCaseProvider, getProductsUseCaseProvider, getTradeOutletContactsUseCaseProvider, DaggerAppComponent.this.currentTradeOutletPublisherProvider);
      }

      @Override
      public void inject(GlobalSearchTab globalSearchTab) {
        injectGlobalSearchTab(globalSearchTab);
      }

      @Override
      public void inject(GlobalSearchFragment globalSearchFragment) {
        injectGlobalSearchFragment(globalSearchFragment);
      }

      /**
       * The fragment and the tab below each get a new ViewModelFactory over the same view model
       * provider; only the fragment also receives the Router.
       */
      public final GlobalSearchFragment injectGlobalSearchFragment(GlobalSearchFragment instance) {
        GlobalSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        GlobalSearchFragment_MembersInjector.injectMRouter(instance, routerProvider.get());
        return instance;
      }

      public final GlobalSearchTab injectGlobalSearchTab(GlobalSearchTab instance) {
        GlobalSearchTab_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    /**
     * Authorization activity graph with no provider fields. It only reuses the parent's members.
     */
    public final class AuthorizationActivityComponentImpl implements AuthorizationActivityComponent {
      public AuthorizationActivityComponentImpl(
          AuthorizationActivityModule authorizationActivityModule) {
      }

      @Override
      public void inject(AuthorizationActivity authorizationActivity) {
        injectAuthorizationActivity(authorizationActivity);
      }

      public final AuthorizationActivity injectAuthorizationActivity(
          AuthorizationActivity instance) {
        BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
        BaseActivity_MembersInjector.injectMActivityResultPublisher(instance, DaggerAppComponent.this.activityResultPublisherProvider.get());
        BaseActivity_MembersInjector.injectMOrderLocalRepository(instance, orderLocalRepository());
        // Sets the Router again through AuthorizationActivity's own injector. Because
        // routerProvider is cached, both injections pass the same Router object.
        AuthorizationActivity_MembersInjector.injectMRouter(instance, routerProvider.get());
        return instance;
      }
    }
  }
}
