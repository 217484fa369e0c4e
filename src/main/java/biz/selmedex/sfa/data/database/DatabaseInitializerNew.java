/*
 * Opens a named SQLite database through StorIO and sets it up so model objects can be read and
 * written by their class. A single static method builds an open helper for the given name and
 * turns on write-ahead logging. It hands that helper to the StorIO builder, then registers a put,
 * get and delete resolver for each model type. Nothing is cached between calls, so every call
 * makes a new helper and a new StorIOSQLite. Callers that want to share one connection pool must
 * keep the returned instance rather than calling again.
 */
package biz.selmedex.sfa.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import biz.selmedex.sfa.data.database.entity.Province;
import biz.selmedex.sfa.data.database.entity.ProvinceStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.database.entity.ProvinceStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.database.entity.ProvinceStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.AvailableBrand;
import biz.selmedex.sfa.data.models.models.AvailableBrandStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.AvailableBrandStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.AvailableBrandStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.AvailableGroup;
import biz.selmedex.sfa.data.models.models.AvailableGroupStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.AvailableGroupStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.AvailableGroupStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.AvailableProduct;
import biz.selmedex.sfa.data.models.models.AvailableProductStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.AvailableProductStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.AvailableProductStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Brand;
import biz.selmedex.sfa.data.models.models.BrandPriceCategory;
import biz.selmedex.sfa.data.models.models.BrandPriceCategoryStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.BrandPriceCategoryStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.BrandPriceCategoryStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.BrandStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.BrandStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.BrandStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Brandline;
import biz.selmedex.sfa.data.models.models.BrandlineGroup;
import biz.selmedex.sfa.data.models.models.BrandlineGroupStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.BrandlineGroupStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.BrandlineGroupStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.BrandlineStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.BrandlineStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.BrandlineStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.CheckIn;
import biz.selmedex.sfa.data.models.models.CheckInStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.CheckInStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.CheckInStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.CheckInType;
import biz.selmedex.sfa.data.models.models.CheckInTypeStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.CheckInTypeStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.CheckInTypeStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Contact;
import biz.selmedex.sfa.data.models.models.ContactStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.ContactStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.ContactStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Currency;
import biz.selmedex.sfa.data.models.models.CurrencyStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.CurrencyStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.CurrencyStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Customer;
import biz.selmedex.sfa.data.models.models.CustomerStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.CustomerStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.CustomerStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Debt;
import biz.selmedex.sfa.data.models.models.DebtInvoice;
import biz.selmedex.sfa.data.models.models.DebtInvoiceStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.DebtInvoiceStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.DebtInvoiceStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.DebtRelationship;
import biz.selmedex.sfa.data.models.models.DebtRelationshipStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.DebtRelationshipStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.DebtRelationshipStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.DebtStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.DebtStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.DebtStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.DeliveryType;
import biz.selmedex.sfa.data.models.models.DeliveryTypeStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.DeliveryTypeStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.DeliveryTypeStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Discount;
import biz.selmedex.sfa.data.models.models.DiscountStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.DiscountStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.DiscountStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Document;
import biz.selmedex.sfa.data.models.models.DocumentStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.DocumentStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.DocumentStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.DocumentType;
import biz.selmedex.sfa.data.models.models.DocumentTypeStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.DocumentTypeStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.DocumentTypeStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.EntityProperty;
import biz.selmedex.sfa.data.models.models.EntityPropertyStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.EntityPropertyStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.EntityPropertyStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Equipment;
import biz.selmedex.sfa.data.models.models.EquipmentCheck;
import biz.selmedex.sfa.data.models.models.EquipmentCheckStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.EquipmentCheckStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.EquipmentCheckStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.EquipmentStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.EquipmentStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.EquipmentStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.ExchangeRate;
import biz.selmedex.sfa.data.models.models.ExchangeRateStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.ExchangeRateStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.ExchangeRateStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Group;
import biz.selmedex.sfa.data.models.models.GroupPriceCategory;
import biz.selmedex.sfa.data.models.models.GroupPriceCategoryStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.GroupPriceCategoryStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.GroupPriceCategoryStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.GroupStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.GroupStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.GroupStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.History;
import biz.selmedex.sfa.data.models.models.HistoryStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.HistoryStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.HistoryStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Invoice;
import biz.selmedex.sfa.data.models.models.InvoicePosition;
import biz.selmedex.sfa.data.models.models.InvoicePositionStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.InvoicePositionStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.InvoicePositionStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.InvoiceStatus;
import biz.selmedex.sfa.data.models.models.InvoiceStatusStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.InvoiceStatusStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.InvoiceStatusStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.InvoiceStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.InvoiceStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.InvoiceStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Item;
import biz.selmedex.sfa.data.models.models.ItemStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.ItemStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.ItemStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Language;
import biz.selmedex.sfa.data.models.models.LanguageStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.LanguageStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.LanguageStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Order;
import biz.selmedex.sfa.data.models.models.OrderPosition;
import biz.selmedex.sfa.data.models.models.OrderPositionStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.OrderPositionStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.OrderPositionStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings;
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettingsStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettingsStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettingsStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.OrderStatus;
import biz.selmedex.sfa.data.models.models.OrderStatusStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.OrderStatusStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.OrderStatusStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.OrderStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.OrderStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.OrderStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.OrderTotals;
import biz.selmedex.sfa.data.models.models.OrderTotalsStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.OrderTotalsStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.OrderTotalsStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.OverdueDebt;
import biz.selmedex.sfa.data.models.models.OverdueDebtStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.OverdueDebtStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.OverdueDebtStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Packaging;
import biz.selmedex.sfa.data.models.models.PackagingStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.PackagingStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PackagingStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Payment;
import biz.selmedex.sfa.data.models.models.PaymentStatus;
import biz.selmedex.sfa.data.models.models.PaymentStatusStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.PaymentStatusStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PaymentStatusStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.PaymentStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.PaymentStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PaymentStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.PaymentType;
import biz.selmedex.sfa.data.models.models.PaymentTypeStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.PaymentTypeStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PaymentTypeStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.PersonalPrice;
import biz.selmedex.sfa.data.models.models.PersonalPriceStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.PersonalPriceStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PersonalPriceStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.PhotoModel;
import biz.selmedex.sfa.data.models.models.PhotoModelStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.PhotoModelStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PhotoModelStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.PhotoStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.PhotoStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PhotoStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Post;
import biz.selmedex.sfa.data.models.models.PostStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.PostStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PostStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.PriceCategory;
import biz.selmedex.sfa.data.models.models.PriceCategoryStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.PriceCategoryStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PriceCategoryStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.ProductPriceStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.ProductPriceStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.ProductPriceStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.ProductSet;
import biz.selmedex.sfa.data.models.models.ProductSetPosition;
import biz.selmedex.sfa.data.models.models.ProductSetPositionStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.ProductSetPositionStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.ProductSetPositionStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.ProductSetStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.ProductSetStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.ProductSetStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.ProductStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.ProductStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.ProductStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.PromoOffer;
import biz.selmedex.sfa.data.models.models.PromoOfferGiftPosition;
import biz.selmedex.sfa.data.models.models.PromoOfferGiftPositionStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.PromoOfferGiftPositionStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PromoOfferGiftPositionStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.PromoOfferPosition;
import biz.selmedex.sfa.data.models.models.PromoOfferPositionStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.PromoOfferPositionStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PromoOfferPositionStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.PromoOfferStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.PromoOfferStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.PromoOfferStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Refund;
import biz.selmedex.sfa.data.models.models.RefundPosition;
import biz.selmedex.sfa.data.models.models.RefundPositionStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.RefundPositionStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.RefundPositionStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.RefundStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.RefundStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.RefundStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.RefundSum;
import biz.selmedex.sfa.data.models.models.RefundSumStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.RefundSumStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.RefundSumStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.data.models.models.RelationshipStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.RelationshipStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.RelationshipStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Route;
import biz.selmedex.sfa.data.models.models.RouteStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.RouteStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.RouteStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Stock;
import biz.selmedex.sfa.data.models.models.StockStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.StockStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.StockStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.StoreCheck;
import biz.selmedex.sfa.data.models.models.StoreCheckStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.StoreCheckStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.StoreCheckStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Sum;
import biz.selmedex.sfa.data.models.models.SumStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.SumStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.SumStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.SyncErrorCount;
import biz.selmedex.sfa.data.models.models.SyncErrorCountStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.SyncErrorCountStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.SyncErrorCountStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.TradeNetwork;
import biz.selmedex.sfa.data.models.models.TradeNetworkStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.TradeNetworkStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.TradeNetworkStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.TradeOutletCategory;
import biz.selmedex.sfa.data.models.models.TradeOutletCategoryStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletCategoryStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletCategoryStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletFormat;
import biz.selmedex.sfa.data.models.models.TradeOutletFormatStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletFormatStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletFormatStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletIndicators;
import biz.selmedex.sfa.data.models.models.TradeOutletIndicatorsStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletIndicatorsStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletIndicatorsStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletPhotoType;
import biz.selmedex.sfa.data.models.models.TradeOutletPhotoTypeStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletPhotoTypeStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletPhotoTypeStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletProductSet;
import biz.selmedex.sfa.data.models.models.TradeOutletProductSetStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletProductSetStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletProductSetStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletPromoOffer;
import biz.selmedex.sfa.data.models.models.TradeOutletPromoOfferStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletPromoOfferStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletPromoOfferStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.UnsyncedPhoto;
import biz.selmedex.sfa.data.models.models.UnsyncedPhotoStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.UnsyncedPhotoStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.UnsyncedPhotoStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.UserActivityModel;
import biz.selmedex.sfa.data.models.models.UserActivityModelStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.UserActivityModelStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.UserActivityModelStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.UserData;
import biz.selmedex.sfa.data.models.models.UserDataStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.UserDataStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.UserDataStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.Warehouse;
import biz.selmedex.sfa.data.models.models.WarehouseStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.WarehouseStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.WarehouseStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.indicator.Indicator;
import biz.selmedex.sfa.data.models.models.indicator.IndicatorStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.indicator.IndicatorStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.indicator.IndicatorStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.indicator.IndicatorUnit;
import biz.selmedex.sfa.data.models.models.indicator.IndicatorUnitStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.indicator.IndicatorUnitStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.indicator.IndicatorUnitStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.promotions.Promotion;
import biz.selmedex.sfa.data.models.models.promotions.PromotionPosition;
import biz.selmedex.sfa.data.models.models.promotions.PromotionPositionStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.promotions.PromotionPositionStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.promotions.PromotionPositionStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.promotions.PromotionStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.promotions.PromotionStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.promotions.PromotionStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.promotions.PromotionTradeOutlet;
import biz.selmedex.sfa.data.models.models.promotions.PromotionTradeOutletStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.promotions.PromotionTradeOutletStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.promotions.PromotionTradeOutletStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.refund.RefundReason;
import biz.selmedex.sfa.data.models.models.refund.RefundReasonStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.refund.RefundReasonStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.refund.RefundReasonStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettings;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettingsStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettingsStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettingsStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.report.AltReport;
import biz.selmedex.sfa.data.models.models.report.AltReportStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.report.AltReportStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.report.AltReportStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.report.Report;
import biz.selmedex.sfa.data.models.models.report.ReportStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.report.ReportStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.report.ReportStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.survey.Survey;
import biz.selmedex.sfa.data.models.models.survey.SurveyAnswer;
import biz.selmedex.sfa.data.models.models.survey.SurveyAnswerStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.survey.SurveyAnswerStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.survey.SurveyAnswerStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.survey.SurveyGroup;
import biz.selmedex.sfa.data.models.models.survey.SurveyGroupStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.survey.SurveyGroupStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.survey.SurveyGroupStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.survey.SurveyStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.survey.SurveyStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.survey.SurveyStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.survey.TradeOutletSurvey;
import biz.selmedex.sfa.data.models.models.survey.TradeOutletSurveyStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.survey.TradeOutletSurveyStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.survey.TradeOutletSurveyStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.survey.Trigger;
import biz.selmedex.sfa.data.models.models.survey.TriggerStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.survey.TriggerStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.survey.TriggerStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;
import biz.selmedex.sfa.data.models.models.task.TaskCommentStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.task.TaskCommentStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.task.TaskCommentStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.task.TaskStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.data.models.models.task.TaskStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.task.TaskStorIOSQLitePutResolver;
import biz.selmedex.sfa.synchronization.models.GeoRequestSync;
import biz.selmedex.sfa.synchronization.models.GeoRequestSyncStorIOSQLiteDeleteResolver;
import biz.selmedex.sfa.synchronization.models.GeoRequestSyncStorIOSQLiteGetResolver;
import biz.selmedex.sfa.synchronization.models.GeoRequestSyncStorIOSQLitePutResolver;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.impl.DefaultStorIOSQLite;

