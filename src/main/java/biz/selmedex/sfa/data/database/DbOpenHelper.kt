/*
 * Builds and upgrades the app's SQLite schema through Android's SQLiteOpenHelper. For a new file,
 * onCreate runs the create statement of each table utility and then adds the search indexes. For
 * an existing file, onUpgrade passes the stored and target versions to migrate, which runs every
 * step whose threshold is above the stored version, in ascending order. Most steps are ALTER
 * TABLE, CREATE, or rename-create-copy-drop rebuilds; two are dispatched through Rx chains, and
 * two also read data through DataSource's StorIOSQLite. hasColumn, isColumnExists and
 * columnNamesOf read a table's column list from an empty or one-row query, so steps can skip
 * columns already present or copy old columns by name.
 */
package biz.selmedex.sfa.data.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

import biz.selmedex.sfa.App
import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.core.utils.UserPreferences
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.database.tables.AltReportsTableUtil
import biz.selmedex.sfa.data.database.tables.AvailableBrandTableUtil
import biz.selmedex.sfa.data.database.tables.AvailableGroupTableUtil
import biz.selmedex.sfa.data.database.tables.AvailableProductTableUtil
import biz.selmedex.sfa.data.database.tables.BrandPriceCategoriesTableUtil
import biz.selmedex.sfa.data.database.tables.BrandlineGroupTableUtil
import biz.selmedex.sfa.data.database.tables.BrandlinesTableUtil
import biz.selmedex.sfa.data.database.tables.BrandsTableUtil
import biz.selmedex.sfa.data.database.tables.CameraPhotosTableUtil
import biz.selmedex.sfa.data.database.tables.CheckInTableUtil
import biz.selmedex.sfa.data.database.tables.CheckInTypesTableUtil
import biz.selmedex.sfa.data.database.tables.ContactsTableUtil
import biz.selmedex.sfa.data.database.tables.CurrenciesTableUtil
import biz.selmedex.sfa.data.database.tables.CustomersTableUtil
import biz.selmedex.sfa.data.database.tables.DebtsInvoiceTableUtil
import biz.selmedex.sfa.data.database.tables.DebtsRelationshipTableUtil
import biz.selmedex.sfa.data.database.tables.DeliveryTypesTableUtil
import biz.selmedex.sfa.data.database.tables.DiscountTableUtil
import biz.selmedex.sfa.data.database.tables.DocumentTypesTableUtil
import biz.selmedex.sfa.data.database.tables.DocumentsTableUtil
import biz.selmedex.sfa.data.database.tables.EntityPropertiesTableUtil
import biz.selmedex.sfa.data.database.tables.EquipmentsCheckTableUtil
import biz.selmedex.sfa.data.database.tables.EquipmentsTableUtil
import biz.selmedex.sfa.data.database.tables.ExchangeRatesTableUtil
import biz.selmedex.sfa.data.database.tables.GeoRequestsSyncTableUtil
import biz.selmedex.sfa.data.database.tables.GroupPriceCategoryTableUtil
import biz.selmedex.sfa.data.database.tables.GroupsTableUtil
import biz.selmedex.sfa.data.database.tables.HistoriesTableUtil
import biz.selmedex.sfa.data.database.tables.IndicatorUnitsTableUtil
import biz.selmedex.sfa.data.database.tables.IndicatorsTableUtil
import biz.selmedex.sfa.data.database.tables.InvoicePositionsTableUtil
import biz.selmedex.sfa.data.database.tables.InvoiceStatusesTableUtil
import biz.selmedex.sfa.data.database.tables.InvoicesTableUtil
import biz.selmedex.sfa.data.database.tables.LanguagesTableUtil
import biz.selmedex.sfa.data.database.tables.OrderMarginsTableUtil
import biz.selmedex.sfa.data.database.tables.OrderRelationshipSettingsTableUtil
import biz.selmedex.sfa.data.database.tables.OrderSourcesTableUtil
import biz.selmedex.sfa.data.database.tables.OrderStatusesTableUtil
import biz.selmedex.sfa.data.database.tables.OrderTotalsTableUtil
import biz.selmedex.sfa.data.database.tables.OrdersPositionsTableUtil
import biz.selmedex.sfa.data.database.tables.OrdersTableUtil
import biz.selmedex.sfa.data.database.tables.OverdueDebtsTableUtil
import biz.selmedex.sfa.data.database.tables.PackagingTableUtil
import biz.selmedex.sfa.data.database.tables.PaymentStatusesTableUtil
import biz.selmedex.sfa.data.database.tables.PaymentTypesTableUtil
import biz.selmedex.sfa.data.database.tables.PaymentsTableUtil
import biz.selmedex.sfa.data.database.tables.PersonalPriceTableUtil
import biz.selmedex.sfa.data.database.tables.PhotoModelsTableUtil
import biz.selmedex.sfa.data.database.tables.PostsTableUtil
import biz.selmedex.sfa.data.database.tables.PriceCategoriesTableUtil
import biz.selmedex.sfa.data.database.tables.ProductPricesTableUtil
import biz.selmedex.sfa.data.database.tables.ProductSetPositionsTableUtil
import biz.selmedex.sfa.data.database.tables.ProductSetsTableUtil
import biz.selmedex.sfa.data.database.tables.ProductsTableUtil
import biz.selmedex.sfa.data.database.tables.PromoOffer2GiftPositionTableUtil
import biz.selmedex.sfa.data.database.tables.PromoOffer2GiftPositionsGroupTableUtil
import biz.selmedex.sfa.data.database.tables.PromoOffer2GroupPositionsRelationTableUtil
import biz.selmedex.sfa.data.database.tables.PromoOffer2PositionTableUtil
import biz.selmedex.sfa.data.database.tables.PromoOffer2PositionsGroupTableUtil
import biz.selmedex.sfa.data.database.tables.PromoOffer2TableUtil
import biz.selmedex.sfa.data.database.tables.PromoOfferGiftPositionTableUtil
import biz.selmedex.sfa.data.database.tables.PromoOfferPositionTableUtil
import biz.selmedex.sfa.data.database.tables.PromoOfferTableUtil
import biz.selmedex.sfa.data.database.tables.PromotionPositionsTableUtil
import biz.selmedex.sfa.data.database.tables.PromotionsTableUtil
import biz.selmedex.sfa.data.database.tables.PromotionsTradeOutletsTableUtil
import biz.selmedex.sfa.data.database.tables.ProvincesTableUtil
import biz.selmedex.sfa.data.database.tables.RefundPositionsTableUtil
import biz.selmedex.sfa.data.database.tables.RefundReasonsTableUtil
import biz.selmedex.sfa.data.database.tables.RefundRelationshipSettingsTableUtil
import biz.selmedex.sfa.data.database.tables.RefundSumsTableUtil
import biz.selmedex.sfa.data.database.tables.RefundsTableUtil
import biz.selmedex.sfa.data.database.tables.RelationshipsTableUtil
import biz.selmedex.sfa.data.database.tables.ReportsTableUtil
import biz.selmedex.sfa.data.database.tables.RouteItemsLocalTableUtil
import biz.selmedex.sfa.data.database.tables.RoutsDetailsTableUtil
import biz.selmedex.sfa.data.database.tables.RoutsTableUtil
import biz.selmedex.sfa.data.database.tables.StocksTableUtil
import biz.selmedex.sfa.data.database.tables.StoreCheckTableUtil
import biz.selmedex.sfa.data.database.tables.SumsTableUtil
import biz.selmedex.sfa.data.database.tables.SurveyAnswersTableUtil
import biz.selmedex.sfa.data.database.tables.SurveyGroupsTableUtil
import biz.selmedex.sfa.data.database.tables.SurveysTableUtil
import biz.selmedex.sfa.data.database.tables.SyncErrorCountTableUtil
import biz.selmedex.sfa.data.database.tables.TaskCommentsTableUtil
import biz.selmedex.sfa.data.database.tables.TasksTableUtil
import biz.selmedex.sfa.data.database.tables.TradeNetworksTableUtil
import biz.selmedex.sfa.data.database.tables.TradeOutletFormatsTableUtil
import biz.selmedex.sfa.data.database.tables.TradeOutletIndicatorsTableUtil
import biz.selmedex.sfa.data.database.tables.TradeOutletPhotoTypeTableUtil
import biz.selmedex.sfa.data.database.tables.TradeOutletProductSetsTableUtil
import biz.selmedex.sfa.data.database.tables.TradeOutletPromoOfferTableUtil
import biz.selmedex.sfa.data.database.tables.TradeOutletSurveysTableUtil
import biz.selmedex.sfa.data.database.tables.TradeOutletsCategoriesTableUtil
import biz.selmedex.sfa.data.database.tables.TradeOutletsLocalTableUtil
import biz.selmedex.sfa.data.database.tables.TradeOutletsTableUtil
import biz.selmedex.sfa.data.database.tables.TriggersTableUtil
import biz.selmedex.sfa.data.database.tables.UnsyncedPhotoTableUtil
import biz.selmedex.sfa.data.database.tables.UserActivityTableUtil
import biz.selmedex.sfa.data.database.tables.UserDataTableUtil
import biz.selmedex.sfa.data.database.tables.WarehousesTableUtil
import biz.selmedex.sfa.data.datastore.allData.TransactionSaver
import biz.selmedex.sfa.data.datastore.brand.BrandDataStore
import biz.selmedex.sfa.data.datastore.brand.BrandDataStoreImpl
import biz.selmedex.sfa.data.datastore.groups.GroupsDataStore
import biz.selmedex.sfa.data.datastore.groups.GroupsDataStoreImpl
import biz.selmedex.sfa.data.datastore.product.ProductDataStore
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl
import biz.selmedex.sfa.data.models.models.AvailableBrand
import biz.selmedex.sfa.data.models.models.AvailableGroup
import biz.selmedex.sfa.data.models.models.AvailableProduct
import biz.selmedex.sfa.data.models.models.UserData
import biz.selmedex.sfa.data.models.models.UserDataStorIOSQLitePutResolver
import biz.selmedex.sfa.data.models.models.UserDataTable
import biz.selmedex.sfa.rxutils.RxTransformers

