/*
 * Carries the product states, the from and to price category ids and labels, two selected
 * positions and an optional category list as one Parcelable value that can travel in a Bundle.
 */
package biz.selmedex.sfa.ui.order.settings_conflicts

import android.os.Parcelable
import biz.selmedex.sfa.useCases.order.settings.validation.ProductStates
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SettingsConflictDialogParams(
    val productStates: ProductStates,
    val priceCategoryIdFrom: String,
    val priceCategoryIdTo: String,
    val priceCategoryFrom: String,
    val priceCategoryTo: String,
    val selectedRelationshipPosition: Int,
    val selectedPriceCategoryPosition: Int,
    val selectedRelationshipPriceCategories: List<String>?
) : Parcelable
