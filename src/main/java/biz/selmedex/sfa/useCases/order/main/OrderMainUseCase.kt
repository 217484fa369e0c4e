/*
 * Builds the product list for an order screen and keeps the shared OrderCache filled for later
 * calls. getData runs one fixed chain: groups and brands, search settings, discounts, price
 * categories, warehouse names, price policy, promotions, exchange rates and totals. Most of these
 * steps write their result into the injected orderCache. It then restores draft or edited-order
 * positions, starts recommendations and searches the first page of products, which the mapper
 * groups into adapter models. getProducts and updateSettingsAndGetProducts read orderSettings,
 * groups and brands from that cache, so getData must have run first. Restored positions push their
 * quantities to CountChangeInteractor and their manually changed prices into
 * orderCache.changedPrices.
 */
package biz.selmedex.sfa.useCases.order.main

import android.annotation.SuppressLint
import android.app.Application
import android.text.SpannableString
import android.util.Log
import android.util.TimingLogger
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.ExchangeUtils
import biz.selmedex.sfa.core.utils.ModelIdsProvider
import biz.selmedex.sfa.data.api.Communicator
import biz.selmedex.sfa.data.database.objectBoxEntity.OrderPositionDbModel
import biz.selmedex.sfa.data.datastore.brand.BrandDataStoreImpl
import biz.selmedex.sfa.data.datastore.brand_price_category.BrandPriceCategoryDataStore
import biz.selmedex.sfa.data.datastore.discount.DiscountDataStore
import biz.selmedex.sfa.data.datastore.exchange_rate.ExchangeRatesDataStore
import biz.selmedex.sfa.data.datastore.group_price_category.GroupPriceCategoryDataStore
import biz.selmedex.sfa.data.datastore.groups.GroupsDataStoreImpl
import biz.selmedex.sfa.data.datastore.order.OrderDataStoreImpl
import biz.selmedex.sfa.data.datastore.order_preference.SearchSettings
import biz.selmedex.sfa.data.datastore.order_preference.SearchSettingsDataStore
import biz.selmedex.sfa.data.datastore.order_price_police.OrderPricePoliceDataStore
import biz.selmedex.sfa.data.datastore.order_related.OrderProductsDataStore
import biz.selmedex.sfa.data.datastore.order_related.OrderPromotionsDataStore
import biz.selmedex.sfa.data.datastore.order_total.OrderTotalDataStore
import biz.selmedex.sfa.data.datastore.price_category.PriceCategoryDataStoreImpl
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl
import biz.selmedex.sfa.data.datastore.properties.OrderPositionDataStoreImpl
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStoreImpl
import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore
import biz.selmedex.sfa.data.datastore.warehouse.WarehouseDataStoreImpl
import biz.selmedex.sfa.data.models.models.OrderPosition
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings
import biz.selmedex.sfa.models.UserSettings
import biz.selmedex.sfa.network.AccessTokenInterceptor
import biz.selmedex.sfa.order.utils.LimitUtils
import biz.selmedex.sfa.order.utils.PriceUtils
import biz.selmedex.sfa.ui.order.viewmodel.CountChangeInteractor
import biz.selmedex.sfa.useCases.order.main.business.price.normalizeDiscount
import biz.selmedex.sfa.useCases.order.main.business.saver.OrderSumProvider
import biz.selmedex.sfa.useCases.order.main.mapper.CategoriesProductMapper
import biz.selmedex.sfa.useCases.order.main.mapper.OrderProductStateMapper
import biz.selmedex.sfa.useCases.order.main.mapper.RelationshipDiscountMapper
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import biz.selmedex.sfa.useCases.order.main.models.ChangedPrice
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.PriceChangeSource
import biz.selmedex.sfa.useCases.order.main.models.ViewProduct
import biz.selmedex.sfa.useCases.order.settings.restore.RestoreSettingsByOrderUseCaseImpl
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import java.lang.System.currentTimeMillis
import javax.inject.Inject

