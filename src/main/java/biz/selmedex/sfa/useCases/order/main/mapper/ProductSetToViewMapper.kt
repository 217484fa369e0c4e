/*
 * Builds ViewProductSet rows that show how many positions of each product set are already sold, as
 * a count, a total and a percentage. A position counts as sold when its product id is in
 * soldProductIds.
 */
package biz.selmedex.sfa.useCases.order.main.mapper

import android.app.Application

import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.data.models.models.ProductSet
import biz.selmedex.sfa.data.models.models.ProductSetPosition
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import biz.selmedex.sfa.useCases.order.main.models.ViewProductSet

import javax.inject.Inject

class ProductSetToViewMapper @Inject constructor(
    private val context: Application
) {
    fun countSoldPositions(
        positions: List<ProductSetPosition>,
        soldProductIds: Set<String>
    ): Int {
        var cnt = 0
        // Each position is counted on its own, so two positions with the same sold product id add
        // two.
        positions.forEach { if (it.productId in soldProductIds) cnt++ }
        return cnt
    }

    fun map(
        promotions: List<ProductSet>,
        soldProductIds: Set<String>
    ): List<AdapterModel> {
        val list: MutableList<AdapterModel> = mutableListOf()
        promotions.forEach { list.add(map(it, soldProductIds)) }
        return list
    }

    fun map(
        model: ProductSet,
        soldProductIds: Set<String>
    ): ViewProductSet {
        val allProducts = model.positions.size.toDouble()
        val soldProducts = countSoldPositions(model.positions, soldProductIds).toDouble()
        // For example, 3 sold of 4 positions gives 75.0; a set with no positions gives 0 rather
        // than dividing by zero.
        val percent = if (allProducts != 0.0) (soldProducts / allProducts) * 100 else 0.0

        // Sold count, total and percent are passed in that order, each rounded to two decimals
        // with a trailing decimal zero dropped.
        val details = context.getString(
            R.string.sold_products_count,
            NumberUtils.roundToTwoDecimalsAndClearDecimalZero(soldProducts),
            NumberUtils.roundToTwoDecimalsAndClearDecimalZero(allProducts),
            NumberUtils.roundToTwoDecimalsAndClearDecimalZero(percent)
        )

        return ViewProductSet(
            id = model.id,
            name = model.name.orEmpty(),
            description = details,
            percent = percent.toInt()
        )
    }
}
