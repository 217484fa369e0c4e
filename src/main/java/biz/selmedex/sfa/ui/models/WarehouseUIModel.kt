/*
 * Holds one warehouse's stock count for display, using the warehouse name as its list-diffing
 * identity.
 */
package biz.selmedex.sfa.ui.models

import biz.selmedex.sfa.interfaces.DisplayableItem

data class WarehouseUIModel(val warehouseName: String, val stockCount: Double): DisplayableItem {
    override fun getDIffUtilId(): String = warehouseName
}