import com.pushtorefresh.storio3.sqlite.StorIOSQLite

import io.reactivex.Observable

/**
 * LAST_VERSION is passed to SQLiteOpenHelper, which compares it with the version stored in the
 * file: a stored version of 0 leads to onCreate, and a lower one leads to onUpgrade. The framework
 * runs either callback inside a transaction, so an exception thrown from them rolls the schema
 * back and keeps the stored version. The cursor factory is null, so default cursors are used.
 * onDowngrade is not overridden, so the framework default applies when the stored version is
 * higher.
 */
class DbOpenHelper(context: Context?, databaseName: String?) : SQLiteOpenHelper(context, databaseName, null, LAST_VERSION) {

    init {
        // Only logs the building thread; the database file is opened on the first
        // getReadableDatabase or getWritableDatabase call, not here.
        LogUtils.log("DbOpenHelper", "create, thread: ${Thread.currentThread().name}")
    }

    /**
     * Builds the full current schema in one pass, so a new database starts at LAST_VERSION without
     * running any migration step. Because new installs never run migrate, every table or column
     * that a step adds must also come out of these create statements, or new and upgraded
     * databases end up with different schemas.
     */
    override fun onCreate(db: SQLiteDatabase) {
        try {
            db.execSQL(BrandlineGroupTableUtil.create())
            db.execSQL(BrandlinesTableUtil.create())
            db.execSQL(BrandsTableUtil.create())
            db.execSQL(BrandPriceCategoriesTableUtil.create())
            db.execSQL(CameraPhotosTableUtil.create())
            db.execSQL(CheckInTableUtil.create())
            db.execSQL(CheckInTypesTableUtil.create())
            db.execSQL(ContactsTableUtil.create())
            db.execSQL(CurrenciesTableUtil.create())
            db.execSQL(CustomersTableUtil.create())
            db.execSQL(DebtsInvoiceTableUtil.create())
            db.execSQL(DebtsRelationshipTableUtil.create())
            db.execSQL(DocumentsTableUtil.create())
            db.execSQL(DocumentTypesTableUtil.create())
            db.execSQL(DeliveryTypesTableUtil.create())
            db.execSQL(EntityPropertiesTableUtil.create())
            db.execSQL(ExchangeRatesTableUtil.create())
            db.execSQL(EquipmentsTableUtil.create())
            db.execSQL(EquipmentsCheckTableUtil.create())
            db.execSQL(GroupsTableUtil.create())
            db.execSQL(GeoRequestsSyncTableUtil.create())
            db.execSQL(HistoriesTableUtil.create())
            db.execSQL(InvoicesTableUtil.create())
            db.execSQL(InvoiceStatusesTableUtil.create())
            db.execSQL(LanguagesTableUtil.create())
            db.execSQL(OrderRelationshipSettingsTableUtil.create())
            db.execSQL(OrderSourcesTableUtil.create())
            db.execSQL(OrdersTableUtil.create())
            // New databases get the available tables directly here, while upgraded ones get them
            // inside the Rx-dispatched step for versions below 43.
            db.execSQL(AvailableProductTableUtil.create())
            db.execSQL(AvailableGroupTableUtil.create())
            db.execSQL(AvailableBrandTableUtil.create())
            db.execSQL(SyncErrorCountTableUtil.create())
            db.execSQL(OrderTotalsTableUtil.create())
            db.execSQL(OrderStatusesTableUtil.create())
            db.execSQL(OverdueDebtsTableUtil.create())
            db.execSQL(PaymentsTableUtil.create())
            db.execSQL(PaymentStatusesTableUtil.create())
            db.execSQL(PaymentTypesTableUtil.create())
            db.execSQL(PhotoModelsTableUtil.create())
            db.execSQL(OrdersPositionsTableUtil.create())
            db.execSQL(InvoicePositionsTableUtil.create())
            db.execSQL(ProductSetPositionsTableUtil.create())
            db.execSQL(PostsTableUtil.create())
            db.execSQL(PriceCategoriesTableUtil.create())
            db.execSQL(ProductPricesTableUtil.create())
            db.execSQL(ProductSetsTableUtil.create())
            db.execSQL(ProductsTableUtil.create())
            db.execSQL(RelationshipsTableUtil.create())
            db.execSQL(RefundRelationshipSettingsTableUtil.create())
            db.execSQL(RefundsTableUtil.create())
            db.execSQL(RefundSumsTableUtil.create())
            db.execSQL(RefundPositionsTableUtil.create())
            db.execSQL(RefundReasonsTableUtil.create())
            db.execSQL(AltReportsTableUtil.create())
            db.execSQL(ReportsTableUtil.create())
            db.execSQL(RoutsTableUtil.create())
            db.execSQL(RoutsDetailsTableUtil.create())
            db.execSQL(StocksTableUtil.create())
            db.execSQL(SumsTableUtil.create())
            db.execSQL(SurveyAnswersTableUtil.create())
            db.execSQL(SurveyGroupsTableUtil.create())
            db.execSQL(SurveysTableUtil.create())
            db.execSQL(TaskCommentsTableUtil.create())
            db.execSQL(TasksTableUtil.create())
            db.execSQL(TradeNetworksTableUtil.create())
            db.execSQL(TradeOutletFormatsTableUtil.create())
            db.execSQL(TradeOutletPhotoTypeTableUtil.create())
            db.execSQL(TradeOutletProductSetsTableUtil.create())
            db.execSQL(TradeOutletsCategoriesTableUtil.create())
            db.execSQL(TradeOutletsTableUtil.create())
            db.execSQL(TradeOutletSurveysTableUtil.create())
            db.execSQL(TriggersTableUtil.create())
            db.execSQL(StoreCheckTableUtil.create())
            db.execSQL(UserActivityTableUtil.create())
            db.execSQL(WarehousesTableUtil.create())
            db.execSQL(IndicatorsTableUtil.create())
            db.execSQL(IndicatorUnitsTableUtil.create())
            db.execSQL(PromotionsTableUtil.create())
            db.execSQL(ProvincesTableUtil.create())
            db.execSQL(TradeOutletsLocalTableUtil.create())
            db.execSQL(RouteItemsLocalTableUtil.create())

            db.execSQL(PromoOfferPositionTableUtil.create())
            db.execSQL(PromoOfferGiftPositionTableUtil.create())
            db.execSQL(PromoOfferTableUtil.create())
            db.execSQL(TradeOutletPromoOfferTableUtil.create())
            db.execSQL(PromotionsTradeOutletsTableUtil.create())
            db.execSQL(PromotionPositionsTableUtil.create())

            db.execSQL(UnsyncedPhotoTableUtil.create())

            // userData is created empty on a new database; only the upgrade step for versions
            // below 57 writes a row into it.
            db.execSQL(UserDataTableUtil.create())
            db.execSQL(PersonalPriceTableUtil.create())
            db.execSQL(DiscountTableUtil.create())
            db.execSQL(PackagingTableUtil.create())
            db.execSQL(OrderMarginsTableUtil.create())

            // The PromoOffer2 utilities expose createTable() instead of create(); these six calls
            // match createPromoOffer2Tables in the same order.
            db.execSQL(PromoOffer2TableUtil.createTable())
            db.execSQL(PromoOffer2PositionsGroupTableUtil.createTable())
            db.execSQL(PromoOffer2GiftPositionsGroupTableUtil.createTable())
            db.execSQL(PromoOffer2PositionTableUtil.createTable())
            db.execSQL(PromoOffer2GiftPositionTableUtil.createTable())
            db.execSQL(PromoOffer2GroupPositionsRelationTableUtil.createTable())

            db.execSQL(TradeOutletIndicatorsTableUtil.create())
            db.execSQL(GroupPriceCategoryTableUtil.create())

            // Indexes go last because each one names a table created above, and CREATE INDEX on a
            // table that does not exist yet would throw.
            createSearchIndexes(db);
        } catch (e: Exception) {
            // The first failing statement lands here. It is logged and rethrown as
            // RuntimeException, so opening the database fails and the transaction discards the
            // partly built schema.
            LogUtils.logError("DbOpenHelper", e)
            throw RuntimeException(e)
        }
    }