/**
 * orderCache is the state shared by every public call. loadAllPriceCategories, loadDiscounts and
 * loadExchangeRates take an OrderCache argument, but their helpers getBrandPriceCategoryMap,
 * getGroupPriceCategoryMap and loadRelationshipPriceCategories always write to the injected field.
 * Both are expected to be the same object, as getData passes them.
 */
class OrderMainUseCase @Inject constructor(
    private val discountDataStore: DiscountDataStore,
    private val priceCategoryDataStore: PriceCategoryDataStoreImpl,
    private val warehouseDataStore: WarehouseDataStoreImpl,
    private val orderPricePoliceDataStore: OrderPricePoliceDataStore,
    private val settingsDataStore: SettingsDataStore,
    private val orderPromotionsDataStore: OrderPromotionsDataStore,
    private val groupsDataStore: GroupsDataStoreImpl,
    private val brandDataStore: BrandDataStoreImpl,
    private val brandPriceCategoryDataStore: BrandPriceCategoryDataStore,
    private val groupPriceCategoryDataStore: GroupPriceCategoryDataStore,
    private val relationshipDataStore: RelationshipDataStoreImpl,
    private val exchangeRatesDataStore: ExchangeRatesDataStore,
    private val productDataStore: ProductDataStoreImpl,
    private val orderTotalsDatastore: OrderTotalDataStore,
    private val restoreSettingsByOrderUseCaseImpl: RestoreSettingsByOrderUseCaseImpl,
    private val orderDataStore: OrderDataStoreImpl,
    private val categoriesProductMapper: CategoriesProductMapper,
    private val orderPositionDataStore: OrderPositionDataStoreImpl,
    private val orderProductsDataStore: OrderProductsDataStore,
    private val searchSettingsDataStore: SearchSettingsDataStore,
    private val userSettings: UserSettings,
    private val stateMapper: OrderProductStateMapper,
    private val relationshipDiscountMapper: RelationshipDiscountMapper,
    private val countChangeInteractor: CountChangeInteractor,
    private val orderSumProvider: OrderSumProvider,
    private val orderCache: OrderCache,
    private val orderSaveInteractor: OrderSaveInteractor,
    private val context: Application
) {

    // Reports each position's quantity to CountChangeInteractor. The per-warehouse call is used
    // when warehouseId is set, and the plain call is used when it is null.
    private fun notifyCountChanges(positions: List<OrderPosition>) = positions.forEach {
        it.warehouseId?.let { warehouseId -> countChangeInteractor.onCountChangedByWarehouse(it.productId, warehouseId, it.quantity, false)
        } ?: countChangeInteractor.onCountChanged(it.productId, it.quantity, false)
    }

    // Does the same work as notifyCountChanges, but for database models read from the local draft
    // store.
    private fun notifyCountChangesFromDb(positions: List<OrderPositionDbModel>) = positions.forEach {
        it.warehouseId?.let { warehouseId -> countChangeInteractor.onCountChangedByWarehouse(it.productId, warehouseId, it.quantity, false) }
            ?: countChangeInteractor.onCountChanged(it.productId, it.quantity, false)
    }

    // Caches only positions flagged isPriceCategoryChangedManually, keyed by productId. If two
    // positions share a productId, the later one overwrites the earlier entry.
    private fun cacheChangedPrices(positions: List<OrderPosition>) = positions.filter { it.isPriceCategoryChangedManually }
        .forEach {
            orderCache.changedPrices[it.productId] = createChangedPrice(it)
        }

    private fun cacheChangedPricesFromDb(positions: List<OrderPositionDbModel>) = positions.filter { it.isPriceCategoryChangedManually }
        .forEach {
            orderCache.changedPrices[it.productId] = createChangedPriceFromDb(it)
        }

    // Picks the kind of manual change. With no price category, the raw price and currency become a
    // CUSTOM_PRICE. Otherwise discountPercent 0.0 means PRICE_CATEGORY, a positive value means
    // DISCOUNT and a negative one means MARKUP. Example: category set with discountPercent -5.0
    // fails the first three branches and becomes MARKUP with normalizeDiscount(-5.0).
    private fun createChangedPrice(position: OrderPosition): ChangedPrice = when {
        position.priceCategoryId == null -> ChangedPrice(position.price, position.currencyIso, priceChangeSource = PriceChangeSource.CUSTOM_PRICE)
        position.discountPercent == 0.0 -> ChangedPrice(priceCategoryId = position.priceCategoryId, priceChangeSource = PriceChangeSource.PRICE_CATEGORY)
        position.discountPercent > 0 -> ChangedPrice(discount = normalizeDiscount(position.discountPercent),
            priceCategoryId = position.priceCategoryId, priceChangeSource = PriceChangeSource.DISCOUNT)
        else -> ChangedPrice(discount = normalizeDiscount(position.discountPercent),
            priceCategoryId = position.priceCategoryId, priceChangeSource = PriceChangeSource.MARKUP)
    }

    // Unlike createChangedPrice, an empty priceCategoryId string also counts here, so both null
    // and "" produce CUSTOM_PRICE.
    private fun createChangedPriceFromDb(position: OrderPositionDbModel): ChangedPrice = when {
        position.priceCategoryId.isNullOrEmpty() -> ChangedPrice(position.price, position.currencyIso, priceChangeSource = PriceChangeSource.CUSTOM_PRICE)
        position.discountPercent == 0.0 -> ChangedPrice(priceCategoryId = position.priceCategoryId, priceChangeSource = PriceChangeSource.PRICE_CATEGORY)
        position.discountPercent > 0 -> ChangedPrice(discount = normalizeDiscount(position.discountPercent),
            priceCategoryId = position.priceCategoryId, priceChangeSource = PriceChangeSource.DISCOUNT)
        else -> ChangedPrice(discount = normalizeDiscount(position.discountPercent),
            priceCategoryId = position.priceCategoryId, priceChangeSource = PriceChangeSource.MARKUP)
    }

    // zip waits for one emission from each of the three sources and pairs them in order. It then
    // builds PriceUtils from the brand map, the group map and the relationship's categories, and
    // emits the same cache.
    fun loadAllPriceCategories(orderCache: OrderCache) =
        with(orderCache.orderSettings) {
            Observables.zip(
                getBrandPriceCategoryMap(relationshipId),
                getGroupPriceCategoryMap(relationshipId),
                loadRelationshipPriceCategories(relationshipId)) { brandMap, groupMap, priceCategories ->
                PriceUtils.Builder()
                    .setBrandPriceCategoriesMap(brandMap)
                    .setGroupPriceCategoriesMap(groupMap)
                    .setPriceCategories(priceCategories)
                    .build()
                    .apply {
                        // The names are cleared before refilling, so categories from an earlier
                        // load do not remain when updateSettingsAndGetProducts runs this again.
                        orderCache.priceCategoriesNames.clear()
                        priceCategories.forEach {
                            orderCache.priceCategoriesNames[it.id] = it.name
                        }
                        // Inside apply, this is the PriceUtils just built, not the use case.
                        orderCache.priceUtils = this
                    }
                orderCache
            }
        }

    // Each flatMap starts only after the previous step emits, and this order is what makes the
    // cache reads work. loadDiscounts needs the groups and brands stored by loadGroupsAndBrands.
    // loadExchangeRates builds LimitUtils from the userSettings and orderSettings assigned just
    // below. If an upstream source emits again, every later step runs again.
    fun getData(orderSettings: OrderRelationshipSettings, setSortByBrands: (SearchSettings) -> Unit): Observable<MutableList<AdapterModel>> {
        // Assigned from searchSettingsDataStore in the chain before the search and mapping steps
        // read it.
        var searchSettings = SearchSettings()
        val startTime = currentTimeMillis()
        // These are assigned when getData is called, not when the stream is subscribed, so later
        // steps see them.
        orderCache.orderSettings = orderSettings
        orderCache.userSettings = settingsDataStore.settings
        val tag = "OrderProductsDataStore"
        val localMethod = "getAll"
        val localCaller = "mainusecase Big"
        // TimingLogger writes output only when its tag is loggable at VERBOSE level. One split is
        // added at the end of the chain.
        val timings = TimingLogger(tag, localMethod)

        return loadGroupsAndBrands(orderCache)
            .flatMap { searchSettingsDataStore.get() }
            .doOnNext { searchSettings = it }
            .doOnNext { setSortByBrands(it) }
            .flatMap { loadDiscounts(orderCache) }
            .flatMap { loadAllPriceCategories(orderCache) }
            .flatMap { loadWarehouseNames(orderCache) }
            .flatMap { orderPricePoliceDataStore.pricePolice }
            .doOnNext { orderCache.pricePolicy = it.get() }
            .flatMap { orderPromotionsDataStore.getPromotions(orderSettings.tradeOutletId) }
            .flatMap { loadExchangeRates(orderCache) }
            .flatMap { orderTotalsDatastore.getOrderTotals() }.doOnNext { orderCache.orderTotals = it }
            .flatMap {
                // Emits the restored draft or edited-order products, or an empty list when there
                // is none.
                loadDraftProducts()
            }
            .doOnNext{
                // The draft is saved only when positions were restored. shouldClose is false, so
                // the screen stays open.
                if (it.isNotEmpty()) {
                    orderSaveInteractor.saveDraft(shouldClose = false)
                }
            }
            .doOnNext {
                Log.d("GETALL", "before $localCaller ${currentTimeMillis() - startTime}")
            }
            .doOnNext {
                // Runs as its own subscription. Its result never reaches this stream, so the
                // product search does not wait for it.
                loadRecommendations(
                    tradeOutletId = orderSettings.tradeOutletId,
                    showRecommendedOrder = orderSettings.showRecommendedOrder(),
                    warehouseId = orderSettings.warehouseId ?: "")
            }
            .doOnNext {
                Log.d("GETALL", "after recomendation $localCaller ${currentTimeMillis() - startTime}")
            }
            .flatMap {
                // A null query on page 0 requests the first page of the unfiltered list for the
                // order's warehouse.
                productDataStore.searchAndFilterProducts(
                        null,
                        0,
                        orderSettings.warehouseId,
                        searchSettings)
                    .doOnNext {
                        Log.d("GETALL", "searchAndFilter $localCaller ${currentTimeMillis() - startTime}")
                    }
                    .run {
                        Log.d("GETALL", "before getProducts $localCaller ${currentTimeMillis() - startTime}")
                        // run hands the search Observable itself to getProducts. Correction of
                        // added counts by default packaging is enabled only on this initial load;
                        // getProducts below disables it.
                        orderProductsDataStore.getProducts(this, false, time = startTime, uuid = localCaller, shouldCorrectAddedCountByDefaultPackaging = true)
                    }
            }
            .map {
                // Groups the products by brand or by group, depending on the stored search
                // setting.
                categoriesProductMapper.getAdapterModelsWithCategories(it, searchSettings.isSortByBrands, orderCache.groups, orderCache.brands)
            }
            .doOnNext {
                // Records the elapsed time of the whole chain and dumps it to the log.
                timings.addSplit("getAll")
                timings.dumpToLog()
            }
    }

    // Used for searches and paging after getData. It reads orderCache.orderSettings, groups and
    // brands, which getData fills. The callback receives the grid products and the empty-state
    // flags once per emission.
    fun getProducts(
        query: String?, page: Int,
        searchSettings: SearchSettings,
        productsLoaded: (ProductsLoadedModel) -> Unit, shouldResolveConflicts: Boolean = false,
        oldSettings: OrderRelationshipSettings? = null
    ): Observable<MutableList<AdapterModel>> {
        // true when products were found but all of them were removed by the empty price filter
        var resultIsEmptyAfterFiltering = false
        // This local value shares the imported function's name. Calls written with parentheses
        // still reach the function, so the logs show elapsed milliseconds.
        val currentTimeMillis = currentTimeMillis()
        val localCaller = "Mainusecase small"
        return productDataStore.searchAndFilterProducts(
                query,
                page,
                orderCache.orderSettings.warehouseId,
                searchSettings)
            .doOnNext { Log.d("GETALL", "before $localCaller ${currentTimeMillis() - currentTimeMillis}") }
            .run {
                // Passes oldSettings and shouldResolveConflicts straight through.
                // updateSettingsAndGetProducts uses this to compare against the previous settings.
                orderProductsDataStore.getProducts(this, shouldResolveConflicts, currentTimeMillis, localCaller, shouldCorrectAddedCountByDefaultPackaging = false, settings = oldSettings)
            }
            .map { productsWithCategories ->
                (if (searchSettings.isWithoutEmptyPrice) productsWithCategories.filter { product -> product.price.price != SpannableString("-") }.toMutableList() else productsWithCategories)
                    .also { resultIsEmptyAfterFiltering = it.isEmpty() && productsWithCategories.isNotEmpty() }
            }
            .map { categoriesProductMapper.getAdapterModelsWithCategories(it, searchSettings.isSortByBrands, orderCache.groups, orderCache.brands) }
            .doOnNext {
                // Keeps only the ViewProduct entries, dropping category headers, for the grid
                // layout.
                val gridProducts = it.filterIsInstance(ViewProduct::class.java).toMutableList<AdapterModel>()
                // Empty means nothing was found, not that filtering removed everything. Example: 3
                // products found, all with price "-" and isWithoutEmptyPrice on. The filtered list
                // is empty, so resultIsEmptyAfterFiltering is true and resultIsEmpty is false.
                val resultIsEmpty = it.isEmpty() && !resultIsEmptyAfterFiltering
                // The third flag is true only for an empty result on the first page.
                productsLoaded(ProductsLoadedModel(
                        it,
                        resultIsEmpty,
                        resultIsEmpty && page == 0,
                        gridProducts,
                        resultIsEmptyAfterFiltering))
            }
    }

    // Stores the full list in the cache and returns a brandId to priceCategoryId map. With a
    // duplicate brandId, toMap keeps the last pair.
    fun getBrandPriceCategoryMap(relationshipId: String): Observable<Map<String, String>> {
        return brandPriceCategoryDataStore.getByRelationshipId(relationshipId)
            .map {
                orderCache.brandPriceCategories = it
                it.map { brandPriceCategory -> brandPriceCategory.brandId to brandPriceCategory.priceCategoryId }.toMap()
            }

    }

    // ExchangeUtils and LimitUtils are rebuilt on every emission. LimitUtils takes userSettings
    // and orderSettings from the cache, so those must already be set.
    private fun loadExchangeRates(orderCache: OrderCache) = exchangeRatesDataStore.exchangeRates
        .doOnNext {
            orderCache.exchangeUtils = ExchangeUtils(it)
            orderCache.limitUtils = LimitUtils(orderCache.userSettings, orderCache.orderSettings, orderCache.exchangeUtils, orderSumProvider)
        }

    // Works like getBrandPriceCategoryMap but keyed by groupId. The last pair wins on duplicate
    // group ids.
    private fun getGroupPriceCategoryMap(relationshipId: String): Observable<Map<String, String>> {
        return groupPriceCategoryDataStore.getByRelationshipId(relationshipId)
            .map {
                orderCache.groupPriceCategories = it
                it.map { groupPriceCategory -> groupPriceCategory.groupId to groupPriceCategory.priceCategoryId }.toMap()
            }
    }

    // groups holds the available groups, while allGroups also includes groups that are not
    // available. Each is mapped by id. The zip emits Unit once all three lists arrive.
    private fun loadGroupsAndBrands(orderCache: OrderCache) =
        Observables.zip(
            groupsDataStore.allGroups.map { ModelIdsProvider.getIdsMap(it) },
            groupsDataStore.allGroupsWithNotAvailable.map { ModelIdsProvider.getIdsMap(it) },
            brandDataStore.brands.map { ModelIdsProvider.getIdsMap(it) }) { groups, allGroups, brands ->
                orderCache.groups = groups
                // loadDiscounts reads allGroups, together with groups and brands.
                orderCache.allGroups = allGroups
                orderCache.brands = brands
            }

    // The annotation silences the lint check on the unused result of subscribe.
    @SuppressLint("CheckResult")
    private fun loadRecommendations(tradeOutletId: String, showRecommendedOrder: Boolean, warehouseId: String) {
        // When recommendations are off, nothing is requested and no counts change.
        if (showRecommendedOrder) {
            // A new client with an access-token interceptor is built for each call. The doOnNext
            // below turns an empty response into an error, so the user sees the error toast.
            Communicator.getAppServerWithCustomInterceptor(AccessTokenInterceptor(context))
                .getRecommendation(tradeOutletId, warehouseId)
                .doOnNext { if (it.isEmpty()) { throw Exception() } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Each recommended product's count is applied to the order's warehouse, on
                        // the main thread.
                        it.forEach { product ->
                            countChangeInteractor.onCountChangedByWarehouse(product.productId, warehouseId, product.count, false)
                        }
                    }, {
                        // This handler runs for both network failures and empty recommendation
                        // lists.
                        Toast.makeText(context, R.string.recommendation_loading_error, LENGTH_SHORT).show()
                    }
                )
        }
    }


    // Maps discounts onto the cached groups, all groups and brands. It must run after
    // loadGroupsAndBrands, or those maps are not yet filled.
    fun loadDiscounts(orderCache: OrderCache) =
        discountDataStore.getDiscounts(orderCache.orderSettings.relationshipId)
            .map { discountList ->
                relationshipDiscountMapper.mapToDiscountMap(
                    discountList,
                    orderCache.groups.values,
                    orderCache.allGroups.values,
                    orderCache.brands.values.toList()
                )
            }.doOnNext { orderCache.relationshipDiscounts = it }


    // The JSON fields are converted before allPriceCategories is read. The loaded relationship is
    // also stored in the cache as a side effect.
    fun loadRelationshipPriceCategories(relationshipId: String) =
        relationshipDataStore.getRelationship(relationshipId)
            .map { it.get() }
            .doOnNext { it.convertJsonsToInnerModels() }
            .flatMap {
                // This overwrites any relationship stored earlier, including the unconverted one
                // from updateSettingsAndGetProducts.
                orderCache.relationship = it
                priceCategoryDataStore.getPriceCategories(it.allPriceCategories)
            }

    // Applies counts and changed prices from the stored order positions, then emits
    // productDataStore.getProducts(ids) as a single value. map is used, not flatMap, and that
    // value is later passed to orderProductsDataStore.getProducts.
    private fun loadRestoredOrderProducts(restoredOrderId: String) =
        orderPositionDataStore.getPositionsByOrderIds(listOf(restoredOrderId))
            .doOnNext { notifyCountChanges(it) }
            .doOnNext { cacheChangedPrices(it) }
            .map { orderPositions ->
                orderPositions.map { orderPosition ->
                    orderPosition.productId
                }
            }.map {
                // Product ids keep the order of the positions. Duplicates are passed through
                // unchanged.
                productDataStore.getProducts(it)
            }

    // Does the same work as loadRestoredOrderProducts, but for positions already read from the
    // local draft. They are wrapped in a Flowable and converted to an Observable for zipping.
    private fun loadProductsFromDbPositions(positions: List<OrderPositionDbModel>) = Flowable.just(positions).doOnNext { notifyCountChangesFromDb(it) }
        .doOnNext { cacheChangedPricesFromDb(it) }
        .map { orderPositions ->
            orderPositions.map { orderPosition ->
                orderPosition.productId
            }
        }
        .toObservable()
        .map {
            // The value here is the result of getProducts itself, which the zip in
            // loadDraftProducts passes on.
            productDataStore.getProducts(it)
        }

    private fun loadWarehouseNames(orderCache: OrderCache): Observable<Unit> {
        // userSettings.route must be set, because !! throws a NullPointerException otherwise.
        return Observable.just(userSettings.route!!.warehouses).map { ModelIdsProvider.getIds(it) }
            .flatMap { warehouseDataStore.getWarehouses(it) }
            .map {
                // Builds a warehouse id to name map. It emits Unit, which getData ignores.
                orderCache.warehouseNames = it.map { warehouse -> warehouse.id to warehouse.name }
                    .toMap<String, String>()
            }
    }

    // The draft id is preferred over the edit id. It emits an empty list when neither id is set or
    // when the order is not found.
    private fun loadDraftOrderProducts() = (orderCache.orderSettings.orderDraftId ?: orderCache.orderSettings.orderEditId).let { orderId ->
        if (orderId != null) {
            orderDataStore.getOrder(orderId).flatMap { order ->
                if (order.isPresent()) {
                    // zip pairs the products with the settings restored for this order. The pair
                    // yields an Observable, which is flattened below.
                    loadRestoredOrderProducts(orderId)
                        .zipWith(
                            restoreSettingsByOrderUseCaseImpl.getSettings(orderId, listOf())){ orderProducts, editOrderSettings ->
                            orderProductsDataStore.getProducts(orderProducts, true, time = 0, uuid = "null", shouldCorrectAddedCountByDefaultPackaging = false, settings = editOrderSettings)
                        }.flatMap {
                            // Flattens the inner Observable returned by
                            // orderProductsDataStore.getProducts.
                            it
                    }
                } else {
                    Observable.just(mutableListOf<ViewProduct>())
                }
            }
        } else {
            Observable.just(mutableListOf<ViewProduct>())
        }
    }

    // Writes the cache's current product states into the given settings object.
    fun restoreProductStatesToOldOrderSettings(settings: OrderRelationshipSettings) {
        settings.productStates = stateMapper.map(orderCache)
    }

    // Tries the local draft first. If the draft or its positions are missing, it falls back to
    // loadDraftOrderProducts, which reads positions through the order store.
    private fun loadDraftProducts() =
        (orderCache.orderSettings.orderDraftId ?: orderCache.orderSettings.orderEditId).let { orderId ->
                if (orderId != null) {
                    // DraftState.SAVED is posted on every load, before the draft's contents are
                    // checked.
                    orderSaveInteractor.objectBoxDraftOrderSaver.loadDraft(orderId).toObservable().flatMap {
                        countChangeInteractor.countChangeManager
                            .saveInteractor.draftState.postValue(DraftState.SAVED)
                        // get() may yield null here, and then ?: falls back to the order-store
                        // path.
                        it.get()?.positions?.run {
                            loadProductsFromDbPositions(this)
                                .zipWith(
                                    restoreSettingsByOrderUseCaseImpl.getSettings(orderId, listOf())) { orderProducts, editOrderSettings ->
                                    orderProductsDataStore.getProducts(orderProducts, true, time = 0, uuid = "null", shouldCorrectAddedCountByDefaultPackaging = false, settings = editOrderSettings)
                                }.flatMap {
                                    it
                                }
                        } ?: loadDraftOrderProducts()
                    }
                } else {
                    // Without a draft or edit id there is nothing to restore.
                    Observable.just(mutableListOf<ViewProduct>())
                }
            }

    // Updates the cache and the existing LimitUtils so limit checks use the new settings, then
    // saves the draft.
    fun updateSettings(settings: OrderRelationshipSettings) {
        orderCache.orderSettings = settings
        orderCache.limitUtils?.relationshipSettings = settings
        orderSaveInteractor.saveDraft(false)
    }

    // Reloads the relationship, discounts and price categories for the new settings. It then
    // fetches page 0 with conflict resolution against oldSettings. loadAllPriceCategories reloads
    // and converts the relationship again, replacing the value stored in the first step.
    fun updateSettingsAndGetProducts(searchSettings: SearchSettings, oldSettings: OrderRelationshipSettings, productsLoaded: (ProductsLoadedModel) -> Unit): Observable<MutableList<AdapterModel>> {
        return relationshipDataStore.getRelationship(orderCache.orderSettings.relationshipId)
            .doOnNext {
                orderCache.relationship = it.get()
            }
            .flatMap { loadDiscounts(orderCache) }
            .flatMap { loadAllPriceCategories(orderCache) }
            .flatMap { getProducts(query = null, page = 0, searchSettings = searchSettings, productsLoaded = productsLoaded, shouldResolveConflicts = true, oldSettings = oldSettings) }
    }
}
