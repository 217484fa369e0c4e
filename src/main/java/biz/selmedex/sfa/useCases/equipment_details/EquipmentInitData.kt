/*
 * Holds the display values for one equipment check; only fact and photos are non-null.
 */
package biz.selmedex.sfa.useCases.equipment_details

import biz.selmedex.sfa.data.models.models.Photo

data class EquipmentInitData(
    val tradeOutletName: String?,
    val name: String?,
    val date: String?,
    val relationship: String?,
    val plan: String?,
    val fact: String,
    val comment: String?,
    val photos: List<Photo>,
    val dateCreated: String?
)