    /**
     * Adds four indexes, on product, contact and customer names and on productPrices.productId.
     * The statements have no IF NOT EXISTS, so calling this on a database that already has any of
     * these indexes throws. migrate never calls this method; on upgrades, only
     * productPriceProductIds is added, by createProductPriceIndex when the stored version is below
     * 76.
     */
    fun createSearchIndexes(db: SQLiteDatabase) {
        db.execSQL("CREATE INDEX productNames ON products (name);")
        db.execSQL("CREATE INDEX contactNames ON contacts (firstName, middleName, lastName);")
        db.execSQL("CREATE INDEX customerNames ON customers (name);")
        db.execSQL("CREATE INDEX productPriceProductIds ON productPrices (productId);")
    }

    /**
     * The framework calls this only when the stored version is below LAST_VERSION. The arguments
     * are passed in migrate's own order, new version before old. A failure is logged together with
     * the stored version and rethrown as RuntimeException, so the open fails, the stored version
     * stays the same, and the next open starts the whole upgrade again.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        LogUtils.log("DbOpenHelper", "migration Available, onUpgrade()")
        try {
            migrate(db, newVersion, oldVersion)
        } catch (exception: Exception) {
            LogUtils.logError("DbOpenHelper", exception)
            LogUtils.log("DbOpenHelper", "error upgrading db 100from ver $oldVersion")
            throw RuntimeException(exception)
        }
    }

    /**
     * Each step runs when oldVersion is below its threshold, top to bottom, so a database catches
     * up through every later step in one call. For example, oldVersion 97 runs only the steps for
     * below 98, 99 and 100: relationships.propertiesJson, the order approval columns and
     * isSavedChoiceForTradeOutlet. No step has threshold 4, 8, 12, 42, 44 to 47 or 59, so a
     * database at 3 and one at 4 both begin at the step for below 5. The last threshold is 100,
     * matching LAST_VERSION; raising LAST_VERSION needs a new step here.
     */
    fun migrate(db: SQLiteDatabase, newVersion: Int, oldVersion: Int) {
        // The framework never calls onUpgrade with equal versions, so this return only matters for
        // direct calls; newVersion is not used for anything else.
        if (newVersion == oldVersion) return

        // An unguarded ADD COLUMN throws if the column is already there, and that aborts the whole
        // upgrade. Steps that check hasColumn or isColumnExists first can meet an already-present
        // column without failing.
        if (oldVersion < 2) addRelationshipDiscountsJson(db)

        if (oldVersion < 3) createCheckIns(db)

        if (oldVersion < 5) createSurveyTables(db)

        if (oldVersion < 6) addInvoicePaymentDateAndPriceFlags(db)

        if (oldVersion < 7) addOrderPositionPriceCategoryId(db)

        // The rebuild steps below 9, 10, 15, 17, 21, 25, 29, 31 and 34 copy from whatever the old
        // table holds at that moment. Their SELECT lists therefore rely on the earlier
        // column-adding steps having run first in this same sequence.
        if (oldVersion < 9) rebuildPayments(db)

        if (oldVersion < 10) rebuildRoutsDetailsAndEntityProperties(db)

        if (oldVersion < 11) addUserActivityHaveStoreCheck(db)

        if (oldVersion < 13) createTaskTables(db)

        if (oldVersion < 14) recreateOverdueDebts(db)

        if (oldVersion < 15) rebuildOrderRelationshipSettings(db)

        if (oldVersion < 16) addStatusDescriptionColumns(db)

        if (oldVersion < 17) addOrderingAndDeltaColumnsAndRebuildProducts(db)

        if (oldVersion < 18) addRelationshipActive(db)

        if (oldVersion < 19) addDocumentsAndDeliveryTypes(db)

        if (oldVersion < 20) addPaymentTypeAndDeliveryOrderIndex(db)

        if (oldVersion < 21) rebuildInvoicesAndAddVendor(db)

        if (oldVersion < 22) addProductWeighted(db)

        if (oldVersion < 23) addOrderCancelingInProgress(db)

        if (oldVersion < 24) createRefundTables(db)

        if (oldVersion < 25) rebuildExchangeRates(db)

        if (oldVersion < 26) addProductArticle(db)

        if (oldVersion < 27) addProductActive(db)

        if (oldVersion < 28) addRelationshipDateRange(db)

        if (oldVersion < 29) addProductOrderLimitsAndRebuildCustomers(db)

        if (oldVersion < 30) addOrderWasEditedAndBrandPriceCategories(db)

        if (oldVersion < 31) migratePromotionsTable(db)

        if (oldVersion < 32) addGeoRequestsSyncAndRouteId(db)

        if (oldVersion < 33) addEntityPropertiesValueLookup(db)

        if (oldVersion < 34) rebuildPriceCategoriesAndCameraPhotos(db)

        if (oldVersion < 35) addDebtCurrencyAndPriceCategoryFlag(db)

        if (oldVersion < 36) addPromotionsVendorId(db)

        if (oldVersion < 37) createOrderTotals(db)

        if (oldVersion < 38) addPromotionsHighlight(db)

        if (oldVersion < 39) createUnsyncedPhoto(db)

        if (oldVersion < 40) addRefundPositionComment(db)

        if (oldVersion < 41) addProductsExpirationAndStoreCheckColumns(db)

        // This step is wrapped in an Rx chain composed with RxTransformers.applySchedulers and
        // subscribed with consumers that ignore values and print errors. Any failure in it is only
        // printed and never reaches onUpgrade's catch, and migrate goes on with the next step.
        // When this work runs, relative to the later steps and the upgrade transaction, depends on
        // the schedulers that applySchedulers supplies.
        if (oldVersion < 43) Observable.fromCallable(NullResultCallableB.instance)
                .doOnNext { populateAvailableTables(db) }
                .compose(RxTransformers.applySchedulers<Any>())
                .subscribe(NullResultConsumerB.instance, ErrorPrintConsumerB.instance)

        // Same Rx form as the step for below 43, built from the C variants of the callable and the
        // consumers, so errors from adding availableGroup.level are printed rather than thrown.
        if (oldVersion < 48) {
            Observable.fromCallable(NullResultCallableC.instance)
                .doOnNext { addAvailableGroupLevel(db) }
                .compose(RxTransformers.applySchedulers<Any>())
                .subscribe(NullResultConsumerC.instance, ErrorPrintConsumerC.instance)
        }

        if (oldVersion < 49) addProductFlagsAndSetTimestamps(db)

        if (oldVersion < 50) addInvoiceExchangeFlag(db)

        if (oldVersion < 51) addPaymentImagePath(db)

        if (oldVersion < 52) addProductPriceDescription(db)

        if (oldVersion < 53) createRefundReasonsAndIds(db)

        if (oldVersion < 54) createSyncErrorCount(db)

        if (oldVersion < 55) createAltReports(db)

        if (oldVersion < 56) addRoutePricePolicyJson(db)

        if (oldVersion < 57) createUserDataAndPopulate(db)

        if (oldVersion < 58) addRefundPositionDiscountColumns(db)

        if (oldVersion < 60) addProductPackagings(db)

        if (oldVersion < 61) addRouteWarehousesJson(db)

        if (oldVersion < 62) addPropertiesJsonToRefundsAndPayments(db)

        if (oldVersion < 63) addOrderMobileId(db)

        if (oldVersion < 64) addPromotionPositionDiscount(db)

        if (oldVersion < 65) createPromoOfferTables(db)

        if (oldVersion < 66) addCheckInAccuracy(db)

        if (oldVersion < 67) addGeoRequestSyncAccuracy(db)

        if (oldVersion < 68) addVersionColumns(db)

        if (oldVersion < 69) addUserActivityLastOrderDraft(db)

        if (oldVersion < 70) addPackagingColumns(db)

        if (oldVersion < 71) addOrderPositionWarehouseId(db)

        if (oldVersion < 72) addOrderConvertToCurrency(db)

        if (oldVersion < 73) createPersonalPriceAndDiscount(db)

        // An upgrade from below 73 runs both this step and the one above, so personalPrice is
        // created and then at once recreated from its current definition.
        if (oldVersion < 74) recreatePersonalPrice(db)

        if (oldVersion < 75) addGeoRequestSyncCreatedDate(db)

        if (oldVersion < 76) createProductPriceIndex(db);

        if (oldVersion < 77) addProductDefaultPackagingId(db)

        if (oldVersion < 78) addProductImagesAndRecreatePhotos(db)

        if (oldVersion < 79) addTaskConfirmImageRequired(db)

        if (oldVersion < 80) addTradeOutletBlockColumns(db)

        if (oldVersion < 81) addRelationshipFixedPriceCategory(db)

        if (oldVersion < 82) addProductDefaultPackagingIdIfMissing(db)

        if (oldVersion < 83) addOrderMargin(db)

        if (oldVersion < 84) createOrderMargins(db)

        if (oldVersion < 85) createProvincesAndLocalTables(db)

        if (oldVersion < 86) rebuildEquipmentsTables(db)

        if (oldVersion < 87) addPaymentsCreatedInApp(db)

        if (oldVersion < 88) addOriginalPriceAndGroupPriceCategory(db)

        if (oldVersion < 89) createPromoOffer2Tables(db)

        if (oldVersion < 90) addContactStatusId(db)

        if (oldVersion < 91) addTradeOutletIndicatorCreatedAt(db)

        if (oldVersion < 92) addPromoOfferPositionPromoOfferId(db)

        if (oldVersion < 93) addOrderRefactoredType(db)

        if (oldVersion < 94) addRouteIgnoreOtherDiscounts(db)

        if (oldVersion < 95) addOrderPositionPackagingId(db)

        if (oldVersion < 96) addInvoicePositionPackagingId(db)

        if (oldVersion < 97) addRefundPositionPackagingId(db)

        if (oldVersion < 98) addRelationshipPropertiesJson(db)

        if (oldVersion < 99) addOrderApprovalColumns(db)

        if (oldVersion < 100) addSavedChoiceForTradeOutlet(db)
    }

