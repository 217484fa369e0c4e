/*
 * Loads product card data and posts it through one-shot live events: the starting data, and the
 * sales history paired with the sales-history-enabled setting. Sales history is paged by week.
 * nextWeek and prevWeek ask the use case for the next or previous week's state and post it with
 * the same setting flag. Each subscription is registered through addToDisposables, and load errors
 * are swallowed without any event.
 */
package biz.selmedex.sfa.ui.order.viewmodel

import biz.selmedex.sfa.core.utils.livedata.SingleLiveEvent
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BaseInteractor
import biz.selmedex.sfa.useCases.order.product_card.ProductDetailUseCase
import biz.selmedex.sfa.useCases.order.product_card.SalesHistoryState
import biz.selmedex.sfa.useCases.order.product_card.model.ProductDetailInitData
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class ProductDetailInteractor @Inject constructor(private val productDetailUseCase: ProductDetailUseCase) :
    BaseInteractor() {

    val initData = SingleLiveEvent<ProductDetailInitData>()

    /**
     * The Boolean is read from the DataSource settings at each post, so every history state
     * carries the setting's value at the moment it was produced.
     */
    val salesHistory = SingleLiveEvent<Pair<SalesHistoryState, Boolean>>()

    val canChangePrice = SingleLiveEvent<Boolean>()

    fun loadInitData(productId: String) {
        addToDisposables(productDetailUseCase.getInitData(productId)
            .compose(RxTransformers.applySchedulers())
            .subscribe(
                Consumer {
                    initData.postValue(it)
                },
                Consumer<Throwable> { }
            )
        )
    }

    fun loadSalesHistory(productId: String) {
        addToDisposables(productDetailUseCase.getSalesHistories(productId)
            .compose(RxTransformers.applySchedulers())
            .subscribe(
                Consumer { state ->
                    salesHistory.postValue(
                        Pair(
                            state,
                            DataSource.getInstance().settings.isSalesHistoryEnabled
                        )
                    )
                },
                Consumer<Throwable> { }
            )
        )
    }

    fun nextWeek() {
        // fromCallable runs the week step and the post on the schedulers set by
        // applyIOSchedulersFl. The emitted Unit is ignored, so subscribe takes no consumer.
        addToDisposables(Flowable.fromCallable {
            salesHistory.postValue(
                Pair(
                    productDetailUseCase.nextWeek(),
                    DataSource.getInstance().settings.isSalesHistoryEnabled
                )
            )
        }.compose(RxTransformers.applyIOSchedulersFl())
            .subscribe())
    }

    /**
     * Same as nextWeek, but steps back one week.
     */
    fun prevWeek() {
        addToDisposables(Flowable.fromCallable {
            salesHistory.postValue(
                Pair(
                    productDetailUseCase.prevWeek(),
                    DataSource.getInstance().settings.isSalesHistoryEnabled
                )
            )
        }.compose(RxTransformers.applyIOSchedulersFl())
            .subscribe())
    }
}
