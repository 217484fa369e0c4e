/*
 * Builds order-sum table rows, one per currency in sumsByCurrency, plus a leading header row of
 * localized column titles. Each row starts from the order sum and then takes the product-currency
 * sum and the margin for the same currency code when they are present.
 */
package biz.selmedex.sfa.useCases.order.main.mapper

import android.app.Application
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.data.models.models.Sum
import biz.selmedex.sfa.models.OrderSumAdapterModel
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import javax.inject.Inject

class SumToOrderInfoAdapterModelsMapper @Inject constructor(
    private val orderCache: OrderCache,
    private val context: Application
) {

    fun convertToSumAdapterModels(
        sumsByProductCurrency: List<Sum>,
        sumsByCurrency: List<Sum>,
        marginsByCurrency: Map<String, Double>?
    ): List<OrderSumAdapterModel> {
        val adapterModelsList = mutableListOf<OrderSumAdapterModel>()
        for (positionPrice in sumsByCurrency) {
            val model = OrderSumAdapterModel()
            model.fieldName = positionPrice.currencyIso
            // Stays "0" when no product-currency sum matches this currency, and if several match,
            // the last one wins. Currencies found only in sumsByProductCurrency get no row.
            model.firstValue = "0"
            model.secondValue = NumberUtils.roundToTwoDecimals(positionPrice.sum)
            adapterModelsList.add(model)
        }
        for (orderSum in adapterModelsList) {
            for (product in sumsByProductCurrency) {
                if (product.currencyIso == orderSum.fieldName) {
                    orderSum.firstValue = NumberUtils.roundToTwoDecimals(product.sum)
                }
            }
        }

        // A null margins map leaves thirdValue unset on every row.
        marginsByCurrency?.let {
            for (obj in adapterModelsList) {
                for ((key, value) in it) {
                    if (key == obj.fieldName) {
                        obj.thirdValue = NumberUtils.roundToTwoDecimals(value)
                    }
                }
            }
        }
        // Inserted at index 0 after the data rows are built, so it sits at the top of the table.
        adapterModelsList.add(
            0, OrderSumAdapterModel(
                "",
                context.getString(R.string.in_product_currency),
                context.getString(R.string.order_sum),
                context.getString(R.string.order_margin)
            )
        )
        return adapterModelsList
    }
}