    /**
     * Adds three nullable columns to invoices, orderRelationshipSettings and relationships;
     * existing rows read NULL in each. BIGINT gets INTEGER affinity in SQLite.
     * rebuildInvoicesAndAddVendor later reads invoices.paymentDateTimestamp from the old table.
     */
    fun addInvoicePaymentDateAndPriceFlags(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE invoices ADD COLUMN paymentDateTimestamp BIGINT")
        db.execSQL("ALTER TABLE orderRelationshipSettings ADD COLUMN canChangePrice INTEGER")
        db.execSQL("ALTER TABLE relationships ADD COLUMN priceTiersJson TEXT")
    }

    /**
     * hasColumn lets this step pass when orderPositions already has priceCategoryId. If
     * orderPositions itself is missing, hasColumn answers false, the ALTER then throws, and the
     * upgrade fails.
     */
    fun addOrderPositionPriceCategoryId(db: SQLiteDatabase) {
        if (!hasColumn(db, "orderPositions", "priceCategoryId"))
            db.execSQL("ALTER TABLE orderPositions ADD COLUMN priceCategoryId TEXT")
    }

    /**
     * Uses rename-create-copy-drop. The rename has to come first so that create() builds a fresh
     * payments table instead of meeting the existing name, and payments_old is dropped only after
     * its rows are copied.
     */
    fun rebuildPayments(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE payments RENAME TO payments_old")
        db.execSQL(PaymentsTableUtil.create())

        // The old columns are copied by name; newer columns take their defaults. GROUP BY id
        // leaves one row per id.
        val paymentColumns = columnNamesOf(db, "payments_old")
        // For a three-column old table, columnNamesOf gives "_ID, id, sum", and the statement
        // becomes INSERT INTO payments(_ID, id, sum) SELECT _ID, id, sum FROM payments_old GROUP
        // BY id. Every old column must also exist in the new payments table, or the INSERT throws.
        db.execSQL("INSERT INTO payments($paymentColumns) SELECT $paymentColumns FROM payments_old GROUP BY id")

        db.execSQL("DROP TABLE payments_old")
    }

    /**
     * The copy uses SELECT * with no column list, so values are matched by position. The new
     * routs_details must have the same number of columns as the old one, in the same order.
     * entityProperties is then created as a new, empty table.
     */
    fun rebuildRoutsDetailsAndEntityProperties(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE routs_details RENAME TO routs_details_old")
        db.execSQL(RoutsDetailsTableUtil.create())

        db.execSQL("INSERT INTO routs_details SELECT * FROM routs_details_old")

        db.execSQL("DROP TABLE routs_details_old")
        db.execSQL(EntityPropertiesTableUtil.create())
    }

    fun addUserActivityHaveStoreCheck(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE user_activity ADD COLUMN isHaveStoreCheck SMALLINT")
    }

    /**
     * Creates five new, empty tables; nothing is copied.
     */
    fun createTaskTables(db: SQLiteDatabase) {
        db.execSQL(TaskCommentsTableUtil.create())
        db.execSQL(TasksTableUtil.create())
        db.execSQL(IndicatorsTableUtil.create())
        db.execSQL(IndicatorUnitsTableUtil.create())
        db.execSQL(TradeOutletProductSetsTableUtil.create())
    }

    /**
     * IF EXISTS lets this step run whether or not overdueDebts is present; any rows it held are
     * gone once the table is built again from the current definition.
     */
    fun recreateOverdueDebts(db: SQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS overdueDebts")
        db.execSQL(OverdueDebtsTableUtil.create())
    }

    /**
     * The equipment and promotions tables are created before the rebuild. The promotions table
     * made here is the one that migratePromotionsTable renames and copies at the step for below
     * 31.
     */
    fun rebuildOrderRelationshipSettings(db: SQLiteDatabase) {
        db.execSQL(EquipmentsTableUtil.create())
        db.execSQL(EquipmentsCheckTableUtil.create())
        db.execSQL(PromotionsTableUtil.create())
        db.execSQL(PromotionsTradeOutletsTableUtil.create())

        db.execSQL("ALTER TABLE orderRelationshipSettings RENAME TO orderRelationshipSettings_old")
        db.execSQL(OrderRelationshipSettingsTableUtil.create())

        // These 11 columns are copied by name; newer columns take their defaults. Any other
        // columns of the old table are dropped.
        db.execSQL("INSERT INTO orderRelationshipSettings(_ID, tradeOutletId, relationshipId, customerId, formType, hasToConvertCurrency, warehouseId, paymentTypeId, priceCategoryId, relationshipIso, canChangePrice) SELECT _ID, tradeOutletId, relationshipId, customerId, formType, hasToConvertCurrency, warehouseId, paymentTypeId, priceCategoryId, relationshipIso, canChangePrice FROM orderRelationshipSettings_old")
        db.execSQL("DROP TABLE orderRelationshipSettings_old")
    }

    fun addStatusDescriptionColumns(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE orders ADD COLUMN statusDescription TEXT")
        db.execSQL("ALTER TABLE invoices ADD COLUMN statusDescription TEXT")
        db.execSQL("ALTER TABLE payments ADD COLUMN statusDescription TEXT")
        db.execSQL("ALTER TABLE histories ADD COLUMN statusDescription TEXT")
    }