/**
 * Static utility that holds no fields. Its only job is to assemble a configured StorIOSQLite.
 * Adding a new persisted model means importing its three resolvers and adding one more
 * addTypeMapping block to the chain below.
 */
public class DatabaseInitializerNew {


    /**
     * Returns a StorIOSQLite backed by the database file called name, with every model class in
     * the chain registered. The context and name go unchanged to DbOpenHelper, so that helper
     * decides the schema and file location. For a class to be put, got or deleted as an object, it
     * must have a mapping in this chain, because StorIO picks the resolvers by the object's class.
     * Some mappings spell out a fully qualified class name even though the same class is imported.
     * Examples are the promotions, indicator, TradeOutletProductSet, TradeOutletPromoOffer and
     * BrandPriceCategory types. Both spellings name one class, so the mapping is the same either
     * way.
     */
    public static StorIOSQLite initStorIOSQLite(Context context, String name) {

        // The helper is created fresh on each call and is not opened here. StorIO opens the
        // database lazily the first time an operation needs a readable or writable connection.
        // Schema creation or upgrade therefore runs then, not during this method.
        SQLiteOpenHelper helper = new DbOpenHelper(context, name);
        // Write-ahead logging lets readers keep working while a write transaction is in progress,
        // instead of blocking on the database lock. StorIO queries and puts may run from different
        // threads, so this keeps reads from stalling behind long sync writes. The flag is set on
        // the helper before it reaches the builder, so it applies when the helper opens the
        // connection.
        helper.setWriteAheadLoggingEnabled(true);

        // Each addTypeMapping pairs one model class with three resolvers. The put resolver turns
        // an object into an insert or update. The get resolver maps cursor rows back into objects.
        // The delete resolver builds the delete for an object. The generic argument on
        // SQLiteTypeMapping.<T>builder() must match the class literal, so the compiler ties each
        // resolver to its own type. build() at the end of the chain freezes the helper and all
        // registered mappings into the returned instance. Mappings cannot be added to it
        // afterwards.
        return DefaultStorIOSQLite.builder()
                .sqliteOpenHelper(helper)
                .addTypeMapping(Group.class,
                        SQLiteTypeMapping.<Group>builder()
                                .putResolver(new GroupStorIOSQLitePutResolver())
                                .getResolver(new GroupStorIOSQLiteGetResolver())
                                .deleteResolver(new GroupStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Brand.class,
                        SQLiteTypeMapping.<Brand>builder()
                                .putResolver(new BrandStorIOSQLitePutResolver())
                                .getResolver(new BrandStorIOSQLiteGetResolver())
                                .deleteResolver(new BrandStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Brandline.class,
                        SQLiteTypeMapping.<Brandline>builder()
                                .putResolver(new BrandlineStorIOSQLitePutResolver())
                                .getResolver(new BrandlineStorIOSQLiteGetResolver())
                                .deleteResolver(new BrandlineStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(BrandlineGroup.class,
                        SQLiteTypeMapping.<BrandlineGroup>builder()
                                .putResolver(new BrandlineGroupStorIOSQLitePutResolver())
                                .getResolver(new BrandlineGroupStorIOSQLiteGetResolver())
                                .deleteResolver(new BrandlineGroupStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Product.class,
                        SQLiteTypeMapping.<Product>builder()
                                .putResolver(new ProductStorIOSQLitePutResolver())
                                .getResolver(new ProductStorIOSQLiteGetResolver())
                                .deleteResolver(new ProductStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(UnsyncedPhoto.class,
                        SQLiteTypeMapping.<UnsyncedPhoto>builder()
                                .putResolver(new UnsyncedPhotoStorIOSQLitePutResolver())
                                .getResolver(new UnsyncedPhotoStorIOSQLiteGetResolver())
                                .deleteResolver(new UnsyncedPhotoStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(ProductSet.class,
                        SQLiteTypeMapping.<ProductSet>builder()
                                .putResolver(new ProductSetStorIOSQLitePutResolver())
                                .getResolver(new ProductSetStorIOSQLiteGetResolver())
                                .deleteResolver(new ProductSetStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(CheckInType.class,
                        SQLiteTypeMapping.<CheckInType>builder()
                                .putResolver(new CheckInTypeStorIOSQLitePutResolver())
                                .getResolver(new CheckInTypeStorIOSQLiteGetResolver())
                                .deleteResolver(new CheckInTypeStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Customer.class,
                        SQLiteTypeMapping.<Customer>builder()
                                .putResolver(new CustomerStorIOSQLitePutResolver())
                                .getResolver(new CustomerStorIOSQLiteGetResolver())
                                .deleteResolver(new CustomerStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(UserData.class,
                        SQLiteTypeMapping.<UserData>builder()
                                .putResolver(new UserDataStorIOSQLitePutResolver())
                                .getResolver(new UserDataStorIOSQLiteGetResolver())
                                .deleteResolver(new UserDataStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(DocumentType.class,
                        SQLiteTypeMapping.<DocumentType>builder()
                                .putResolver(new DocumentTypeStorIOSQLitePutResolver())
                                .getResolver(new DocumentTypeStorIOSQLiteGetResolver())
                                .deleteResolver(new DocumentTypeStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Invoice.class,
                        SQLiteTypeMapping.<Invoice>builder()
                                .putResolver(new InvoiceStorIOSQLitePutResolver())
                                .getResolver(new InvoiceStorIOSQLiteGetResolver())
                                .deleteResolver(new InvoiceStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Order.class,
                        SQLiteTypeMapping.<Order>builder()
                                .putResolver(new OrderStorIOSQLitePutResolver())
                                .getResolver(new OrderStorIOSQLiteGetResolver())
                                .deleteResolver(new OrderStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Payment.class,
                        SQLiteTypeMapping.<Payment>builder()
                                .putResolver(new PaymentStorIOSQLitePutResolver())
                                .getResolver(new PaymentStorIOSQLiteGetResolver())
                                .deleteResolver(new PaymentStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(PriceCategory.class,
                        SQLiteTypeMapping.<PriceCategory>builder()
                                .putResolver(new PriceCategoryStorIOSQLitePutResolver())
                                .getResolver(new PriceCategoryStorIOSQLiteGetResolver())
                                .deleteResolver(new PriceCategoryStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(PersonalPrice.class,

                        SQLiteTypeMapping.<PersonalPrice>builder()
                                .putResolver(new PersonalPriceStorIOSQLitePutResolver())
                                .getResolver(new PersonalPriceStorIOSQLiteGetResolver())
                                .deleteResolver(new PersonalPriceStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Discount.class,

                        SQLiteTypeMapping.<Discount>builder()
                                .putResolver(new DiscountStorIOSQLitePutResolver())
                                .getResolver(new DiscountStorIOSQLiteGetResolver())
                                .deleteResolver(new DiscountStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Route.class,

                        SQLiteTypeMapping.<Route>builder()
                                .putResolver(new RouteStorIOSQLitePutResolver())
                                .getResolver(new RouteStorIOSQLiteGetResolver())
                                .deleteResolver(new RouteStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(AvailableProduct.class,
                        SQLiteTypeMapping.<AvailableProduct>builder()
                                .putResolver(new AvailableProductStorIOSQLitePutResolver())
                                .getResolver(new AvailableProductStorIOSQLiteGetResolver())
                                .deleteResolver(new AvailableProductStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Packaging.class,
                        SQLiteTypeMapping.<Packaging>builder()
                                .putResolver(new PackagingStorIOSQLitePutResolver())
                                .getResolver(new PackagingStorIOSQLiteGetResolver())
                                .deleteResolver(new PackagingStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(AvailableBrand.class,
                        SQLiteTypeMapping.<AvailableBrand>builder()
                                .putResolver(new AvailableBrandStorIOSQLitePutResolver())
                                .getResolver(new AvailableBrandStorIOSQLiteGetResolver())
                                .deleteResolver(new AvailableBrandStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(AvailableGroup.class,
                        SQLiteTypeMapping.<AvailableGroup>builder()
                                .putResolver(new AvailableGroupStorIOSQLitePutResolver())
                                .getResolver(new AvailableGroupStorIOSQLiteGetResolver())
                                .deleteResolver(new AvailableGroupStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(SyncErrorCount.class,
                        SQLiteTypeMapping.<SyncErrorCount>builder()
                                .putResolver(new SyncErrorCountStorIOSQLitePutResolver())
                                .getResolver(new SyncErrorCountStorIOSQLiteGetResolver())
                                .deleteResolver(new SyncErrorCountStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(TradeNetwork.class,
                        SQLiteTypeMapping.<TradeNetwork>builder()
                                .putResolver(new TradeNetworkStorIOSQLitePutResolver())
                                .getResolver(new TradeNetworkStorIOSQLiteGetResolver())
                                .deleteResolver(new TradeNetworkStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(TradeOutletCategory.class,
                        SQLiteTypeMapping.<TradeOutletCategory>builder()
                                .putResolver(new TradeOutletCategoryStorIOSQLitePutResolver())
                                .getResolver(new TradeOutletCategoryStorIOSQLiteGetResolver())
                                .deleteResolver(new TradeOutletCategoryStorIOSQLiteDeleteResolver())
                                .build())

                .addTypeMapping(TradeOutletFormat.class,
                        SQLiteTypeMapping.<TradeOutletFormat>builder()
                                .putResolver(new TradeOutletFormatStorIOSQLitePutResolver())
                                .getResolver(new TradeOutletFormatStorIOSQLiteGetResolver())
                                .deleteResolver(new TradeOutletFormatStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(TradeOutletPhotoType.class,
                        SQLiteTypeMapping.<TradeOutletPhotoType>builder()
                                .putResolver(new TradeOutletPhotoTypeStorIOSQLitePutResolver())
                                .getResolver(new TradeOutletPhotoTypeStorIOSQLiteGetResolver())
                                .deleteResolver(new TradeOutletPhotoTypeStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(TradeOutlet.class,
                        SQLiteTypeMapping.<TradeOutlet>builder()
                                .putResolver(new TradeOutletStorIOSQLitePutResolver())
                                .getResolver(new TradeOutletStorIOSQLiteGetResolver())
                                .deleteResolver(new TradeOutletStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Warehouse.class,
                        SQLiteTypeMapping.<Warehouse>builder()
                                .putResolver(new WarehouseStorIOSQLitePutResolver())
                                .getResolver(new WarehouseStorIOSQLiteGetResolver())
                                .deleteResolver(new WarehouseStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(InvoiceStatus.class,
                        SQLiteTypeMapping.<InvoiceStatus>builder()
                                .putResolver(new InvoiceStatusStorIOSQLitePutResolver())
                                .getResolver(new InvoiceStatusStorIOSQLiteGetResolver())
                                .deleteResolver(new InvoiceStatusStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(OrderStatus.class,
                        SQLiteTypeMapping.<OrderStatus>builder()
                                .putResolver(new OrderStatusStorIOSQLitePutResolver())
                                .getResolver(new OrderStatusStorIOSQLiteGetResolver())
                                .deleteResolver(new OrderStatusStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(OrderTotals.class,
                        SQLiteTypeMapping.<OrderTotals>builder()
                                .putResolver(new OrderTotalsStorIOSQLitePutResolver())
                                .getResolver(new OrderTotalsStorIOSQLiteGetResolver())
                                .deleteResolver(new OrderTotalsStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(PaymentStatus.class,
                        SQLiteTypeMapping.<PaymentStatus>builder()
                                .putResolver(new PaymentStatusStorIOSQLitePutResolver())
                                .getResolver(new PaymentStatusStorIOSQLiteGetResolver())
                                .deleteResolver(new PaymentStatusStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(PaymentType.class,
                        SQLiteTypeMapping.<PaymentType>builder()
                                .putResolver(new PaymentTypeStorIOSQLitePutResolver())
                                .getResolver(new PaymentTypeStorIOSQLiteGetResolver())
                                .deleteResolver(new PaymentTypeStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Post.class,
                        SQLiteTypeMapping.<Post>builder()
                                .putResolver(new PostStorIOSQLitePutResolver())
                                .getResolver(new PostStorIOSQLiteGetResolver())
                                .deleteResolver(new PostStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(EntityProperty.class,
                        SQLiteTypeMapping.<EntityProperty>builder()
                                .putResolver(new EntityPropertyStorIOSQLitePutResolver())
                                .getResolver(new EntityPropertyStorIOSQLiteGetResolver())
                                .deleteResolver(new EntityPropertyStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Document.class,
                        SQLiteTypeMapping.<Document>builder()
                                .putResolver(new DocumentStorIOSQLitePutResolver())
                                .getResolver(new DocumentStorIOSQLiteGetResolver())
                                .deleteResolver(new DocumentStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Contact.class,
                        SQLiteTypeMapping.<Contact>builder()
                                .putResolver(new ContactStorIOSQLitePutResolver())
                                .getResolver(new ContactStorIOSQLiteGetResolver())
                                .deleteResolver(new ContactStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Item.class,
                        SQLiteTypeMapping.<Item>builder()
                                .putResolver(new ItemStorIOSQLitePutResolver())
                                .getResolver(new ItemStorIOSQLiteGetResolver())
                                .deleteResolver(new ItemStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Relationship.class,
                        SQLiteTypeMapping.<Relationship>builder()
                                .putResolver(new RelationshipStorIOSQLitePutResolver())
                                .getResolver(new RelationshipStorIOSQLiteGetResolver())
                                .deleteResolver(new RelationshipStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Debt.class,
                        SQLiteTypeMapping.<Debt>builder()
                                .putResolver(new DebtStorIOSQLitePutResolver())
                                .getResolver(new DebtStorIOSQLiteGetResolver())
                                .deleteResolver(new DebtStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(DebtRelationship.class,
                        SQLiteTypeMapping.<DebtRelationship>builder()
                                .putResolver(new DebtRelationshipStorIOSQLitePutResolver())
                                .getResolver(new DebtRelationshipStorIOSQLiteGetResolver())
                                .deleteResolver(new DebtRelationshipStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(DebtInvoice.class,
                        SQLiteTypeMapping.<DebtInvoice>builder()
                                .putResolver(new DebtInvoiceStorIOSQLitePutResolver())
                                .getResolver(new DebtInvoiceStorIOSQLiteGetResolver())
                                .deleteResolver(new DebtInvoiceStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(OverdueDebt.class,
                        SQLiteTypeMapping.<OverdueDebt>builder()
                                .putResolver(new OverdueDebtStorIOSQLitePutResolver())
                                .getResolver(new OverdueDebtStorIOSQLiteGetResolver())
                                .deleteResolver(new OverdueDebtStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Sum.class,
                        SQLiteTypeMapping.<Sum>builder()
                                .putResolver(new SumStorIOSQLitePutResolver())
                                .getResolver(new SumStorIOSQLiteGetResolver())
                                .deleteResolver(new SumStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(ExchangeRate.class,
                        SQLiteTypeMapping.<ExchangeRate>builder()
                                .putResolver(new ExchangeRateStorIOSQLitePutResolver())
                                .getResolver(new ExchangeRateStorIOSQLiteGetResolver())
                                .deleteResolver(new ExchangeRateStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(OrderPosition.class,
                        SQLiteTypeMapping.<OrderPosition>builder()
                                .putResolver(new OrderPositionStorIOSQLitePutResolver())
                                .getResolver(new OrderPositionStorIOSQLiteGetResolver())
                                .deleteResolver(new OrderPositionStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(InvoicePosition.class,
                        SQLiteTypeMapping.<InvoicePosition>builder()
                                .putResolver(new InvoicePositionStorIOSQLitePutResolver())
                                .getResolver(new InvoicePositionStorIOSQLiteGetResolver())
                                .deleteResolver(new InvoicePositionStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(ProductSetPosition.class,
                        SQLiteTypeMapping.<ProductSetPosition>builder()
                                .putResolver(new ProductSetPositionStorIOSQLitePutResolver())
                                .getResolver(new ProductSetPositionStorIOSQLiteGetResolver())
                                .deleteResolver(new ProductSetPositionStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Currency.class,
                        SQLiteTypeMapping.<Currency>builder()
                                .putResolver(new CurrencyStorIOSQLitePutResolver())
                                .getResolver(new CurrencyStorIOSQLiteGetResolver())
                                .deleteResolver(new CurrencyStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Stock.class,
                        SQLiteTypeMapping.<Stock>builder()
                                .putResolver(new StockStorIOSQLitePutResolver())
                                .getResolver(new StockStorIOSQLiteGetResolver())
                                .deleteResolver(new StockStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(SurveyGroup.class,
                        SQLiteTypeMapping.<SurveyGroup>builder()
                                .putResolver(new SurveyGroupStorIOSQLitePutResolver())
                                .getResolver(new SurveyGroupStorIOSQLiteGetResolver())
                                .deleteResolver(new SurveyGroupStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Survey.class,
                        SQLiteTypeMapping.<Survey>builder()
                                .putResolver(new SurveyStorIOSQLitePutResolver())
                                .getResolver(new SurveyStorIOSQLiteGetResolver())
                                .deleteResolver(new SurveyStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(TradeOutletSurvey.class,
                        SQLiteTypeMapping.<TradeOutletSurvey>builder()
                                .putResolver(new TradeOutletSurveyStorIOSQLitePutResolver())
                                .getResolver(new TradeOutletSurveyStorIOSQLiteGetResolver())
                                .deleteResolver(new TradeOutletSurveyStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Trigger.class,
                        SQLiteTypeMapping.<Trigger>builder()
                                .putResolver(new TriggerStorIOSQLitePutResolver())
                                .getResolver(new TriggerStorIOSQLiteGetResolver())
                                .deleteResolver(new TriggerStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Task.class,
                        SQLiteTypeMapping.<Task>builder()
                                .putResolver(new TaskStorIOSQLitePutResolver())
                                .getResolver(new TaskStorIOSQLiteGetResolver())
                                .deleteResolver(new TaskStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(TaskComment.class,
                        SQLiteTypeMapping.<TaskComment>builder()
                                .putResolver(new TaskCommentStorIOSQLitePutResolver())
                                .getResolver(new TaskCommentStorIOSQLiteGetResolver())
                                .deleteResolver(new TaskCommentStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(biz.selmedex.sfa.data.models.models.promotions.Promotion.class,
                        SQLiteTypeMapping.<biz.selmedex.sfa.data.models.models.promotions.Promotion>builder()
                                .putResolver(new PromotionStorIOSQLitePutResolver())
                                .getResolver(new PromotionStorIOSQLiteGetResolver())
                                .deleteResolver(new PromotionStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(PromoOffer.class,
                        SQLiteTypeMapping.<PromoOffer>builder()
                                .putResolver(new PromoOfferStorIOSQLitePutResolver())
                                .getResolver(new PromoOfferStorIOSQLiteGetResolver())
                                .deleteResolver(new PromoOfferStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(PromoOfferPosition.class,
                        SQLiteTypeMapping.<PromoOfferPosition>builder()
                                .putResolver(new PromoOfferPositionStorIOSQLitePutResolver())
                                .getResolver(new PromoOfferPositionStorIOSQLiteGetResolver())
                                .deleteResolver(new PromoOfferPositionStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(PromoOfferGiftPosition.class,
                        SQLiteTypeMapping.<PromoOfferGiftPosition>builder()
                                .putResolver(new PromoOfferGiftPositionStorIOSQLitePutResolver())
                                .getResolver(new PromoOfferGiftPositionStorIOSQLiteGetResolver())
                                .deleteResolver(new PromoOfferGiftPositionStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(PromoOffer.class,
                        SQLiteTypeMapping.<PromoOffer>builder()
                                .putResolver(new PromoOfferStorIOSQLitePutResolver())
                                .getResolver(new PromoOfferStorIOSQLiteGetResolver())
                                .deleteResolver(new PromoOfferStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(biz.selmedex.sfa.data.models.models.promotions.PromotionTradeOutlet.class,
                        SQLiteTypeMapping.<biz.selmedex.sfa.data.models.models.promotions.PromotionTradeOutlet>builder()
                                .putResolver(new PromotionTradeOutletStorIOSQLitePutResolver())
                                .getResolver(new PromotionTradeOutletStorIOSQLiteGetResolver())
                                .deleteResolver(new PromotionTradeOutletStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(biz.selmedex.sfa.data.models.models.TradeOutletProductSet.class,
                        SQLiteTypeMapping.<biz.selmedex.sfa.data.models.models.TradeOutletProductSet>builder()
                                .putResolver(new TradeOutletProductSetStorIOSQLitePutResolver())
                                .getResolver(new TradeOutletProductSetStorIOSQLiteGetResolver())
                                .deleteResolver(new TradeOutletProductSetStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(biz.selmedex.sfa.data.models.models.TradeOutletPromoOffer.class,
                        SQLiteTypeMapping.<biz.selmedex.sfa.data.models.models.TradeOutletPromoOffer>builder()
                                .putResolver(new TradeOutletPromoOfferStorIOSQLitePutResolver())
                                .getResolver(new TradeOutletPromoOfferStorIOSQLiteGetResolver())
                                .deleteResolver(new TradeOutletPromoOfferStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(ProductPrice.class,
                        SQLiteTypeMapping.<ProductPrice>builder()
                                .putResolver(new ProductPriceStorIOSQLitePutResolver())
                                .getResolver(new ProductPriceStorIOSQLiteGetResolver())
                                .deleteResolver(new ProductPriceStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(DeliveryType.class,
                        SQLiteTypeMapping.<DeliveryType>builder()
                                .putResolver(new DeliveryTypeStorIOSQLitePutResolver())
                                .getResolver(new DeliveryTypeStorIOSQLiteGetResolver())
                                .deleteResolver(new DeliveryTypeStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(biz.selmedex.sfa.data.models.models.BrandPriceCategory.class,
                        SQLiteTypeMapping.<biz.selmedex.sfa.data.models.models.BrandPriceCategory>builder()
                                .putResolver(new BrandPriceCategoryStorIOSQLitePutResolver())
                                .getResolver(new BrandPriceCategoryStorIOSQLiteGetResolver())
                                .deleteResolver(new BrandPriceCategoryStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(biz.selmedex.sfa.data.models.models.promotions.PromotionPosition.class,
                        SQLiteTypeMapping.<biz.selmedex.sfa.data.models.models.promotions.PromotionPosition>builder()
                                .putResolver(new PromotionPositionStorIOSQLitePutResolver())
                                .getResolver(new PromotionPositionStorIOSQLiteGetResolver())
                                .deleteResolver(new PromotionPositionStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Photo.class,
                        SQLiteTypeMapping.<Photo>builder()
                                .putResolver(new PhotoStorIOSQLitePutResolver())
                                .getResolver(new PhotoStorIOSQLiteGetResolver())
                                .deleteResolver(new PhotoStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(UserActivityModel.class,
                        SQLiteTypeMapping.<UserActivityModel>builder()
                                .putResolver(new UserActivityModelStorIOSQLitePutResolver())
                                .getResolver(new UserActivityModelStorIOSQLiteGetResolver())
                                .deleteResolver(new UserActivityModelStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(PhotoModel.class,
                        SQLiteTypeMapping.<PhotoModel>builder()
                                .putResolver(new PhotoModelStorIOSQLitePutResolver())
                                .getResolver(new PhotoModelStorIOSQLiteGetResolver())
                                .deleteResolver(new PhotoModelStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(History.class,
                        SQLiteTypeMapping.<History>builder()
                                .putResolver(new HistoryStorIOSQLitePutResolver())
                                .getResolver(new HistoryStorIOSQLiteGetResolver())
                                .deleteResolver(new HistoryStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(OrderRelationshipSettings.class,
                        SQLiteTypeMapping.<OrderRelationshipSettings>builder()
                                .putResolver(new OrderRelationshipSettingsStorIOSQLitePutResolver())
                                .getResolver(new OrderRelationshipSettingsStorIOSQLiteGetResolver())
                                .deleteResolver(new OrderRelationshipSettingsStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(biz.selmedex.sfa.data.models.models.indicator.Indicator.class,
                        SQLiteTypeMapping.<biz.selmedex.sfa.data.models.models.indicator.Indicator>builder()
                                .putResolver(new IndicatorStorIOSQLitePutResolver())
                                .getResolver(new IndicatorStorIOSQLiteGetResolver())
                                .deleteResolver(new IndicatorStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(biz.selmedex.sfa.data.models.models.indicator.IndicatorUnit.class,
                        SQLiteTypeMapping.<biz.selmedex.sfa.data.models.models.indicator.IndicatorUnit>builder()
                                .putResolver(new IndicatorUnitStorIOSQLitePutResolver())
                                .getResolver(new IndicatorUnitStorIOSQLiteGetResolver())
                                .deleteResolver(new IndicatorUnitStorIOSQLiteDeleteResolver())
                                .build())

                .addTypeMapping(StoreCheck.class,
                        SQLiteTypeMapping.<StoreCheck>builder()
                                .putResolver(new StoreCheckStorIOSQLitePutResolver())
                                .getResolver(new StoreCheckStorIOSQLiteGetResolver())
                                .deleteResolver(new StoreCheckStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(CheckIn.class,
                        SQLiteTypeMapping.<CheckIn>builder()
                                .putResolver(new CheckInStorIOSQLitePutResolver())
                                .getResolver(new CheckInStorIOSQLiteGetResolver())
                                .deleteResolver(new CheckInStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(SurveyAnswer.class,
                        SQLiteTypeMapping.<SurveyAnswer>builder()
                                .putResolver(new SurveyAnswerStorIOSQLitePutResolver())
                                .getResolver(new SurveyAnswerStorIOSQLiteGetResolver())
                                .deleteResolver(new SurveyAnswerStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Equipment.class,
                        SQLiteTypeMapping.<Equipment>builder()
                                .putResolver(new EquipmentStorIOSQLitePutResolver())
                                .getResolver(new EquipmentStorIOSQLiteGetResolver())
                                .deleteResolver(new EquipmentStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(EquipmentCheck.class,
                        SQLiteTypeMapping.<EquipmentCheck>builder()
                                .putResolver(new EquipmentCheckStorIOSQLitePutResolver())
                                .getResolver(new EquipmentCheckStorIOSQLiteGetResolver())
                                .deleteResolver(new EquipmentCheckStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Refund.class,
                        SQLiteTypeMapping.<Refund>builder()
                                .putResolver(new RefundStorIOSQLitePutResolver())
                                .getResolver(new RefundStorIOSQLiteGetResolver())
                                .deleteResolver(new RefundStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(RefundPosition.class,
                        SQLiteTypeMapping.<RefundPosition>builder()
                                .putResolver(new RefundPositionStorIOSQLitePutResolver())
                                .getResolver(new RefundPositionStorIOSQLiteGetResolver())
                                .deleteResolver(new RefundPositionStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(RefundSum.class,
                        SQLiteTypeMapping.<RefundSum>builder()
                                .putResolver(new RefundSumStorIOSQLitePutResolver())
                                .getResolver(new RefundSumStorIOSQLiteGetResolver())
                                .deleteResolver(new RefundSumStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(RefundRelationshipSettings.class,
                        SQLiteTypeMapping.<RefundRelationshipSettings>builder()
                                .putResolver(new RefundRelationshipSettingsStorIOSQLitePutResolver())
                                .getResolver(new RefundRelationshipSettingsStorIOSQLiteGetResolver())
                                .deleteResolver(new RefundRelationshipSettingsStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(GeoRequestSync.class,
                        SQLiteTypeMapping.<GeoRequestSync>builder()
                                .putResolver(new GeoRequestSyncStorIOSQLitePutResolver())
                                .getResolver(new GeoRequestSyncStorIOSQLiteGetResolver())
                                .deleteResolver(new GeoRequestSyncStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Report.class,
                        SQLiteTypeMapping.<Report>builder()
                                .putResolver(new ReportStorIOSQLitePutResolver())
                                .getResolver(new ReportStorIOSQLiteGetResolver())
                                .deleteResolver(new ReportStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(AltReport.class,
                        SQLiteTypeMapping.<AltReport>builder()
                                .putResolver(new AltReportStorIOSQLitePutResolver())
                                .getResolver(new AltReportStorIOSQLiteGetResolver())
                                .deleteResolver(new AltReportStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(RefundReason.class,
                        SQLiteTypeMapping.<RefundReason>builder()
                                .putResolver(new RefundReasonStorIOSQLitePutResolver())
                                .getResolver(new RefundReasonStorIOSQLiteGetResolver())
                                .deleteResolver(new RefundReasonStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(GroupPriceCategory.class,
                        SQLiteTypeMapping.<GroupPriceCategory>builder()
                                .putResolver(new GroupPriceCategoryStorIOSQLitePutResolver())
                                .getResolver(new GroupPriceCategoryStorIOSQLiteGetResolver())
                                .deleteResolver(new GroupPriceCategoryStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(TradeOutletIndicators.class,
                        SQLiteTypeMapping.<TradeOutletIndicators>builder()
                                .putResolver(new TradeOutletIndicatorsStorIOSQLitePutResolver())
                                .getResolver(new TradeOutletIndicatorsStorIOSQLiteGetResolver())
                                .deleteResolver(new TradeOutletIndicatorsStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Province.class,
                        SQLiteTypeMapping.<Province>builder()
                                .putResolver(new ProvinceStorIOSQLitePutResolver())
                                .getResolver(new ProvinceStorIOSQLiteGetResolver())
                                .deleteResolver(new ProvinceStorIOSQLiteDeleteResolver())
                                .build())
                .addTypeMapping(Language.class,
                        SQLiteTypeMapping.<Language>builder()
                                .putResolver(new LanguageStorIOSQLitePutResolver())
                                .getResolver(new LanguageStorIOSQLiteGetResolver())
                                .deleteResolver(new LanguageStorIOSQLiteDeleteResolver())
                                .build())
                .build();

    }

}
