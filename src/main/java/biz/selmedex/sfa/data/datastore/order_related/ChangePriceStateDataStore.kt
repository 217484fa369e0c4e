/*
 * Builds a snapshot of one product's price state from the order cache: the calculated price and
 * currency, any manually changed discount, the normalized default discount and the source of the
 * price. getChangePriceState wraps the synchronous build in an Observable, so the work runs on
 * subscription rather than at call time. When no price can be calculated, only the currency from
 * the order settings and a NONE source are set, and the other fields keep their defaults.
 */
package biz.selmedex.sfa.data.datastore.order_related

import biz.selmedex.sfa.useCases.order.main.business.price.DefaultDiscountCalculator
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCalculationFactory
import biz.selmedex.sfa.useCases.order.main.models.ChangePriceState
import biz.selmedex.sfa.useCases.order.main.models.ChangedPrice
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.PriceChangeSource
import io.reactivex.Observable
import javax.inject.Inject

class ChangePriceStateDataStore
@Inject constructor(private val orderCache: OrderCache,
      private val defaultDiscountCalculator: DefaultDiscountCalculator) {

    private fun buildChangePriceState(productId: String): ChangePriceState {
        // The factory picks the price calculation for this product from the cache, and a null
        // result selects the fallback branch below.
        val price = PriceCalculationFactory.getInstance(productId, orderCache).price
        val normalizedDefaultDiscount
                = defaultDiscountCalculator.getNormalized(productId)
        val changedPrice: ChangedPrice? = orderCache.changedPrices[productId]
        return ChangePriceState().also {
            if (price != null) {
                it.price = price.price
                it.currency = price.currency
                // The discount comes only from a manual change record; with a price but no change
                // it stays null.
                it.discount = if (changedPrice != null) changedPrice.discount else null
                it.priceCategoryId = price.priceCategoryId
                it.defaultDiscount = normalizedDefaultDiscount
                it.priceChangeSource = resolvePriceChangeSource(changedPrice)
            } else {
                // Without a price, the currency falls back to the relationship ISO from the order
                // settings.
                it.currency = orderCache.orderSettings.getRelationshipIso()
                it.priceChangeSource = PriceChangeSource.NONE
            }
        }
    }

    // Returns the change record's own source, or PRICE_CATEGORY when there is no record or the
    // record carries no source. The result is therefore never null, despite the nullable return
    // type.
    private fun resolvePriceChangeSource(changedPrice: ChangedPrice?)
            : PriceChangeSource? {
        var priceChangeSource: PriceChangeSource? = null
        if (changedPrice != null) {
            priceChangeSource = changedPrice.priceChangeSource
        }
        if(priceChangeSource == null) {
            priceChangeSource = PriceChangeSource.PRICE_CATEGORY
        }
        return priceChangeSource
    }

    fun getChangePriceState(productId: String): Observable<ChangePriceState> =
            Observable.just(productId)
                    .map { buildChangePriceState(productId) }
}