    /**
     * Adds ordering columns to survey_groups and indicators, the three delta columns to both
     * position tables, and an empty productPrices table, then rebuilds products. The rebuild keeps
     * only the ten columns in its copy list.
     */
    fun addOrderingAndDeltaColumnsAndRebuildProducts(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE survey_groups ADD COLUMN orderIndex INTEGER")
        db.execSQL("ALTER TABLE indicators ADD COLUMN orderIndex INTEGER")

        db.execSQL("ALTER TABLE orderPositions ADD COLUMN quantityDelta INTEGER")
        db.execSQL("ALTER TABLE orderPositions ADD COLUMN priceDelta INTEGER")
        db.execSQL("ALTER TABLE orderPositions ADD COLUMN sumDelta INTEGER")

        db.execSQL("ALTER TABLE invoicePositions ADD COLUMN quantityDelta INTEGER")
        db.execSQL("ALTER TABLE invoicePositions ADD COLUMN priceDelta INTEGER")
        db.execSQL("ALTER TABLE invoicePositions ADD COLUMN sumDelta INTEGER")

        db.execSQL(ProductPricesTableUtil.create())

        db.execSQL("ALTER TABLE products RENAME TO products_old")
        db.execSQL(ProductsTableUtil.create())

        // Only these 10 columns survive the rebuild; the other products columns take their
        // defaults.
        db.execSQL("INSERT INTO products(_ID, id, groupId, name, brandId, brandlineId, hasImage, inBox, barcode, propertiesJson) SELECT _ID, id, groupId, name, brandId, brandlineId, hasImage, inBox, barcode, propertiesJson FROM products_old")
        db.execSQL("DROP TABLE products_old")
    }

    fun addRelationshipActive(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE relationships ADD COLUMN active INTEGER")
    }

    /**
     * Adds columns to documents, invoices, relationships, orderRelationshipSettings and orders,
     * and creates deliveryTypes. None of the ADD COLUMN statements is guarded.
     * rebuildInvoicesAndAddVendor later reads invoices.isCancelingInProgress and deliveryTypeId
     * added here.
     */
    fun addDocumentsAndDeliveryTypes(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE documents ADD COLUMN active INTEGER")
        db.execSQL("ALTER TABLE invoices ADD COLUMN isCancelingInProgress SMALLINT")
        db.execSQL(DeliveryTypesTableUtil.create())
        db.execSQL("ALTER TABLE relationships ADD COLUMN deliveryTypeIdsJson TEXT")
        db.execSQL("ALTER TABLE orderRelationshipSettings ADD COLUMN deliveryTypeId TEXT")
        db.execSQL("ALTER TABLE orders ADD COLUMN deliveryTypeId TEXT")
        db.execSQL("ALTER TABLE invoices ADD COLUMN deliveryTypeId TEXT")
    }

    /**
     * Only the deliveryTypes column is guarded, so this step passes when that table already has
     * orderIndex. paymentTypes and orderRelationshipSettings throw if they already have their
     * column.
     */
    fun addPaymentTypeAndDeliveryOrderIndex(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE paymentTypes ADD COLUMN orderIndex INTEGER")
        if (!isColumnExists(db, "deliveryTypes", "orderIndex")) {
            db.execSQL("ALTER TABLE deliveryTypes ADD COLUMN orderIndex INTEGER")
        }
        db.execSQL("ALTER TABLE orderRelationshipSettings ADD COLUMN defaultSettings TEXT")
    }

    /**
     * The rebuild copies 29 columns by name into the new invoices table; any other column of the
     * new table takes its default. The SELECT reads paymentDateTimestamp, statusDescription,
     * isCancelingInProgress and deliveryTypeId, which the steps for below 6, 16 and 19 added to
     * the old table. Moving this step ahead of them would make the SELECT fail on a missing
     * column.
     */
    fun rebuildInvoicesAndAddVendor(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE check_ins ADD COLUMN vendorId TEXT")
        db.execSQL("ALTER TABLE payments ADD COLUMN vendorId TEXT")

        db.execSQL("ALTER TABLE invoices RENAME TO invoices_old")
        db.execSQL(InvoicesTableUtil.create())

        db.execSQL("INSERT INTO invoices(_ID, id, number, orderId, statusId, statusDescription, relationshipId, customerId, tradeOutletId, warehouseId, paymentForm, paymentTypeId, deliveryTypeId, deliveryDateTimestamp, deliveryTimeFrom, deliveryTimeTill, sum, debt, notes, createdTimestamp, createdByUserId, createdByClientId, updatedTimestamp, updatedByUserId, updatedByClientId, paymentDateTimestamp, isCancelingInProgress, propertiesJson, positionsJson) SELECT _ID, id, number, orderId, statusId, statusDescription, relationshipId, customerId, tradeOutletId, warehouseId, paymentForm, paymentTypeId, deliveryTypeId, createdTimestamp, deliveryTimeFrom, deliveryTimeTill, sum, debt, notes, createdTimestamp, createdByUserId, createdByClientId, updatedTimestamp, updatedByUserId, updatedByClientId, paymentDateTimestamp, isCancelingInProgress, propertiesJson, positionsJson FROM invoices_old")
        db.execSQL("DROP TABLE invoices_old")
    }

    fun addProductWeighted(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE products ADD COLUMN weighted INTEGER")
    }

    fun addOrderCancelingInProgress(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE orders ADD COLUMN isCancelingInProgress INTEGER")
    }

    /**
     * Creates four empty refund tables.
     */
    fun createRefundTables(db: SQLiteDatabase) {
        db.execSQL(RefundRelationshipSettingsTableUtil.create())
        db.execSQL(RefundsTableUtil.create())
        db.execSQL(RefundSumsTableUtil.create())
        db.execSQL(RefundPositionsTableUtil.create())
    }

    /**
     * Copies six columns by position, so the new exchangeRates must have exactly these six in this
     * order. GROUP BY leaves one row per currency pair. HAVING MAX(dateOnTimestamp) treats the
     * group's largest timestamp as a condition, so a pair whose largest timestamp is 0 or NULL is
     * not copied.
     */
    fun rebuildExchangeRates(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE exchangeRates RENAME TO exchangeRates_old")
        db.execSQL(ExchangeRatesTableUtil.create())

        db.execSQL("INSERT INTO exchangeRates SELECT _ID, id, currencyFromIso, currencyToIso, dateOnTimestamp, rate FROM exchangeRates_old GROUP BY currencyFromIso, currencyToIso HAVING MAX(dateOnTimestamp)")
        db.execSQL("DROP TABLE exchangeRates_old")
    }

    fun addProductArticle(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE products ADD COLUMN article TEXT")
    }

    /**
     * Because of the DEFAULT, existing products read 1 in active after this step rather than NULL,
     * and later inserts that leave active out get 1 too.
     */
    fun addProductActive(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE products ADD COLUMN active TEXT DEFAULT(1)")
    }

    fun addRelationshipDateRange(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE relationships ADD COLUMN dateFromTimestamp BIGINT")
        db.execSQL("ALTER TABLE relationships ADD COLUMN dateTillTimestamp BIGINT")
    }

    /**
     * DECIMAL columns get NUMERIC affinity in SQLite, and existing products read NULL in both. The
     * customers copy is positional over seven columns, so the new customers table must have
     * exactly those seven in that order.
     */
    fun addProductOrderLimitsAndRebuildCustomers(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE products ADD COLUMN minOrder DECIMAL")
        db.execSQL("ALTER TABLE products ADD COLUMN multiplicity DECIMAL")

        db.execSQL("ALTER TABLE orders ADD COLUMN orderRelationshipSettingsJson TEXT")

        db.execSQL("ALTER TABLE customers RENAME TO customers_old")
        db.execSQL(CustomersTableUtil.create())

        db.execSQL("INSERT INTO customers SELECT _ID, id, name , vendorId , taxNumber , locationJson , tradeNetworkId FROM customers_old")
        db.execSQL("DROP TABLE customers_old")
    }

    fun addOrderWasEditedAndBrandPriceCategories(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE orders ADD COLUMN wasEdited SMALLINT")
        db.execSQL(BrandPriceCategoriesTableUtil.create())
    }

