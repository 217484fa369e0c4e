/*
 * Checks warehouse stock for the quantities added to the order and writes the server's answers
 * back into the order cache. updateStocks shows a progress dialog and starts a timeout timer. It
 * then sends per-warehouse requests built by collectStocks and passes the results through
 * applyStocksToProducts and the mapper. The view is driven only through the four SingleLiveEvent
 * fields.
 */
package biz.selmedex.sfa.useCases.order.main

import android.app.Application

import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.NullOptional
import biz.selmedex.sfa.core.utils.livedata.SingleLiveEvent
import biz.selmedex.sfa.data.api.Communicator
import biz.selmedex.sfa.data.models.models.Stock
import biz.selmedex.sfa.network.AccessTokenInterceptor
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.useCases.order.main.mapper.product.DomainToViewProductMapper
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.ViewProduct

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class StocksCheckUseCase @Inject constructor(
    private val orderCache: OrderCache,
    private val domainToViewProductMapper: DomainToViewProductMapper,
    private val context: Application
) {
    /**
     * Each updateStocks call overwrites both. Both result handlers dispose the timer, so a
     * finished check never later switches the dialog to its timeout state.
     */
    private var timerDisposable: Disposable? = null
    private var stocksDisposable: Disposable? = null

    private val timeoutMillis = 10000

    /**
     * These are one-shot events for the view: dialog content, dialog close, updated products, and
     * navigation to the confirmation screen.
     */
    val storeCheckDialogState = SingleLiveEvent<StoreCheckDialogState>()
    val cancelDialog = SingleLiveEvent<Any>()
    val warehouseAmountUpdated = SingleLiveEvent<List<ViewProduct>>()
    val openConfirmationScreen = SingleLiveEvent<Any>()

    /**
     * Builds one Stock per product and warehouse from the added counts. The amount is the pieces
     * in the selected package times the count, so 2 packages of 12 pieces give 24.
     */
    private fun collectStocks(): MutableList<Stock> {
        val stocks = mutableListOf<Stock>()
        orderCache.addedCounts.forEach {
            val productId = it.key
            val productCount = it.value
            val piecesQuantityInSelectedPackage =
                orderCache.getPiecesQuantityInSelectedPackage(productId)
            productCount.warehouseIds.forEach {
                val byWarehouse = productCount.getByWarehouse(it)
                // Warehouses with a zero count are left out of the request.
                if (byWarehouse == 0.0) return@forEach
                stocks.add(
                    Stock(
                        piecesQuantityInSelectedPackage * byWarehouse,
                        productId,
                        it
                    )
                )
            }
        }
        return stocks
    }

    // Offers the dialog buttons if the stock check takes longer than the timeout
    private fun startTimeoutTimer() {
        timerDisposable = Observable.timer(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                storeCheckDialogState.postValue(
                    StoreCheckDialogState(
                        inProgress = true,
                        title = R.string.check_residues,
                        description = R.string.too_long_check_stocks,
                        showButtons = true
                    )
                )
            }
    }

    /**
     * Every returned stock must belong to a product in orderCache.products, or the !! lookup
     * throws. Amounts are stored per warehouse on the product, and the returned set lists each
     * changed product once.
     */
    private fun applyStocksToProducts(stocks: ArrayList<Stock>): Set<String> {
        val products = orderCache.products
        val changedProductIds = mutableSetOf<String>()

        stocks.forEach { stock ->
            val product = products[stock.productId]!!
            val stocks = product.stocks
            stocks.put(stock.warehouseId, stock.amount)
            changedProductIds.add(product.id)
        }

        return changedProductIds
    }

    /**
     * Disposing drops the pending result, so neither the success nor the failure events are
     * posted.
     */
    fun cancelStocksGetting() {
        stocksDisposable?.dispose()
    }

    /**
     * Sends one checkStocks request per warehouse, one after another inside map, and merges all
     * the responses into a single list.
     */
    fun updateStocks() {
        storeCheckDialogState.postValue(
            StoreCheckDialogState(
                inProgress = true,
                title = null,
                description = R.string.check_residues,
                showButtons = false
            )
        )
        // The timer runs alongside the request, so the dialog gains its buttons if no result
        // arrives within 10 seconds.
        startTimeoutTimer()
        stocksDisposable = Observable.just(NullOptional())
            .map {
                val stocks = arrayListOf<Stock>()
                // The HashSet removes duplicate warehouse ids, so each warehouse is queried only
                // once.
                val warehouseSet =
                    HashSet<String>(orderCache.getWarehousesFromAddedCounts())
                val allStocks = collectStocks()
                warehouseSet.forEach { warehouseId ->
                    val stocksFromThisWarehouse = mutableListOf<Stock>()
                    allStocks.forEach { stock ->
                        if (stock.warehouseId == warehouseId) stocksFromThisWarehouse.add(stock)
                    }

                    // Any exception here, including a null body reaching !!, aborts the whole
                    // check and goes to the error handler below.
                    val responseStocks = Communicator.getAppServerWithCustomInterceptor(
                        AccessTokenInterceptor(context)
                    ).checkStocks(warehouseId, stocksFromThisWarehouse).execute().body()!!
                    // Each response stock's warehouse id is replaced with the requested one, so
                    // applyStocksToProducts files every amount under that warehouse.
                    responseStocks.forEach { it.warehouseId = warehouseId }
                    stocks.addAll(responseStocks)
                }
                stocks
            }
            .compose(RxTransformers.applySchedulers())
            .subscribe({
                // Products are updated and posted before the confirmation screen opens. The dialog
                // is then closed and the timer stopped.
                val changedProductIds = applyStocksToProducts(it)
                val domainProducts =
                    domainToViewProductMapper.map(changedProductIds, orderCache)
                warehouseAmountUpdated.postValue(domainProducts)
                openConfirmationScreen.call()
                cancelDialog.call()
                timerDisposable?.dispose()
            }, {
                // On failure the dialog stops its progress and shows buttons with the failure
                // text.
                storeCheckDialogState.postValue(
                    StoreCheckDialogState(
                        inProgress = false,
                        title = R.string.cant_check_stocks_title,
                        description = R.string.cant_check_stocks_description, showButtons = true
                    )
                )
                timerDisposable?.dispose()
                it.printStackTrace()
            })
    }
}
