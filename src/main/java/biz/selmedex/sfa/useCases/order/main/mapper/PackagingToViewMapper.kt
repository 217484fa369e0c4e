/*
 * Converts product packagings into ViewPackaging rows, rounding each value and marking the row
 * whose packagingId equals selectedId as selected.
 */
package biz.selmedex.sfa.useCases.order.main.mapper

import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.data.models.models.ProductPackaging
import biz.selmedex.sfa.useCases.order.main.models.ViewPackaging

import java.util.ArrayList

import javax.inject.Inject

class PackagingToViewMapper @Inject constructor() {
    fun mapPackaging(model: ProductPackaging, selectedId: String?): ViewPackaging =
        ViewPackaging(
            id = model.packagingId,
            name = model.name,
            value = NumberUtils.roundToTwoDecimals(model.value),
            selected = model.packagingId == selectedId
        )

    fun map(
        data: List<ProductPackaging>,
        selectedId: String?
    ): List<ViewPackaging> {
        val list = ArrayList<ViewPackaging>()

        data.forEach { list.add(mapPackaging(it, selectedId)) }

        // With no selected id, the first row is selected by default; an id that matches no
        // packaging leaves every row unselected, and an empty list stays empty.
        if (selectedId == null && list.isNotEmpty()) {
            list.first().selected = true
        }

        return list
    }
}