    /**
     * promotionPositions is created first, as an empty table. promotions then goes through
     * rename-create-copy-drop, keeping the seven columns listed in the copy.
     */
    fun migratePromotionsTable(db: SQLiteDatabase) {
        db.execSQL(PromotionPositionsTableUtil.create())
        db.execSQL("ALTER TABLE promotions RENAME TO promotions_old")
        db.execSQL(PromotionsTableUtil.create())
        // Copies these seven columns by name; the other promotions columns take their defaults.
        db.execSQL("INSERT INTO promotions(_ID, id, name, description, dateFromTimestamp, dateTillTimestamp, orderIndex) SELECT _ID, id, name , description , dateFromTimestamp , dateTillTimestamp , orderIndex FROM promotions_old")
        db.execSQL("DROP TABLE promotions_old")
    }

    fun addGeoRequestsSyncAndRouteId(db: SQLiteDatabase) {
        db.execSQL(GeoRequestsSyncTableUtil.create())
        db.execSQL("ALTER TABLE check_ins ADD COLUMN routeId TEXT")
    }

    fun addEntityPropertiesValueLookup(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE entityProperties ADD COLUMN valueLookup INTEGER")
    }

    /**
     * orderIndex is added to the old price_category_types before the rename, because the
     * five-column positional SELECT reads it; copied rows hold NULL there. camera_photos is copied
     * by name over ten columns, so any other column of the old table is not carried over.
     */
    fun rebuildPriceCategoriesAndCameraPhotos(db: SQLiteDatabase) {
        db.execSQL(ReportsTableUtil.create())

        db.execSQL("ALTER TABLE price_category_types ADD COLUMN orderIndex INTEGER")
        db.execSQL("ALTER TABLE price_category_types RENAME TO price_category_types_old")
        db.execSQL(PriceCategoriesTableUtil.create())

        db.execSQL("INSERT INTO price_category_types SELECT _ID, id, name , vendorId , orderIndex FROM price_category_types_old")
        db.execSQL("DROP TABLE price_category_types_old")

        db.execSQL("ALTER TABLE camera_photos RENAME TO camera_photos_old")
        db.execSQL(CameraPhotosTableUtil.create())

        db.execSQL("INSERT INTO camera_photos(_ID, id, category, tradeOutletId, path, sync, latitude, longitude, time, createdDate) SELECT _ID, id, category, tradeOutletId, path, sync, latitude, longitude, time, createdDate FROM camera_photos_old")
        db.execSQL("DROP TABLE camera_photos_old")
    }

    /**
     * Adds two nullable columns, one to payments and one to orderPositions; existing rows read
     * NULL, and neither ADD is guarded.
     */
    fun addDebtCurrencyAndPriceCategoryFlag(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE payments ADD COLUMN debtCurrencyIso TEXT")
        db.execSQL("ALTER TABLE orderPositions ADD COLUMN priceCategoryChangedManually SMALLINT")
    }

    fun addPromotionsVendorId(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE promotions ADD COLUMN vendorId TEXT")
    }

    fun createOrderTotals(db: SQLiteDatabase) {
        db.execSQL(OrderTotalsTableUtil.create())
    }

    fun addPromotionsHighlight(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE promotions ADD COLUMN highlight SMALLINT")
    }

    fun createUnsyncedPhoto(db: SQLiteDatabase) {
        db.execSQL(UnsyncedPhotoTableUtil.create())
    }

    fun addRefundPositionComment(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE refundPositions ADD COLUMN comment TEXT")
    }

    /**
     * Adds four unguarded columns to products, storeChecks and relationships; existing rows read
     * NULL in each.
     */
    fun addProductsExpirationAndStoreCheckColumns(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE products ADD COLUMN expirationDate TEXT")
        db.execSQL("ALTER TABLE storeChecks ADD COLUMN number TEXT")
        db.execSQL("ALTER TABLE relationships ADD COLUMN orderIndex INTEGER")
        db.execSQL("ALTER TABLE storeChecks ADD COLUMN sync SMALLINT")
    }

    /**
     * Creates five new, empty tables for the step for below 5.
     */
    fun createSurveyTables(db: SQLiteDatabase) {
        db.execSQL(SurveyAnswersTableUtil.create())
        db.execSQL(SurveyGroupsTableUtil.create())
        db.execSQL(SurveysTableUtil.create())
        db.execSQL(TradeOutletSurveysTableUtil.create())
        db.execSQL(TriggersTableUtil.create())
    }

    fun createCheckIns(db: SQLiteDatabase) {
        db.execSQL(CheckInTableUtil.create())
    }

    fun addRelationshipDiscountsJson(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE relationships ADD COLUMN discountsJson TEXT")
    }

    // Creates the available-item tables and fills them with the ids of the current products, brands and groups
    fun populateAvailableTables(db: SQLiteDatabase) {
        // The three tables and the two route columns must exist before the data stores below read
        // from them and before the new rows are written.
        db.execSQL(AvailableProductTableUtil.create())
        db.execSQL(AvailableGroupTableUtil.create())
        db.execSQL(AvailableBrandTableUtil.create())
        db.execSQL("ALTER TABLE route ADD COLUMN groupIdsJson TEXT")
        db.execSQL("ALTER TABLE route ADD COLUMN brandIdsJson TEXT")

        // Reads through DataSource's StorIOSQLite, not through the db passed in; the three data
        // stores are built on it only for this pass.
        val storIOSQLite = DataSource.getInstance().storIOSQLite
        val productDataStore: ProductDataStore = ProductDataStoreImpl(storIOSQLite)
        val brandDataStore: BrandDataStore = BrandDataStoreImpl(storIOSQLite)
        val groupsDataStore: GroupsDataStore = GroupsDataStoreImpl(storIOSQLite)

        val products = productDataStore.productsNotUsingBrandsAndGroups
        val brands = brandDataStore.brandsNotUsingBrandsAndGroups
        val groups = groupsDataStore.allGroupsWithNotAvailableSync

        // Each source row becomes an item that holds only its id, so three products give three
        // AvailableProduct rows, and an empty source gives an empty list.
        val availableProducts = products.map { product -> AvailableProduct(product.id) }
        val availableBrands = brands.map { brand -> AvailableBrand(brand.id) }
        val availableGroups = groups.map { group -> AvailableGroup(group.id) }

        // Products are written by a TransactionSaver built on the open helper behind DataSource's
        // StorIOSQLite. Brands and groups each go through putObjects as a single blocking put.
        val transactionSaver = TransactionSaver(DataSource.getInstance().storIOSQLite.lowLevel().sqliteOpenHelper(), 1)
        transactionSaver.saveAvailableProducts(availableProducts)
        putObjects(storIOSQLite, availableBrands)
        putObjects(storIOSQLite, availableGroups)
    }

    /**
     * Blocks the calling thread until StorIO has written every item; a failure comes out of
     * executeAsBlocking to the caller.
     */
    fun putObjects(storIOSQLite: StorIOSQLite, items: List<Any>) {
        storIOSQLite.put().objects(items).prepare().executeAsBlocking()
    }

    /**
     * Runs only from the Rx chain of the step for below 48, so a failure here is printed by
     * ErrorPrintConsumerC rather than thrown from migrate.
     */
    fun addAvailableGroupLevel(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE availableGroup ADD COLUMN level INTEGER")
    }

    /**
     * Adds seven columns across products, promotions, products_set, orders and refunds. Through
     * its DEFAULT, promotions.hidden reads 0 on existing rows, while the other six read NULL.
     */
    fun addProductFlagsAndSetTimestamps(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE products ADD COLUMN f1NotEnabled INTEGER")
        db.execSQL("ALTER TABLE products ADD COLUMN f2NotEnabled INTEGER")
        db.execSQL("ALTER TABLE promotions ADD COLUMN hidden SMALLINT DEFAULT 0")
        db.execSQL("ALTER TABLE products_set ADD COLUMN dateFromTimestamp BIGINT")
        db.execSQL("ALTER TABLE products_set ADD COLUMN dateTillTimestamp BIGINT")
        db.execSQL("ALTER TABLE orders ADD COLUMN isExchange SMALLINT")
        db.execSQL("ALTER TABLE refunds ADD COLUMN isExchange SMALLINT")
    }

    /**
     * The guard lets this step pass when invoices already has isExchange.
     */
    fun addInvoiceExchangeFlag(db: SQLiteDatabase) {
        if (!isColumnExists(db, "invoices", "isExchange")) {
            db.execSQL("ALTER TABLE invoices ADD COLUMN isExchange SMALLINT")
        }
    }

    fun addPaymentImagePath(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE payments ADD COLUMN imagePath TEXT")
    }

    fun addProductPriceDescription(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE productPrices ADD COLUMN description TEXT")
    }

    /**
     * Creates an empty refundReasons table, adds refundReasonId to both refund tables, and adds
     * priceCategoryId to orders; none of the ADDs is guarded.
     */
    fun createRefundReasonsAndIds(db: SQLiteDatabase) {
        db.execSQL(RefundReasonsTableUtil.create())
        db.execSQL("ALTER TABLE refundRelationshipSettings ADD COLUMN refundReasonId TEXT")
        db.execSQL("ALTER TABLE refunds ADD COLUMN refundReasonId TEXT")
        db.execSQL("ALTER TABLE orders ADD COLUMN priceCategoryId TEXT")
    }

    fun createSyncErrorCount(db: SQLiteDatabase) {
        db.execSQL(SyncErrorCountTableUtil.create())
    }

    fun createAltReports(db: SQLiteDatabase) {
        db.execSQL(AltReportsTableUtil.create())
    }

    /**
     * Adds two JSON text columns to route and a discountPercent column to orderPositions; existing
     * rows read NULL.
     */
    fun addRoutePricePolicyJson(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE route ADD COLUMN orderPricePolicyJson TEXT")
        db.execSQL("ALTER TABLE route ADD COLUMN refundPricePolicyJson TEXT")
        db.execSQL("ALTER TABLE orderPositions ADD COLUMN discountPercent INTEGER")
    }

    /**
     * Creates userData and then writes a row only when both DataSource's StorIOSQLite and the
     * stored user info are non-null. If either is null, the step still succeeds and the table
     * stays empty.
     */
    fun createUserDataAndPopulate(db: SQLiteDatabase) {
        db.execSQL(UserDataTableUtil.create())

        val storIOSQLite = DataSource.getInstance().storIOSQLite
        val userInfo = UserPreferences.getUserInfo(App.instance)
        if (storIOSQLite != null && userInfo != null) {
            val userData = UserData()
            userData.setUserName(userInfo.email)
            // Writes one UserData row with the stored email as user name and allDataLoaded set to
            // true, through db: StorIOSQLite would open this database again while it is upgrading.
            userData.setAllDataLoaded(true)
            // mapToContentValues turns userData into column values, and db.insert writes them
            // inside the upgrade transaction, so the row is rolled back if a later step fails.
            db.insert(UserDataTable.NAME, null, UserDataStorIOSQLitePutResolver().mapToContentValues(userData))
        }
    }

    fun addRefundPositionDiscountColumns(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE refundPositions ADD COLUMN discountPercent INTEGER")
        db.execSQL("ALTER TABLE refundPositions ADD COLUMN priceCategoryChangedManually SMALLINT")
    }

    /**
     * Creates the packaging table here; addPackagingColumns later adds weighted, minOrder and
     * multiplicity to it, each behind its own guard.
     */
    fun addProductPackagings(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE products ADD COLUMN productPackagingsJson TEXT")
        db.execSQL(PackagingTableUtil.create())
    }
    fun addRouteWarehousesJson(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE route ADD COLUMN warehousesJson TEXT")
    }

    fun addPropertiesJsonToRefundsAndPayments(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE refunds ADD COLUMN propertiesJson TEXT")
        db.execSQL("ALTER TABLE payments ADD COLUMN propertiesJson TEXT")
    }

    /**
     * Through the DEFAULT, existing products read the literal 'migration' in imagesJson, and so
     * does any later insert that leaves the column out. For unsyncedPhoto, the utility's drop
     * statement runs before its create statement.
     */
    fun addProductImagesAndRecreatePhotos(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE products ADD COLUMN imagesJson TEXT DEFAULT ('migration')")

        db.execSQL(UnsyncedPhotoTableUtil.drop())
        db.execSQL(UnsyncedPhotoTableUtil.create())
    }
    fun addOrderMobileId(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE orders ADD COLUMN mobileId TEXT")
    }

    fun addPromotionPositionDiscount(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE promotionPositions ADD COLUMN discount FLOAT")
    }

    fun addTaskConfirmImageRequired(db: SQLiteDatabase) {
        if (!isColumnExists(db, "tasks", "confirmImageRequired")) {
            db.execSQL("ALTER TABLE tasks ADD COLUMN confirmImageRequired SMALLINT")
        }
    }

    /**
     * Creates four empty promo offer tables, then adds two unguarded columns to orderPositions;
     * existing positions read NULL in both.
     */
    fun createPromoOfferTables(db: SQLiteDatabase) {
        db.execSQL(PromoOfferPositionTableUtil.create())
        db.execSQL(PromoOfferGiftPositionTableUtil.create())
        db.execSQL(PromoOfferTableUtil.create())
        db.execSQL(TradeOutletPromoOfferTableUtil.create())

        db.execSQL("ALTER TABLE orderPositions ADD COLUMN isGift SMALLINT")
        db.execSQL("ALTER TABLE orderPositions ADD COLUMN promoOfferId TEXT")
    }

    /**
     * Each column has its own guard, so a table that already has one of the two still gets the
     * other.
     */
    fun addTradeOutletBlockColumns(db: SQLiteDatabase) {
        if (!isColumnExists(db, "tradeOutlets", "blockReason")) {
            db.execSQL("ALTER TABLE tradeOutlets ADD COLUMN blockReason TEXT")
        }
        if (!isColumnExists(db, "tradeOutlets", "isBlocked")) {
            db.execSQL("ALTER TABLE tradeOutlets ADD COLUMN isBlocked SMALLINT")
        }
    }

    fun addCheckInAccuracy(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE check_ins ADD COLUMN accuracy INTEGER")
    }

    /**
     * Existing relationships read 0 in isFixedPriceCategory through the DEFAULT.
     */
    fun addRelationshipFixedPriceCategory(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE relationships ADD COLUMN isFixedPriceCategory INTEGER DEFAULT 0 ")
    }

    fun addProductDefaultPackagingId(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE products ADD COLUMN defaultPackagingId TEXT")
    }

    /**
     * The step for below 77 adds defaultPackagingId without a guard, and this step adds it only if
     * it is missing. An upgrade from below 77 gets the column once, and a database at 77 to 81
     * that lacks it gets it here.
     */
    fun addProductDefaultPackagingIdIfMissing(db: SQLiteDatabase) {
        if (!isColumnExists(db, "products", "defaultPackagingId")) {
            db.execSQL("ALTER TABLE products ADD COLUMN defaultPackagingId TEXT")
        }
    }

    fun addGeoRequestSyncAccuracy(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE geoRequestSync ADD COLUMN accuracy INTEGER")
    }

    fun addGeoRequestSyncCreatedDate(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE geoRequestSync ADD COLUMN createdDate TEXT")
    }

    /**
     * Uses the same index name as createSearchIndexes and has no IF NOT EXISTS, so it throws if
     * that index is already present.
     */
    fun createProductPriceIndex(db: SQLiteDatabase) {
        db.execSQL("CREATE INDEX productPriceProductIds ON productPrices (productId);")
    }

    /**
     * products.version is added without a guard; the unsyncedPhoto column is added only if it is
     * missing.
     */
    fun addVersionColumns(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE products ADD COLUMN version INTEGER")
        if (!isColumnExists(db, "unsyncedPhoto", "version")) {
            db.execSQL("ALTER TABLE unsyncedPhoto ADD COLUMN version INTEGER")
        }
    }

    fun addUserActivityLastOrderDraft(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE user_activity ADD COLUMN isLastOrderDraft SMALLINT")
    }

    /**
     * Three separate guards, so columns already present are skipped and only the missing ones are
     * added.
     */
    fun addPackagingColumns(db: SQLiteDatabase) {
        if (!isColumnExists(db, "packaging", "weighted")) {
            db.execSQL("ALTER TABLE packaging ADD COLUMN weighted SMALLINT")
        }
        if (!isColumnExists(db, "packaging", "minOrder")) {
            db.execSQL("ALTER TABLE packaging ADD COLUMN minOrder FLOAT")
        }
        if (!isColumnExists(db, "packaging", "multiplicity")) {
            db.execSQL("ALTER TABLE packaging ADD COLUMN multiplicity FLOAT")
        }
    }

    fun addOrderMargin(db: SQLiteDatabase) {
        if (!isColumnExists(db, "orders", "margin")) {
            db.execSQL("ALTER TABLE orders ADD COLUMN margin INTEGER")
        }
    }

    fun createOrderMargins(db: SQLiteDatabase) {
        db.execSQL(OrderMarginsTableUtil.create())
    }

    /**
     * Creates three new, empty tables.
     */
    fun createProvincesAndLocalTables(db: SQLiteDatabase) {
        db.execSQL(ProvincesTableUtil.create())
        db.execSQL(TradeOutletsLocalTableUtil.create())
        db.execSQL(RouteItemsLocalTableUtil.create())
    }

    /**
     * Both drop statements run before either create, and each table is then built from its current
     * definition.
     */
    fun rebuildEquipmentsTables(db: SQLiteDatabase) {
        db.execSQL(EquipmentsTableUtil.drop())
        db.execSQL(EquipmentsCheckTableUtil.drop())
        db.execSQL(EquipmentsTableUtil.create())
        db.execSQL(EquipmentsCheckTableUtil.create())
    }

    fun addOrderPositionWarehouseId(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE orderPositions ADD COLUMN warehouseId TEXT")
    }

    fun addOrderConvertToCurrency(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE orders ADD COLUMN hasConvertToCurrency SMALLINT")
    }

    fun createPersonalPriceAndDiscount(db: SQLiteDatabase) {
        db.execSQL(PersonalPriceTableUtil.create())
        db.execSQL(DiscountTableUtil.create())
    }

    fun recreatePersonalPrice(db: SQLiteDatabase) {
        db.execSQL(PersonalPriceTableUtil.drop())
        db.execSQL(PersonalPriceTableUtil.create())
    }

    /**
     * Existing payments read 0 in isCreatedInApp through the DEFAULT.
     */
    fun addPaymentsCreatedInApp(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE payments ADD COLUMN isCreatedInApp INTEGER DEFAULT 0")
    }

    /**
     * Creates two empty tables. Existing orderPositions read 0 in originalPrice through the
     * DEFAULT, and existing discounts read NULL in brandId.
     */
    fun addOriginalPriceAndGroupPriceCategory(db: SQLiteDatabase) {
        db.execSQL(TradeOutletIndicatorsTableUtil.create())
        db.execSQL("ALTER TABLE orderPositions ADD COLUMN originalPrice FLOAT DEFAULT 0")
        db.execSQL("ALTER TABLE discounts ADD COLUMN brandId TEXT")
        db.execSQL(GroupPriceCategoryTableUtil.create())
    }

    fun createPromoOffer2Tables(db: SQLiteDatabase) {
        db.execSQL(PromoOffer2TableUtil.createTable())
        db.execSQL(PromoOffer2PositionsGroupTableUtil.createTable())
        db.execSQL(PromoOffer2GiftPositionsGroupTableUtil.createTable())
        db.execSQL(PromoOffer2PositionTableUtil.createTable())
        db.execSQL(PromoOffer2GiftPositionTableUtil.createTable())
        db.execSQL(PromoOffer2GroupPositionsRelationTableUtil.createTable())
    }

    fun addContactStatusId(db: SQLiteDatabase) {
        db.execSQL("ALTER TABLE contacts ADD COLUMN statusId TEXT")
    }

    /**
     * This step and every step below check isColumnExists first, so running one again on a table
     * that already has its column changes nothing.
     */
    fun addTradeOutletIndicatorCreatedAt(db: SQLiteDatabase) {
        if (!isColumnExists(db, "trade_outlet_indicators", "indicatorCreatedAt")) {
            db.execSQL("ALTER TABLE trade_outlet_indicators ADD COLUMN indicatorCreatedAt TEXT")
        }
    }

    fun addPromoOfferPositionPromoOfferId(db: SQLiteDatabase) {
        if (!isColumnExists(db, "promo_offer2_position", "promoOfferId")) {
            db.execSQL("ALTER TABLE promo_offer2_position ADD COLUMN promoOfferId TEXT")
        }
    }

    fun addOrderRefactoredType(db: SQLiteDatabase) {
        if (!isColumnExists(db, "orders", "isRefactoredOrderType")) {
            db.execSQL("ALTER TABLE orders ADD COLUMN isRefactoredOrderType SMALLINT")
        }
    }

    fun addRouteIgnoreOtherDiscounts(db: SQLiteDatabase) {
        if (!isColumnExists(db, "route", "ignoreOtherDiscounts")) {
            db.execSQL("ALTER TABLE route ADD COLUMN ignoreOtherDiscounts SMALLINT")
        }
    }

    fun addOrderPositionPackagingId(db: SQLiteDatabase) {
        if (!isColumnExists(db, "orderPositions", "packagingId")) {
            db.execSQL("ALTER TABLE orderPositions ADD COLUMN packagingId TEXT")
        }
    }

    fun addInvoicePositionPackagingId(db: SQLiteDatabase) {
        if (!isColumnExists(db, "invoicePositions", "packagingId")) {
            db.execSQL("ALTER TABLE invoicePositions ADD COLUMN packagingId TEXT")
        }
    }

    fun addRefundPositionPackagingId(db: SQLiteDatabase) {
        if (!isColumnExists(db, "refundPositions", "packagingId")) {
            db.execSQL("ALTER TABLE refundPositions ADD COLUMN packagingId TEXT")
        }
    }

    fun addRelationshipPropertiesJson(db: SQLiteDatabase) {
        if (!isColumnExists(db, "relationships", "propertiesJson")) {
            db.execSQL("ALTER TABLE relationships ADD COLUMN propertiesJson TEXT")
        }
    }

    /**
     * One isApproved check guards both columns, which are added together in the same branch.
     */
    fun addOrderApprovalColumns(db: SQLiteDatabase) {
        if (!isColumnExists(db, "orderPositions", "isApproved")) {
            db.execSQL("ALTER TABLE orderPositions ADD COLUMN isApproved SMALLINT")
            db.execSQL("ALTER TABLE orderPositions ADD COLUMN previousPricesJson TEXT")
        }
    }

    fun addSavedChoiceForTradeOutlet(db: SQLiteDatabase) {
        if (!isColumnExists(db, "orderRelationshipSettings", "isSavedChoiceForTradeOutlet")) {
            db.execSQL("ALTER TABLE orderRelationshipSettings ADD COLUMN isSavedChoiceForTradeOutlet SMALLINT")
        }
    }

    /**
     * Reads the column list from a query of at most one row. The list is available even when the
     * table has no rows, and getColumnIndex returns -1 for an absent name. Any error, such as a
     * missing table, prints the stack trace and answers false. The cursor is closed on every path,
     * and errors from close are only printed.
     */
    fun hasColumn(db: SQLiteDatabase, tableName: String, fieldName: String): Boolean {
        var cursor: Cursor? = null
        try {
            cursor = db.rawQuery("Select * from $tableName limit 1", null)
            return cursor.getColumnIndex(fieldName) != -1
        } catch (exception: Exception) {
            exception.printStackTrace()
            return false
        } finally {
            try {
                cursor?.close()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

    }

    /**
     * Same check with LIMIT 0, so no row is fetched. For orders with columns _ID, id, margin,
     * checking margin gives index 2 and true, and checking mobileId gives -1 and false. Errors are
     * logged through Log.d and answer false, and finally closes the cursor.
     */
    fun isColumnExists(inDatabase: SQLiteDatabase, inTable: String, columnToCheck: String): Boolean {
        var mCursor: Cursor? = null
        return try {
            mCursor = inDatabase.rawQuery("SELECT * FROM $inTable LIMIT 0", null)
            val index = mCursor.getColumnIndex(columnToCheck)
            index != -1
        } catch (exception: Exception) {
            Log.d("isExistsColumnInTable", "When checking whether a column exists in the table, an error occurred: " + exception.message)
            false
        } finally {
            mCursor?.close()
        }
    }

    /**
     * Joins the table's column names in table order with ", ", for example "_ID, id, sum". use
     * closes the cursor even if reading fails, and an error such as a missing table reaches the
     * caller.
     */
    private fun columnNamesOf(db: SQLiteDatabase, table: String): String =
        db.rawQuery("SELECT * FROM $table LIMIT 0", null).use { it.columnNames.joinToString(", ") }

    companion object {
        /**
         * Must equal the highest threshold in migrate. The framework stores this value after
         * onCreate or onUpgrade succeeds, so a database at 100 never runs the step for below 100
         * again.
         */
        const val LAST_VERSION = 100
    }
}
